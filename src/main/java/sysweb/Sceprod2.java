/*
 * Holds one row of the Sceprod2 table in its fields and moves it to and from the database with SQL
 * built by string concatenation. A caller fills the fields through the setters, may run the
 * verifica checks, then calls one of the insert, update, delete, lookup or navigation methods.
 * Each of those methods gets its own connection, resets RetornoBancoSceprod2 to 0 and sets it to 1
 * on success, so the caller reads getRetornoBancoSceprod2 afterwards. Rows are matched by
 * os_numero, codigo_produto and fornecedor together. Lookups copy the found row's seven columns
 * back into the same fields, and database errors are shown to the operator in a dialog instead of
 * being thrown.
 */
package sysweb;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JOptionPane;

public class Sceprod2 {
	
		/**
		 * First part of the three-column key used in the WHERE clauses below; 0 is the starting
		 * value, and BuscarMenorSceprod2 treats 0 as a request for the first row.
		 */
		private int os_numero = 0;
		
		/**
		 * Second key part; the setter stores it upper-cased and trimmed. The navigation queries
		 * compare it as text, so ordering is by string, e.g. "10" sorts before "9".
		 */
		private String codigo_produto = "";
		
		private int fornecedor = 0;
		
		/**
		 * Money values are held as BigDecimal and concatenated into SQL through toString, so 12.50
		 * is sent as '12.50'.
		 */
		private BigDecimal valor_unitario = new BigDecimal(0);
		
		private String nao_usado1 = "";
		
		private int nao_usado02 = 0;
		
		private BigDecimal valor_total = new BigDecimal(0);
				
	    private String FormataData = null;
	    
	    /**
	     * Status of the last database call: 0 after a failure or an empty lookup, 1 once the
	     * statement ran or a row was loaded.
	     */
	    private int RetornoBancoSceprod2 = 0;
	    
	    /**
	     * Restores every field to its declared starting value, so a reused instance does not carry
	     * key parts from a previous row into the next query.
	     */
	    public void LimpaVariavelSceprod2() {
		    os_numero = 0;
		    codigo_produto = "";
		    fornecedor = 0;	    
		    valor_unitario = new BigDecimal(0);
		    nao_usado1 = "";
		    nao_usado02 = 0;	    
		    valor_total = new BigDecimal(0);	
		    FormataData = null;
		    RetornoBancoSceprod2 = 0;
    }
	    
	    public int getos_numero() { return os_numero;}
	    
	    /**
	     * Returns the code trimmed, so padding on a value loaded by a lookup does not reach
	     * callers.
	     */
	    public String getcodigo_produto() { if (codigo_produto == "") return ""; else {return codigo_produto.trim();} }
	    
	    public int getfornecedor() { return fornecedor;}
	    
	    public BigDecimal getvalor_unitario() { return valor_unitario;}
	    
	    public String getnao_usado1() { if (nao_usado1 == "") return ""; else {return nao_usado1.trim();} }
	    
	    public int getnao_usado02() { return nao_usado02;}
	    
	    public BigDecimal getvalor_total() { return valor_total;}

	    public int getRetornoBancoSceprod2() { return RetornoBancoSceprod2;}
	    
	    public void setos_numero(int os_numero) {this.os_numero = os_numero;}
	    
	    /**
	     * Normalizes input, e.g. " ab12 " is stored as "AB12", so keys match the upper-case form
	     * written by the insert.
	     */
	    public void setcodigo_produto(String codigo_produto) { this.codigo_produto = codigo_produto.toUpperCase().trim(); }
	    
	    public void setfornecedor(int fornecedor) { this.fornecedor = fornecedor; }
	    
	    public void setvalor_unitario(BigDecimal valor_unitario) { this.valor_unitario = valor_unitario;}
	    
	    public void setnao_usado1(String nao_usado1) { this.nao_usado1 = nao_usado1.toUpperCase().trim(); }
	    
	    public void setnao_usado02(int nao_usado02) { this.nao_usado02 = nao_usado02; }
	    
	    public void setvalor_total(BigDecimal valor_total) {this.valor_total = valor_total;}
	    
	    // Doubles single quotes so the value stays inside its SQL string literal
	    private static String sqlTexto(String valor) {
	    	// A null becomes an empty string; otherwise each quote is doubled, e.g. A'B becomes
	    	// A''B.
	    	return valor == null ? "" : valor.replace("'", "''");
	    }
	    
	    /**
	     * Checks the held os_numero, not the argument: returns 0 when it is above zero, otherwise
	     * shows an error dialog and returns 1. The parameter only serves as the result variable.
	     */
	    public int verificaos_numero(int os_numero ){
	    	
   	      int ValorAtualos_numero = getos_numero();
   	      if (ValorAtualos_numero > 0)
   	      {   	    	  
   	    	  os_numero = 0;   	    	  
   	      } 
   	      else
   	      {
   	    	  JOptionPane.showMessageDialog(null,"Campo os_numero irregular","Operador",JOptionPane.ERROR_MESSAGE);
   	    	  os_numero = 1;
   	      }
   	      return os_numero;
	    }
	    
	    /**
	     * Returns 1 and shows a dialog when the held code is empty after trimming, 0 otherwise;
	     * the int argument's value is not read.
	     */
	    public int verificacodigo_produto(int codigo_produto ){
	    	
	      String ValorAtualcodigo_produto = getcodigo_produto();
	      if (ValorAtualcodigo_produto.equals(""))
	      {  
	    	  JOptionPane.showMessageDialog(null,"Campo codigo_produto irregular","Operador",JOptionPane.ERROR_MESSAGE);
	          codigo_produto = 1;     
	      }
	      else
	      {
	    	  codigo_produto = 0;    	  
	      }
	      return codigo_produto;
	    }
	   	
	    /**
	     * Zero or negative supplier values give 1 and a dialog; a value of 7 gives 0.
	     */
	    public int verificafornecedor(int fornecedor ){

	      int ValorAtualfornecedor = getfornecedor();
	      if (ValorAtualfornecedor <= 0)
	      {  
	    	  JOptionPane.showMessageDialog(null,"Campo fornecedor irregular","Operador",JOptionPane.ERROR_MESSAGE); 
	          fornecedor = 1;   	   
	      }
	      else
	      {   
	    	  fornecedor = 0;
	      }
	      return fornecedor;
	    }
	    
	    /**
	     * A null price is treated as 0.0, so it reaches the failure branch below. For example,
	     * 12.50 returns 0, while 0 or -1 shows a dialog and returns 1.
	     */
	    public int verificavalor_unitario(int resultado ){
	        
    		BigDecimal ValorAtualvalor_unitario = getvalor_unitario();
            Double valor = 0.0; 
            if (ValorAtualvalor_unitario == null)	          
  	      {  	        	
  	    	  valor=0.0;	            	
    		  resultado = 1;    		
  	      }
  	      else  	    	  
    	  {    		  
      	     valor=ValorAtualvalor_unitario.doubleValue();
      	  }	      
    	  if (valor > 0.0)    	  
    	  {    	    	  
    	      resultado = 0;      	    	    	  
    	  }   	  
    	  else 
    	  {    		  
    		  resultado = 1; 
    		  JOptionPane.showMessageDialog(null,"Campo irregular","Operador",JOptionPane.ERROR_MESSAGE);
    	  } 
      return resultado;
	    }
	    
	    /**
	     * Same rule as verificaos_numero, applied to nao_usado02: a positive value returns 0,
	     * anything else shows a dialog and returns 1.
	     */
	    public int verificanao_usado02(int nao_usado02 ){

	      int ValorAtualnao_usado02 = getnao_usado02();
	      if (ValorAtualnao_usado02 > 0)
	      {  
	    	  nao_usado02 = 0; 
	    	  
	      }
	      else
	      {
	    	  JOptionPane.showMessageDialog(null,"Campo nao_usado02 irregular","Operador",JOptionPane.ERROR_MESSAGE);
	    	  nao_usado02 = 1; 
	    	  
	      }
	      return nao_usado02;
	    }
	    
	    public void setRetornoBancoSceprod2(int RetornoBancoSceprod2) {
	    	this.RetornoBancoSceprod2 = RetornoBancoSceprod2;
	    }

	    /**
	     * Rewrites all seven columns of the row whose three key columns equal the current fields.
	     * The SET clause writes the key columns with those same values, so this method cannot
	     * change a row's key.
	     */
	    public void AlterarSceprod2() {
    	
        Connection con = Conexao.obterConexao(); 
        // Reset before the query is built, so a failure at any later step leaves 0.
        RetornoBancoSceprod2 = 0; 
        String q = "";
        
        q = q + " update  Sceprod2  ";
        q = q + " set  os_numero = '" + os_numero + "',";
        q = q + " codigo_produto = '" + sqlTexto(codigo_produto) + "',";
        q = q + " fornecedor = '" + fornecedor + "',";
        q = q + " valor_unitario = '" + valor_unitario + "',";
        q = q + " nao_usado1 = '" + sqlTexto(nao_usado1) + "',";
        q = q + " nao_usado02 = '" + nao_usado02 + "',";
        q = q + " valor_total = '" + valor_total + "'";
        // The key values also form the filter. For example, os_numero 5, code AB12 and supplier 3
        // update only the row holding those three values.
        q = q + "  where os_numero='" + os_numero + "'";
        q = q + " and codigo_produto='" + sqlTexto(codigo_produto) + "'";
        q = q + " and fornecedor='" + fornecedor + "'";
        try
        {
          Statement st = con.createStatement();
          st.executeUpdate(q);         
          // Set right after executeUpdate without reading the affected-row count, so 1 means the
          // statement ran, not that a row changed; an update matching nothing still gives 1.
          RetornoBancoSceprod2 = 1;	  
          st.close();
          con.close();
        }
        catch (SQLException e1) {
        // Failures only show a dialog; RetornoBancoSceprod2 stays 0, which is how callers detect
        // them.
        JOptionPane.showMessageDialog(null, "Sceprod2 - Erro 1 ! \n" + e1.getMessage(),
        "Operador", JOptionPane.ERROR_MESSAGE);  
        }
        catch (Exception e2) {
        JOptionPane.showMessageDialog(null, "Sceprod2 - Erro 2 ! \n"  + e2.getMessage(),
        "Operador", JOptionPane.ERROR_MESSAGE);  
        }
        finally {
          // Closes again in case the try block failed before reaching its own close.
          try { if (con != null) con.close(); } catch (SQLException e) { }
        }
	    }
	    
	    /**
	     * Inserts the current fields as a new row; any SQL error is shown in the dialog below and
	     * leaves the flag at 0.
	     */
	    public void IncluirSceprod2() {
    	
        Connection con = Conexao.obterConexao(); 
        RetornoBancoSceprod2 = 0; 
        String q = "";
        
        q = q + " insert into Sceprod2 (";
        q = q + "os_numero,";
        q = q + "codigo_produto,";
        q = q + "fornecedor,";
        q = q + "valor_unitario,";
        q = q + "nao_usado1,";
        q = q + "nao_usado02,";
        q = q + "valor_total";
q = q + ")   values   (";
// Every value, numeric or not, is wrapped in quotes; text values pass through sqlTexto first.
q = q + "'" + os_numero + "'" + ",";
q = q + "'" + sqlTexto(codigo_produto) + "'" + ",";
q = q + "'" + fornecedor + "'" + ",";
q = q + "'" + valor_unitario + "'" + ",";
q = q + "'" + sqlTexto(nao_usado1) + "'" + ",";
q = q + "'" + nao_usado02 + "'" + ",";
q = q + "'" + valor_total + "'";  
q = q + ")";
        
        try
        {
          Statement st = con.createStatement();
          st.executeUpdate(q);         
          RetornoBancoSceprod2 = 1;
          st.close();
          con.close();
        }
        catch (SQLException e3) {
        JOptionPane.showMessageDialog(null, "Sceprod2 - Erro 3 ! \n"  + e3.getMessage(),
        "Operador", JOptionPane.ERROR_MESSAGE);  
        }
        catch (Exception e4) {
        JOptionPane.showMessageDialog(null, "Sceprod2 - Erro 4 ! \n"  + e4.getMessage(),
        "Operador", JOptionPane.ERROR_MESSAGE);  
        }
        finally {
          try { if (con != null) con.close(); } catch (SQLException e) { }
        }
	    }
	    	    
	    /**
	     * Loads the row matching all three key fields into this object; when nothing matches, the
	     * fields keep their previous values and the flag stays 0.
	     */
	    public void BuscarSceprod2() { 	    		    	
    	
        Connection con = Conexao.obterConexao(); 
        RetornoBancoSceprod2 = 0; 
        String q = "";
        
        q = q + " Select  ";
q = q + "os_numero,";
q = q + "codigo_produto,";
q = q + "fornecedor,";
q = q + "valor_unitario,";
q = q + "nao_usado1,";
q = q + "nao_usado02,";
q = q + "valor_total";
q = q + "   from  Sceprod2  ";
q = q + "  where os_numero='" + os_numero + "'";
q = q + " and codigo_produto='" + sqlTexto(codigo_produto) + "'";
q = q + " and fornecedor='" + fornecedor + "'";
        try
        {
          Statement st = con.createStatement();
          ResultSet rs = st.executeQuery(q);
// The loop copies each returned row over the fields, so with several matches the last one read
// wins.
while (rs.next())
     {
         os_numero = rs.getInt(1);
         codigo_produto = rs.getString(2);
         fornecedor = rs.getInt(3);
         valor_unitario = rs.getBigDecimal(4);
         nao_usado1 = rs.getString(5);
         nao_usado02 = rs.getInt(6);
         valor_total = rs.getBigDecimal(7);
         // Only set inside the loop, so an empty result leaves 0.
         RetornoBancoSceprod2 = 1;
     }
 	
          st.close();
          con.close();
          rs.close();
        }
        catch (SQLException e5) {
        JOptionPane.showMessageDialog(null, "Sceprod2 - Erro 5 ! \n"  + e5.getMessage(),
        "Operador", JOptionPane.ERROR_MESSAGE);  
        }
        catch (Exception e6) {
        JOptionPane.showMessageDialog(null, "Sceprod2 - Erro 6 ! \n"  + e6.getMessage(),
        "Operador", JOptionPane.ERROR_MESSAGE);  
        }
	    }

	    /**
	     * Deletes the row matched by the three key fields; as with the update, a missing row still
	     * sets the flag to 1.
	     */
	    public void deleteSceprod2() {
    	
        Connection con = Conexao.obterConexao(); 
        RetornoBancoSceprod2 = 0; 
        String q = "";
        
        q = q + " delete  ";
        q = q + " from  Sceprod2  ";
        q = q + " where os_numero='" + os_numero + "'";
        q = q + " and codigo_produto='" + sqlTexto(codigo_produto) + "'";
        q = q + " and fornecedor='" + fornecedor + "'";
        try
        {
          Statement st = con.createStatement();
          st.executeUpdate(q);         
          RetornoBancoSceprod2 = 1;
          st.close();
          con.close();
        }
        catch (SQLException e7) {
        JOptionPane.showMessageDialog(null, "Sceprod2 - Erro 7 ! \n"  + e7.getMessage(),
        "Operador", JOptionPane.ERROR_MESSAGE);  
        }
        catch (Exception e8) {
        JOptionPane.showMessageDialog(null, "Sceprod2 - Erro 8 ! \n"  + e8.getMessage(),
        "Operador", JOptionPane.ERROR_MESSAGE);  
        }
        finally {
          try { if (con != null) con.close(); } catch (SQLException e) { }
        }
	    }
	    	
	    /**
	     * Moves to the first row, by ascending codigo_produto, among those with the current
	     * os_numero and fornecedor. The current codigo_produto is not used as a filter and is
	     * replaced by the code that is found.
	     */
	    public void InicioarquivoSceprod2() {
        Connection con = Conexao.obterConexao(); 
        RetornoBancoSceprod2 = 0; 
        String q = "";
        
        q = q + " Select  ";
q = q + "os_numero,";
q = q + "codigo_produto,";
q = q + "fornecedor,";
q = q + "valor_unitario,";
q = q + "nao_usado1,";
q = q + "nao_usado02,";
q = q + "valor_total";
q = q + "   from  Sceprod2  ";
 q = q + " where os_numero='" + os_numero + "'";
q = q + " and fornecedor='" + fornecedor + "'";
q = q + " order by codigo_produto";
        q = q + " offset 0 limit 1 ";
      try {
      // A scrollable result set is requested because rs.first() below moves the cursor in ways
      // that a forward-only set may not allow.
      Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      ResultSet rs = st.executeQuery(q);    	  
      if (rs.first()) {
     
     
         os_numero = rs.getInt(1);
         codigo_produto = rs.getString(2);
         fornecedor = rs.getInt(3);
         valor_unitario = rs.getBigDecimal(4);
         nao_usado1 = rs.getString(5);
         nao_usado02 = rs.getInt(6);
         valor_total = rs.getBigDecimal(7);
         RetornoBancoSceprod2 = 1;
         }	  
      st.close();
      con.close();
      rs.close();
      }
      catch (SQLException e9) {
      JOptionPane.showMessageDialog(null, "Sceprod2 - Erro 9 ! \n"  + e9.getMessage(),
        "Operador", JOptionPane.ERROR_MESSAGE);    	    		   	 
      }
      catch (Exception e10) {
      JOptionPane.showMessageDialog(null, "Sceprod2 - Erro 10 ! \n"  + e10.getMessage(),
        "Operador", JOptionPane.ERROR_MESSAGE);    	    		   	 
      }	    	    	
	    }
	    	    	    
	    /**
	     * Mirror of InicioarquivoSceprod2: descending order limited to one row gives the highest
	     * code, and rs.last() lands on that single row.
	     */
	    public void FimarquivoSceprod2() {
        Connection con = Conexao.obterConexao(); 
        RetornoBancoSceprod2 = 0; 
        String q = "";
        
        q = q + " Select  ";
q = q + "os_numero,";
q = q + "codigo_produto,";
q = q + "fornecedor,";
q = q + "valor_unitario,";
q = q + "nao_usado1,";
q = q + "nao_usado02,";
q = q + "valor_total";
q = q + "   from  Sceprod2  ";
q = q + " where os_numero='" + os_numero + "'";
q = q + " and fornecedor='" + fornecedor + "'";
q = q + " order by codigo_produto desc";
        q = q + " offset 0 limit 1 ";
      try {
      Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      ResultSet rs = st.executeQuery(q);    	  
      if (rs.last()) {
         os_numero = rs.getInt(1);
         codigo_produto = rs.getString(2);
         fornecedor = rs.getInt(3);
         valor_unitario = rs.getBigDecimal(4);
         nao_usado1 = rs.getString(5);
         nao_usado02 = rs.getInt(6);
         valor_total = rs.getBigDecimal(7);
         RetornoBancoSceprod2 = 1;
         }	  
      st.close();
      con.close();
      rs.close();
      }
      catch (SQLException e11) {
      JOptionPane.showMessageDialog(null, "Sceprod2 - Erro 11 ! \n"  + e11.getMessage(),
        "Operador", JOptionPane.ERROR_MESSAGE);    	    		   	 
      }
      catch (Exception e12) {
      JOptionPane.showMessageDialog(null, "Sceprod2 - Erro 12 ! \n"  + e12.getMessage(),
        "Operador", JOptionPane.ERROR_MESSAGE);    	    		   	 
      }	    	    	
	    }
	    	
	    /**
	     * Moves forward by finding the smallest code at or above the current one for the same
	     * os_numero and supplier. Because of >=, an existing current code returns itself: with
	     * codes A, B and C, current B yields B and current BB yields C.
	     */
	    public void BuscarMaiorSceprod2() {
        Connection con = Conexao.obterConexao(); 
        RetornoBancoSceprod2 = 0; 
        String q = "";
        
        q = q + " Select  ";
q = q + "os_numero,";
q = q + "codigo_produto,";
q = q + "fornecedor,";
q = q + "valor_unitario,";
q = q + "nao_usado1,";
q = q + "nao_usado02,";
q = q + "valor_total";
q = q + "   from  Sceprod2  ";
 q = q + "  where os_numero='" + os_numero + "'";
q = q + " and fornecedor='" + fornecedor + "'";
q = q + " and codigo_produto>='" + sqlTexto(codigo_produto) + "'";
q = q + " order by codigo_produto";
        q = q + " offset 0 limit 1 ";
      try {
      Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      ResultSet rs = st.executeQuery(q);    	  
      if (rs.next()) {      
         os_numero = rs.getInt(1);
         codigo_produto = rs.getString(2);
         fornecedor = rs.getInt(3);
         valor_unitario = rs.getBigDecimal(4);
         nao_usado1 = rs.getString(5);
         nao_usado02 = rs.getInt(6);
         valor_total = rs.getBigDecimal(7);
         RetornoBancoSceprod2 = 1;
         }	  
      st.close();
      con.close();
      rs.close();
      }
      catch (SQLException e13) {
      JOptionPane.showMessageDialog(null, "Sceprod2 - Erro 13 ! \n"  + e13.getMessage(),
        "Operador", JOptionPane.ERROR_MESSAGE);    	    		   	 
      }
      catch (Exception e14) {
      JOptionPane.showMessageDialog(null, "Sceprod2 - Erro 14 ! \n"  + e14.getMessage(),
        "Operador", JOptionPane.ERROR_MESSAGE);    	    		   	 
      }	    	    	
	    }		    	
	    
	    /**
	     * Moves backward by finding the largest code at or below the current one. With codes A, B
	     * and C, current BB yields B. When os_numero is 0, it delegates to InicioarquivoSceprod2
	     * and runs no query of its own.
	     */
	    public void BuscarMenorSceprod2() {
	    
	    if (os_numero ==0 ) {   	    	
	    	InicioarquivoSceprod2();
	    }
	    	else{	    	
        Connection con = Conexao.obterConexao(); 
        RetornoBancoSceprod2 = 0; 
        String q = "";
        
        q = q + " Select  ";
q = q + "os_numero,";
q = q + "codigo_produto,";
q = q + "fornecedor,";
q = q + "valor_unitario,";
q = q + "nao_usado1,";
q = q + "nao_usado02,";
q = q + "valor_total";
q = q + "   from  Sceprod2 ";
 q = q + "  where os_numero='" + os_numero + "'";
q = q + " and fornecedor='" + fornecedor + "'";
q = q + " and codigo_produto<='" + sqlTexto(codigo_produto) + "'";
q = q + " order by codigo_produto desc";
        q = q + " offset 0 limit 1 ";
      try {
      Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      ResultSet rs = st.executeQuery(q);    	  
      // first() reads the single returned row, which is the highest matching code because of the
      // descending order.
      if (rs.first()) {                        
         os_numero = rs.getInt(1);
         codigo_produto = rs.getString(2);
         fornecedor = rs.getInt(3);
         valor_unitario = rs.getBigDecimal(4);
         nao_usado1 = rs.getString(5);
         nao_usado02 = rs.getInt(6);
         valor_total = rs.getBigDecimal(7);
         RetornoBancoSceprod2 = 1;
         }	  
      st.close();
      con.close();
      rs.close();
      }
      catch (SQLException e15) {
      JOptionPane.showMessageDialog(null, "Sceprod2 - Erro 15 ! \n"  + e15.getMessage(),
        "Operador", JOptionPane.ERROR_MESSAGE);    	    		   	 
      }
      catch (Exception e16) {
      JOptionPane.showMessageDialog(null, "Sceprod2 - Erro 16 ! \n"  + e16.getMessage(),
        "Operador", JOptionPane.ERROR_MESSAGE);    	    		   	 
      }	    	    	
   }  	    		
}	    	

}
