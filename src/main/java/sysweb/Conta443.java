/*
 * Holds one row of the Conta443 table, keyed by nota_empenho plus cod_produto, and moves it
 * between Swing dialogs and the database. Callers fill the fields through the setters, run the
 * verifica methods to validate input, then call one database method. Each database method reads
 * the key fields, runs a parameterised statement on a connection from Conexao.obterConexao(), and
 * copies any row it finds back into the same fields. Every database method resets
 * RetornoBancoConta443 to 0 and sets it to 1 on success or when a row is found, so callers should
 * read getRetornoBancoConta443() right after the call. Errors are shown as dialogs rather than
 * thrown.
 */
package sysweb;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JOptionPane;

public class Conta443 {
	
	private String nota_empenho = "";
	/**
	 * Amounts start at zero, but after a database read they can become null, because JDBC
	 * getBigDecimal returns null for a SQL NULL column.
	 */
	private BigDecimal quantidade = new BigDecimal(0);
	private String cod_produto = "";
	private BigDecimal valor_unitario = new BigDecimal(0);
	private BigDecimal valor = new BigDecimal(0);
	private String observacao = "";
	private String Condicao = null;
	/**
	 * Status of the last database call: 0 means it failed or found nothing, and 1 means it
	 * succeeded or loaded a row.
	 */
	private int RetornoBancoConta443 = 0;

	  /**
	   * Resets every field to its starting value, so a new search or insert does not carry over
	   * keys or amounts from the record loaded before.
	   */
	  public void LimparVariavelConta443(){
		  nota_empenho = "";
		  quantidade = new BigDecimal(0);
		  cod_produto = "";
		  valor_unitario = new BigDecimal(0);
		  valor = new BigDecimal(0);
		  Condicao = null;
		  observacao = "";
		  RetornoBancoConta443 = 0;
	  } 
	  
	  /**
	   * Returns an empty string instead of null, which can appear after reading a NULL column, and
	   * trims the stored text; getcod_produto and getobservacao follow the same rule.
	   */
	  public String getnota_empenho(){
	    if(nota_empenho == null) 
	    {
	      return "";
	    }else{
	      return nota_empenho.trim();
	    }
	  }

	  public BigDecimal getquantidade(){
	    return quantidade;
	  } 
	  
	  public String getcod_produto(){
	    if(cod_produto == null) 
	    {
	      return "";
	    }else{
	      return cod_produto.trim();
	    }
	  }

	  public BigDecimal getvalor_unitario(){
		return valor_unitario;
	  }
	  
	  public BigDecimal getvalor(){
	    return valor;
	  } 
	  
	  public int getRetornoBancoConta443(){
			return RetornoBancoConta443;
		}
	  
	  public void setnota_empenho(String nota_empenho){
	    // Stored uppercased and trimmed, which is the form later bound into every WHERE clause; a
	    // null argument throws NullPointerException, as do the other String setters.
	    this.nota_empenho = nota_empenho.toUpperCase().trim(); 
	  } 

	  public String getobservacao(){
	    if(observacao == null) 
	    {
	      return "";
	    }else{
	      return observacao.trim();
	    }
	  }
	  public void setquantidade(BigDecimal quantidade){
	    this.quantidade = quantidade; 
	  } 
	  
	  public void setcod_produto(String cod_produto){
	    this.cod_produto = cod_produto.toUpperCase().trim(); 
	  } 
	  
	  public void setvalor_unitario(BigDecimal valor_unitario){
		  this.valor_unitario = valor_unitario; 
	  } 
	  
	  /**
	   * Takes the price and quantity as arguments instead of reading the fields, so the caller
	   * must pass the values that should be multiplied.
	   */
	  public void setvalor(BigDecimal valorUnitario, BigDecimal Quantidade){
		// Truncates toward zero to two decimals: 2.50 × 3.333 = 8.3325 becomes 8.33, and -8.3325
		// becomes -8.33, with no rounding up.
		this.valor = valorUnitario.multiply(Quantidade).setScale(2, RoundingMode.DOWN); 
	  } 

	  public void setobservacao(String observacao){
	    this.observacao = observacao.toUpperCase().trim(); 
	  } 

	  /**
	   * Returns 0 when the quantity is greater than zero and 1 when it is null, zero or negative,
	   * showing an error dialog in the 1 case; the value passed in does not affect the result.
	   */
	  public int verificaquantidade(int xy)
	  {
		BigDecimal quantidadeAtual = this.getquantidade();
		 
		Double valorNumerico = 0.0; 
		
	    if (quantidadeAtual == null) 
		 { 
	    	valorNumerico = 0.0; 
			 xy = 1;  
		 }else{ 
			 // Converted to double only for the sign test; a quantity of 0.001 gives 0.001 > 0, so
			 // the check passes.
			 valorNumerico = quantidadeAtual.doubleValue();
		 } 
	    if(valorNumerico > 0)
	    {
			   xy = 0;
	    }else{
	      xy = 1;
	      JOptionPane.showMessageDialog(null,"Informe a Quantidade ","Operador",JOptionPane.ERROR_MESSAGE);
	    }
	    return xy;
	  }
	  
	  /**
	   * Returns 1 and shows a dialog when the trimmed code is empty, which includes a null code
	   * because getcod_produto maps null to an empty string; otherwise it returns 0.
	   */
	  public int verificacod_produto(int cod_produto)
	  {
	    String codigo = this.getcod_produto();
	    
	    if (codigo.equals("")){
	      JOptionPane.showMessageDialog(null,"Informe Codigo Produto","Operador",JOptionPane.ERROR_MESSAGE);
	      cod_produto = 1;
	    }else{
	      cod_produto = 0;
	    }
	    return cod_produto;
	  }
	  
	  /**
	   * Same rule as verificaquantidade, applied to the unit price: a positive price gives 0,
	   * while a null, zero or negative price gives 1 and a dialog.
	   */
	  public int verificavalor_unitario(int xy)
	  {
		BigDecimal valorUnitarioAtual = this.getvalor_unitario();
		 
		Double valorNumerico = 0.0; 
		
	    if (valorUnitarioAtual == null) 
		 { 
	    	valorNumerico = 0.0; 
			 xy = 1;  
		 }else{ 
			 valorNumerico = valorUnitarioAtual.doubleValue();
		 } 
	    if(valorNumerico > 0)
	    {
			   xy = 0;
	    }else{
	      xy = 1;
	      JOptionPane.showMessageDialog(null,"Informe Valor Unitário ","Operador",JOptionPane.ERROR_MESSAGE);
	    }
	    return xy;
	  }
	  
	  public void setRetornoBancoConta443(int PRetornoBancoConta443){
			this.RetornoBancoConta443 = PRetornoBancoConta443; 
		} 
	  
	  /**
	   * Updates the row whose nota_empenho and cod_produto equal the current fields. The same two
	   * values are bound in SET and WHERE, so the key columns keep their values and only quantity,
	   * unit price, value and observation change.
	   */
	  public void AlterarConta443(){
		    Connection con = Conexao.obterConexao();
		    this.RetornoBancoConta443 = 0;
		    String q = "";
		    q = q + " update  " + "Conta443" + "  ";
		    q = q + " set  " + "nota_empenho" + " = " + "?" + ",";
		    q = q + " " + "quantidade" + " = " + "?" + ",";
		    q = q + " " + "cod_produto" + " = " + "?" + ",";
		    q = q + " " + "valor_unitario" + " = " + "?" + ",";
		    q = q + " " + "valor"   + " = " + "?" + ",";
		    q = q + " " + "observacao" + " = " + "?" + "";
		    q = q + " where " + "nota_empenho" + "=" + "?" + "";
		    q = q + " and cod_produto=" + "?" + "";
		    
		    try
		    {
		      // Parameters 1–6 fill the SET list in column order and 7–8 fill the WHERE clause, so
		      // the binding order must follow the query text.
		      PreparedStatement st = con.prepareStatement(q);
		      st.setString(1, this.nota_empenho);
		      st.setBigDecimal(2, this.quantidade);
		      st.setString(3, this.cod_produto);
		      st.setBigDecimal(4, this.valor_unitario);
		      st.setBigDecimal(5, this.valor);
		      st.setString(6, this.observacao);
		      st.setString(7, this.nota_empenho);
		      st.setString(8, this.cod_produto);
		      st.executeUpdate();
		      // Reached whenever the statement runs, even if no row matched, because the update
		      // count returned by executeUpdate is not read.
		      RetornoBancoConta443 = 1;
		      st.close();
		      con.close();
		    }catch (SQLException e1){
		    	JOptionPane.showMessageDialog(null,"Conta443 - erro 1, falha na conexão ! \n" + e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		    }catch (Exception e2){
		    	JOptionPane.showMessageDialog(null,"Conta443 - erro 2, falha na conexão ! \n" + e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		    }
		  }
	  
	  /**
	   * Inserts the current fields as a new row; valor is written as currently held, so it
	   * reflects the last setvalor call rather than being recomputed here.
	   */
	  public void IncluirConta443(){
		    Connection con = Conexao.obterConexao();
		    RetornoBancoConta443 = 0;
		    String q = "";
		    q = q + " insert into " + "Conta443" + " (";
		    q = q + " " + "nota_empenho" + ","; 
		    q = q + " " + "quantidade" + ","; 
		    q = q + " " + "cod_produto" + ",";
		    q = q + " " + "valor_unitario" + ",";
		    q = q + " " + "valor" + ","; 
		    q = q + " " + "observacao";
		    q = q + ") " + "  values   (";
		    q = q + "?" + ","; 
		    q = q + "?" + ",";
		    q = q + "?" + ",";
		    q = q + "?" + ","; 
		    q = q + "?" + ",";
		    q = q + "?";
		    q = q + ")";

		    try
		    {
		      PreparedStatement st = con.prepareStatement(q);
		      // Binding order matches the column list: nota_empenho, quantidade, cod_produto,
		      // valor_unitario, valor, observacao.
		      st.setString(1, this.nota_empenho);
		      st.setBigDecimal(2, this.quantidade);
		      st.setString(3, this.cod_produto);
		      st.setBigDecimal(4, this.valor_unitario);
		      st.setBigDecimal(5, this.valor);
		      st.setString(6, this.observacao);
		      st.executeUpdate();
		      // Set only if executeUpdate returns; a duplicate-key or other SQL error goes to the
		      // catch below and leaves the flag at 0.
		      RetornoBancoConta443 = 1;
		      st.close();
		      con.close();
		    }catch (SQLException e3){
		    	JOptionPane.showMessageDialog(null,"Conta443 - erro 3, falha na conexão ! \n" + e3.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		    }catch (Exception e4){
		    	JOptionPane.showMessageDialog(null,"Conta443 - erro 4, falha na conexão ! \n" + e4.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		    }
		  }
	  
	  /**
	   * Loads the row for the current nota_empenho and cod_produto pair into the fields, replacing
	   * the keys with the values stored in the table.
	   */
	  public void BuscarConta443(){
		    Connection con = Conexao.obterConexao();
		    this.RetornoBancoConta443 = 0;
		    String q = "";
		    q = q + " Select  ";
		    q = q + " " + "nota_empenho" + ","; 
		    q = q + " " + "quantidade" + ","; 
		    q = q + " " + "cod_produto" + ",";
		    q = q + " " + "valor_unitario" + ",";
		    q = q + " " + "valor" + ","; 
		    q = q + " " + "observacao";
		    q = q + " from  " + "Conta443" + "  ";
		    q = q + " where " + "nota_empenho" + "=" + "?" + "";
		    q = q + " and " + "cod_produto" + "=" + "?"+ "";
		    
		    
		    try
		    {
		      PreparedStatement st = con.prepareStatement(q);
		      st.setString(1, this.nota_empenho);
		      st.setString(2, this.cod_produto);
		      ResultSet rs = st.executeQuery();
		      // If no row matches, the loop never runs, so the fields keep the search keys and the
		      // flag stays 0. If several rows match, the values of the last one remain.
		      while (rs.next()){
		        nota_empenho  = rs.getString(1);
		        quantidade  = rs.getBigDecimal(2);
		        cod_produto  = rs.getString(3);
		        valor_unitario  = rs.getBigDecimal(4);
		        valor  = rs.getBigDecimal(5);
		        observacao  = rs.getString(6);
		        RetornoBancoConta443 = 1;
		      }
		      st.close();
		      con.close();
		      rs.close();
		    } catch (SQLException e5){
		    	JOptionPane.showMessageDialog(null,"Conta443 - erro 5, falha na conexão ! \n" + e5.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		    }catch (Exception e6){
		    	JOptionPane.showMessageDialog(null,"Conta443 - erro 6, falha na conexão ! \n" + e6.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		    }
		  }
	  
	  /**
	   * Checks only whether the note has any product. It filters on nota_empenho alone with limit
	   * 1, sets the flag to 1 if a row comes back, and never changes the fields.
	   */
	  public void VerificaExisteConta443(){
		    Connection con = Conexao.obterConexao();
		    this.RetornoBancoConta443 = 0;
		    String q = "";
		    q = q + " Select  ";
		    q = q + " " + "nota_empenho" + ","; 
		    q = q + " " + "quantidade" + ","; 
		    q = q + " " + "cod_produto" + ",";
		    q = q + " " + "valor_unitario" + ",";
		    q = q + " " + "valor" + ","; 
		    q = q + " " + "observacao";
		    q = q + " from  " + "Conta443" + "  ";
		    q = q + " where " + "nota_empenho" + "=" + "?" + "";
		    
		    q = q + " offset 0 limit 1 ";
		    
		    try
		    {
		      PreparedStatement st = con.prepareStatement(q);
		      st.setString(1, this.nota_empenho);
		      ResultSet rs = st.executeQuery();
		      while (rs.next()){
		        RetornoBancoConta443 = 1;
		      }
		      st.close();
		      con.close();
		      rs.close();
		    } catch (SQLException e5){
		    	JOptionPane.showMessageDialog(null,"Conta443 - erro 5, falha na conexão ! \n" + e5.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		    }catch (Exception e6){
		    	JOptionPane.showMessageDialog(null,"Conta443 - erro 6, falha na conexão ! \n" + e6.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		    }
		  }
	  
	  /**
	   * Deletes the row for the current key pair; the flag becomes 1 once the statement runs, even
	   * if no row existed.
	   */
	  public void deleteConta443(){
		    Connection con = Conexao.obterConexao();
		    this.RetornoBancoConta443 = 0;
		    String q = "";
		    q = q + " delete  ";
		    q = q + " from  " + "Conta443" + "  ";
		    q = q + " where " + "nota_empenho" + "=" + "?" + "";
		    q = q + " and " + "cod_produto" + "=" + "?"+ "";
		    
		    try
		    {
		      PreparedStatement st = con.prepareStatement(q);
		      st.setString(1, this.nota_empenho);
		      st.setString(2, this.cod_produto);
		      st.executeUpdate();
		      RetornoBancoConta443 = 1;
		      st.close();
		      con.close();
		    }catch (SQLException e7){
		    	JOptionPane.showMessageDialog(null,"Conta443 - erro 7, falha na conexão ! \n" + e7.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		    }catch (Exception e8){
		    	JOptionPane.showMessageDialog(null,"Conta443 - erro 8, falha na conexão ! \n" + e8.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		    }
		  }

	  /**
	   * Loads the product with the lowest cod_produto within the current note; only nota_empenho
	   * needs to be set beforehand.
	   */
	  public void InicioarquivoConta443(){
		    Connection con = Conexao.obterConexao();
		    RetornoBancoConta443 = 0;
		    String q = "";
		    q = q + " Select  ";
		    q = q + " " + "nota_empenho" + ","; 
		    q = q + " " + "quantidade" + ","; 
		    q = q + " " + "cod_produto" + ",";
		    q = q + " " + "valor_unitario" + ",";
		    q = q + " " + "valor" + ","; 
		    q = q + " " + "observacao";
		    q = q + " from  " + "Conta443" + "  ";
		    q = q + " where " + "nota_empenho" + "=" + "?" + "";
		    
		    // Ascending order plus limit 1 returns at most one row: for codes "A1", "A2" and "A3"
		    // it returns "A1".
		    q = q + " order by cod_produto";
		    
		    q = q + " offset 0 limit 1 ";
		    
		    try
		    {
		      PreparedStatement st = con.prepareStatement(q, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
		      st.setString(1, this.nota_empenho);
		      ResultSet rs = st.executeQuery();
		      // On this one-row scrollable result, first() lands on that row; if the note has no
		      // products it returns false, the fields keep their old values, and the flag stays 0.
		      if (rs.first()){
		    	  nota_empenho  = rs.getString(1);
			        quantidade  = rs.getBigDecimal(2);
			        cod_produto  = rs.getString(3);
			        valor_unitario  = rs.getBigDecimal(4);
			        valor  = rs.getBigDecimal(5);
			        observacao  = rs.getString(6);
			        RetornoBancoConta443 = 1;
		      }
		      st.close();
		      con.close();
		      rs.close();
		    } catch (SQLException e9){
		    	JOptionPane.showMessageDialog(null,"Conta443 - erro 9, falha na conexão ! \n" + e9.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		    }catch (Exception e10){
		    	JOptionPane.showMessageDialog(null,"Conta443 - erro 10, falha na conexão ! \n" + e10.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		    }
		  }	

	  /**
	   * Loads the product with the highest cod_produto within the current note.
	   */
	  public void FimarquivoConta443(){
		    Connection con = Conexao.obterConexao();
		    RetornoBancoConta443 = 0;
		    String q = "";
		    q = q + " Select  ";
		    q = q + " " + "nota_empenho" + ","; 
		    q = q + " " + "quantidade" + ","; 
		    q = q + " " + "cod_produto" + ",";
		    q = q + " " + "valor_unitario" + ",";
		    q = q + " " + "valor" + ","; 
		    q = q + " " + "observacao";
		    q = q + "   from  " + "Conta443" + "  ";
		    q = q + " where " + "nota_empenho" + "=" + "?" + "";
		    
		    // Descending order plus limit 1 returns only the highest code, so the last() call
		    // below lands on that single row; for "A1", "A2" and "A3" it loads "A3".
		    q = q + " order by cod_produto desc";
		    
		    q = q + " offset 0 limit 1 ";
		    
		    try
		    {
		      PreparedStatement st = con.prepareStatement(q, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
		      st.setString(1, this.nota_empenho);
		      ResultSet rs = st.executeQuery();
		      if (rs.last()){
		    	  nota_empenho  = rs.getString(1);
			        quantidade  = rs.getBigDecimal(2);
			        cod_produto  = rs.getString(3);
			        valor_unitario  = rs.getBigDecimal(4);
			        valor  = rs.getBigDecimal(5);
			        observacao  = rs.getString(6);
			        RetornoBancoConta443 = 1;
		      }
		      st.close();
		      con.close();
		      rs.close();
		    } catch (SQLException e11){
		    	JOptionPane.showMessageDialog(null,"Conta443 - erro 11, falha na conexão ! \n" + e11.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		    }catch (Exception e12){
		    	JOptionPane.showMessageDialog(null,"Conta443 - erro 12, falha na conexão ! \n" + e12.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		    }
		  }

	  /**
	   * Loads the product of the note that follows the current cod_produto.
	   */
	  public void BuscarMaiorConta443(){
		    // Needs nota_empenho and cod_produto set beforehand; the current code is the starting
		    // point of the step.
		    Connection con = Conexao.obterConexao();
		    RetornoBancoConta443 = 0; 
		    String q = "";
		    q = q + " Select  ";
		    q = q + " " + "nota_empenho" + ","; 
		    q = q + " " + "quantidade" + ","; 
		    q = q + " " + "cod_produto" + ",";
		    q = q + " " + "valor_unitario" + ",";
		    q = q + " " + "valor" + ","; 
		    q = q + " " + "observacao";
		    q = q + " from  " + "Conta443" + "  ";
		    q = q + " where " + "nota_empenho" + "=" + "?" + "";
		    // Finds the smallest code strictly greater than the current one, compared by the
		    // database: with "A1", "A2" and "A3", a current "A2" loads "A3". At "A3" no row
		    // returns, the fields stay unchanged and the flag stays 0, which marks the end of the
		    // note.
		    q = q + " and cod_produto > ?";
		    q = q + " order by  ";
		    q = q + "cod_produto";
		    q = q + " offset 0 limit 1 ";
		    
		    try
		    {
		      PreparedStatement st = con.prepareStatement(q, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
		      st.setString(1, this.nota_empenho);
		      st.setString(2, this.cod_produto);
		      ResultSet rs = st.executeQuery();
		      // At most one row comes back because of limit 1, so a single next() is enough.
		      if (rs.next()){
		    	  nota_empenho  = rs.getString(1);
			        quantidade  = rs.getBigDecimal(2);
			        cod_produto  = rs.getString(3);
			        valor_unitario  = rs.getBigDecimal(4);
			        valor  = rs.getBigDecimal(5);
			        observacao  = rs.getString(6);
			        RetornoBancoConta443 = 1;
		      }
		      st.close();
		      con.close();
		      rs.close();
		    } catch (SQLException e13){
		    	JOptionPane.showMessageDialog(null,"Conta443 - erro 13, falha na conexão ! \n" + e13.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		    }catch (Exception e14){
		    	JOptionPane.showMessageDialog(null,"Conta443 - erro 14, falha na conexão ! \n" + e14.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		    }
		  }	

	  /**
	   * Loads the product of the note that comes before the current cod_produto.
	   */
	  public void BuscarMenorConta443(){
		    // Like BuscarMaiorConta443, this reads both key fields and overwrites them with the
		    // row it finds.
		    Connection con = Conexao.obterConexao();
		    RetornoBancoConta443 = 0;
		    String q = "";
		    q = q + " Select  ";
		    q = q + "nota_empenho" + ","; 
		    q = q + "quantidade" + ","; 
		    q = q + "cod_produto" + ",";
		    q = q + "valor_unitario" + ",";
		    q = q + "valor" + ","; 
		    q = q + " observacao";
		    q = q + " from  " + "Conta443" + " ";
		    q = q + " where " + "nota_empenho" + "=" + "?" + "";
		    // Finds codes strictly below the current one; with the descending order and limit 1,
		    // the nearest lower code is chosen, so a current "A2" loads "A1".
		    q = q + " and cod_produto < ?";
		    
		    q = q + " order by "; 
		    q = q + "cod_produto desc";
		    q = q + " offset 0 limit 1 ";
		    
		    try
		    {
		      PreparedStatement st = con.prepareStatement(q, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
		      st.setString(1, this.nota_empenho);
		      st.setString(2, this.cod_produto);
		      ResultSet rs = st.executeQuery();
		      // If the current code is already the lowest, no row returns, the fields keep their
		      // values and the flag stays 0, which marks the start of the note.
		      if (rs.first()){
		    	  nota_empenho  = rs.getString(1);
			        quantidade  = rs.getBigDecimal(2);
			        cod_produto  = rs.getString(3);
			        valor_unitario  = rs.getBigDecimal(4);
			        valor  = rs.getBigDecimal(5);
			        observacao  = rs.getString(6);
			        RetornoBancoConta443 = 1;
		      }
		      st.close();
		      con.close();
		      rs.close();
		    } catch (SQLException e15){
		    	JOptionPane.showMessageDialog(null,"Conta443 - erro 15, falha na conexão ! \n" + e15.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		    }catch (Exception e16){
		    	JOptionPane.showMessageDialog(null,"Conta443 - erro 16, falha na conexão ! \n" + e16.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		    }
		  }
	  
	  
	}
