/*
 * Converts date text between two layouts by splitting on the first and last separator and swapping
 * the outer parts; index1 and index2 are instance fields that every call overwrites.
 */
package javaUtil;

//Utilizar este modelo para passar valores para o banco  e 
//valores do banco para o html


public class TransferData
{
	String newData;
	String aux1;
	String aux2;
	int index1;
	int index2;

	public String DataPGravar(String data)
	{
		// Empty input returns a fixed constant, while null passes this check and then throws
		// NullPointerException in indexOf.
		if(!"".equals(data))
		{
			index1 = data.indexOf("/");
			index2 = data.lastIndexOf("/");
			
			String parte1 = data.substring(0,index1);
			String parte2 = data.substring(index1+1,index2);
			String parte3 = data.substring(index2+1);
			
			String newData = parte3 + "-" +parte2 + "-" + parte1;
			return(newData);
		}else {
			return("9999-01-01");
		}
	}

	public String DataPApresentar(String data)
	{
		
			index1 = data.indexOf(" ");	
			// Anything from the first space on, such as a time part, is dropped, so "c-b-a 10:00"
			// becomes "a/b/c".
			if (index1 >= 0) data = data.substring(0,index1);
			index1 = data.indexOf("-");
			index2 = data.lastIndexOf("-");
			
			String parte1 = data.substring(0,index1);
			String parte2 = data.substring(index1+1,index2);
			String parte3 = data.substring(index2+1);
			
			String newData = parte3 + "/" +parte2 + "/" + parte1;
			return(newData);
	
	}
}
