-- Schema of facil_go for PostgreSQL 15: the tables, views and sequences that the SQL in
-- src/main/java/broker runs against, and the rows that the pages select from but none creates.
-- db/setup.sh loads it; it drops and recreates everything.
DROP SCHEMA public CASCADE;
CREATE SCHEMA public;

CREATE TABLE Grupo (
  CodGru integer PRIMARY KEY,
  NomeGru varchar(50) NOT NULL
);
INSERT INTO Grupo VALUES (1, 'Administrador'), (2, 'Gerente'), (3, 'Operador');

CREATE TABLE StatusUsuario (
  CodStatusUsu integer PRIMARY KEY,
  NomeStatusUsu varchar(50) NOT NULL
);
INSERT INTO StatusUsuario VALUES (1, 'Ativo'), (2, 'Inativo'), (3, 'Excluído');

CREATE TABLE Usuario (
  CodUsu serial PRIMARY KEY,
  MatrUsu varchar(20) NOT NULL CONSTRAINT usuario_matrusu_key UNIQUE,
  NomeUsu varchar(100) NOT NULL,
  CodGru integer NOT NULL REFERENCES Grupo,
  SenCrt varchar(32) NOT NULL,
  TelRes varchar(20),
  TelCom varchar(20),
  TelCel varchar(20),
  Email varchar(100),
  CodStatusUsu integer NOT NULL REFERENCES StatusUsuario
);
-- login admin, password admin (MD5)
INSERT INTO Usuario (MatrUsu, NomeUsu, CodGru, SenCrt, Email, CodStatusUsu)
VALUES ('admin', 'Administrador', 1, md5('admin'), 'admin@localhost', 1);

-- General status of lookup rows, entities, species, incubators, hatchers and tray positions
-- (the pages list only CodStatusGeral 1).
CREATE TABLE StatusGeral (
  CodStatusGeral integer PRIMARY KEY,
  NomeStatusGeral varchar(50) NOT NULL
);
INSERT INTO StatusGeral VALUES (1, 'Ativo'), (2, 'Inativo');

-- Project status: 1 open; mudarProjeto sets 3 (deleted), which the pages leave out.
CREATE TABLE StatusProjeto (
  CodStatusProj integer PRIMARY KEY,
  NomeStatusProj varchar(50) NOT NULL
);
INSERT INTO StatusProjeto VALUES (1, 'Aberto'), (2, 'Encerrado'), (3, 'Excluído');

-- Entity types. NomeTipoEnt is also the name of the table that BrokerEntidade fills for the type
-- (INSERT INTO <NomeTipoEnt> VALUES(DEFAULT, parent)); the parent of type n is of type n + 1
-- (BrokerConsulta.retornaEntidade). Type 1 is the egg, registered on its own page (BrokerEntidadeOvo).
CREATE TABLE TipoEntidade (
  CodTipoEnt integer PRIMARY KEY,
  NomeTipoEnt varchar(50) NOT NULL
);
INSERT INTO TipoEntidade VALUES (1, 'Ovo'), (2, 'Celula'), (3, 'Gaiola'), (4, 'Propriedade');

-- Egg lookups: status, colour, shape, disinfection.
CREATE TABLE StatusOvo (
  CodStatusOvo integer PRIMARY KEY,
  NomeStatusOvo varchar(50) NOT NULL,
  CodStatusGeral integer NOT NULL DEFAULT 1 REFERENCES StatusGeral
);
INSERT INTO StatusOvo (CodStatusOvo, NomeStatusOvo) VALUES
  (1, 'Coletado'), (2, 'Em incubação'), (3, 'Eclodido'), (4, 'Descartado');

CREATE TABLE CorOvo (
  CodCorOvo integer PRIMARY KEY,
  NomeCorOvo varchar(50) NOT NULL,
  CodStatusGeral integer NOT NULL DEFAULT 1 REFERENCES StatusGeral
);
INSERT INTO CorOvo (CodCorOvo, NomeCorOvo) VALUES
  (1, 'Branco'), (2, 'Creme'), (3, 'Marrom'), (4, 'Azul'), (5, 'Verde'), (6, 'Manchado');

CREATE TABLE ForOvo (
  CodForOvo integer PRIMARY KEY,
  NomeForOvo varchar(50) NOT NULL,
  CodStatusGeral integer NOT NULL DEFAULT 1 REFERENCES StatusGeral
);
INSERT INTO ForOvo (CodForOvo, NomeForOvo) VALUES
  (1, 'Oval'), (2, 'Elíptico'), (3, 'Esférico'), (4, 'Piriforme');

CREATE TABLE DesOvo (
  CodDesOvo integer PRIMARY KEY,
  NomeDesOvo varchar(50) NOT NULL,
  CodStatusGeral integer NOT NULL DEFAULT 1 REFERENCES StatusGeral
);
INSERT INTO DesOvo (CodDesOvo, NomeDesOvo) VALUES
  (1, 'Nenhuma'), (2, 'Fumigação'), (3, 'Amônia quaternária'), (4, 'Ultravioleta');

-- Bird species: temperatures and humidities of incubation (Inc) and hatching (Nas), periods in days.
CREATE TABLE EspecieAve (
  CodEsp serial PRIMARY KEY,
  CodStatusGeral integer NOT NULL REFERENCES StatusGeral,
  NomeEsp varchar(100) NOT NULL,
  TempMinInc numeric(5,2),
  TempMaxInc numeric(5,2),
  UmiMinInc numeric(5,2),
  UmiMaxInc numeric(5,2),
  PerInc integer,
  PerAviInc integer,
  TempMinNas numeric(5,2),
  TempMaxNas numeric(5,2),
  UmiMinNas numeric(5,2),
  UmiMaxNas numeric(5,2),
  PerNas integer,
  PerAviNas integer,
  PerRec integer
);

-- Projects: CodTipoEnt is the smallest entity type the project incubates by; an open project has
-- DataFimProj 9999-01-01.
CREATE TABLE Projeto (
  CodProj serial PRIMARY KEY,
  CodEsp integer NOT NULL REFERENCES EspecieAve,
  CodTipoEnt integer NOT NULL REFERENCES TipoEntidade,
  CodStatusProj integer NOT NULL REFERENCES StatusProjeto,
  SiglaProj varchar(20) NOT NULL CONSTRAINT projeto_siglaproj_key UNIQUE,
  NomeProj varchar(100) NOT NULL,
  DataIniProj date,
  DataPrevProj date,
  DataFimProj date,
  DescProj varchar(500),
  NumInc integer
);

-- Entities (column order matters: BrokerEntidade inserts by position), and one table per type
-- whose key is the CodEnt just inserted (the DEFAULT takes the current value of Entidade's key)
-- and whose second column is the parent entity.
CREATE TABLE Entidade (
  CodEnt serial PRIMARY KEY,
  CodStatusGeral integer NOT NULL REFERENCES StatusGeral,
  CodTipoEnt integer NOT NULL REFERENCES TipoEntidade,
  NomeEnt varchar(100) NOT NULL,
  DescEnt varchar(500)
);

CREATE TABLE Propriedade (
  CodProp integer PRIMARY KEY DEFAULT currval('entidade_codent_seq') REFERENCES Entidade,
  CodEntPai integer REFERENCES Entidade  -- top level: no parent, stays null
);

CREATE TABLE Gaiola (
  CodGai integer PRIMARY KEY DEFAULT currval('entidade_codent_seq') REFERENCES Entidade,
  CodProp integer REFERENCES Propriedade
);

CREATE TABLE Celula (
  CodCel integer PRIMARY KEY DEFAULT currval('entidade_codent_seq') REFERENCES Entidade,
  CodGai integer REFERENCES Gaiola
);

-- Eggs: CodOvo is the Entidade row inserted just before; PesoOvo and PorOvo are null when left empty.
CREATE TABLE Ovo (
  CodOvo integer PRIMARY KEY DEFAULT currval('entidade_codent_seq') REFERENCES Entidade,
  CodBarras varchar(50) NOT NULL,
  CodDesOvo integer REFERENCES DesOvo,
  CodStatusOvo integer NOT NULL REFERENCES StatusOvo,
  CodForOvo integer REFERENCES ForOvo,
  CodCorOvo integer REFERENCES CorOvo,
  CodCel integer REFERENCES Celula,
  AquisOvo varchar(50),
  DataColOvo date,
  AspOvo varchar(100),
  PesoOvo numeric(7,2),
  PorOvo numeric(7,2),
  Incubavel varchar(10)
);

-- Trays (TLinBan rows x TColBan columns of eggs), incubators (TPosEnc tray positions) and
-- hatchers (TColNes tray positions).
CREATE TABLE Bandeja (
  CodBan integer PRIMARY KEY,
  NomeBan varchar(50) NOT NULL,
  TLinBan integer NOT NULL,
  TColBan integer NOT NULL
);
INSERT INTO Bandeja VALUES
  (1, 'Bandeja 01', 5, 6), (2, 'Bandeja 02', 5, 6), (3, 'Bandeja 03', 8, 10),
  (4, 'Bandeja 04', 8, 10), (5, 'Bandeja 05', 10, 15), (6, 'Bandeja 06', 10, 15);

CREATE TABLE Incubadora (
  CodEnc integer PRIMARY KEY,
  CodStatusGeral integer NOT NULL REFERENCES StatusGeral,
  NomeEnc varchar(50) NOT NULL,
  TPosEnc integer NOT NULL
);
INSERT INTO Incubadora VALUES (1, 1, 'Incubadora 01', 6), (2, 1, 'Incubadora 02', 4);

CREATE TABLE Nascedouro (
  CodNes integer PRIMARY KEY,
  CodStatusGeral integer NOT NULL REFERENCES StatusGeral,
  NomeNes varchar(50) NOT NULL,
  TColNes integer NOT NULL
);
INSERT INTO Nascedouro VALUES (1, 1, 'Nascedouro 01', 4), (2, 1, 'Nascedouro 02', 4);

-- Tray positions: a row puts tray CodBan at position NPosEnc of incubator CodEnc (NPosNes of
-- hatcher CodNes) from DataAlo* until DataRet* (null while it is there).
CREATE TABLE PosBanEnc (
  CodPosBanEnc serial PRIMARY KEY,
  CodStatusGeral integer NOT NULL REFERENCES StatusGeral,
  CodEnc integer NOT NULL REFERENCES Incubadora,
  CodBan integer NOT NULL REFERENCES Bandeja,
  NPosEnc integer NOT NULL,
  DataAloEnc timestamp,
  DataRetEnc timestamp
);
INSERT INTO PosBanEnc (CodStatusGeral, CodEnc, CodBan, NPosEnc, DataAloEnc)
VALUES (1, 1, 1, 1, CURRENT_TIMESTAMP), (1, 1, 2, 2, CURRENT_TIMESTAMP), (1, 2, 3, 1, CURRENT_TIMESTAMP);

CREATE TABLE PosBanNes (
  CodPosBanNes serial PRIMARY KEY,
  CodStatusGeral integer NOT NULL REFERENCES StatusGeral,
  CodNes integer NOT NULL REFERENCES Nascedouro,
  CodBan integer NOT NULL REFERENCES Bandeja,
  NPosNes integer NOT NULL,
  DataAloNes timestamp,
  DataRetNes timestamp
);
INSERT INTO PosBanNes (CodStatusGeral, CodNes, CodBan, NPosNes, DataAloNes)
VALUES (1, 1, 4, 1, CURRENT_TIMESTAMP), (1, 2, 5, 1, CURRENT_TIMESTAMP);

-- Trays now in an incubator / a hatcher, with where they are.
CREATE VIEW "vBandejaIncubadoraPosicao" AS
SELECT Bandeja.CodBan, Bandeja.NomeBan, Bandeja.TLinBan, Bandeja.TColBan,
       PosBanEnc.CodPosBanEnc, PosBanEnc.NPosEnc, Incubadora.CodEnc, Incubadora.NomeEnc
FROM Bandeja
JOIN PosBanEnc ON PosBanEnc.CodBan = Bandeja.CodBan
JOIN Incubadora ON Incubadora.CodEnc = PosBanEnc.CodEnc
WHERE PosBanEnc.DataRetEnc IS NULL;

CREATE VIEW "vBandejaNascedouroPosicao" AS
SELECT Bandeja.CodBan, Bandeja.NomeBan, Bandeja.TLinBan, Bandeja.TColBan,
       PosBanNes.CodPosBanNes, PosBanNes.NPosNes, Nascedouro.CodNes, Nascedouro.NomeNes
FROM Bandeja
JOIN PosBanNes ON PosBanNes.CodBan = Bandeja.CodBan
JOIN Nascedouro ON Nascedouro.CodNes = PosBanNes.CodNes
WHERE PosBanNes.DataRetNes IS NULL;

-- Active entities with their data and their parent (CodGai: the cage of a cell, the property of a
-- cage, the cell of an egg); BrokerEntidade.retornaConsulta lists them.
CREATE VIEW "vEntidadeCelula" AS
SELECT Entidade.CodEnt, Entidade.CodStatusGeral, Entidade.CodTipoEnt, Entidade.NomeEnt,
       Entidade.DescEnt, COALESCE(Celula.CodGai, Gaiola.CodProp, Propriedade.CodEntPai, Ovo.CodCel) AS CodGai
FROM Entidade
LEFT JOIN Celula ON Celula.CodCel = Entidade.CodEnt
LEFT JOIN Gaiola ON Gaiola.CodGai = Entidade.CodEnt
LEFT JOIN Propriedade ON Propriedade.CodProp = Entidade.CodEnt
LEFT JOIN Ovo ON Ovo.CodOvo = Entidade.CodEnt
WHERE Entidade.CodStatusGeral = 1;

-- Incubations (key from sequence incubacao_codinc, read back with currval) and the eggs placed:
-- entity CodEnt at row NLinBan, column NColBan of the tray at position CodPosBanEnc;
-- OvoTransf becomes 'S' once moved to a hatcher. CodStatusIN 1 = active.
CREATE SEQUENCE incubacao_codinc;
CREATE TABLE Incubacao (
  CodInc integer PRIMARY KEY DEFAULT nextval('incubacao_codinc'),
  CodStatusIN integer NOT NULL,
  CodProj integer NOT NULL REFERENCES Projeto,
  DataIniInc timestamp,
  DataPrevInc timestamp,
  NumOvoIniI integer,
  NumOvoDesI integer,
  NumOvoTransf integer,
  ObsStatusInc varchar(500)
);
ALTER SEQUENCE incubacao_codinc OWNED BY Incubacao.CodInc;

CREATE TABLE IncTemEnt (
  CodInc integer NOT NULL REFERENCES Incubacao,
  CodEnt integer NOT NULL REFERENCES Entidade,
  NLinBan integer NOT NULL,
  NColBan integer NOT NULL,
  CodPosBanEnc integer NOT NULL REFERENCES PosBanEnc,
  CodStatusGeral integer NOT NULL REFERENCES StatusGeral,
  CodMotDes integer,
  OvoTransf char(1) NOT NULL
);

-- Hatchings (key from sequence nascimento_codnas) and the eggs placed in hatcher trays;
-- OvoNasceu is '0' until the hatch result ('S' or 'N') is recorded.
CREATE SEQUENCE nascimento_codnas;
CREATE TABLE Nascimento (
  CodNas integer PRIMARY KEY DEFAULT nextval('nascimento_codnas'),
  CodStatusIN integer NOT NULL,
  CodInc integer NOT NULL REFERENCES Incubacao,
  DataIniINas timestamp,
  DataPrevNas timestamp,
  NumOvoIniN integer,
  NumOvoDesN integer,
  NumOvoRec integer,
  ObsStatusNas varchar(500)
);
ALTER SEQUENCE nascimento_codnas OWNED BY Nascimento.CodNas;

CREATE TABLE NasTemEnt (
  CodNas integer NOT NULL REFERENCES Nascimento,
  CodEnt integer NOT NULL REFERENCES Entidade,
  NLinBan integer NOT NULL,
  NColBan integer NOT NULL,
  CodPosBanNes integer NOT NULL REFERENCES PosBanNes,
  CodStatusGeral integer NOT NULL REFERENCES StatusGeral,
  CodMotDes integer,
  OvoNasceu char(1) NOT NULL
);
