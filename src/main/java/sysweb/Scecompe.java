/*
 * Keeps one row of the Scecompe table in private fields and moves it to and from the database with
 * SQL text built by concatenation. Callers fill the fields through setters, which upper-case and
 * trim text, may check them with the verifica methods, and then call an insert, update, delete,
 * fetch or navigation method. Each of these methods opens its own connection from Conexao, resets
 * RetornoBancoScecompe to 0, and sets it to 1 only after its statement has run or a row has been
 * copied in. Rows are found by os_numero together with codigo_produto. The navigation methods step
 * through one os_numero's rows in codigo_produto order and load the row they find into the same
 * fields. Errors raised inside the try blocks are shown in a dialog instead of being thrown.
 */
package sysweb;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JOptionPane;

/**
 * Each instance holds one row at a time, and every fetch or navigation call overwrites the same
 * fields. A caller that needs two rows at once therefore needs two instances.
 */
public class Scecompe {
	   private int cod_empresa = 0;
	   private String tipo = "";
	   private int os_numero = 0;
	   private int ordem_nr = 0;
	   private String over_relacao = "";
	   /**
	    * Starts at zero, since a BigDecimal built from the double 0.0 prints as 0. An untouched
	    * instance therefore fails verificaquantidade, and insert or update would write it as '0'.
	    */
	   private BigDecimal quantidade = new BigDecimal(0.00);
	   private int codvelho = 0;
	   private String fornecedor = "";
	   private String falso_produto = "";
	   private BigDecimal valor_unitario = new BigDecimal(0.00);
	   private BigDecimal valor_icms = new BigDecimal(0.00);
	   private BigDecimal valor = new BigDecimal(0.00);
	   private BigDecimal valor_trib = new BigDecimal(0.00);
	   private BigDecimal valor_ntrib = new BigDecimal(0.00);
	   private BigDecimal valor_medio = new BigDecimal(0.00);
	   private BigDecimal valor_diferido = new BigDecimal(0.00);
	   private BigDecimal valor_base_sub = new BigDecimal(0.00);
	   private BigDecimal valor_icms_sub = new BigDecimal(0.00);
	   private BigDecimal aliq_icms = new BigDecimal(0.00);
	   private BigDecimal aliq_ipi = new BigDecimal(0.00);
	   private BigDecimal valor_dolar = new BigDecimal(0.00);
	   private BigDecimal valor_dolar_uni = new BigDecimal(0.00);
	   private BigDecimal falso_unitario = new BigDecimal(0.00);
	   private BigDecimal valor_desconto = new BigDecimal(0.00);
	   private BigDecimal perc_desconto = new BigDecimal(0.00);
	   private BigDecimal valor_liquido = new BigDecimal(0.00);
	   private String autorizado = "";
	   private String codigo_produto = "";
	   private String FormataData = null;
	   /**
	    * Outcome flag of the last database method. Read it right after the call: 1 means the
	    * statement ran or a row was loaded, and 0 means nothing was found or an error was shown.
	    */
	   private int RetornoBancoScecompe = 0;

	   // Escapes single quotes for use inside a SQL string literal
	   private static String aspas(String texto) {
		// Doubles each single quote so the text stays inside its SQL literal, e.g. D'AGUA becomes
		// D''AGUA. A null argument yields an empty text.
		return texto == null ? "" : texto.replace("'", "''");
	   }

	   /**
	    * Puts every field, the flag included, back to its initial value. Call it before filling an
	    * instance for a new insert, so that values from an earlier fetch are not written into the
	    * new row.
	    */
	   public void LimpaVariavelScecompe() {
		cod_empresa=0;
		tipo="";
		os_numero=0;
		ordem_nr=0;
		over_relacao="";
		quantidade=new BigDecimal(0.00);
		codvelho=0;
		fornecedor="";
		falso_produto="";
		valor_unitario=new BigDecimal(0.00);
		valor_icms=new BigDecimal(0.00);
		valor=new BigDecimal(0.00);
		valor_trib=new BigDecimal(0.00);
		valor_ntrib=new BigDecimal(0.00);
		valor_medio=new BigDecimal(0.00);
		valor_diferido=new BigDecimal(0.00);
		valor_base_sub=new BigDecimal(0.00);
		valor_icms_sub=new BigDecimal(0.00);
		aliq_icms=new BigDecimal(0.00);
		aliq_ipi=new BigDecimal(0.00);
		valor_dolar=new BigDecimal(0.00);
		valor_dolar_uni=new BigDecimal(0.00);
		falso_unitario=new BigDecimal(0.00);
		valor_desconto=new BigDecimal(0.00);
		perc_desconto=new BigDecimal(0.00);
		valor_liquido=new BigDecimal(0.00);
		autorizado="";
		codigo_produto="";
		FormataData=null;
		RetornoBancoScecompe = 0 ;
	   }

	   public int getcod_empresa() {
		return cod_empresa;
	   }

	   public String gettipo() {
		// Returns the stored text trimmed. The setters already trim, so the trim here only changes
		// values loaded by the fetch methods, which copy database text as it is. The other text
		// getters work the same way.
		if(tipo == "")
		  {
		    return "";
		   }
		return tipo.trim();
	  }

	   public int getos_numero() {
		return os_numero;
	   }

	   public int getordem_nr() {
		return ordem_nr;
	  }

	   public String getover_relacao() {
		if(over_relacao == "")
		  {
		    return "";
		   }
		return over_relacao.trim();
	  }

	   public BigDecimal  getquantidade() {
		return quantidade;
	  }

	   public int getcodvelho() {
		return codvelho;
	  }

	   public String getfornecedor() {
		if(fornecedor == "")
		  {
		    return "";
		   }
		return fornecedor.trim();
	  }

	   public String getfalso_produto() {
		if(falso_produto == "")
		  {
		    return "";
		   }
		return falso_produto.trim();
	  }

	   public BigDecimal getvalor_unitario() {
		return valor_unitario;
	  }

	   public BigDecimal getvalor_icms() {
		return valor_icms;
	  }

	   public BigDecimal getvalor() {
		return valor;
	  }

	   public BigDecimal getvalor_trib() {
		return valor_trib;
	  }

	   public BigDecimal getvalor_ntrib() {
		return valor_ntrib;
	  }

	   public BigDecimal getvalor_medio() {
		return valor_medio;
	  }

	   public BigDecimal getvalor_diferido() {
		return valor_diferido;
	  }

	   public BigDecimal getvalor_base_sub() {
		return valor_base_sub;
	  }

	   public BigDecimal getvalor_icms_sub() {
		return valor_icms_sub;
	  }

	   public BigDecimal getaliq_icms() {
		return aliq_icms;
	  }

	   public BigDecimal getaliq_ipi() {
		return aliq_ipi;
	  }

	   public BigDecimal getvalor_dolar() {
		return valor_dolar;
	  }

	   public BigDecimal getvalor_dolar_uni() {
		return valor_dolar_uni;
	  }

	   public BigDecimal getfalso_unitario() {
		return falso_unitario;
	  }

	   public BigDecimal getvalor_desconto() {
		return valor_desconto;
	  }

	   public BigDecimal getperc_desconto() {
		return perc_desconto;
	  }

	   public BigDecimal getvalor_liquido() {
		return valor_liquido;
	  }

	   public String getautorizado() {
		if(autorizado == "")
		  {
		    return "";
		   }
		return autorizado.trim();
	  }

	   public String getcodigo_produto() {
		if(codigo_produto == "")
		  {
		    return "";
		   }
		return codigo_produto.trim();
	  }

	   /**
	    * Meaningful only right after one of the database methods, because each of them rewrites
	    * the flag.
	    */
	   public int getRetornoBancoScecompe() {
	   return RetornoBancoScecompe;
	   }

	   public void setcod_empresa(int cod_empresa) {
		this.cod_empresa = cod_empresa;
	   }

	   public void settipo(String tipo) {
		// Stores the argument upper-cased and trimmed, so " ab " becomes "AB". The argument must
		// not be null, because toUpperCase would throw NullPointerException. The other text
		// setters keep the same rule.
		this.tipo = tipo.toUpperCase().trim();
	   }

	   public void setos_numero(int os_numero) {
		this.os_numero = os_numero;
	   }

	   public void setordem_nr(int ordem_nr) {
		this.ordem_nr = ordem_nr;
	   }

	   public void setover_relacao(String over_relacao) {
		this.over_relacao = over_relacao.toUpperCase().trim();
	   }

	   public void setquantidade(BigDecimal quantidade) {
		// Stores the reference unchanged and does not reject null. verificaquantidade later treats
		// a null quantity as invalid.
		this.quantidade = quantidade;
	    }

	   public void setcodvelho(int codvelho) {
		this.codvelho = codvelho;
	    }

	   public void setfornecedor(String fornecedor) {
		this.fornecedor = fornecedor.toUpperCase().trim();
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

	   public void setvalor(BigDecimal valor) {
		this.valor = valor;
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

	   public void setautorizado(String autorizado) {
		this.autorizado = autorizado.toUpperCase().trim();
	   }

	   public void setcodigo_produto(String codigo_produto) {
		this.codigo_produto = codigo_produto.toUpperCase().trim();
	   }

	   /**
	    * Returns 1 and shows an error dialog when the stored cod_empresa is zero or negative, and
	    * returns 0 otherwise. The argument is overwritten before it is read, so only the field
	    * decides the result. For example, a stored 3 gives 0 and a stored 0 gives 1.
	    */
	   public int verificacod_empresa(int cod_empresa)	{
		int d_empresa = getcod_empresa() ;
		int var_empresa = 0 ;   
		if (d_empresa > 0 )           
		{ var_empresa = 0; }
		else
		{	   JOptionPane.showMessageDialog(null,"Campo cod_empresa irregular","Operador", JOptionPane.ERROR_MESSAGE);
			 var_empresa = 1;
			}
	       cod_empresa = var_empresa; 
	       return cod_empresa;
	   	    }

	   /**
	    * Returns 1 with an error dialog when the stored tipo is empty after trimming, and 0
	    * otherwise. The int argument does not affect the result.
	    */
	   public int verificatipo(int tipo)	{
		String Avritipo = gettipo();
		int var_tipo = 0;
		if (Avritipo.equals(""))
		  {JOptionPane.showMessageDialog(null,"Campo tipo irregular","Operador", JOptionPane.ERROR_MESSAGE);
		   var_tipo = 1;
		   }
		else
		   { var_tipo = 0;} 
		tipo = var_tipo;
		return tipo;
	   }

	   /**
	    * Same check as for cod_empresa, applied to os_numero. Zero, the initial value, gives 1 and
	    * a dialog.
	    */
	   public int verificaos_numero(int os_numero)	{
		int d_os_numero = getos_numero() ;
		int var_os_numero = 0 ;   
		if (d_os_numero > 0 )           
		{ var_os_numero = 0; }
		else
		{	   JOptionPane.showMessageDialog(null,"Campo os_numero irregular","Operador", JOptionPane.ERROR_MESSAGE);
			 var_os_numero = 1;
			}
	       os_numero = var_os_numero; 
	return os_numero;
	   }

	   /**
	    * Returns 0 when the stored quantity is greater than zero. It returns 1 and shows a dialog
	    * when the quantity is zero, negative or null. The argument is only used as the return
	    * slot.
	    */
	   public  int verificaquantidade(int quantidade)	{
		BigDecimal d_quantidade = getquantidade() ;
		Double var_numerico = 0.0 ;  
		// A null quantity can come from a setter call or from a NULL column loaded by a fetch. It
		// is turned into 0.0 here, so it fails the test below instead of throwing.
		if(d_quantidade == null) {
			var_numerico = 0.0; 
			quantidade = 1;}
		else {
		    // The conversion to double can lose precision, but that does not matter for a sign
		    // test like this one.
		    var_numerico = d_quantidade.doubleValue();
			}
		// Worked values: 0.001 returns 0, while 0 or -2 shows the dialog and returns 1.
		if (var_numerico > 0.0)	  		 
		{ quantidade = 0;  }
		else
		  {quantidade = 1;
		   JOptionPane.showMessageDialog(null,"Campo irregular","Operador", JOptionPane.ERROR_MESSAGE);
		}
		return quantidade;
		 }

	   /**
	    * Returns 1 with an error dialog when codigo_produto is empty, and 0 otherwise. The empty
	    * case matters because the database methods use this field as part of the row key.
	    */
	   public int verificacodigo_produto(int codigo_produto)	{
		String Avritcodigo_produto = getcodigo_produto();
		int var_codigo_produto = 0;
		if (Avritcodigo_produto.equals(""))
		  {JOptionPane.showMessageDialog(null,"Campo codigo_produto irregular","Operador", JOptionPane.ERROR_MESSAGE);
		   var_codigo_produto = 1;
		   }
		else
		   { var_codigo_produto = 0;} 
		codigo_produto = var_codigo_produto;
		return codigo_produto;
	   }

	   public void setRetornoBancoScecompe(int RetornoBancoScecompe) {
		this.RetornoBancoScecompe = RetornoBancoScecompe;
	    }

	   /**
	    * Writes every field over the rows whose os_numero and codigo_produto match the current
	    * fields. The two key columns are written back with the same values they are matched on.
	    * Numbers are sent as quoted literals such as '12.50' for the database to convert, and text
	    * goes through aspas.
	    */
	   public void AlterarScecompe() {
	   // This call sits outside the try, so any exception it throws reaches the caller instead of
	   // the error dialog.
	   Connection con = Conexao.obterConexao();
	   RetornoBancoScecompe = 0;
	   String q="";
	   q =q+" update  Scecompe  ";
	   q =q+" set  cod_empresa = '"+ cod_empresa 
		+ "'," ;
	   q =q+" tipo = '"+ aspas(tipo) 
		+ "'," ;
	   q =q+" os_numero = '"+ os_numero 
		+ "'," ;
	   q =q+" ordem_nr = '"+ ordem_nr 
		+ "'," ;
	   q =q+" over_relacao = '"+ aspas(over_relacao) 
		+ "'," ;
	   q =q+" quantidade = '"+ quantidade 
		+ "'," ;
	   q =q+" codvelho = '"+ codvelho 
		+ "'," ;
	   q =q+" fornecedor = '"+ aspas(fornecedor) 
		+ "'," ;
	   q =q+" falso_produto = '"+ aspas(falso_produto) 
		+ "'," ;
	   q =q+" valor_unitario = '"+ valor_unitario 
		+ "'," ;
	   q =q+" valor_icms = '"+ valor_icms 
		+ "'," ;
	   q =q+" valor = '"+ valor 
		+ "'," ;
	   q =q+" valor_trib = '"+ valor_trib 
		+ "'," ;
	   q =q+" valor_ntrib = '"+ valor_ntrib 
		+ "'," ;
	   q =q+" valor_medio = '"+ valor_medio 
		+ "'," ;
	   q =q+" valor_diferido = '"+ valor_diferido 
		+ "'," ;
	   q =q+" valor_base_sub = '"+ valor_base_sub 
		+ "'," ;
	   q =q+" valor_icms_sub = '"+ valor_icms_sub 
		+ "'," ;
	   q =q+" aliq_icms = '"+ aliq_icms 
		+ "'," ;
	   q =q+" aliq_ipi = '"+ aliq_ipi 
		+ "'," ;
	   q =q+" valor_dolar = '"+ valor_dolar 
		+ "'," ;
	   q =q+" valor_dolar_uni = '"+ valor_dolar_uni 
		+ "'," ;
	   q =q+" falso_unitario = '"+ falso_unitario 
		+ "'," ;
	   q =q+" valor_desconto = '"+ valor_desconto 
		+ "'," ;
	   q =q+" perc_desconto = '"+ perc_desconto 
		+ "'," ;
	   q =q+" valor_liquido = '"+ valor_liquido 
		+ "'," ;
	   q =q+" autorizado = '"+ aspas(autorizado) 
		+ "'," ;
	   q =q+" codigo_produto = '"+ aspas(codigo_produto) 
		+ "'"  ;
	  // All rows that match both key values are updated. If none match, the statement still
	  // succeeds and changes nothing.
	  q =q+"  where os_numero='"+ os_numero +"'";
	  q =q+" and codigo_produto='"+ aspas(codigo_produto) +"'";
	     try {
		Statement st = con.createStatement();
		    st.executeUpdate(q);
		    // Set as soon as executeUpdate returns, even when zero rows matched. A 1 therefore
		    // means the statement ran, not that a row changed. An error while closing still shows
		    // a dialog but leaves the flag at 1.
		    RetornoBancoScecompe = 1;
		    st.close();
		    con.close();
		}  catch (SQLException e1) {
			    JOptionPane.showMessageDialog(null,"Scecompe - Erro 1 ! \n" + e1.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
		}  catch (Exception e2) {	    
			    JOptionPane.showMessageDialog(null,"Scecompe - Erro 2 ! \n" + e2.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
		}
	    }

	   /**
	    * Inserts one new row from the current fields. If the database rejects the row, the
	    * SQLException is shown as "Erro 3" and the flag stays 0.
	    */
	   public void IncluirScecompe() {
	   Connection con = Conexao.obterConexao();
	   RetornoBancoScecompe = 0 ;
	   String    q = "";
	   // The column list below has 28 names and must stay in the same order as the 28 values that
	   // follow. Adding a column means editing both lists, and also the select lists and column
	   // indexes in the fetch methods.
	   q =q+" insert into Scecompe (";
	   q =q+ "cod_empresa,";
	   q =q+ "tipo,";
	   q =q+ "os_numero,";
	   q =q+ "ordem_nr,";
	   q =q+ "over_relacao,";
	   q =q+ "quantidade,";
	   q =q+ "codvelho,";
	   q =q+ "fornecedor,";
	   q =q+ "falso_produto,";
	   q =q+ "valor_unitario,";
	   q =q+ "valor_icms,";
	   q =q+ "valor,";
	   q =q+ "valor_trib,";
	   q =q+ "valor_ntrib,";
	   q =q+ "valor_medio,";
	   q =q+ "valor_diferido,";
	   q =q+ "valor_base_sub,";
	   q =q+ "valor_icms_sub,";
	   q =q+ "aliq_icms,";
	   q =q+ "aliq_ipi,";
	   q =q+ "valor_dolar,";
	   q =q+ "valor_dolar_uni,";
	   q =q+ "falso_unitario,";
	   q =q+ "valor_desconto,";
	   q =q+ "perc_desconto,";
	   q =q+ "valor_liquido,";
	   q =q+ "autorizado,";
	   q =q+ "codigo_produto";
	    q =q+")   values   (";
	    // Every value is wrapped in single quotes, numbers included. A BigDecimal such as 2.50 is
	    // sent as '2.50'.
	    q =q+"'"+ cod_empresa + "'"+ ",";
	    q =q+"'"+ aspas(tipo) + "'"+ ",";
	    q =q+"'"+ os_numero + "'"+ ",";
	    q =q+"'"+ ordem_nr + "'"+ ",";
	    q =q+"'"+ aspas(over_relacao) + "'"+ ",";
	    q =q+"'"+ quantidade + "'"+ ",";
	    q =q+"'"+ codvelho + "'"+ ",";
	    q =q+"'"+ aspas(fornecedor) + "'"+ ",";
	    q =q+"'"+ aspas(falso_produto) + "'"+ ",";
	    q =q+"'"+ valor_unitario + "'"+ ",";
	    q =q+"'"+ valor_icms + "'"+ ",";
	    q =q+"'"+ valor + "'"+ ",";
	    q =q+"'"+ valor_trib + "'"+ ",";
	    q =q+"'"+ valor_ntrib + "'"+ ",";
	    q =q+"'"+ valor_medio + "'"+ ",";
	    q =q+"'"+ valor_diferido + "'"+ ",";
	    q =q+"'"+ valor_base_sub + "'"+ ",";
	    q =q+"'"+ valor_icms_sub + "'"+ ",";
	    q =q+"'"+ aliq_icms + "'"+ ",";
	    q =q+"'"+ aliq_ipi + "'"+ ",";
	    q =q+"'"+ valor_dolar + "'"+ ",";
	    q =q+"'"+ valor_dolar_uni + "'"+ ",";
	    q =q+"'"+ falso_unitario + "'"+ ",";
	    q =q+"'"+ valor_desconto + "'"+ ",";
	    q =q+"'"+ perc_desconto + "'"+ ",";
	    q =q+"'"+ valor_liquido + "'"+ ",";
	    q =q+"'"+ aspas(autorizado) + "'"+ ",";
	    q =q+"'"+ aspas(codigo_produto) + "'";
	    q =q+")";
	    try {
		    Statement st = con.createStatement();
		    st.executeUpdate(q);
		    RetornoBancoScecompe = 1 ;
		    st.close();
		    con.close();
	    }  catch (SQLException e3) {
		    JOptionPane.showMessageDialog(null,"Scecompe - Erro 3 ! \n" + e3.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
	    }  catch (Exception e4) {	    
		    JOptionPane.showMessageDialog(null,"Scecompe - Erro 4 ! \n" + e4.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
	    }
	    }

	   /**
	    * Loads the row matching the current os_numero and codigo_produto into the fields. If no
	    * row matches, the fields keep their values and the flag stays 0.
	    */
	   public void BuscarScecompe() {
	   Connection con = Conexao.obterConexao();
	   RetornoBancoScecompe = 0 ;
	   String    q = "";
	   q =q+" Select  ";
	   q =q+"cod_empresa,";
	   q =q+"tipo,";
	   q =q+"os_numero,";
	   q =q+"ordem_nr,";
	   q =q+"over_relacao,";
	   q =q+"quantidade,";
	   q =q+"codvelho,";
	   q =q+"fornecedor,";
	   q =q+"falso_produto,";
	   q =q+"valor_unitario,";
	   q =q+"valor_icms,";
	   q =q+"valor,";
	   q =q+"valor_trib,";
	   q =q+"valor_ntrib,";
	   q =q+"valor_medio,";
	   q =q+"valor_diferido,";
	   q =q+"valor_base_sub,";
	   q =q+"valor_icms_sub,";
	   q =q+"aliq_icms,";
	   q =q+"aliq_ipi,";
	   q =q+"valor_dolar,";
	   q =q+"valor_dolar_uni,";
	   q =q+"falso_unitario,";
	   q =q+"valor_desconto,";
	   q =q+"perc_desconto,";
	   q =q+"valor_liquido,";
	   q =q+"autorizado,";
	   q =q+"codigo_produto";
	   q =q+"   from  Scecompe  ";
	   // The key values come from the fields, so set os_numero and codigo_produto before calling.
	   q =q+"  where os_numero='"+ os_numero +"'";
	    q =q+" and codigo_produto='"+ aspas(codigo_produto) +"'";
	    try {
		    Statement st = con.createStatement();
		    ResultSet rs = st.executeQuery(q);
		    // Every matching row is copied in turn, so if several rows share the key, the last one
		    // returned ends up in the fields. The flag is 1 if at least one row was read.
		    while (rs.next()) {
		    // Columns are read by position, so these indexes from 1 to 28 must follow the order of
		    // the select list above. Text columns that are NULL come back as null.
		    cod_empresa = rs.getInt(1);
		    tipo = rs.getString(2);
		    os_numero = rs.getInt(3);
		    ordem_nr = rs.getInt(4);
		    over_relacao = rs.getString(5);
		    quantidade = rs.getBigDecimal(6);
		    codvelho = rs.getInt(7);
		    fornecedor = rs.getString(8);
		    falso_produto = rs.getString(9);
		    valor_unitario = rs.getBigDecimal(10);
		    valor_icms = rs.getBigDecimal(11);
		    valor = rs.getBigDecimal(12);
		    valor_trib = rs.getBigDecimal(13);
		    valor_ntrib = rs.getBigDecimal(14);
		    valor_medio = rs.getBigDecimal(15);
		    valor_diferido = rs.getBigDecimal(16);
		    valor_base_sub = rs.getBigDecimal(17);
		    valor_icms_sub = rs.getBigDecimal(18);
		    aliq_icms = rs.getBigDecimal(19);
		    aliq_ipi = rs.getBigDecimal(20);
		    valor_dolar = rs.getBigDecimal(21);
		    valor_dolar_uni = rs.getBigDecimal(22);
		    falso_unitario = rs.getBigDecimal(23);
		    valor_desconto = rs.getBigDecimal(24);
		    perc_desconto = rs.getBigDecimal(25);
		    valor_liquido = rs.getBigDecimal(26);
		    autorizado = rs.getString(27);
		    codigo_produto = rs.getString(28);
		    RetornoBancoScecompe = 1;
		    }
		st.close();
		con.close(); 
		rs.close();	
	   }  catch (SQLException e5) {
		    JOptionPane.showMessageDialog(null,"Scecompe - Erro 5 ! \n" + e5.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
	   }  catch (Exception e6) {	    
		    JOptionPane.showMessageDialog(null,"Scecompe - Erro 6 ! \n" + e6.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
	    }
	  }

	   /**
	    * Deletes every row matching the current os_numero and codigo_produto. The fields are left
	    * untouched, so the deleted row's values can still be read afterwards.
	    */
	   public void deleteScecompe() {
	   Connection con = Conexao.obterConexao();
	   RetornoBancoScecompe = 0 ;
	   String    q = "";
	   q =q+" delete  ";
	   q =q+"   from  Scecompe  ";
	  q =q+"  where os_numero='"+ os_numero +"'";
	     q =q+" and codigo_produto='"+ aspas(codigo_produto) +"'";
	  try {
		Statement st = con.createStatement();
		    st.executeUpdate(q);
		    // Set once the statement runs, even if no row matched. It does not confirm that
		    // anything was deleted.
		    RetornoBancoScecompe = 1 ;
		    st.close();
		    con.close();
		}  catch (SQLException e7) {
			    JOptionPane.showMessageDialog(null,"Scecompe - Erro 7 ! \n" + e7.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
		}  catch (Exception e8) {	    
			   JOptionPane.showMessageDialog(null,"Scecompe - Erro 8 ! \n" + e8.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
		}
	      }

	  /**
	   * Loads the row of the current os_numero that has the smallest codigo_produto, which is the
	   * start of the navigation sequence. If that order has no rows, the flag stays 0 and the
	   * fields keep their old values.
	   */
	  public void InicioarquivoScecompe(){
	  Connection con = Conexao.obterConexao();
	  RetornoBancoScecompe = 0 ;
	  String  q = "";
	  q =q+" Select  ";
	  q =q+"cod_empresa,";
	  q =q+"tipo,";
	  q =q+"os_numero,";
	  q =q+"ordem_nr,";
	  q =q+"over_relacao,";
	  q =q+"quantidade,";
	  q =q+"codvelho,";
	  q =q+"fornecedor,";
	  q =q+"falso_produto,";
	  q =q+"valor_unitario,";
	  q =q+"valor_icms,";
	  q =q+"valor,";
	  q =q+"valor_trib,";
	  q =q+"valor_ntrib,";
	  q =q+"valor_medio,";
	  q =q+"valor_diferido,";
	  q =q+"valor_base_sub,";
	  q =q+"valor_icms_sub,";
	  q =q+"aliq_icms,";
	  q =q+"aliq_ipi,";
	  q =q+"valor_dolar,";
	  q =q+"valor_dolar_uni,";
	  q =q+"falso_unitario,";
	  q =q+"valor_desconto,";
	  q =q+"perc_desconto,";
	  q =q+"valor_liquido,";
	  q =q+"autorizado,";
	  q =q+"codigo_produto";
	  q =q+"   from  Scecompe  ";
	  q =q+"  where os_numero='"+ os_numero +"'";
	  // Ordering by codigo_produto ascending and keeping one row picks the first product. For
	  // example, with codes A10, B20 and C30 it loads A10.
	  q =q+" order by codigo_produto";
	  q =q+" offset 0 limit 1 ";
	    try {
		    // A scrollable result set is requested because, under JDBC, first() and last() throw
		    // SQLException on a forward-only result set.
		    Statement st =con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);  
		    ResultSet rs = st.executeQuery(q);  
		    // first() returns false on an empty result, which leaves the flag at 0.
		    if (rs.first()) {
		    cod_empresa = rs.getInt(1);
		    tipo = rs.getString(2);
		    os_numero = rs.getInt(3);
		    ordem_nr = rs.getInt(4);
		    over_relacao = rs.getString(5);
		    quantidade = rs.getBigDecimal(6);
		    codvelho = rs.getInt(7);
		    fornecedor = rs.getString(8);
		    falso_produto = rs.getString(9);
		    valor_unitario = rs.getBigDecimal(10);
		    valor_icms = rs.getBigDecimal(11);
		    valor = rs.getBigDecimal(12);
		    valor_trib = rs.getBigDecimal(13);
		    valor_ntrib = rs.getBigDecimal(14);
		    valor_medio = rs.getBigDecimal(15);
		    valor_diferido = rs.getBigDecimal(16);
		    valor_base_sub = rs.getBigDecimal(17);
		    valor_icms_sub = rs.getBigDecimal(18);
		    aliq_icms = rs.getBigDecimal(19);
		    aliq_ipi = rs.getBigDecimal(20);
		    valor_dolar = rs.getBigDecimal(21);
		    valor_dolar_uni = rs.getBigDecimal(22);
		    falso_unitario = rs.getBigDecimal(23);
		    valor_desconto = rs.getBigDecimal(24);
		    perc_desconto = rs.getBigDecimal(25);
		    valor_liquido = rs.getBigDecimal(26);
		    autorizado = rs.getString(27);
		    codigo_produto = rs.getString(28);
		    RetornoBancoScecompe = 1;
		    }
	  st.close();
	  con.close(); 
          rs.close();	
	  }  catch (SQLException e9) {
	  JOptionPane.showMessageDialog(null,"Scecompe - Erro 9 ! \n" + e9.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
	  }  catch (Exception e10) {	    
	  JOptionPane.showMessageDialog(null,"Scecompe - Erro 10 ! \n" + e10.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
	  }
	  }

	  /**
	   * Loads the row of the current os_numero that has the largest codigo_produto, which is the
	   * end of the navigation sequence. If the order has no rows, the flag stays 0 and the fields
	   * are unchanged.
	   */
	  public void FimarquivoScecompe(){
	  Connection con = Conexao.obterConexao();
	  RetornoBancoScecompe = 0 ;
	  String  q = "";
	  q =q+" Select  ";
	  q =q+"cod_empresa,";
	  q =q+"tipo,";
	  q =q+"os_numero,";
	  q =q+"ordem_nr,";
	  q =q+"over_relacao,";
	  q =q+"quantidade,";
	  q =q+"codvelho,";
	  q =q+"fornecedor,";
	  q =q+"falso_produto,";
	  q =q+"valor_unitario,";
	  q =q+"valor_icms,";
	  q =q+"valor,";
	  q =q+"valor_trib,";
	  q =q+"valor_ntrib,";
	  q =q+"valor_medio,";
	  q =q+"valor_diferido,";
	  q =q+"valor_base_sub,";
	  q =q+"valor_icms_sub,";
	  q =q+"aliq_icms,";
	  q =q+"aliq_ipi,";
	  q =q+"valor_dolar,";
	  q =q+"valor_dolar_uni,";
	  q =q+"falso_unitario,";
	  q =q+"valor_desconto,";
	  q =q+"perc_desconto,";
	  q =q+"valor_liquido,";
	  q =q+"autorizado,";
	  q =q+"codigo_produto";
	  q =q+"   from  Scecompe  ";
	  q =q+"  where os_numero='"+ os_numero +"'";
	  // The descending order with a limit of 1 leaves a single row, so last() below lands on that
	  // same row. With codes A10, B20 and C30, it loads C30.
	  q =q+" order by codigo_produto desc";
	  q =q+" offset 0 limit 1 ";
	  try {
	  Statement st =con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);  
	  ResultSet rs = st.executeQuery(q);  
	  // last() returns false only when the result is empty.
	  if (rs.last()) {
	  cod_empresa = rs.getInt(1);
	  tipo = rs.getString(2);
	  os_numero = rs.getInt(3);
	  ordem_nr = rs.getInt(4);
	  over_relacao = rs.getString(5);
	  quantidade = rs.getBigDecimal(6);
	  codvelho = rs.getInt(7);
	  fornecedor = rs.getString(8);
	  falso_produto = rs.getString(9);
	  valor_unitario = rs.getBigDecimal(10);
	  valor_icms = rs.getBigDecimal(11);
	  valor = rs.getBigDecimal(12);
	  valor_trib = rs.getBigDecimal(13);
	  valor_ntrib = rs.getBigDecimal(14);
	  valor_medio = rs.getBigDecimal(15);
	  valor_diferido = rs.getBigDecimal(16);
	  valor_base_sub = rs.getBigDecimal(17);
	  valor_icms_sub = rs.getBigDecimal(18);
	  aliq_icms = rs.getBigDecimal(19);
	  aliq_ipi = rs.getBigDecimal(20);
	  valor_dolar = rs.getBigDecimal(21);
	  valor_dolar_uni = rs.getBigDecimal(22);
	  falso_unitario = rs.getBigDecimal(23);
	  valor_desconto = rs.getBigDecimal(24);
	  perc_desconto = rs.getBigDecimal(25);
	  valor_liquido = rs.getBigDecimal(26);
	  autorizado = rs.getString(27);
	  codigo_produto = rs.getString(28);
	  RetornoBancoScecompe = 1;
	  }
	  st.close();
	  con.close(); 
          rs.close();	
	  }  catch (SQLException e11) {
	  JOptionPane.showMessageDialog(null,"Scecompe - Erro 11 ! \n" + e11.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
	  }  catch (Exception e12) {	    
	  JOptionPane.showMessageDialog(null,"Scecompe - Erro 12 ! \n" + e12.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
	  }
	  }

	  /**
	   * Reads the row of the current os_numero with the smallest codigo_produto greater than the
	   * current one, so the current product itself does not qualify.
	   */
	  public void BuscarMaiorScecompe(){
	  Connection con = Conexao.obterConexao();
	  RetornoBancoScecompe = 0 ;
	  String  q = "";
	  q =q+" Select  ";
	  q =q+"cod_empresa,";
	  q =q+"tipo,";
	  q =q+"os_numero,";
	  q =q+"ordem_nr,";
	  q =q+"over_relacao,";
	  q =q+"quantidade,";
	  q =q+"codvelho,";
	  q =q+"fornecedor,";
	  q =q+"falso_produto,";
	  q =q+"valor_unitario,";
	  q =q+"valor_icms,";
	  q =q+"valor,";
	  q =q+"valor_trib,";
	  q =q+"valor_ntrib,";
	  q =q+"valor_medio,";
	  q =q+"valor_diferido,";
	  q =q+"valor_base_sub,";
	  q =q+"valor_icms_sub,";
	  q =q+"aliq_icms,";
	  q =q+"aliq_ipi,";
	  q =q+"valor_dolar,";
	  q =q+"valor_dolar_uni,";
	  q =q+"falso_unitario,";
	  q =q+"valor_desconto,";
	  q =q+"perc_desconto,";
	  q =q+"valor_liquido,";
	  q =q+"autorizado,";
	  q =q+"codigo_produto";
	  q =q+"   from  Scecompe  ";
	  q =q+"  where os_numero='"+ os_numero +"'";
	  // The strict greater-than is compared on quoted text, so the step follows the database's
	  // text ordering, not numeric order. With codes A10, B20 and C30 and the current code B20,
	  // this finds C30.
	  q =q+" and codigo_produto>'"+ aspas(codigo_produto) +"'";
	  q =q+" order by codigo_produto";
	  q =q+" offset 0 limit 1 ";
	  try {
	  Statement st =con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);  
	  ResultSet rs = st.executeQuery(q);  
	  // next() is enough here because the query returns at most one row. When the current row is
	  // already the last, nothing is found: the flag stays 0 and the fields still hold the current
	  // row, so a caller can stay in place.
	  if (rs.next()) {
	  cod_empresa = rs.getInt(1);
	  tipo = rs.getString(2);
	  os_numero = rs.getInt(3);
	  ordem_nr = rs.getInt(4);
	  over_relacao = rs.getString(5);
	  quantidade = rs.getBigDecimal(6);
	  codvelho = rs.getInt(7);
	  fornecedor = rs.getString(8);
	  falso_produto = rs.getString(9);
	  valor_unitario = rs.getBigDecimal(10);
	  valor_icms = rs.getBigDecimal(11);
	  valor = rs.getBigDecimal(12);
	  valor_trib = rs.getBigDecimal(13);
	  valor_ntrib = rs.getBigDecimal(14);
	  valor_medio = rs.getBigDecimal(15);
	  valor_diferido = rs.getBigDecimal(16);
	  valor_base_sub = rs.getBigDecimal(17);
	  valor_icms_sub = rs.getBigDecimal(18);
	  aliq_icms = rs.getBigDecimal(19);
	  aliq_ipi = rs.getBigDecimal(20);
	  valor_dolar = rs.getBigDecimal(21);
	  valor_dolar_uni = rs.getBigDecimal(22);
	  falso_unitario = rs.getBigDecimal(23);
	  valor_desconto = rs.getBigDecimal(24);
	  perc_desconto = rs.getBigDecimal(25);
	  valor_liquido = rs.getBigDecimal(26);
	  autorizado = rs.getString(27);
	  codigo_produto = rs.getString(28);
	RetornoBancoScecompe = 1;
	 }
	st.close();
	con.close(); 
	rs.close();	
	  }  catch (SQLException e13) {
	JOptionPane.showMessageDialog(null,"Scecompe - Erro 13 ! \n" + e13.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
	  }  catch (Exception e14) {	    
	JOptionPane.showMessageDialog(null,"Scecompe - Erro 14 ! \n" + e14.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
	  }
	      }

	     /**
	      * Loads the row of the current os_numero whose codigo_produto comes just before the
	      * current one. When os_numero is 0 it calls InicioarquivoScecompe instead, which then
	      * searches rows whose os_numero is 0.
	      */
	     public void BuscarMenorScecompe(){
	     if (os_numero == 0)
	     {InicioarquivoScecompe();
	     }
	     else{
	     Connection con = Conexao.obterConexao();
	     RetornoBancoScecompe = 0 ;
	     String  q = "";
	     q =q+" Select  ";
	     q =q+"cod_empresa,";
	     q =q+"tipo,";
	     q =q+"os_numero,";
	     q =q+"ordem_nr,";
	     q =q+"over_relacao,";
	     q =q+"quantidade,";
	     q =q+"codvelho,";
	     q =q+"fornecedor,";
	     q =q+"falso_produto,";
	     q =q+"valor_unitario,";
	     q =q+"valor_icms,";
	     q =q+"valor,";
	     q =q+"valor_trib,";
	     q =q+"valor_ntrib,";
	     q =q+"valor_medio,";
	     q =q+"valor_diferido,";
	     q =q+"valor_base_sub,";
	     q =q+"valor_icms_sub,";
	     q =q+"aliq_icms,";
	     q =q+"aliq_ipi,";
	     q =q+"valor_dolar,";
	     q =q+"valor_dolar_uni,";
	     q =q+"falso_unitario,";
	     q =q+"valor_desconto,";
	     q =q+"perc_desconto,";
	     q =q+"valor_liquido,";
	     q =q+"autorizado,";
	     q =q+"codigo_produto";
	     q =q+"   from  Scecompe ";
	     q =q+"  where os_numero='"+ os_numero +"'";
	     // The current product does not qualify, because the comparison is strictly less than.
	     q =q+" and codigo_produto<'"+ aspas(codigo_produto) +"'";
	     // The descending order with a limit of 1 picks the largest code below the current one,
	     // which is the immediate predecessor. With codes A10, B20 and C30, the current code C30
	     // gives B20, and A10 gives no row.
	     q =q+" order by codigo_produto desc";
	     q =q+" offset 0 limit 1 ";
	     try {
	     Statement st =con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);  
	     ResultSet rs = st.executeQuery(q);  
	     // When there is no predecessor, first() returns false. The flag stays 0 and the fields
	     // keep the current row, in the same way BuscarMaiorScecompe behaves at the end.
	     if (rs.first()) {
	     cod_empresa = rs.getInt(1);
	     tipo = rs.getString(2);
	     os_numero = rs.getInt(3);
	     ordem_nr = rs.getInt(4);
	     over_relacao = rs.getString(5);
	     quantidade = rs.getBigDecimal(6);
	     codvelho = rs.getInt(7);
	     fornecedor = rs.getString(8);
	     falso_produto = rs.getString(9);
	     valor_unitario = rs.getBigDecimal(10);
	     valor_icms = rs.getBigDecimal(11);
	     valor = rs.getBigDecimal(12);
	     valor_trib = rs.getBigDecimal(13);
	     valor_ntrib = rs.getBigDecimal(14);
	     valor_medio = rs.getBigDecimal(15);
	     valor_diferido = rs.getBigDecimal(16);
	     valor_base_sub = rs.getBigDecimal(17);
	     valor_icms_sub = rs.getBigDecimal(18);
	     aliq_icms = rs.getBigDecimal(19);
	     aliq_ipi = rs.getBigDecimal(20);
	     valor_dolar = rs.getBigDecimal(21);
	     valor_dolar_uni = rs.getBigDecimal(22);
	     falso_unitario = rs.getBigDecimal(23);
	     valor_desconto = rs.getBigDecimal(24);
	     perc_desconto = rs.getBigDecimal(25);
	     valor_liquido = rs.getBigDecimal(26);
	     autorizado = rs.getString(27);
	     codigo_produto = rs.getString(28);
	RetornoBancoScecompe = 1;
		    }
	st.close();
	con.close(); 
	rs.close();	
	  }  catch (SQLException e15) {
	JOptionPane.showMessageDialog(null,"Scecompe - Erro 15 ! \n" + e15.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
	  }  catch (Exception e16) {	    
	JOptionPane.showMessageDialog(null,"Scecompe - Erro 16 ! \n" + e16.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
	  }
	}  }
}
