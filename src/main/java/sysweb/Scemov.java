/*
 * Holds one row of the scemov table in memory and moves it to and from the database, together with
 * the stock and note totals that consumption rows affect. Callers fill the fields through the
 * setters, may check them with the verifica methods, and then call a database method. Each
 * database method opens its own connection from Conexao, builds SQL from the current fields and
 * reports back through statusScemov and RetornoBancoScemov. The lookup methods work the other way
 * and copy a found row's columns back into the same fields, so one instance is both input and
 * output. Failures are shown to the operator in a Swing error dialog instead of being thrown.
 */
package sysweb;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.PreparedStatement;
import java.util.Date;

import javax.swing.JOptionPane;

/**
 * All state lives in instance fields that every method reads and writes, so calls on one instance
 * must not overlap. A lookup also overwrites whatever a caller set before it.
 */
public class Scemov {

    
    /**
     * cod_empresa, tipo, os_numero and cod_produto together form the key in the where clause of
     * AlterarScemov, BuscarScemov, deleteScemov and the delete in deleteScemovConsumo. The
     * first/last lookups use only the first three and ignore cod_produto.
     */
    private int cod_empresa = 0 ;
    private String tipo = "" ;
    private int os_numero = 0 ;
    /**
     * ordem_nr orders the rows inside one cod_empresa, tipo, os_numero group, and the four
     * first/last lookups sort by it. IncluirScemovConsumo does not read this field: it takes the
     * number from scenota.item_material instead.
     */
    private int ordem_nr = 0 ;
    private String atualizado = "" ;
    /**
     * The numeric fields start at zero, not null. A row built through only a few setters therefore
     * still writes the literal '0' into every other numeric column of IncluirScemov and
     * AlterarScemov, because new BigDecimal(0).toString() is "0".
     */
    private BigDecimal quantidade = new BigDecimal(0) ;
    private String cod_produto = "" ;
    private String falso_produto = "" ;
    private BigDecimal valor_unitario = new BigDecimal(0) ;
    private BigDecimal valor_icms = new BigDecimal(0) ;
    private BigDecimal valor = new BigDecimal(0) ;
    private BigDecimal valor_trib = new BigDecimal(0) ;
    private BigDecimal valor_ntrib = new BigDecimal(0) ;
    private BigDecimal valor_medio = new BigDecimal(0) ;
    private BigDecimal valor_diferido = new BigDecimal(0) ;
    private BigDecimal valor_base_sub = new BigDecimal(0) ;
    private BigDecimal valor_icms_sub = new BigDecimal(0) ;
    private BigDecimal aliq_icms = new BigDecimal(0) ;
    private BigDecimal aliq_ipi = new BigDecimal(0) ;
    private BigDecimal valor_dolar = new BigDecimal(0) ;
    private BigDecimal valor_dolar_uni = new BigDecimal(0) ;
    private BigDecimal falso_unitario = new BigDecimal(0) ;
    private BigDecimal valor_desconto = new BigDecimal(0) ;
    private BigDecimal perc_desconto = new BigDecimal(0) ;
    private BigDecimal valor_liquido = new BigDecimal(0) ;
    private BigDecimal valor_ipi = new BigDecimal(0) ;
    /**
     * Starts null and is set either by setdt_estoque or by a lookup, which stores a java.sql.Date.
     * The SQL builders write this object through its toString text, not through dataFormatada.
     */
    private Date dt_estoque = null ;
    

    
    /**
     * Message for the last database operation that succeeded. A failing call does not touch it, so
     * after a failure it still holds the earlier message, or "" after LimparVariavelScemov.
     */
    private String statusScemov = "";
    /**
     * Text form of dt_estoque, in the layout chosen by the formato argument of setdt_estoque.
     */
    private String dataFormatada = null;
    /**
     * Outcome flag for the last database call. Each database method sets it to 0 on entry and to 1
     * once its statement has run or a row was found, so read it right after the call it belongs
     * to.
     */
    private int RetornoBancoScemov = 0;
    
    
    /**
     * Puts every field back to its declared default. This matters when an instance is reused,
     * because a lookup that finds no row leaves all fields as they were and the previous record
     * would still show through.
     */
    public void LimparVariavelScemov () 
      {    
		cod_empresa = 0 ;
		tipo = "" ;
		os_numero = 0 ;
		ordem_nr = 0 ;
		atualizado = "" ;
		quantidade = new BigDecimal(0) ;
		cod_produto = "" ;
		falso_produto = "" ;
		valor_unitario = new BigDecimal(0) ;
		valor_icms = new BigDecimal(0) ;
		valor = new BigDecimal(0) ;
		valor_trib = new BigDecimal(0) ;
		valor_ntrib = new BigDecimal(0) ;
		valor_medio = new BigDecimal(0) ;
		valor_diferido = new BigDecimal(0) ;
		valor_base_sub = new BigDecimal(0) ;
		valor_icms_sub = new BigDecimal(0) ;
		aliq_icms = new BigDecimal(0) ;
		aliq_ipi = new BigDecimal(0) ;
		valor_dolar = new BigDecimal(0) ;
		valor_dolar_uni = new BigDecimal(0) ;
		falso_unitario = new BigDecimal(0) ;
		valor_desconto = new BigDecimal(0) ;
		perc_desconto = new BigDecimal(0) ;
		valor_liquido = new BigDecimal(0) ;
		valor_ipi = new BigDecimal(0) ;
        dt_estoque =  null ;
		statusScemov = "";
		dataFormatada = null;
		RetornoBancoScemov = 0;
         
      }
    
    
      public int getcod_empresa() {
	   return this.cod_empresa;
	}

      /**
       * The String getters turn a null field into "" and trim everything else. A null field occurs
       * when a lookup reads a null column. Callers can therefore compare with equals without a
       * null check. The BigDecimal and Date getters return the field as it is, which can be null
       * after a lookup.
       */
      public String gettipo() {
         if (this.tipo == null){
   	      return "";
       }else{
            return this.tipo.trim();
       }
      }

      public int getos_numero() {
	   return this.os_numero;
      }

      public int getordem_nr() {
	   return this.ordem_nr;
      }

      public String getatualizado() {
          if (this.atualizado == null){
   	      return "";
       }else{
            return this.atualizado.trim();
       }
      }

      /**
       * Can be null after a lookup reads a null quantidade column. verificaquantidade treats that
       * case as invalid.
       */
      public BigDecimal getquantidade() {
	   return this.quantidade;
      }

      public String getcod_produto() {
          if (this.cod_produto == null){
   	      return "";
       }else{
            return this.cod_produto.trim();
       }
      }

      public String getfalso_produto() {
          if (this.falso_produto == null){
   	      return "";
       }else{
            return this.falso_produto.trim();
       }
      }

      public BigDecimal getvalor_unitario() {
	   return this.valor_unitario;
      }

      public BigDecimal getvalor_icms() {
	   return this.valor_icms;
      }

      public BigDecimal getvalor() {
	   return this.valor;
      }

      public BigDecimal getvalor_trib() {
	   return this.valor_trib;
      }

      public BigDecimal getvalor_ntrib() {
	   return this.valor_ntrib;
      }

      public BigDecimal getvalor_medio() {
	   return this.valor_medio;
      }

      public BigDecimal getvalor_diferido() {
	   return this.valor_diferido;
      }

      public BigDecimal getvalor_base_sub() {
	   return this.valor_base_sub;
      }

      public BigDecimal getvalor_icms_sub() {
	   return this.valor_icms_sub;
      }

      public BigDecimal getaliq_icms() {
	   return this.aliq_icms;
      }

      public BigDecimal getaliq_ipi() {
	   return this.aliq_ipi;
      }

      public BigDecimal getvalor_dolar() {
	   return this.valor_dolar;
      }

      public BigDecimal getvalor_dolar_uni() {
	   return this.valor_dolar_uni;
      }

      public BigDecimal getfalso_unitario() {
	   return this.falso_unitario;
      }

      public BigDecimal getvalor_desconto() {
	   return this.valor_desconto;
      }

      public BigDecimal getperc_desconto() {
	   return this.perc_desconto;
      }

      public BigDecimal getvalor_liquido() {
	   return this.valor_liquido;
      }

      public BigDecimal getvalor_ipi() {
	   return this.valor_ipi;
      }

      /**
       * Returns the stored object itself. After a lookup it is the java.sql.Date from the result
       * set, and after a caller sets it, it is whatever Date was passed in.
       */
      public Date getdt_estoque() {
	   return this.dt_estoque;
      }

      /**
       * Returned without trimming, unlike the other String getters. The value is the fixed text
       * set by a database method, or the upper-cased text given to setstatusScemov.
       */
      public String getstatusScemov() {
	   return this.statusScemov;
      }
      
      public int getRetornoBancoScemov() {
	   return this.RetornoBancoScemov;
    }

    
      public void setcod_empresa(int cod_empresa) {
		this.cod_empresa = cod_empresa;
      }

      /**
       * The String setters upper-case and then trim their argument, so "  ab1 " is stored as
       * "AB1". A null argument throws NullPointerException from toUpperCase. Values loaded by a
       * lookup skip this step and keep the database's case and spacing until a getter trims them.
       */
      public void settipo(String tipo) {
		this.tipo = tipo.toUpperCase().trim();
      }

      public void setos_numero(int os_numero) {
		this.os_numero = os_numero;
      }

      public void setordem_nr(int ordem_nr) {
		this.ordem_nr = ordem_nr;
      }

      public void setatualizado(String atualizado) {
		this.atualizado = atualizado.toUpperCase().trim();
      }

      public void setquantidade(BigDecimal quantidade) {
		this.quantidade = quantidade;
      }

      public void setcod_produto(String cod_produto) {
		this.cod_produto = cod_produto.toUpperCase().trim();
      }

      public void setfalso_produto(String falso_produto) {
		this.falso_produto = falso_produto.toUpperCase().trim();
      }

      public void setvalor_unitario(BigDecimal valor_unitario) {
		this.valor_unitario = valor_unitario;
      }

      public void setvalor_icms(BigDecimal valor_icms) {
		this.valor_icms = valor_icms;
      }

      /**
       * Unlike the other setters, this one derives valor from its two arguments. It multiplies
       * them and cuts the product to two decimals toward zero. For example, 3.335 × 3 = 10.005
       * becomes 10.00, and -3.335 × 3 becomes -10.00. The arguments are not stored into
       * valor_unitario or quantidade, so those still need their own setters. A null argument
       * throws NullPointerException.
       */
      public void setvalor(BigDecimal valorUnitario,BigDecimal Quantidade ) {
		this.valor = valorUnitario.multiply(Quantidade).setScale(2,RoundingMode.DOWN);
      }

      public void setvalor_trib(BigDecimal valor_trib) {
		this.valor_trib = valor_trib;
      }

      public void setvalor_ntrib(BigDecimal valor_ntrib) {
		this.valor_ntrib = valor_ntrib;
      }

      public void setvalor_medio(BigDecimal valor_medio) {
		this.valor_medio = valor_medio;
      }

      public void setvalor_diferido(BigDecimal valor_diferido) {
		this.valor_diferido = valor_diferido;
      }

      public void setvalor_base_sub(BigDecimal valor_base_sub) {
		this.valor_base_sub = valor_base_sub;
      }

      public void setvalor_icms_sub(BigDecimal valor_icms_sub) {
		this.valor_icms_sub = valor_icms_sub;
      }

      public void setaliq_icms(BigDecimal aliq_icms) {
		this.aliq_icms = aliq_icms;
      }

      public void setaliq_ipi(BigDecimal aliq_ipi) {
		this.aliq_ipi = aliq_ipi;
      }

      public void setvalor_dolar(BigDecimal valor_dolar) {
		this.valor_dolar = valor_dolar;
      }

      public void setvalor_dolar_uni(BigDecimal valor_dolar_uni) {
		this.valor_dolar_uni = valor_dolar_uni;
      }

      public void setfalso_unitario(BigDecimal falso_unitario) {
		this.falso_unitario = falso_unitario;
      }

      public void setvalor_desconto(BigDecimal valor_desconto) {
		this.valor_desconto = valor_desconto;
      }

      public void setperc_desconto(BigDecimal perc_desconto) {
		this.perc_desconto = perc_desconto;
      }

      public void setvalor_liquido(BigDecimal valor_liquido) {
		this.valor_liquido = valor_liquido;
      }

      public void setvalor_ipi(BigDecimal valor_ipi) {
		this.valor_ipi = valor_ipi;
      }

      /**
       * formato 1 selects Validacao.formato_usuario_data, and any other value, such as 0 or 2,
       * selects formato_postgres_data. dt_estoque itself is stored unchanged either way.
       */
      public void setdt_estoque(Date dt_estoque, int formato) {
		this.dt_estoque = dt_estoque;
	      if  (formato == 1)
	        {
	         this.dataFormatada = Validacao.formato_usuario_data.format(this.dt_estoque);
	        }
	      else
	        {
	         this.dataFormatada = Validacao.formato_postgres_data.format(this.dt_estoque);
	        }
        }
      
      //  Verificação de dados 
      
      public int verificacod_empresa (int cod_empresa)		
	    {
	    	// The argument is overwritten before it is read, so only the stored cod_empresa
	    	// decides the result. 0 means valid and 1 means invalid. For example, cod_empresa 7
	    	// gives 0 with no dialog, while 0 or -3 shows the dialog and gives 1.
	    	int valorAtual = this.getcod_empresa();
	    	if (valorAtual > 0 )
	    	{
	    		cod_empresa  = 0;
	    	}
	    	else
	    	{	
	    	 JOptionPane.showMessageDialog(null," Campo  empresa Irregular","Operador",JOptionPane.ERROR_MESSAGE);
	    	 cod_empresa  = 1;
	    	}
	    	
	    	return cod_empresa;
	    }	

   
      
	  /**
	   * Same rule as verificacod_empresa, applied to os_numero: a positive value gives 0, and zero
	   * or a negative value shows the dialog and gives 1.
	   */
	  public int verificaos_numero (int os_numero)		
	    {
	    	int valorAtual = this.getos_numero();
	    	if (valorAtual > 0 )
	    	{
	    		os_numero  = 0;
	    	}
	    	else
	    	{	
	    	 JOptionPane.showMessageDialog(null," Campo os_numero Irregular","Operador",JOptionPane.ERROR_MESSAGE);
	    	 os_numero  = 1;
	    	}
	    	
	    	return os_numero;
	    }	

	  public int verificaquantidade(int resultado)
	   {

	      BigDecimal valorAtual = this.getquantidade();

	      Double valorNumerico = 0.0;   

	      // A null quantity is counted as 0.0, so it also falls into the invalid branch below and
	      // shows the dialog. Setting resultado here has no lasting effect, because the if/else
	      // below always assigns it again.
	      if (valorAtual == null)
	      {  
	    	  valorNumerico = 0.0;   
	    	  resultado = 1; 
	      }   
	      else
	      {
	        valorNumerico = valorAtual.doubleValue();
	      }	   

	      // The test runs on the double value, so any positive amount passes. For example, 0.001
	      // gives 0, while 0 or -2 shows "Informe a Quantidade" and gives 1.
	      if (valorNumerico > 0.0)    
	      {   
	        resultado  = 0;  
	      }   
	    	else
	      {
	    	resultado  = 1;  // numero invalido! 
	        JOptionPane.showMessageDialog(null,"Informe a Quantidade ","Operador",JOptionPane.ERROR_MESSAGE);
	        
	      }   
	       return resultado;
	    	
	   }	

	  /**
	   * The int parameter only carries the result. The check uses the trimmed getter, so a code
	   * made of spaces alone counts as empty, shows the dialog and returns 1. Any other code
	   * returns 0.
	   */
	  public int verificacod_produto (int cod_produto)		
	    
	    {
	    	String codigo = this.getcod_produto();
	    	if (codigo.equals(""))
	    	{
		    	  JOptionPane.showMessageDialog(null,"Informe Codigo Produto","Operador",JOptionPane.ERROR_MESSAGE);
		    	  cod_produto  = 1;
	    	}
	    	    	
	    	else
	    	{	
	    		cod_produto = 0;
	    	}
	    	
	    	return cod_produto;
	    }	

	  /**
	   * Same rule as verificaquantidade, applied to valor_unitario: null, zero or negative shows
	   * "Informe Valor Unitário" and gives 1, and a positive value gives 0.
	   */
	  public int verificavalor_unitario(int resultado)
	   {

	      BigDecimal valorAtual = this.getvalor_unitario();

	      Double valorNumerico = 0.0;   

	      if (valorAtual == null)
	      {  
	    	  valorNumerico = 0.0;   
	    	  resultado = 1; 
	      }   
	      else
	      {
	        valorNumerico = valorAtual.doubleValue();
	      }	   

	      if (valorNumerico > 0.0)    
	      {   
	        resultado  = 0;  
	      }   
	    	else
	      {
	    	resultado  = 1;  // numero invalido! 
	        JOptionPane.showMessageDialog(null,"Informe Valor Unitário ","Operador",JOptionPane.ERROR_MESSAGE);
	        
	      }   
	       return resultado;
	    	
	   }	

  
      
      /**
       * Upper-cases the argument but does not trim it, unlike the other String setters. A null
       * argument throws NullPointerException.
       */
      public void setstatusScemov(String statusScemov) {
        this.statusScemov = statusScemov.toUpperCase() ;
      }
      
      
      public void setRetornoBancoScemov(int RetornoBancoScemov) {
    	this.RetornoBancoScemov = RetornoBancoScemov;
      }
      

  
    
    /**
     * Rewrites the row matched by the four-part key with the current field values, in every column
     * except ordem_nr. String columns go through placeholders. Numeric and date columns are
     * written as quoted literals built from each value's toString text.
     */
    public void AlterarScemov()
    {	
      // > Conexão banco de dados
      
      Connection con = Conexao.obterConexao();
      
      this.RetornoBancoScemov = 0;      
      String q = "";
      
      
      q = q + " update  scemov  ";

      // The key columns are set to the same values that the where clause matches. So this update
      // changes only the other columns and cannot move a row to another key.
      q = q + " set  cod_empresa = '" + cod_empresa + "'," ;
      q = q + " tipo = ?," ;
      q = q + " os_numero = '" + os_numero + "'," ;
      q = q + " atualizado = ?," ;
      q = q + " quantidade = '" + quantidade + "'," ;
      q = q + " cod_produto = ?," ;
      q = q + " falso_produto = ?," ;
      q = q + " valor_unitario = '" + valor_unitario + "'," ;
      q = q + " valor_icms = '" + valor_icms + "'," ;
      q = q + " valor = '" + valor + "'," ;
      q = q + " valor_trib = '" + valor_trib + "'," ;
      q = q + " valor_ntrib = '" + valor_ntrib + "'," ;
      q = q + " valor_medio = '" + valor_medio + "'," ;
      q = q + " valor_diferido = '" + valor_diferido + "'," ;
      q = q + " valor_base_sub = '" + valor_base_sub + "'," ;
      q = q + " valor_icms_sub = '" + valor_icms_sub + "'," ;
      q = q + " aliq_icms = '" + aliq_icms + "'," ;
      q = q + " aliq_ipi = '" + aliq_ipi + "'," ;
      q = q + " valor_dolar = '" + valor_dolar + "'," ;
      q = q + " valor_dolar_uni = '" + valor_dolar_uni + "'," ;
      q = q + " falso_unitario = '" + falso_unitario + "'," ;
      q = q + " valor_desconto = '" + valor_desconto + "'," ;
      q = q + " perc_desconto = '" + perc_desconto + "'," ;
      q = q + " valor_liquido = '" + valor_liquido + "'," ;
      q = q + " valor_ipi = '" + valor_ipi + "'," ;
      // Written through Date.toString, so the text depends on the concrete class. A java.sql.Date
      // loaded by a lookup prints as yyyy-mm-dd.
      q = q + " dt_estoque = '" + dt_estoque + "'" ;

      q = q + " where cod_empresa='" + cod_empresa + "'";
      q = q + " and tipo=?";
      q = q + " and os_numero='" + os_numero + "'";
      q = q + " and cod_produto=?";
      

      try {
		
    	 // Placeholders are numbered in text order: 1 tipo, 2 atualizado, 3 cod_produto and 4
    	 // falso_produto in the set list, then 5 tipo and 6 cod_produto in the where clause.
    	 // Adding a ? anywhere shifts every later index.
    	 PreparedStatement st = con.prepareStatement(q);
    	 st.setString(1, tipo);
    	 st.setString(2, atualizado);
    	 st.setString(3, cod_produto);
    	 st.setString(4, falso_produto);
    	 st.setString(5, tipo);
    	 st.setString(6, cod_produto);

         // The count of changed rows is not read, so the flag becomes 1 once the statement runs,
         // whether it matched one row or none.
         st.executeUpdate();

         
         this.statusScemov = "Registro Incluido ";
         
         this.RetornoBancoScemov = 1;
         
         st.close();
         con.close();

       } catch (SQLException e1) {

             // On a failure the driver message is shown in the dialog, the flag stays at the 0 set
             // on entry and statusScemov keeps its earlier text.
             javax.swing.JOptionPane.showMessageDialog(null,"Scemov - erro 1, falha na conexão ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
         
        } catch (Exception e2) {
          
             javax.swing.JOptionPane.showMessageDialog(null,"Scemov - erro 2, falha na conexão ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      
        }    
        
     }
    
    
    /**
     * Inserts one row holding all 27 columns from the fields. The column list and the values list
     * pair up by position, so both must change together. valor goes in as stored, so call setvalor
     * beforehand if it should be derived from price and quantity.
     */
    public void IncluirScemov()
    {	
      // > Conexão banco de dados
      
      Connection con = Conexao.obterConexao();
      
      this.RetornoBancoScemov = 0;      
      String q = "";
      
      
      q = q + " insert into scemov (";
      q = q + "cod_empresa,";
      q = q + "tipo,";
      q = q + "os_numero,";
      q = q + "ordem_nr,";
      q = q + "atualizado,";
      q = q + "quantidade,";
      q = q + "cod_produto,";
      q = q + "falso_produto,";
      q = q + "valor_unitario,";
      q = q + "valor_icms,";
      q = q + "valor,";
      q = q + "valor_trib,";
      q = q + "valor_ntrib,";
      q = q + "valor_medio,";
      q = q + "valor_diferido,";
      q = q + "valor_base_sub,";
      q = q + "valor_icms_sub,";
      q = q + "aliq_icms,";
      q = q + "aliq_ipi,";
      q = q + "valor_dolar,";
      q = q + "valor_dolar_uni,";
      q = q + "falso_unitario,";
      q = q + "valor_desconto,";
      q = q + "perc_desconto,";
      q = q + "valor_liquido,";
      q = q + "valor_ipi,";
      q = q + "dt_estoque";
      q = q + ")   values   ("; 
      // In the values list, cod_empresa, os_numero, ordem_nr and every numeric column are quoted
      // literals. Only tipo, atualizado, cod_produto and falso_produto are placeholders, in that
      // order.
      q = q + "'" + cod_empresa + "'" + "," ;      
      q = q + "?" + "," ;      
      q = q + "'" + os_numero + "'" + "," ;      
      q = q + "'" + ordem_nr + "'" + "," ;      
      q = q + "?" + "," ;      
      q = q + "'" + quantidade + "'" + "," ;      
      q = q + "?" + "," ;      
      q = q + "?" + "," ;      
      q = q + "'" + valor_unitario + "'" + "," ;      
      q = q + "'" + valor_icms + "'" + "," ;      
      q = q + "'" + valor + "'" + "," ;      
      q = q + "'" + valor_trib + "'" + "," ;      
      q = q + "'" + valor_ntrib + "'" + "," ;      
      q = q + "'" + valor_medio + "'" + "," ;      
      q = q + "'" + valor_diferido + "'" + "," ;      
      q = q + "'" + valor_base_sub + "'" + "," ;      
      q = q + "'" + valor_icms_sub + "'" + "," ;      
      q = q + "'" + aliq_icms + "'" + "," ;      
      q = q + "'" + aliq_ipi + "'" + "," ;      
      q = q + "'" + valor_dolar + "'" + "," ;      
      q = q + "'" + valor_dolar_uni + "'" + "," ;      
      q = q + "'" + falso_unitario + "'" + "," ;      
      q = q + "'" + valor_desconto + "'" + "," ;      
      q = q + "'" + perc_desconto + "'" + "," ;      
      q = q + "'" + valor_liquido + "'" + "," ;      
      q = q + "'" + valor_ipi + "'" + "," ;      
      q = q + "'" + dt_estoque + "'" ;      
      q = q + ")";
      

      
      try {
		
    	 // Placeholders are numbered 1 tipo, 2 atualizado, 3 cod_produto, 4 falso_produto,
    	 // following the order of the ? marks in the values list.
    	 PreparedStatement st = con.prepareStatement(q);
    	 st.setString(1, tipo);
    	 st.setString(2, atualizado);
    	 st.setString(3, cod_produto);
    	 st.setString(4, falso_produto);

         // If the database rejects the row, the SQLException lands in the first catch, the dialog
         // shows "erro 3" with the driver text, and the flag stays 0.
         st.executeUpdate();

         this.statusScemov = "Inclusao com sucesso!";
         
         this.RetornoBancoScemov = 1;
         
         st.close();
         con.close();

       } catch (SQLException e3) {

             javax.swing.JOptionPane.showMessageDialog(null,"Scemov - erro 3, falha na conexão ! \n" + e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
         
        } catch (Exception e4) {
          
             javax.swing.JOptionPane.showMessageDialog(null,"Scemov - erro 4, falha na conexão ! \n" + e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      
        }	    	 
      
	     }
    
    
    /**
     * Calls the database function atualiza_scemat_saida with cod_produto and quantidade through a
     * select. The stock change it makes is done inside the database. IncluirScemovConsumo calls
     * this method only after its insert and note update counted a row.
     */
    public void AtualizaConsumoProdutos()
    {	
        // > Conexão banco de dados
        
        Connection con = Conexao.obterConexao();
        
        this.RetornoBancoScemov = 0;      
        String q = "";
        

        q = q + " select atualiza_scemat_saida ( " ; 
		q = q + "?" + "," ;      
	    // quantidade is embedded as a quoted literal, and the statement text ends with its own
	    // semicolon. The value passed is whatever the field holds at call time.
	    q = q + "'" + quantidade + "'" +  ");" ;


        
        
        try {
  		
      	 PreparedStatement st = con.prepareStatement(q);
      	 st.setString(1, cod_produto);
      	 ResultSet rs = st.executeQuery();
      	 
      	 // The returned columns are not read. Any returned row sets the flag to 1, and an empty
      	 // result leaves it at 0.
      	 while (rs.next()) {
      		 
               this.RetornoBancoScemov = 1;
                }

           st.close();
           con.close();
           rs.close();

         } catch (SQLException e5) {

               javax.swing.JOptionPane.showMessageDialog(null,"Scemov - erro 5, falha na conexão ! \n" + e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
           
          } catch (Exception e6) {
            
               javax.swing.JOptionPane.showMessageDialog(null,"Scemov - erro 6, falha na conexão ! \n" + e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        
          }
    
       }
    
    /**
     * Adds a consumption row for tipo 71 in one statement with two parts. The first is
     * an INSERT ... SELECT that takes ordem_nr and the unit price from the database. The second is
     * an UPDATE that adds the new row's valor to scenota and counts one more item. The insert
     * yields no row when scemat.quantidade is below the requested quantidade, and then the update
     * finds nothing to add.
     */
    public void IncluirScemovConsumo()
    {	
      // > Conexão banco de dados
      
      Connection con = Conexao.obterConexao();
      
      this.RetornoBancoScemov = 0;      
      String q = "";
      
      
      q = q + " with novo as ( insert into scemov (";
      q = q + "cod_empresa,";
      q = q + "tipo,";
      q = q + "os_numero,";
      q = q + "ordem_nr,";
      q = q + "quantidade,";
      q = q + "cod_produto,";
      q = q + "dt_estoque,";
      q = q + "valor_unitario,";
      q = q + "valor";
      
      q = q + ")    ( select "; 
      
      q = q + "'" + cod_empresa + "'" + "," ;      
      q = q + "?" + "," ;      
      q = q + "'" + os_numero + "'" + "," ;      
      
      // The new row's ordem_nr is the note's item_material plus one, and the update below raises
      // item_material by one. For example, with item_material 4 the row gets ordem_nr 5 and the
      // note ends with item_material 5.
      q = q + "(scenota.item_material + 1)," ;      
      q = q + "'" + quantidade + "'" + "," ;
      q = q + "?" + "," ;      
      q = q + "'" + dt_estoque + "'" + "," ;      
      // The unit price and valor come from the database, from the joined rows'
      // valor_unitario_atual times quantidade, so the fields valor_unitario and valor are not
      // read. setvalor's two-decimal truncation does not apply here either. For example, 12.50 × 3
      // stores 37.50.
      q = q + " valor_unitario_atual  ," ;      
      q = q + "  ( valor_unitario_atual * " ;      
      q = q + "'" + quantidade + "'" + ")" ;
      
      
      q = q + " from scemat   ";
	  // The join pins scenota to tipo '71' for this company and os_numero, whatever tipo holds. If
	  // no such scenota row exists, the select yields no row and nothing is inserted.
	  q = q + " INNER JOIN scenota  ON ((scenota.cod_empresa  = '" + cod_empresa  + "')";
	  q = q + " and (scenota.tipo = '71' )";
	  q = q + " and (scenota.os_numero  = '" +  os_numero  + "'" + ") )";

      q = q + " where cod_produto = ?";
      q = q + " and scemat.quantidade >= '" + quantidade + "')" ;
      // returning passes the inserted row's key and valor on as the set named novo, and the update
      // below reads that set.
      q = q + " returning cod_empresa, tipo, os_numero, cod_produto, valor )" ;

      
      // The total is increased by the valor of the row just inserted only. Rows this product
      // already had in the note are not added again.
      q = q + " update scenota set total_produtos  =  total_produtos + scemov.valor,";
      // For example, total_produtos 100.00 and item_material 4, with a new row whose valor is
      // 37.50, become 137.50 and 5.
      q = q + " item_material = item_material + 1 ";
      q = q + " from novo scemov   ";
      q = q + " where scemov.cod_empresa  = '" + cod_empresa + "'";
      // The update only matches when the inserted row's tipo is '71'. With any other tipo the row
      // is still inserted, carrying that tipo, but the note is left unchanged, executeUpdate
      // returns 0 and the stock function is not called.
      q = q + " and scemov.tipo = '71' " ;
      q = q + " and scemov.os_numero  = '" + os_numero + "'";
      q = q + " and scenota.cod_empresa = scemov.cod_empresa ";
      q = q + " and scenota.tipo = scemov.tipo ";
      q = q + " and scenota.os_numero = scemov.os_numero ";
      q = q + " and cod_produto = ?" ;
      
  

      
      try {
		
    	 // The placeholders run across both parts in text order. 1 is tipo in the insert
    	 // values, 2 is cod_produto in the insert values, 3 is cod_produto in the insert filter,
    	 // and 4 is cod_produto in the update filter. Adding a placeholder shifts every later
    	 // index.
    	 PreparedStatement st = con.prepareStatement(q);
    	 st.setString(1, tipo);
    	 st.setString(2, cod_produto);
    	 st.setString(3, cod_produto);
    	 st.setString(4, cod_produto);

         // The update counts the note row only when the stock guard let the insert through; then
         // the stock is lowered too. Otherwise nothing changed and the flag stays 0.
         if (st.executeUpdate() > 0) {
         this.statusScemov = "Inclusao com sucesso!";
         
         this.RetornoBancoScemov = 1;
         // AtualizaConsumoProdutos opens its own connection and resets the flag to 0. After this
         // call the flag reports only whether the stock function returned a row.
         AtualizaConsumoProdutos();
         }
         st.close();
         con.close();

       } catch (SQLException e3) {

             javax.swing.JOptionPane.showMessageDialog(null,"Scemov - erro 3, falha na conexão ! \n" + e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
         
        } catch (Exception e4) {
          
             javax.swing.JOptionPane.showMessageDialog(null,"Scemov - erro 4, falha na conexão ! \n" + e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      
        }	    	 
      
	     }
    
    
    /**
     * Looks up the row by the four-part key and copies every column into the fields. With no match
     * the fields keep their values and the flag stays 0. With several matches the loop ends
     * holding the last row returned.
     */
    public void BuscarScemov()       
    {
  	   // > Conexão banco de dados
  	
  	   Connection con = Conexao.obterConexao();
  	   this.RetornoBancoScemov = 0;
  	   
  	   String q = "";
       q = q + " Select  ";
       q = q + "cod_empresa,";
       q = q + "tipo,";
       q = q + "os_numero,";
       q = q + "ordem_nr,";
       q = q + "atualizado,";
       q = q + "quantidade,";
       q = q + "cod_produto,";
       q = q + "falso_produto,";
       q = q + "valor_unitario,";
       q = q + "valor_icms,";
       q = q + "valor,";
       q = q + "valor_trib,";
       q = q + "valor_ntrib,";
       q = q + "valor_medio,";
       q = q + "valor_diferido,";
       q = q + "valor_base_sub,";
       q = q + "valor_icms_sub,";
       q = q + "aliq_icms,";
       q = q + "aliq_ipi,";
       q = q + "valor_dolar,";
       q = q + "valor_dolar_uni,";
       q = q + "falso_unitario,";
       q = q + "valor_desconto,";
       q = q + "perc_desconto,";
       q = q + "valor_liquido,";
       q = q + "valor_ipi,";
       q = q + "dt_estoque";
       
       q = q + "   from  scemov  ";
       q = q + "  where cod_empresa='" + cod_empresa + "'";
       q = q + " and tipo=?";
       q = q + " and os_numero='" + os_numero + "'";
       q = q + " and cod_produto=?";

               
       try {
  			
         PreparedStatement st = con.prepareStatement(q);
         // Placeholder 1 is tipo and 2 is cod_produto. The other key parts are quoted literals.
         st.setString(1, tipo);
         st.setString(2, cod_produto);

         ResultSet rs = st.executeQuery();

         while (rs.next()) {
        	   

			// Column indexes 1 to 27 follow the order of the select list, so both must change
			// together. Following JDBC, getInt returns 0 for a null column, while getString,
			// getBigDecimal and getDate return null.
			this.cod_empresa  = rs.getInt(1) ;
			this.tipo  = rs.getString(2) ;
			this.os_numero  = rs.getInt(3) ;
			this.ordem_nr  = rs.getInt(4) ;
			this.atualizado  = rs.getString(5) ;
			this.quantidade  = rs.getBigDecimal(6) ;
			this.cod_produto  = rs.getString(7) ;
			this.falso_produto  = rs.getString(8) ;
			this.valor_unitario  = rs.getBigDecimal(9) ;
			this.valor_icms  = rs.getBigDecimal(10) ;
			this.valor  = rs.getBigDecimal(11) ;
			this.valor_trib  = rs.getBigDecimal(12) ;
			this.valor_ntrib  = rs.getBigDecimal(13) ;
			this.valor_medio  = rs.getBigDecimal(14) ;
			this.valor_diferido  = rs.getBigDecimal(15) ;
			this.valor_base_sub  = rs.getBigDecimal(16) ;
			this.valor_icms_sub  = rs.getBigDecimal(17) ;
			this.aliq_icms  = rs.getBigDecimal(18) ;
			this.aliq_ipi  = rs.getBigDecimal(19) ;
			this.valor_dolar  = rs.getBigDecimal(20) ;
			this.valor_dolar_uni  = rs.getBigDecimal(21) ;
			this.falso_unitario  = rs.getBigDecimal(22) ;
			this.valor_desconto  = rs.getBigDecimal(23) ;
			this.perc_desconto  = rs.getBigDecimal(24) ;
			this.valor_liquido  = rs.getBigDecimal(25) ;
			this.valor_ipi  = rs.getBigDecimal(26) ;
			this.dt_estoque  = rs.getDate(27) ;
            
             this.statusScemov = "Registro Ativo !";
             this.RetornoBancoScemov = 1;               
                 }

               st.close();
               con.close();
               rs.close();

             } catch (SQLException e5) {

                   javax.swing.JOptionPane.showMessageDialog(null,"Scemov - erro 5, falha na conexão ! \n" + e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
               
              } catch (Exception e6) {
                     
                   javax.swing.JOptionPane.showMessageDialog(null,"Scemov - erro 6, falha na conexão ! \n" + e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
                                     
            
              }
        }
    
    
    /**
     * Removes the rows matching the four-part key. The scenota totals and the stock are not
     * changed here; deleteScemovConsumo and ExcluiMovimentoSaidaConsumo handle those.
     */
    public void deleteScemov()       
    {
  	   // > Conexão banco de dados
  	
  	   Connection con = Conexao.obterConexao();
  	   this.RetornoBancoScemov = 0;
  	   
  	   String q = "";
  	   
  	   
         q = q + " delete  ";
       q = q + " from  scemov  ";

       q = q + " where cod_empresa='" + cod_empresa + "'";
       q = q + " and tipo=?";
       q = q + " and os_numero='" + os_numero + "'";
       q = q + " and cod_produto=?";
  	   
       try {
  			
         PreparedStatement st = con.prepareStatement(q);
         st.setString(1, tipo);
         st.setString(2, cod_produto);

         // The count of removed rows is not read, so the flag becomes 1 even when no row matched.
         st.executeUpdate();

             this.statusScemov = "Registro Excluido!";
             this.RetornoBancoScemov = 1;               
                 

               st.close();
               con.close();

             } catch (SQLException e7) {

                   javax.swing.JOptionPane.showMessageDialog(null,"Scemov - erro 7, falha na conexão ! \n" + e7.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
               
              } catch (Exception e8) {
                     
                   javax.swing.JOptionPane.showMessageDialog(null,"Scemov - erro 8, falha na conexão ! \n" + e8.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
                                     
           
              }   
        }
    
    /**
     * Calls the database function atualiza_scemat_exclusao with cod_produto and quantidade. Only
     * when it returns a row does deleteScemovConsumo take the row out of the note. The stock step
     * comes before the deletion.
     */
    public void ExcluiMovimentoSaidaConsumo()
    {	
        // > Conexão banco de dados
        
        Connection con = Conexao.obterConexao();
        
        this.RetornoBancoScemov = 0;      
        String q = "";
        

        // quantidade is passed as whatever the field holds at call time, embedded as a quoted
        // literal.
        q = q + " select atualiza_scemat_exclusao ( " ; 
		q = q + "?" + "," ;      
	    q = q + "'" + quantidade + "'" +  ");" ;


        
        
        try {
  		
      	 PreparedStatement st = con.prepareStatement(q);
      	 st.setString(1, cod_produto);
      	 ResultSet rs = st.executeQuery();
      	 
      	 // Each returned row starts one deletion. If the function returns several rows, the later
      	 // runs find no scemov row left, so they change neither the note nor the table.
      	 while (rs.next()) {
      		 
               // deleteScemovConsumo opens its own second connection while this one still holds
               // the result set. It resets the flag to 0 and sets it to 1 again itself.
               this.RetornoBancoScemov = 1;
               deleteScemovConsumo();
                }

        st.close();
        con.close();
        rs.close();

         } catch (SQLException e5) {

               javax.swing.JOptionPane.showMessageDialog(null,"Scemov - erro 5, falha na conexão ! \n" + e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
           
          } catch (Exception e6) {
            
               javax.swing.JOptionPane.showMessageDialog(null,"Scemov - erro 6, falha na conexão ! \n" + e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        
          }
    
       }
    
    /**
     * Sends two statements in one call: first it takes the row's valor off scenota.total_produtos
     * and one off item_material, then it deletes the row. The update must come first, because it
     * reads scemov.valor from the row still present. The other way round, the join finds nothing
     * and the totals stay.
     */
    public void deleteScemovConsumo()       
    {
  	   // > Conexão banco de dados
  	
  	   Connection con = Conexao.obterConexao();
  	   this.RetornoBancoScemov = 0;
  	   
  	   String q = "";
  	   
		// For example, total_produtos 137.50 and item_material 5, with a row whose valor is 37.50,
		// become 100.00 and 4. This is the reverse of the step in IncluirScemovConsumo.
		q = q + " update scenota set total_produtos  =  total_produtos - scemov.valor,";
		q = q + " item_material = item_material - 1 ";
		q = q + " from scemov   ";
	    q = q + " where scemov.cod_empresa  = '" + cod_empresa + "'";
	    q = q + " and scemov.tipo = '71' " ;
	    q = q + " and scemov.os_numero  = '" + os_numero + "'";
	    q = q + " and scenota.cod_empresa = scemov.cod_empresa ";
	    q = q + " and scenota.tipo = scemov.tipo ";
	    q = q + " and scenota.os_numero = scemov.os_numero ";
  	    // The update matches only note rows of tipo '71', while the delete below uses the tipo
  	    // field. With another tipo the row is deleted and the note is left untouched.
  	    q = q + " and cod_produto = ?;" ;
  	   
  	    // Placeholder order runs across both statements: 1 cod_produto in the update, then 2 tipo
  	    // and 3 cod_produto in the delete.
  	    q = q + " delete  ";
  	    q = q + " from  scemov  ";
      q = q + " where cod_empresa='" + cod_empresa + "'";
      q = q + " and tipo=?";
      q = q + " and os_numero='" + os_numero + "'";
      q = q + " and cod_produto=?";
      
  	   
        try {
   			
          // The flag becomes 1 after the two statements run, whether or not either of them matched
          // a row.
          PreparedStatement st = con.prepareStatement(q);
          st.setString(1, cod_produto);
          st.setString(2, tipo);
          st.setString(3, cod_produto);

          st.executeUpdate();

              this.statusScemov = "Registro Excluido!";
              this.RetornoBancoScemov = 1;               
                  

                st.close();
                con.close();

              } catch (SQLException e7) {

                    javax.swing.JOptionPane.showMessageDialog(null,"Scemov - erro 7, falha na conexão ! \n" + e7.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
                
               } catch (Exception e8) {
                      
                    javax.swing.JOptionPane.showMessageDialog(null,"Scemov - erro 8, falha na conexão ! \n" + e8.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
                                      
            
               }   
    }
    
    /**
     * Loads the row with the lowest ordem_nr in the cod_empresa, tipo, os_numero group, ignoring
     * cod_produto. For example, with ordem_nr 1, 2 and 5 it loads the row with ordem_nr 1. With an
     * empty group the fields stay as they were and the flag stays 0.
     */
    public void InicioarquivoScemov()
    {
   	   // > Conexão banco de dados
   	
   	   Connection con = Conexao.obterConexao();
   	   this.RetornoBancoScemov = 0;
   	   
   	   String q = "";
        q = q + " Select  ";
        q = q + "cod_empresa,";
        q = q + "tipo,";
        q = q + "os_numero,";
        q = q + "ordem_nr,";
        q = q + "atualizado,";
        q = q + "quantidade,";
        q = q + "cod_produto,";
        q = q + "falso_produto,";
        q = q + "valor_unitario,";
        q = q + "valor_icms,";
        q = q + "valor,";
        q = q + "valor_trib,";
        q = q + "valor_ntrib,";
        q = q + "valor_medio,";
        q = q + "valor_diferido,";
        q = q + "valor_base_sub,";
        q = q + "valor_icms_sub,";
        q = q + "aliq_icms,";
        q = q + "aliq_ipi,";
        q = q + "valor_dolar,";
        q = q + "valor_dolar_uni,";
        q = q + "falso_unitario,";
        q = q + "valor_desconto,";
        q = q + "perc_desconto,";
        q = q + "valor_liquido,";
        q = q + "valor_ipi,";
        q = q + "dt_estoque";
        
        q = q + "   from  scemov  ";

        q = q + " where cod_empresa='" + cod_empresa + "'";
        q = q + " and tipo=?";
        q = q + " and os_numero='" + os_numero + "'";
   	   
		// If two rows share the lowest ordem_nr, the database decides which of them comes first.
		q = q + " order by ordem_nr";
		q = q + " offset 0 limit 1 ";
   	   
        try {
   			
          // The scroll-insensitive type lets the code call rs.first(). A default forward-only
          // result set rejects first() with an SQLException.
          PreparedStatement st = con.prepareStatement(q, ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_UPDATABLE);
          st.setString(1, tipo);

          ResultSet rs = st.executeQuery();

          // first() returns false on an empty result, so the fields are not touched and the flag
          // stays 0.
          if (rs.first()) {            	
         	   

 			this.cod_empresa  = rs.getInt(1) ;
 			this.tipo  = rs.getString(2) ;
 			this.os_numero  = rs.getInt(3) ;
 			this.ordem_nr  = rs.getInt(4) ;
 			this.atualizado  = rs.getString(5) ;
 			this.quantidade  = rs.getBigDecimal(6) ;
 			this.cod_produto  = rs.getString(7) ;
 			this.falso_produto  = rs.getString(8) ;
 			this.valor_unitario  = rs.getBigDecimal(9) ;
 			this.valor_icms  = rs.getBigDecimal(10) ;
 			this.valor  = rs.getBigDecimal(11) ;
 			this.valor_trib  = rs.getBigDecimal(12) ;
 			this.valor_ntrib  = rs.getBigDecimal(13) ;
 			this.valor_medio  = rs.getBigDecimal(14) ;
 			this.valor_diferido  = rs.getBigDecimal(15) ;
 			this.valor_base_sub  = rs.getBigDecimal(16) ;
 			this.valor_icms_sub  = rs.getBigDecimal(17) ;
 			this.aliq_icms  = rs.getBigDecimal(18) ;
 			this.aliq_ipi  = rs.getBigDecimal(19) ;
 			this.valor_dolar  = rs.getBigDecimal(20) ;
 			this.valor_dolar_uni  = rs.getBigDecimal(21) ;
 			this.falso_unitario  = rs.getBigDecimal(22) ;
 			this.valor_desconto  = rs.getBigDecimal(23) ;
 			this.perc_desconto  = rs.getBigDecimal(24) ;
 			this.valor_liquido  = rs.getBigDecimal(25) ;
 			this.valor_ipi  = rs.getBigDecimal(26) ;
 			this.dt_estoque  = rs.getDate(27) ;
             
              this.statusScemov = "Registro Ativo !";
              this.RetornoBancoScemov = 1;               
                  
          }
                
         st.close();  
         con.close();
         rs.close();
         
         } catch (SQLException e9) {

               javax.swing.JOptionPane.showMessageDialog(null,"Scemov - erro 9, falha na conexão ! \n" + e9.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
           
          } catch (Exception e10) {
                 
               javax.swing.JOptionPane.showMessageDialog(null,"Scemov - erro 10, falha na conexão ! \n" + e10.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
                                 
        
          }
   	}
	
		
	/**
	 * Loads the row with the highest ordem_nr in the cod_empresa, tipo, os_numero group. With
	 * ordem_nr 1, 2 and 5, it loads the row with ordem_nr 5.
	 */
	public void FimarquivoScemov()
    {
   	   // > Conexão banco de dados
   	
   	   Connection con = Conexao.obterConexao();
   	   this.RetornoBancoScemov = 0;
   	   
   	   String q = "";
        q = q + " Select  ";
        q = q + "cod_empresa,";
        q = q + "tipo,";
        q = q + "os_numero,";
        q = q + "ordem_nr,";
        q = q + "atualizado,";
        q = q + "quantidade,";
        q = q + "cod_produto,";
        q = q + "falso_produto,";
        q = q + "valor_unitario,";
        q = q + "valor_icms,";
        q = q + "valor,";
        q = q + "valor_trib,";
        q = q + "valor_ntrib,";
        q = q + "valor_medio,";
        q = q + "valor_diferido,";
        q = q + "valor_base_sub,";
        q = q + "valor_icms_sub,";
        q = q + "aliq_icms,";
        q = q + "aliq_ipi,";
        q = q + "valor_dolar,";
        q = q + "valor_dolar_uni,";
        q = q + "falso_unitario,";
        q = q + "valor_desconto,";
        q = q + "perc_desconto,";
        q = q + "valor_liquido,";
        q = q + "valor_ipi,";
        q = q + "dt_estoque";
        
        q = q + "   from  scemov  ";

        q = q + " where cod_empresa='" + cod_empresa + "'";
        q = q + " and tipo=?";
        q = q + " and os_numero='" + os_numero + "'";
   	   
		// Sorting descending and keeping one row puts the highest ordem_nr on the only row. So
		// rs.last() below lands on the same row that first() would.
		q = q + " order by ordem_nr desc";
		q = q + " offset 0 limit 1 ";
   	   
        try {
   			
          PreparedStatement st = con.prepareStatement(q, ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_UPDATABLE);
          st.setString(1, tipo);

          ResultSet rs = st.executeQuery();

          // last() needs the scrollable type requested above, and on an empty result it returns
          // false and leaves the fields unchanged.
          if (rs.last()) {            	
         	   

 			this.cod_empresa  = rs.getInt(1) ;
 			this.tipo  = rs.getString(2) ;
 			this.os_numero  = rs.getInt(3) ;
 			this.ordem_nr  = rs.getInt(4) ;
 			this.atualizado  = rs.getString(5) ;
 			this.quantidade  = rs.getBigDecimal(6) ;
 			this.cod_produto  = rs.getString(7) ;
 			this.falso_produto  = rs.getString(8) ;
 			this.valor_unitario  = rs.getBigDecimal(9) ;
 			this.valor_icms  = rs.getBigDecimal(10) ;
 			this.valor  = rs.getBigDecimal(11) ;
 			this.valor_trib  = rs.getBigDecimal(12) ;
 			this.valor_ntrib  = rs.getBigDecimal(13) ;
 			this.valor_medio  = rs.getBigDecimal(14) ;
 			this.valor_diferido  = rs.getBigDecimal(15) ;
 			this.valor_base_sub  = rs.getBigDecimal(16) ;
 			this.valor_icms_sub  = rs.getBigDecimal(17) ;
 			this.aliq_icms  = rs.getBigDecimal(18) ;
 			this.aliq_ipi  = rs.getBigDecimal(19) ;
 			this.valor_dolar  = rs.getBigDecimal(20) ;
 			this.valor_dolar_uni  = rs.getBigDecimal(21) ;
 			this.falso_unitario  = rs.getBigDecimal(22) ;
 			this.valor_desconto  = rs.getBigDecimal(23) ;
 			this.perc_desconto  = rs.getBigDecimal(24) ;
 			this.valor_liquido  = rs.getBigDecimal(25) ;
 			this.valor_ipi  = rs.getBigDecimal(26) ;
 			this.dt_estoque  = rs.getDate(27) ;
             
              this.statusScemov = "Registro Ativo !";
              this.RetornoBancoScemov = 1;  
                  
          }
                
         st.close();  
         con.close();
         rs.close();
         
         } catch (SQLException e11) {

               javax.swing.JOptionPane.showMessageDialog(null,"Scemov - erro 11, falha na conexão ! \n" + e11.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
           
          } catch (Exception e12) {
                 
               javax.swing.JOptionPane.showMessageDialog(null,"Scemov - erro 12, falha na conexão ! \n" + e12.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
                                 
        
          }
   	}

   /**
    * Sorts ascending and keeps one row, so it loads the lowest ordem_nr in the group, the same row
    * as InicioarquivoScemov. With ordem_nr 1, 2 and 5, it loads ordem_nr 1.
    */
   public void BuscarMaiorScemov()
    {
  	   // > Conexão banco de dados
  	
  	   Connection con = Conexao.obterConexao();
  	   this.RetornoBancoScemov = 0;
  	   
  	   String q = "";
       q = q + " Select  ";
       q = q + "cod_empresa,";
       q = q + "tipo,";
       q = q + "os_numero,";
       q = q + "ordem_nr,";
       q = q + "atualizado,";
       q = q + "quantidade,";
       q = q + "cod_produto,";
       q = q + "falso_produto,";
       q = q + "valor_unitario,";
       q = q + "valor_icms,";
       q = q + "valor,";
       q = q + "valor_trib,";
       q = q + "valor_ntrib,";
       q = q + "valor_medio,";
       q = q + "valor_diferido,";
       q = q + "valor_base_sub,";
       q = q + "valor_icms_sub,";
       q = q + "aliq_icms,";
       q = q + "aliq_ipi,";
       q = q + "valor_dolar,";
       q = q + "valor_dolar_uni,";
       q = q + "falso_unitario,";
       q = q + "valor_desconto,";
       q = q + "perc_desconto,";
       q = q + "valor_liquido,";
       q = q + "valor_ipi,";
       q = q + "dt_estoque";
       
       q = q + "   from  scemov  ";
       q = q + "  where cod_empresa='" + cod_empresa + "'";
       q = q + " and tipo=?";
       q = q + " and os_numero='" + os_numero + "'";
	   // cod_produto is not part of the filter, so any product in the group can be the row
	   // returned.
	   q = q + " order by ordem_nr";
	   q = q + " offset 0 limit 1 ";
  	   
       try {
  			
         PreparedStatement st = con.prepareStatement(q, ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_UPDATABLE);
         st.setString(1, tipo);

         ResultSet rs = st.executeQuery();

         // next() moves onto the single row without scrolling. The scrollable type requested above
         // is not needed for this call.
         if (rs.next()) {            	

			this.cod_empresa  = rs.getInt(1) ;
			this.tipo  = rs.getString(2) ;
			this.os_numero  = rs.getInt(3) ;
			this.ordem_nr  = rs.getInt(4) ;
			this.atualizado  = rs.getString(5) ;
			this.quantidade  = rs.getBigDecimal(6) ;
			this.cod_produto  = rs.getString(7) ;
			this.falso_produto  = rs.getString(8) ;
			this.valor_unitario  = rs.getBigDecimal(9) ;
			this.valor_icms  = rs.getBigDecimal(10) ;
			this.valor  = rs.getBigDecimal(11) ;
			this.valor_trib  = rs.getBigDecimal(12) ;
			this.valor_ntrib  = rs.getBigDecimal(13) ;
			this.valor_medio  = rs.getBigDecimal(14) ;
			this.valor_diferido  = rs.getBigDecimal(15) ;
			this.valor_base_sub  = rs.getBigDecimal(16) ;
			this.valor_icms_sub  = rs.getBigDecimal(17) ;
			this.aliq_icms  = rs.getBigDecimal(18) ;
			this.aliq_ipi  = rs.getBigDecimal(19) ;
			this.valor_dolar  = rs.getBigDecimal(20) ;
			this.valor_dolar_uni  = rs.getBigDecimal(21) ;
			this.falso_unitario  = rs.getBigDecimal(22) ;
			this.valor_desconto  = rs.getBigDecimal(23) ;
			this.perc_desconto  = rs.getBigDecimal(24) ;
			this.valor_liquido  = rs.getBigDecimal(25) ;
			this.valor_ipi  = rs.getBigDecimal(26) ;
			this.dt_estoque  = rs.getDate(27) ;
            
             this.statusScemov = "Registro Ativo !";
             this.RetornoBancoScemov = 1;               
                 
         }
               
        st.close();  
        con.close();
        rs.close();
        
        } catch (SQLException e13) {

              javax.swing.JOptionPane.showMessageDialog(null,"Scemov - erro 13, falha na conexão ! \n" + e13.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
          
         } catch (Exception e14) {
                
              javax.swing.JOptionPane.showMessageDialog(null,"Scemov - erro 14, falha na conexão ! \n" + e14.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
                                
       
         }
  	}
    
    /**
     * Sorts descending and keeps one row, so it loads the highest ordem_nr in the group, the same
     * row as FimarquivoScemov. With ordem_nr 1, 2 and 5, it loads ordem_nr 5.
     */
    public void BuscarMenorScemov()       
    {
  	   // > Conexão banco de dados
  	
  	   Connection con = Conexao.obterConexao();
  	   this.RetornoBancoScemov = 0;
  	   
  	   String q = "";
       q = q + " Select  ";
       q = q + "cod_empresa,";
       q = q + "tipo,";
       q = q + "os_numero,";
       q = q + "ordem_nr,";
       q = q + "atualizado,";
       q = q + "quantidade,";
       q = q + "cod_produto,";
       q = q + "falso_produto,";
       q = q + "valor_unitario,";
       q = q + "valor_icms,";
       q = q + "valor,";
       q = q + "valor_trib,";
       q = q + "valor_ntrib,";
       q = q + "valor_medio,";
       q = q + "valor_diferido,";
       q = q + "valor_base_sub,";
       q = q + "valor_icms_sub,";
       q = q + "aliq_icms,";
       q = q + "aliq_ipi,";
       q = q + "valor_dolar,";
       q = q + "valor_dolar_uni,";
       q = q + "falso_unitario,";
       q = q + "valor_desconto,";
       q = q + "perc_desconto,";
       q = q + "valor_liquido,";
       q = q + "valor_ipi,";
       q = q + "dt_estoque";
       
       q = q + " from  scemov ";
       q = q + " where cod_empresa='" + cod_empresa + "'";
       q = q + " and tipo=?";
       q = q + " and os_numero='" + os_numero + "'";

       // The descending order decides which row survives the limit below. If two rows tie on
       // ordem_nr, the database picks one of them.
       q = q + " order by ordem_nr desc";	   
	   
	   q = q + " offset 0 limit 1 ";
   	   
        try {
   			
          PreparedStatement st = con.prepareStatement(q, ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_UPDATABLE);
          st.setString(1, tipo);

          ResultSet rs = st.executeQuery();

          // first() on the one-row result loads it. On an empty group it returns false, so the
          // fields keep their values and the flag stays 0.
          if (rs.first()) {            	
         	   

 			this.cod_empresa  = rs.getInt(1) ;
 			this.tipo  = rs.getString(2) ;
 			this.os_numero  = rs.getInt(3) ;
 			this.ordem_nr  = rs.getInt(4) ;
 			this.atualizado  = rs.getString(5) ;
 			this.quantidade  = rs.getBigDecimal(6) ;
 			this.cod_produto  = rs.getString(7) ;
 			this.falso_produto  = rs.getString(8) ;
 			this.valor_unitario  = rs.getBigDecimal(9) ;
 			this.valor_icms  = rs.getBigDecimal(10) ;
 			this.valor  = rs.getBigDecimal(11) ;
 			this.valor_trib  = rs.getBigDecimal(12) ;
 			this.valor_ntrib  = rs.getBigDecimal(13) ;
 			this.valor_medio  = rs.getBigDecimal(14) ;
 			this.valor_diferido  = rs.getBigDecimal(15) ;
 			this.valor_base_sub  = rs.getBigDecimal(16) ;
 			this.valor_icms_sub  = rs.getBigDecimal(17) ;
 			this.aliq_icms  = rs.getBigDecimal(18) ;
 			this.aliq_ipi  = rs.getBigDecimal(19) ;
 			this.valor_dolar  = rs.getBigDecimal(20) ;
 			this.valor_dolar_uni  = rs.getBigDecimal(21) ;
 			this.falso_unitario  = rs.getBigDecimal(22) ;
 			this.valor_desconto  = rs.getBigDecimal(23) ;
 			this.perc_desconto  = rs.getBigDecimal(24) ;
 			this.valor_liquido  = rs.getBigDecimal(25) ;
 			this.valor_ipi  = rs.getBigDecimal(26) ;
 			this.dt_estoque  = rs.getDate(27) ;
             
              this.statusScemov = "Registro Ativo !";
              this.RetornoBancoScemov = 1; 
              
          }

         st.close();
         con.close();
         rs.close();
         
         } catch (SQLException e15) {

               javax.swing.JOptionPane.showMessageDialog(null,"Scemov - erro 15, falha na conexão ! \n" + e15.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
           
          } catch (Exception e16) {
                 
               javax.swing.JOptionPane.showMessageDialog(null,"Scemov - erro 16, falha na conexão ! \n" + e16.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
                                 
        
          }
    	}
    
    
 
}
