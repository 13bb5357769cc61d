/*
 * Holds a fixed set of digit patterns, one per enum constant, and two ways to use them. getMascara
 * builds a Swing MaskFormatter from the constant's pattern for input fields. The mascarar_ methods
 * instead take a bare digit string and insert separators at fixed substring positions for display.
 * These methods never read the constant's pattern, so they give the same result whichever constant
 * they are called on. Each returns an empty string for blank input and needs at least as many
 * characters as its slices reach; shorter input throws StringIndexOutOfBoundsException.
 */
package sysweb;

import java.text.ParseException;

import javax.swing.JOptionPane;
import javax.swing.text.MaskFormatter;

/**
 * In each pattern, '#' stands for one digit in MaskFormatter, and every other character is a
 * literal separator that the formatter places itself.
 */
public enum Mascara { 	    
	    CGC("##.###.###/####-##"),
	    REGISTRO("##.###.###/####-##.##"),
	    PLANOCONTAS("##.#.##.##.###.###.###.###.###"),
	    CARACTERISTICA("###-##"),
	    CPF("###.###.###-##"),
	    FONE("(##)####-####"),
	    NOTA_EMPENHO("####.#####-##"),
	    EMPENHO("####.#####"),
	    CEP("##.###-###"),
	    MES_ANO("##/####"),              
	    ANO_MES("####/##"),        
	    TIPOINSERCAO("##-##"),      
	    ATIVIDADE("##.####"),      
	    LICITACAO("####-#####"),     
	    HORA("##:##");    
	    
	    /**
	     * Set once by the constructor and read only by getMascara.
	     */
	    private String mask;
	 
	    Mascara(String mask) {
	        this.mask = mask;
	    }
	 
	    /**
	     * Builds a new formatter on each call, so fields never share one instance. If the pattern
	     * is rejected, an error dialog shows the exception message and null is returned, so
	     * callers must check for null before installing the result on a field.
	     */
	    public MaskFormatter getMascara() {
	    	try{
	    		return new MaskFormatter(mask);
	    	}catch (ParseException e1) {
	    		JOptionPane.showMessageDialog(null, "Mascara - Erro 1 ! \n"+e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	    		return null;
            } 
	    	
	    	catch (Exception e2){
	    		JOptionPane.showMessageDialog(null, "Mascara - Erro 2 ! \n"+e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	    		return null;
	    	}
	    	
	    }
	    
	    /**
	     * Needs at least 9 characters, and characters after the ninth are dropped: '202400123'
	     * becomes '2024.00123'. A null argument fails at trim with a NullPointerException.
	     */
	    public String mascarar_empenho (String empenho){// exibir o empenho - pontos
	    	if (empenho.trim().equals(""))return "";
	    	return empenho.substring(0, 4)+"."+empenho.substring(4,9);
	    	
	    }
	    
	 /**
	  * Takes 11 characters: '20240012301' becomes '2024.00123-01'.
	  */
	 public String mascarar_nota_empenho (String empenho){// exibir a nota empenho - pontos/traco
	    if (empenho.trim().equals(""))return "";
	    return empenho.substring(0, 4)+"."+empenho.substring(4,9)+"-"+empenho.substring(9,11);	    	
	 }
	 public String mascarar_plano (String conta){// exibir a conta do plano - pontos conforme o nivel
		    if (conta.trim().equals(""))return "";
		    String Formnulo = conta.trim();
		    if (Formnulo.length()==2) 
		    	return conta;
		    else if (Formnulo.length()==3) 
		    	return conta.substring(0, 2)+"."+conta.substring(2,3);
		    else if (Formnulo.length()==5) 
		    	return conta.substring(0, 2)+"."+conta.substring(2,3)+"."+conta.substring(3,5);
		    else if (Formnulo.length()==7) 
		    	return conta.substring(0, 2)+"."+conta.substring(2,3)+"."+conta.substring(3,5)+"."+conta.substring(5,7);
		    else if (Formnulo.length()==10) 
		    	return conta.substring(0, 2)+"."+conta.substring(2,3)+"."+conta.substring(3,5)+"."+conta.substring(5,7)+"."+conta.substring(7,10);

		    else if (Formnulo.length()==13) 
		    	return conta.substring(0, 2)+"."+conta.substring(2,3)+"."+conta.substring(3,5)+"."+conta.substring(5,7)+"."+conta.substring(7,10)+"."+conta.substring(10,13);

		    else if (Formnulo.length()==16) 
		    	return conta.substring(0, 2)+"."+conta.substring(2,3)+"."+conta.substring(3,5)+"."+conta.substring(5,7)+"."+conta.substring(7,10)+"."+conta.substring(10,13)+"."+conta.substring(13,16);
		    else if (Formnulo.length()==19) 
		    	return conta.substring(0, 2)+"."+conta.substring(2,3)+"."+conta.substring(3,5)+"."+conta.substring(5,7)+"."+conta.substring(7,10)+"."+conta.substring(10,13)+"."+conta.substring(13,16)+"."+conta.substring(16,19);
		    else if (Formnulo.length()==22) 
		    	return conta.substring(0, 2)+"."+conta.substring(2,3)+"."+conta.substring(3,5)+"."+conta.substring(5,7)+"."+conta.substring(7,10)+"."+conta.substring(10,13)+"."+conta.substring(13,16)+"."+conta.substring(16,19)+"."+conta.substring(19,22);
		    else 
		    	return conta;
	 }
	 
	 /**
	  * '0930' becomes '09:30'.
	  */
	 public String mascarar_hora (String hora){// exibir a hora - dois pontos
	    if (hora.trim().equals(""))return "";
	    return hora.substring(0, 2)+":"+hora.substring(2,4);	    	
	 }
	 
	 public String mascarar_tipoinsercao (String hora){// exibir o tipo de insercao - traco
	    if (hora.trim().equals(""))return "";
	    return hora.substring(0, 2)+"-"+hora.substring(2,4);	    	
	 }
	 
	 /**
	  * '6133334444' becomes '(61) 3333-4444', with a space after the closing parenthesis.
	  */
	 public String mascarar_fone (String fone){// exibir o telefone - parenteses/traco
	    if (fone.trim().equals(""))return "";
	    return "("+fone.substring(0, 2)+") "+fone.substring(2,6)+"-"+fone.substring(6,10);	    	
	 }
	 
	 public String mascarar_cep (String cep){// exibir o cep - ponto/traco
		    if (cep.trim().equals(""))return "";
		    return cep.substring(0, 2)+"."+cep.substring(2,5)+"-"+cep.substring(5,8);	    	
		 }

	 /**
	  * Groups 11 digits as 3.3.3-2: '12345678901' becomes '123.456.789-01'.
	  */
	 public String mascarar_cnpf (String cnpf){
	    if (cnpf.trim().equals(""))return "";
	    return cnpf.substring(0, 3)+"."+cnpf.substring(3,6)+"."+cnpf.substring(6,9)+"-"+cnpf.substring(9,11);	    	
	 }
	 
	 /**
	  * Groups 14 digits as 2.3.3/4-2, the same layout as the CGC pattern.
	  */
	 public String mascarar_cnpj (String cnpj){
		    if (cnpj.trim().equals(""))return "";
		    return cnpj.substring(0, 2)+"."+cnpj.substring(2,5)+"."+cnpj.substring(5,8)+"/"+cnpj.substring(8,12)+"-"+cnpj.substring(12,14);	    	
		 }
	 
	 /**
	  * Gives the mascarar_cnpj layout plus a final '.' and two more digits, so it needs 16
	  * characters.
	  */
	 public String mascarar_registro (String registro){
		 if (registro.trim().equals(""))return "";
		 return registro.substring(0, 2)+"."+registro.substring(2,5)+"."+registro.substring(5,8)+"/"+registro.substring(8,12)+"-"+registro.substring(12,14)+"."+registro.substring(14,16);	    	
	 }
	 
	 /**
	  * '032024' becomes '03/2024'.
	  */
	 public String mascarar_mes_ano (String mes_ano){
		 if (mes_ano.trim().equals(""))return "";
		 return mes_ano.substring(0, 2)+"/"+mes_ano.substring(2,6);	    	
	 }
	 
	 /**
	  * '202403' becomes '2024/03'.
	  */
	 public String mascarar_ano_mes (String ano_mes){
		 if (ano_mes.trim().equals("")) return "";
		 return ano_mes.substring(0, 4)+"/"+ano_mes.substring(4,6);	    	
	}

}
