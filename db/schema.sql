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
