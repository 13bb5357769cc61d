/*
 * Keeps one conta440 note record, joined to its conta400 row and several lookup tables, in mutable
 * fields and moves it to and from the database. Callers fill fields through setters, which
 * upper-case and trim text and strip '-', '.' and '_' from the note and empenho numbers, then call
 * an insert, update, delete or load method. Each of those methods asks Conexao for a connection
 * and resets RetornoBancoConta440 to 0. Writes set the flag to 1 once their statement runs;
 * loaders set it to 1 only when a row comes back. The loaders overwrite every mapped field from
 * one row and navigate by nota_empenho: exact match, first, last, next greater and next smaller.
 * Errors are shown in a Swing dialog and not rethrown, and the static TabelaDisplay converts
 * two-digit codes to labels and back.
 */
package sysweb;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JOptionPane;

/**
 * Each instance holds a single record at a time, and its fields serve both as input to the SQL
 * methods (nota_empenho, empenho, the amounts) and as the place loaded results land. Calling any
 * loader therefore replaces whatever the caller had set before.
 */
public class Conta440 {

	/**
	 * Key shared with conta400; setempenho stores it without '-', '.' or '_', and the insert uses
	 * it both to find the conta400 row and as the prefix of the generated note number.
	 */
	private String empenho = "";
	private int origem_ne = 0;
	private String tipo_ne = "";	
	private String licitacao = "";
	private String tipo_credito = "";
	private String matricula = "";
	private Date data_emissao = null;
	private Date data_saida = null;
	private Date data_chegada = null;
	private String destino = "";
	private String situacao = "";
	private int fornecedor = 0;
	private String grupo_finan = "";
	private String transferido = "";
	private String uf = "";
	/**
	 * Filled by the loaders from conta400; the insert SQL uses the column, not this field, plus
	 * one as the new note's two-digit suffix and then increments the column in the database.
	 */
	private int quantidade_notas = 0;
	/**
	 * Key for the update, the delete and the exact search, and the cursor for next/previous
	 * navigation. Every successful load replaces it with the loaded row's value, so repeated
	 * BuscarMaiorConta440 calls walk forward one note at a time.
	 */
	private String nota_empenho = "";
	private String processo = "";
	private String contrato = "";
	/**
	 * Declared blank, but LimpaVariavelConta440 sets it to N; the loaders fill it from column 61
	 * and the setter upper-cases and trims.
	 */
	private String cancelada = "";
	private int conta101 = 0;
	private int unidade = 0;
	private int funcao = 0;
	private int subfuncao = 0;
	private int projeto = 0;
	private int natureza = 0;
	private int programa = 0;
	private int nrduplicatas = 0;
	
	/**
	 * Passed to JConta440.atualiza_combo_fr after a load made with quemchama 0.
	 */
	private String f_recurso = "";
	/**
	 * The loaders read these conta400 balances into the object, but no method sends these fields
	 * to the database; the insert reads vl_empenho and vl_pago from the table itself for its
	 * balance test.
	 */
	private BigDecimal vl_empenho = new BigDecimal( 0);
	private BigDecimal vl_suplemento = new BigDecimal( 0);
	private BigDecimal vl_anulado = new BigDecimal( 0);
	private BigDecimal vl_pago = new BigDecimal( 0);
	private BigDecimal vl_anulado_pg = new BigDecimal( 0);
	/**
	 * Amount of this note. AlterarConta440 and IncluirConta440 write it to both the valor_empenho
	 * and total_faturado columns, and the insert compares it with the free balance on conta400.
	 */
	private BigDecimal valor_empenho = new BigDecimal( 0);

	private BigDecimal total_faturado = new BigDecimal( 0);             // valor do faturamento do empenho
	private BigDecimal tot_faturado = new BigDecimal( 0);               // valor acumulado do faturamento do empenho

	private int nossonumero = 0;
	private int item_despesa = 0;
	private String dispositivo = "";
	private String responsavel = "";
	private int exercicio = 0;
	private String historico = "";
	
	/**
	 * Holds only the text from the most recent setdata_* call, in the format chosen by that call's
	 * formato argument; each of the three date setters overwrites it.
	 */
	private String FormataData = null;
	/**
	 * Result flag shared by every database method: reset to 0 at the start, set to 1 after a write
	 * runs or when a loader finds a row. Callers read it through getRetornoBancoConta440 and
	 * LimpaVariavelConta440 clears it.
	 */
	private int RetornoBancoConta440 = 0;
	
	
	/**
	 * Labels taken from the joined tables sceemp, conta402 to conta406, scefor and scecodfi; they
	 * have no setters and change only through the loaders or LimpaVariavelConta440.
	 */
	private String descricaounidade = "";
	private String descricaofuncao = "";
	private String descricaosubfuncao = "";
	private String descricaoprojeto = "";
	private String descricaonatureza = "";
	private String descricaoprograma = "";
	private String descricaofornecedor = "";
	private String descricaonatureza1 = "";

	/**
	 * On insert this gross amount must fit in the conta400 free balance and is then added to
	 * conta400.vl_pago.
	 */
	private BigDecimal valor_bruto  = new BigDecimal(0);
	private BigDecimal desconto     = new BigDecimal(0);
	/**
	 * Withheld amounts are stored and sent to the database exactly as given; none of them is
	 * derived from another field here.
	 */
	private BigDecimal valor_irrf   = new BigDecimal(0);
	private BigDecimal valor_csll   = new BigDecimal(0);
	private BigDecimal valor_pis    = new BigDecimal(0);
	private BigDecimal valor_cofins = new BigDecimal(0);
	private BigDecimal valor_iss    = new BigDecimal(0);
	private BigDecimal valor_inss   = new BigDecimal(0);
	private BigDecimal valor_retido_ir = new BigDecimal(0);


	/**
	 * Bound as a parameter on insert rather than concatenated into the SQL text.
	 */
	private String nota_fornecedor = "";
	
  
	
	 /**
	  * Label lists exposed for other classes. TabelaDisplay keeps its own code maps keyed by these
	  * array names, so a label added here is unknown to TabelaDisplay until it is added there as
	  * well.
	  */
	 public static String[] credito_tipo = {
		        "Ordinário",
		        "Global",
		        "Estimativa"
		    };
	 
	 /**
	  * TabelaDisplay codes these eight labels 01 to 08 in this same order.
	  */
	 public static String[] licitacao_tipo = {
		        "Concorrência",
		        "Tomada de Preços",
		        "Convite",
		        "Pregão",
		        "Concurso",
		        "Leilão",
		        "Suprimento de Fundos",
		        "Dispensa de Licitação"
		    };
	 
	 public static String[] tipo_n = {
		        "Ordinário",
		        "Estimativo",
		        "Global"
		    };
	 
	 /**
	  * TabelaDisplay codes these two labels 01 and 02.
	  */
	 public static String[] situacao_ne = {
		        "Pago pelo Próprio Órgão",
		        "Em Andamento"
	    };
	 
	 /**
	  * Single entry, coded 01 in TabelaDisplay.
	  */
	 public static String[] fr =  {
		        "Recursos Próprios",
		    };
	
	 /**
	  * Converts between two-digit codes and labels for the table named by tabela. With qual 1 it
	  * looks oba up as a code; with any other qual it searches for a label equal to oba and
	  * returns that label's code. Example: ("04", "licitacao_tipo", 1) returns Pregão and
	  * ("Pregão", "licitacao_tipo", 2) returns 04. An unknown table name, code or label yields
	  * null.
	  */
	 public static String TabelaDisplay(String oba,String tabela,int qual) {
		 
        // Stays null unless a branch finds a match; the branches are separate ifs, but the five
        // table names differ, so at most one runs.
        String retornoDisplay = null;
        
		// tabela must not be null, because equals is called on it.
		if (tabela.equals("credito_tipo"))   {
		
		// A fresh map is built on every call; the codes here are 01 Ordinário, 02 Estimativa, 03
		// Global.
		HashMap<String,String> tabela3=new HashMap<String,String>();
		 
		tabela3.put("01","Ordinário");
		tabela3.put("02","Estimativa");
		tabela3.put("03","Global");
		
		// Forward lookup: a code that is not in the map, such as 04, returns null.
		if (qual == 1) {
		 retornoDisplay = tabela3.get(oba);
		}
		else {
		   // Reverse lookup compares each value with equals, so the label must match exactly,
		   // accents and case included; an upper-cased GLOBAL finds nothing. oba must not be null
		   // on this path, since equals is called on it.
		   for (Map.Entry<String, String> entrada : tabela3.entrySet()) {			
			  if (oba.equals(entrada.getValue()) ) {				    		
				    		 retornoDisplay = entrada.getKey();
				    }
		    }	
		 
		}

	}
	
	  if (tabela.equals("licitacao_tipo"))   {
			
		   // Same two-way lookup over the eight licitacao codes.
		   HashMap<String,String> tabela3=new HashMap<String,String>();
	 
		   tabela3.put("01","Concorrência");
		   tabela3.put("02","Tomada de Preços");
		   tabela3.put("03","Convite");
		   tabela3.put("04","Pregão");
		   tabela3.put("05","Concurso");
		   tabela3.put("06","Leilão");
		   tabela3.put("07","Suprimento de Fundos");
		   tabela3.put("08","Dispensa de Licitação");
				
		
		if (qual == 1) {
		 retornoDisplay = tabela3.get(oba);
		}
		else {
		   for (Map.Entry<String, String> entrada : tabela3.entrySet()) {			
			  if (oba.equals(entrada.getValue()) ) {				    		
				    		 retornoDisplay = entrada.getKey();
				    }
		 }
      }
	 }	
	    
		// Codes follow the tipo_n array order: 01 Ordinário, 02 Estimativo, 03 Global.
		if (tabela.equals("tipo_n"))   {
	
          HashMap<String,String> tabela3=new HashMap<String,String>();
	 
          tabela3.put("01","Ordinário");
          tabela3.put("02","Estimativo");
          tabela3.put("03","Global");
				
		   if (qual == 1) {
		    retornoDisplay = tabela3.get(oba);
		   }
		   else {
		     for (Map.Entry<String, String> entrada : tabela3.entrySet()) {			
			   if (oba.equals(entrada.getValue()) ) {				    		
				    		 retornoDisplay = entrada.getKey();
				 }
		     }
             }
	     }
		
		
		
		// Only 01 and 02 exist here, so any other code gives null.
		if (tabela.equals("situacao_ne"))   {
			
	          HashMap<String,String> tabela3=new HashMap<String,String>();
		 
	          tabela3.put("01","Pago pelo Próprio Órgão");
	          tabela3.put("02","Em Andamento");
					
	       if (qual == 1) {
			    retornoDisplay = tabela3.get(oba);
			   }
			   else {
			     for (Map.Entry<String, String> entrada : tabela3.entrySet()) {			
				   if (oba.equals(entrada.getValue()) ) {				    		
					    		 retornoDisplay = entrada.getKey();
					 }
			     }
	             }
		    }

		// Single code 01; a reverse lookup for any other label returns null.
		if (tabela.equals("fr"))   {
	
          HashMap<String,String> tabela3=new HashMap<String,String>();
	 
          tabela3.put("01","Recursos Próprios");

				
		   if (qual == 1) {
		    retornoDisplay = tabela3.get(oba);
		   }
		   else {
		     for (Map.Entry<String, String> entrada : tabela3.entrySet()) {			
			   if (oba.equals(entrada.getValue()) ) {				    		
				    		 retornoDisplay = entrada.getKey();
				 }
		     }
             }
	     }
	      
 		
		// Also null when tabela matches none of the five names.
		return retornoDisplay;	 
	   }
     	
	
	
	/**
	 * Returns the record to a blank state before a new note is entered. Strings become blank,
	 * numbers zero, dates and FormataData null, and each amount a new zero BigDecimal.
	 */
	public void LimpaVariavelConta440() {
	    

		empenho = "";
		origem_ne = 0;
		tipo_ne = "";   
		licitacao = "";
		tipo_credito = "";
		matricula = "";
		data_emissao = null;
		data_saida = null;
		data_chegada = null;
		destino = "";
		situacao = "";
		fornecedor = 0;
		grupo_finan = "";
		transferido = "";
	    uf = "";
	    quantidade_notas = 0;
	    nota_empenho = "";
	    processo = "";
	    contrato =   "";
	    conta101 =  0;
	    unidade = 0;
	    funcao = 0;
	    subfuncao = 0;
	    projeto = 0;
	    natureza = 0;
	    f_recurso = ""; 
		vl_empenho  =  new BigDecimal( 0);
		vl_suplemento = new BigDecimal( 0);
		vl_anulado = new BigDecimal( 0);
		vl_pago    = new BigDecimal( 0);
		vl_anulado_pg = new BigDecimal( 0);
		nossonumero = 0;
		item_despesa = 0;
		dispositivo = "";
		responsavel = "";
		exercicio = 0;
		historico = "";
		FormataData = null;
		// Dropping the flag here means a success from an earlier call cannot be read after the
		// reset.
		RetornoBancoConta440 = 0;
		descricaounidade    = "";
		descricaofuncao     = "";
		descricaosubfuncao  = "";
		descricaoprojeto    = "";
		descricaonatureza   = "";
		descricaoprograma   = "";
		descricaofornecedor = "";
		descricaonatureza1 = "";
		total_faturado = new BigDecimal( 0);  
		tot_faturado = new BigDecimal( 0); 
		nrduplicatas = 0;
	  	valor_inss = new BigDecimal(0);
	    valor_irrf = new BigDecimal( 0);
	    valor_csll = new BigDecimal(0);
	    valor_pis = new BigDecimal(0);
	    valor_cofins = new BigDecimal(0);
	    valor_iss = new BigDecimal(0);
	    desconto = new BigDecimal(0);
	    valor_bruto = new BigDecimal( 0);
	    valor_retido_ir = new BigDecimal(0);
	    nota_fornecedor = "";
	    // cancelada ends as N rather than blank, so a cleared record reports N through
	    // getcancelada.
	    cancelada ="N";

	   
	}
	
	/**
	 * The amount setters store the reference as passed, with no null check or rounding; the write
	 * methods later render the value with its toString.
	 */
	public void setvalor_retido_ir(BigDecimal valor_retido_ir) {
		this.valor_retido_ir = valor_retido_ir;
	} 
	public void setvalor_bruto(BigDecimal valor_bruto) {
		this.valor_bruto = valor_bruto;
	} 
	public void setvalor_inss(BigDecimal valor_inss) {
		this.valor_inss = valor_inss;
	} 
	public void setvalor_irrf(BigDecimal valor_irrf) {
		this.valor_irrf = valor_irrf;
	} 
	public void setvalor_csll(BigDecimal valor_csll) {
		this.valor_csll = valor_csll;
	} 
	public void setvalor_pis(BigDecimal valor_pis) {
		this.valor_pis = valor_pis;
	} 
	public void setvalor_cofins(BigDecimal valor_cofins) {
		this.valor_cofins = valor_cofins;
	} 
	public void setvalor_iss(BigDecimal valor_iss) {
		this.valor_iss = valor_iss;
	} 
	/**
	 * Getters hand back the stored BigDecimal; BigDecimal is immutable, so a caller cannot change
	 * the record through it.
	 */
	public BigDecimal getvalor_retido_ir() {
		return valor_retido_ir;
	}
	public BigDecimal getvalor_bruto() {
		return valor_bruto;
	}
	public BigDecimal getvalor_inss() {
		return valor_inss;
	}
	public BigDecimal getvalor_irrf() {
		return valor_irrf;
	}
	public BigDecimal getvalor_csll() {
		return valor_csll;
	}
	public BigDecimal getvalor_pis() {
		return valor_pis;
	}
	public BigDecimal getvalor_cofins() {
		return valor_cofins;
	}
	public BigDecimal getvalor_iss() {
		return valor_iss;
	}
	public BigDecimal getdesconto() {
		return desconto;
	}
	public void setdesconto(BigDecimal desconto) {
		this.desconto = desconto;
	}
	public void setnrduplicatas(int  nrduplicatas) {
		this.nrduplicatas =  nrduplicatas;
	}
	public int getnrduplicatas() {
		return nrduplicatas;
	}

	/**
	 * Only the loaders fill this field from the database; the write methods put valor_empenho, not
	 * this field, into the total_faturado column.
	 */
	public void settotal_faturado(BigDecimal  total_faturado) {
		this.total_faturado =  total_faturado;
	}
	public BigDecimal gettotal_faturado() {
		return total_faturado;
	}
	/**
	 * Filled from column 49 by the loaders; no SQL here writes it.
	 */
	public void settot_faturado(BigDecimal  tot_faturado) {
		this.tot_faturado =  tot_faturado;
	}
	public BigDecimal gettot_faturado() {
		return tot_faturado;
	}

	/**
	 * Text getters return the stored value trimmed. Loaded values skip the setters' trimming, so
	 * trimming on read gives the same shape whichever way the field was filled.
	 */
	public String getnota_fornecedor() {
		if (nota_fornecedor == "")  {
			return ""; 
		}
		else {
			return nota_fornecedor.trim();
		}
	}
	public void setnota_fornecedor(String nota_fornecedor) {
		// Upper-cases and then trims; as with every text setter here, a null argument throws
		// NullPointerException.
		this.nota_fornecedor = nota_fornecedor.toUpperCase().trim();
	}

	
	public String getdescricaounidade() {
		if (descricaounidade == "")  {
			return ""; 
		}
		else {
			return descricaounidade.trim();
		}
	}
	/**
	 * Reads N after LimpaVariavelConta440; otherwise returns the loaded or set value, trimmed.
	 */
	public String getcancelada() {
		if (cancelada == "")  {
			return ""; 
		}
		else {
			return cancelada.trim();
		}
	}

	
	public String getdescricaofuncao() {
		if (descricaofuncao == "")  {
			return ""; 
		}
		else {
			return descricaofuncao.trim();
		}
	}
	public String getdescricaonatureza() {
		if (descricaonatureza == "")  {
			return ""; 
		}
		else {
			return descricaonatureza.trim();
		}
	}
	public String getdescricaonatureza1() {
		if (descricaonatureza1 == "")  {
			return ""; 
		}
		else {
			return descricaonatureza1.trim();
		}
	}

	public String getdescricaoprojeto() {
		if (descricaoprojeto == "")  {
			return ""; 
		}
		else {
			return descricaoprojeto.trim();
		}
	}

	public String getdescricaoprograma() {
		if (descricaoprograma == "")  {
			return ""; 
		}
		else {
			return descricaoprograma.trim();
		}
	}
	
	public String getdescricaofornecedor() {
		if (descricaofornecedor == "")  {
			return ""; 
		}
		else {
			return descricaofornecedor.trim();
		}
	}
	public String getdescricaosubfuncao() {
		if (descricaosubfuncao == "")  {
			return ""; 
		}
		else {
			return descricaosubfuncao.trim();
		}
	}

	/**
	 * Strips '-', '.' and '_' again on every read and writes the result back into the field, so a
	 * value loaded from the database is normalised the first time it is read. A null field returns
	 * an empty string.
	 */
	public String getempenho() {		
		
		if (empenho == null) {
			return "";
		}
		else {
		 // Example: 12.345-6 becomes 123456; inside the brackets '-' and '.' are literal
		 // characters.
		 empenho  =   empenho.replaceAll("[-._]","");
		 return empenho.trim();
	    }
	}
	
	public int getorigem_ne() {
		return origem_ne;
	}
	public String gettipo_ne() {
		if (tipo_ne == "")  {
			return ""; 
		}
		else {
				return tipo_ne.trim();
		}
	}
	public String getlicitacao() {
		if (licitacao == "")  {
			return ""; 
		}
		else {
				return licitacao.trim();
		}
	}
	public String gettipo_credito() {
		if (tipo_credito == "")  {
			return ""; 
		}
		else {
				return tipo_credito.trim();
		}
	}
	public String getmatricula() {
		
		if (matricula == "")  {
			return ""; 
		}
		else {
			return matricula.trim();
		}
	}
	/**
	 * Returns the stored Date object itself, not a copy, so changing it through the caller alters
	 * the record; after a load it is the java.sql.Date that getDate returned.
	 */
	public Date getdata_saida() {		
		return data_saida;
	}
	public Date getdata_emissao() {		
		return data_emissao ;
	}
	public Date getdata_chegada() {		
		return data_chegada;
	}
	public String getdestino() {
		if (destino == "")  {
			return ""; 
		}
		else {
			return destino.trim();
		}
	}
	public String getsituacao() {
		if (situacao == "")  {
			return ""; 
		}
		else {
			return situacao.trim();
		}
	}
	public int getfornecedor() {
		return fornecedor;
	}
	public String getgrupo_finan() {
		if (grupo_finan == "")  {
			return ""; 
		}
		else {
			return grupo_finan.trim();
		}
	}
	public String gettransferido() {
		if (transferido == "")  {
			return ""; 
		}
		else {
			return transferido.trim();
		}
	}
	public String getuf() {
		if (uf == "")  {
			return ""; 
		}
		else {
			return uf.trim();
		}
	}

	public int getquantidade_notas() {
		return quantidade_notas;
	}
	
	/**
	 * Same null handling and stripping as getempenho, including the write-back into the field.
	 */
	public String getnota_empenho() {		
		
		if (nota_empenho == null) {
			return "";
		}
		else {
		 nota_empenho  =   nota_empenho.replaceAll("[-._]","");
		 return nota_empenho.trim();
	    }
		
	}
	public String getprocesso() {
		if (processo == "")  {
			return ""; 
		}
		else {
		   return processo.trim();
		}
	}
	public String getcontrato() {
		if (contrato == "")  {
			return ""; 
		}
		else {
		return contrato.trim();
		}
	}

	public int getconta101() {
		return conta101;
	}
	
	public int getunidade() {
		return unidade;
	}
	public int getfuncao() {
		return funcao;
	}
	public int getsubfuncao() {
		return subfuncao;
	}
	public int getprojeto() {
		return projeto;
	}
	public int getnatureza() {
		return natureza;
	}
	/**
	 * Filled by the loaders from column 36 or by setprograma.
	 */
	public int getprograma() {
		return programa;
	}
	
	public String getf_recurso() {
		if (f_recurso == "")  {
			return ""; 
		}
		else {
			return f_recurso.trim();
		}
	}
	
	public BigDecimal getvl_empenho() {
		return vl_empenho;
	}
	
	public BigDecimal getvalor_empenho() {
		return valor_empenho;
	}
	
	public BigDecimal getvl_suplemento() {
		return vl_suplemento;
	}
	public BigDecimal getvl_anulado() {
		return vl_anulado;
	}	
	public BigDecimal getvl_pago() {
		return vl_pago;
	}	
	public BigDecimal getvl_anulado_pg() {
		return vl_anulado_pg;
	}	
	
	public int getnossonumero() {
		return nossonumero;
	}
	public int getitem_despesa() {
		return item_despesa;
	}
	
	public String getdispositivo() {
		if (dispositivo == "")  {
			return ""; 
		}
		else {
			return dispositivo.trim();
		}
	}
	
	public String getresponsavel() {
		if (responsavel == "")  {
			return ""; 
		}
		else {
			return responsavel.trim();
		}
	}

	public int getexercicio() {
		return exercicio;
	}
	
	public String gethistorico() {		
		if (historico == "")  {
			return ""; 
		}
		else {
			return historico.trim();
		}
	}

	/**
	 * Callers test this after each database call: 1 means the write ran or a row was loaded.
	 */
	public int getRetornoBancoConta440() {
		return RetornoBancoConta440;
	}
	
	
	/**
	 * Removes every '-', '.' and '_' and trims, but does not upper-case; 12.345-6 is stored as
	 * 123456. A null argument throws NullPointerException.
	 */
	public void setempenho(String empenho) {
		
		this.empenho  =   empenho.replaceAll("[-._]","");		
        this.empenho = this.empenho.trim();
	}
	
	public void setorigem_ne(int origem_ne) {
		this.origem_ne = origem_ne;
	}
	
	/**
	 * Stored upper-cased and trimmed, while values loaded from the database keep their stored
	 * casing.
	 */
	public void settipo_ne(String tipo_ne) {
		this.tipo_ne = tipo_ne.toUpperCase().trim();	
	}
	public void setcancelada(String cancelada) {
		this.cancelada = cancelada.toUpperCase().trim();	
	}

	public void setlicitacao(String licitacao) {
		this.licitacao = licitacao.toUpperCase().trim();					
	}
	public void settipo_credito(String tipo_credito) {
		this.tipo_credito = tipo_credito.toUpperCase().trim();					
	}
	public void setmatricula(String matricula) {
		this.matricula = matricula.toUpperCase().trim();		
	}
	/**
	 * Stores the date and renders it into FormataData with Validacao.formato_usuario_data when
	 * formato is 1, or with Validacao.formato_postgres_data for any other value.
	 */
	public void setdata_emissao(Date data_emissao,int formato) {
		this.data_emissao = data_emissao;
		if ( formato == 1) {
		 FormataData = Validacao.formato_usuario_data.format(this.data_emissao);
		}
		else {
		 FormataData = Validacao.formato_postgres_data.format(this.data_emissao);	
		}
	}
	/**
	 * Same pattern as setdata_emissao; whichever date setter runs last decides FormataData.
	 */
	public void setdata_saida(Date data_saida,int formato) {
		this.data_saida = data_saida;
		if ( formato == 1) {
			 FormataData = Validacao.formato_usuario_data.format(this.data_saida);
			}
			else {
			 FormataData = Validacao.formato_postgres_data.format(this.data_saida);	
			}

	}
	/**
	 * Same pattern again, and it overwrites FormataData as well.
	 */
	public void setdata_chegada(Date data_chegada,int formato) {
		this.data_chegada = data_chegada;
		if ( formato == 1) {
			 FormataData = Validacao.formato_usuario_data.format(this.data_chegada);
			}
			else {
			 FormataData = Validacao.formato_postgres_data.format(this.data_chegada);	
			}
	}
	public void setdestino(String destino) {
		this.destino = destino.toUpperCase().trim();					
	}
	public void setsituacao(String situacao) {
		this.situacao = situacao.toUpperCase().trim();		
	}
	
	public void setfornecedor(int fornecedor) {
		this.fornecedor = fornecedor;
	}
	
	
	public void setgrupo_finan(String grupo_finan) {
		this.grupo_finan = grupo_finan.toUpperCase().trim();		
	}
	
	public void settransferido(String transferido) {
		this.transferido = transferido.toUpperCase().trim();		
	}
	
	public void setuf(String uf) {
		this.uf = uf.toUpperCase().trim();		
	}

	public void setquantidade_notas(int quantidade_notas) {
		this.quantidade_notas = quantidade_notas;
	}

	/**
	 * Same stripping as setempenho; this is the key that the update, the delete and the exact
	 * search bind.
	 */
	public void setnota_empenho(String nota_empenho) {	
		this.nota_empenho  =   nota_empenho.replaceAll("[-._]","");		
        this.nota_empenho = this.nota_empenho.trim();
	}
	
	public void setprocesso(String processo) {
		this.processo = processo.toUpperCase().trim();		
	}
	
	public void setcontrato(String contrato) {
		this.contrato = contrato.toUpperCase().trim();				
	}
	
	public void setconta101(int conta101) {
		this.conta101 = conta101;
	}
	
	public void setunidade(int unidade) {
		this.unidade = unidade;
	}
	public void setfuncao(int funcao) {
		this.funcao= funcao;
	}
	public void setsubfuncao(int subfuncao) {
		this.subfuncao = subfuncao;
	}
	public void setprojeto(int projeto) {
		this.projeto = projeto;
	}
	public void setnatureza(int natureza) {
		this.natureza = natureza;
	}
	
	public void setprograma(int programa) {
		this.programa = programa;
	}
	
	public void setf_recurso(String f_recurso) {
		this.f_recurso = f_recurso.toUpperCase().trim();			
	}
	
	/**
	 * Stored as given; no method sends vl_empenho to the database.
	 */
	public void setvl_empenho(BigDecimal vl_empenho) {
		this.vl_empenho = vl_empenho;
	}
	public void setvalor_empenho(BigDecimal valor_empenho) {
		this.valor_empenho = valor_empenho;
	}
	
	public void setvl_suplemento(BigDecimal vl_suplemento) {
		this.vl_suplemento = vl_suplemento;
	}
	
	public void setvl_anulado(BigDecimal vl_anulado) {
		this.vl_anulado = vl_anulado;
	}
	
	public void setvl_pago(BigDecimal vl_pago) {
		this.vl_pago = vl_pago;
	}
	public void setvl_anulado_pg(BigDecimal vl_anulado_pg) {
		this.vl_anulado_pg = vl_anulado_pg;
	}
	
	public void setnossonumero(int nossonumero) {
		this.nossonumero = nossonumero;
	}
	public void setitem_despesa(int item_despesa) {
		this.item_despesa = item_despesa;
	}
	
	public void setdispositivo(String dispositivo) {
		this.dispositivo = dispositivo.toUpperCase().trim();				
	}
	
	public void setresponsavel(String responsavel) {
		this.responsavel = responsavel.toUpperCase().trim();						
	}
	
	public void setexercicio(int exercicio) {
		this.exercicio = exercicio;
	}
	
	public void sethistorico(String historico) {		
		this.historico = historico.toUpperCase().trim();				
	}
	
	/**
	 * Lets a caller preset or clear the flag, though every database method resets it to 0 when it
	 * starts.
	 */
	public void setRetornoBancoConta440(int RetornoBancoConta440) {		
		this.RetornoBancoConta440 = RetornoBancoConta440;
	}
	
	

	/**
	 * Rewrites the editable values of the conta440 row whose nota_empenho equals the current
	 * field: history, issue date, discount, amount and withholdings. historico and nota_empenho
	 * are bound parameters. The other values are concatenated as quoted literals, so each goes in
	 * as its toString text for the database to convert.
	 */
	public void AlterarConta440(int quemchama) {				

		// Each call asks Conexao for a connection and closes it on the success path.
		Connection con=Conexao.obterConexao();

        // Reset first so that a failure leaves 0 for the caller to test.
        RetornoBancoConta440 = 0;

        String q="";	
        
    	q=q+" update  Conta440  ";
    	q=q+" set historico = ?,";
        // The Date goes in through its toString; a java.sql.Date read by the loaders renders as
        // yyyy-mm-dd.
        q=q+" data_emissao  = '"+data_emissao+ "',";
    	q=q+"desconto = '"+desconto +"',";
    	q=q+"valor_empenho= '"+valor_empenho +"',";
    	q=q+"valor_irrf  = '"+valor_irrf+"',";
    	q=q+"valor_csll = '"+valor_csll+"',";
    	q=q+"valor_pis = '"+valor_pis+"',";
    	q=q+"valor_cofins= '"+valor_cofins +"',";
    	q=q+"valor_iss= '"+valor_iss+"',";
    	q=q+"valor_inss = '"+valor_inss  +"',";
    	q=q+" valor_retido_ir= '"+valor_retido_ir  +"',";
    	// total_faturado is overwritten with valor_empenho, so the two columns are equal after
    	// every update.
    	q=q+" total_faturado = '"+valor_empenho  +"'";
    	q=q+"  where nota_empenho=?";

        try {						

        // The text has only two placeholders: parameter 1 is historico and parameter 2 is
        // nota_empenho.
        PreparedStatement st = con.prepareStatement(q);
        st.setString(1, historico);
        st.setString(2, nota_empenho);

        // The affected row count is ignored, so a nota_empenho that matches no row still sets the
        // flag to 1.
        st.executeUpdate(); 
		
				RetornoBancoConta440 = 1;	    
		        st.close();       
		        con.close();    
		}
	
	    	catch (SQLException e1){		
		

	     // Failures are shown to the user and swallowed; the flag stays 0 and nothing is rethrown.
	     JOptionPane.showMessageDialog(null,"Conta440 - Erro 1 ! " + "\n" + e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);	    

	    }
	    catch (Exception e2)  {    	

		 JOptionPane.showMessageDialog(null,"Conta440 - Erro 2 ! " + "\n" + e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);		    
	    }
	}
			
	
	
	
	/**
	 * Creates the next note for the current empenho and charges its gross amount to the conta400
	 * row in one round trip. An INSERT ... SELECT copies from conta400 and builds the note number,
	 * then an UPDATE changes the same conta400 row. Only empenho, nota_fornecedor and historico
	 * are bound; the amounts, date and fornecedor are concatenated as quoted literals.
	 */
	public void IncluirConta440(int quemchama) {				
		
		Connection con=Conexao.obterConexao();

        RetornoBancoConta440 = 0;

        String q="";	

        // There are seventeen target columns, and the SELECT list below supplies values in the
        // same order, so a new column needs a value at the matching position.
        q = q + "insert into Conta440 (";  	
        q = q + "nota_empenho,";
	    q = q + "empenho,";
   	    q = q + "data_emissao,";
   	    q = q + "fornecedor,";
   	    q = q + "total_faturado,";
   	    q = q + "desconto,";
   	    q = q + "valor_bruto,";
   	    q = q + "valor_irrf,";
   	    q = q + "valor_csll,";
   	    q = q + "valor_pis,";
   	    q = q + "valor_cofins,";
   	    q = q + "valor_iss,";
   	    q = q + "valor_inss,";
   	    q = q + "valor_retido_ir,";
    	q = q +  " nota_fornecedor,";
		q = q +  " historico,";
		q = q +  "valor_empenho)";

	
		// numero da nota = empenho + sequencial de notas do empenho com 2 digitos
      	q = q +  " select (empenho ||  ( lpad((quantidade_notas + 1)::text ,  2  ,  '0'     ) ) ),  ";
        // Placeholder 1 fills the empenho column. The note-number expression above turns empenho
        // 123456 with quantidade_notas 2 into 12345603, and with quantidade_notas 0 into 12345601.
        q = q + "?"   + ",";
		// data_emissao goes in as its toString text; fornecedor is quoted as well and left to the
		// database to convert.
		q = q + "'"+data_emissao+"'"   + ",";
		q = q + "'"+fornecedor+"'"     + ",";
		// valor_empenho fills total_faturado here and the valor_empenho column in the last
		// position, so both start out equal.
		q = q + "'"+valor_empenho+"'" + ",";
		q = q + "'"+desconto  +"'"  + ",";
		q = q + "'"+valor_bruto +"'" + ",";
		q = q + "'"+valor_irrf+"'" + ",";
		q = q + "'"+valor_csll +"'" + ",";
		q = q + "'"+valor_pis +"'" + ",";
		q = q + "'"+valor_cofins+"'" + ",";
		q = q + "'"+valor_iss+"'" + ",";
		q = q + "'"+valor_inss+"'" + ",";
		q = q + "'"+valor_retido_ir+"'" + ",";
		// Placeholders 2 and 3 carry nota_fornecedor and historico.
		q = q + "?"  + ",";
		q = q + "?"  + ",";
		q = q + "'"+valor_empenho+"'"; 
		// Balance rule: the note is only inserted when vl_empenho - vl_pago covers both
		// valor_empenho and valor_bruto. If the balance is too small, zero rows are inserted and
		// no error is raised.
		q = q + "  from conta400   ";  
		// Placeholder 4: if no conta400 row has this empenho, the SELECT yields nothing and no
		// note is inserted.
		q = q + "  where  empenho=?"; 	    
		// Example: vl_empenho 1000 and vl_pago 400 leave a free balance of 600. valor_empenho 500
		// with valor_bruto 550 passes, while valor_bruto 650 fails and nothing is written.
		q = q + "  and (vl_empenho - vl_pago) >=  '"+valor_empenho+"' and (vl_empenho - vl_pago) >=  '"+valor_bruto+"';"; 		
		// The counter and the paid amount change only under the same test as the insert, so both
		// statements affect a row or neither does.
		q = q + "  update conta400 set quantidade_notas = quantidade_notas + 1 ,";
		// vl_pago grows by the gross amount, not by valor_empenho. In the example above it goes
		// from 400 to 950, and the next insert sees a free balance of 50.
		q = q + "         vl_pago  =   vl_pago + '"+valor_bruto+"'";  
		// Placeholder 5, again the empenho.
		q = q + "  where  empenho=?"; 
		q = q + "  and (vl_empenho - vl_pago) >=  '"+valor_empenho+"' and (vl_empenho - vl_pago) >=  '"+valor_bruto+"';"; 
		
     
		
 
        try {
        	

        // Both statements are sent as one semicolon-separated string through a single
        // PreparedStatement, so the five placeholders span the INSERT and the UPDATE in text
        // order.
        PreparedStatement st = con.prepareStatement(q);
        st.setString(1, empenho);
        st.setString(2, nota_fornecedor);
        st.setString(3, historico);
        st.setString(4, empenho);
        st.setString(5, empenho);
    				

        // The row count is ignored, so a balance shortfall inserts nothing but still goes on to
        // set the flag.
        st.executeUpdate(); 
						 
				// The generated note number is not read back; nota_empenho in this object keeps
				// whatever it held before the call.
				RetornoBancoConta440 = 1;
			 
		        st.close();       
		        con.close();
		        
		    
    	}
	    
    	catch (SQLException e3){		
	     
	     // As in the update, the error is shown and swallowed and the flag stays 0.
	     JOptionPane.showMessageDialog(null,"Conta440 - Erro 3 ! " + "\n" + e3.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
	    
	    }
	    catch (Exception e4)  {    	
		 
		  JOptionPane.showMessageDialog(null,"Conta440 - Erro 4 ! " + "\n" + e4.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);		    
	    }
	}
			

	    
	/**
	 * Loads the note whose nota_empenho equals the current field, joining conta400 for the empenho
	 * data and the lookup tables for the labels. Every join is INNER, so a note whose conta400,
	 * unit, function, subfunction, project, nature, program, supplier or expense-item row has no
	 * match is not found, and the flag stays 0.
	 */
	public void BuscarConta440(int quemchama) {
		
		Connection con=Conexao.obterConexao();
        
        RetornoBancoConta440 = 0;

		String q="";
		
		// The trailing numbers are the 1-based positions used by the rs.getXxx calls below; a
		// column inserted into this list shifts every later index.
		q=q+" Select  ";
		q=q+"conta400.empenho,";//1
		q=q+"conta400.origem_ne,";//2
        q=q+"conta400.tipo_ne,";//3
		q=q+"conta400.licitacao,";//4
		q=q+"conta400.tipo_credito,"; // 5
		q=q+"conta400.matricula,";//6
		q=q+"conta400.data_saida,";//7
		q=q+"conta400.data_chegada,";//8
		q=q+"conta400.destino,";//9
		q=q+"conta400.situacao,";//10
		// fornecedor, transferido, nota_empenho, nossonumero, historico, data_emissao and
		// valor_empenho come from conta440; most of the other empenho fields come from conta400.
		q=q+"conta440.fornecedor,";//11
		q=q+"conta400.grupo_finan,";//12
		q=q+"conta440.transferido,";//13
		q=q+"Conta400.uf,";//14
	    q=q+"conta400.quantidade_notas,";//15
		q=q+"conta440.nota_empenho,"; //16
        q=q+"conta400.processo,";//17
	    q=q+"conta400.contrato,";//18
	    q=q+"conta400.conta101,";//19
	    q=q+"Conta400.unidade,";//20
		q=q+"Conta400.funcao,";//21
		q=q+"Conta400.subfuncao,";//22
		q=q+"Conta400.projeto,";//23
		q=q+"Conta400.natureza,";//24
		q=q+"conta400.f_recurso,";//25
		q=q+"conta400.vl_empenho,";//26
		q=q+"conta400.vl_suplemento,";//27
		q=q+"conta400.vl_anulado,";//28
		q=q+"conta400.vl_anulado_pg,";//29
		q=q+"conta440.nossonumero,";//30
		q=q+"conta400.item_despesa,";//31	
		q=q+"conta400.dispositivo,";//32
		q=q+"conta400.responsavel,";//33
		q=q+"conta400.exercicio,";//34
		q=q+"conta440.historico,";//35
		q=q+"Conta400.programa,";//36
		// sceemp.razao becomes descricaounidade and scefor.razao becomes descricaofornecedor; both
		// tables have a razao column, hence the qualified names.
		q=q+"sceemp.razao, ";//37
		q=q+"conta402.funcao ,";//38
		q=q+"conta403.subfuncao,";//39
		q=q+"conta404.projeto ,";//40
		q=q+"conta405.natureza, ";//41
		q=q+"conta406.programa, ";//42
		q=q+"scefor.razao ,";//43
		// vl_pago and the columns after valor_empenho are unqualified, so the database resolves
		// each one to the joined table that has it.
		q=q+"vl_pago,";//44
		q=q+"conta440.data_emissao,";//45
		q=q+"scecodfi.natureza1,";//46
		q=q+"conta440.valor_empenho,"; //47
		q=q+"total_faturado,"; //48
		q=q+"tot_faturado," ; //49
		q=q+"nrduplicatas,"; //50
		q=q+"desconto,"; //51
		q=q+"valor_bruto,"; //52
		q=q+"valor_irrf,"; //53
		q=q+"valor_csll,"; //54
		q=q+"valor_pis,"; //55
		q=q+"valor_cofins,"; //56
		q=q+"valor_iss,"; //57
		q=q+"valor_inss,"; //58
		q=q+"valor_retido_ir,"; //59
		q=q+"nota_fornecedor,";//60
		q=q+"cancelada";//61
        q=q+"   from  conta440  ";
		q=q+" INNER JOIN conta400 ON  conta400.empenho = conta440.empenho  ";	
		q=q+" INNER JOIN sceemp   ON  codigo_empresa = conta400.unidade  ";
		q=q+" INNER JOIN conta402 ON  conta402.codigo = conta400.funcao  ";
		q=q+" INNER JOIN conta403 ON  conta403.codigo = conta400.subfuncao  ";
		q=q+" INNER JOIN conta404 ON  conta404.codigo = conta400.projeto  ";
		q=q+" INNER JOIN conta405 ON  conta405.codigo = conta400.natureza ";
		q=q+" INNER JOIN conta406 ON  conta406.codigo = conta400.programa  ";
		q=q+" INNER JOIN scefor   ON  scefor.codigo   = conta440.fornecedor ";
		q=q+" INNER JOIN scecodfi ON  scecodfi.codigo_fiscal  = conta400.item_despesa ";
		// Matched against the field as it stands, which setnota_empenho has stripped of '-', '.'
		// and '_'.
		q=q+"  where nota_empenho=?";
		

        try {
        	
        // Only the lookup value is bound; the query has no other placeholder.
        PreparedStatement st = con.prepareStatement(q);
        st.setString(1, nota_empenho);
        
        ResultSet rs = st.executeQuery();
		        
        // A loop rather than a single read: if several rows match, each one overwrites the fields
        // and the last one read remains.
        while (rs.next()) {
			
			empenho              = rs.getString(1);//1
			origem_ne            = rs.getInt(2);//2
			tipo_ne              = rs.getString(3);//3
            licitacao            = rs.getString(4);//4
            tipo_credito         = rs.getString(5);//5
            matricula            = rs.getString(6);//6
            data_saida           = rs.getDate(7);//7
            data_chegada         = rs.getDate(8);//8
            destino              = rs.getString(9);//9
            situacao             = rs.getString(10);//10
            fornecedor           = rs.getInt(11);//11
            grupo_finan          = rs.getString(12);//12
            transferido          = rs.getString(13);//13
            uf                   = rs.getString(14);//14
            quantidade_notas     = rs.getInt(15);//15
            // nota_empenho is refreshed from the row, so later navigation starts from the loaded
            // note.
            nota_empenho         = rs.getString(16);//16
            processo             = rs.getString(17);//17
            contrato             = rs.getString(18);//18
            conta101             = rs.getInt(19);//19
            unidade              = rs.getInt(20);//20
            funcao               = rs.getInt(21);//21
            subfuncao            = rs.getInt(22);//22
            projeto              = rs.getInt(23);//23
            natureza             = rs.getInt(24);//24
            f_recurso            = rs.getString(25);//25
            // getBigDecimal returns null for an SQL NULL, which then replaces the zero defaults.
            vl_empenho           = rs.getBigDecimal(26);//26
            vl_suplemento        = rs.getBigDecimal(27);//27
            vl_anulado           = rs.getBigDecimal(28);//28
            vl_anulado_pg        = rs.getBigDecimal(29);//29
            nossonumero          = rs.getInt(30);//30
            item_despesa         = rs.getInt(31);//31
    	    dispositivo          = rs.getString(32);//32
    	    responsavel          = rs.getString(33);//33
    	    exercicio            = rs.getInt(34);//34	
    	    historico            = rs.getString(35);//35
            programa             = rs.getInt(36);//36
    	    
            // The labels from the joined tables fill the descricao* fields, which have no setters.
            descricaounidade    = rs.getString(37);//37
            descricaofuncao     = rs.getString(38);//38
            descricaosubfuncao  = rs.getString(39);//39
            descricaoprojeto    = rs.getString(40);//40
            descricaonatureza   = rs.getString(41);//41
            descricaoprograma   = rs.getString(42);//42
            descricaofornecedor = rs.getString(43);//43
            vl_pago             =  rs.getBigDecimal(44);//44
            data_emissao        = rs.getDate(45);//45
            descricaonatureza1  = rs.getString(46);//46
            valor_empenho         = rs.getBigDecimal(47);//47
            total_faturado        = rs.getBigDecimal(48);//48
            tot_faturado          = rs.getBigDecimal(49);//49
            nrduplicatas          = rs.getInt(50);//50

            desconto             =  rs.getBigDecimal(51);//51
            valor_bruto          = rs.getBigDecimal(52);//52
            valor_irrf           = rs.getBigDecimal(53);//53
            valor_csll           = rs.getBigDecimal(54);//54
            valor_pis            = rs.getBigDecimal(55);//55
            valor_cofins         = rs.getBigDecimal(56);//56
            valor_iss            = rs.getBigDecimal(57);//57
            valor_inss           = rs.getBigDecimal(58);//58
            valor_retido_ir      = rs.getBigDecimal(59);//59
            nota_fornecedor      = rs.getString(60);//60
            cancelada            = rs.getString(61);//61


            
            // Set inside the loop, so the flag is 1 exactly when at least one row arrived.
            RetornoBancoConta440 = 1;
			        
	     }

        st.close();       
        con.close();
        rs.close();
    	}
    

	 catch (SQLException e5){		
	   
	     // The dialog shows the message; any fields copied before the exception keep their new
	     // values.
	     JOptionPane.showMessageDialog(null,"Conta440 - Erro 5 ! " + "\n" + e5.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
	    
	    }
	    catch (Exception e6)  {    	
		
		  JOptionPane.showMessageDialog(null,"Conta440 - Erro 6 ! " + "\n" + e6.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);		    
	    }
	
        
        // quemchama 0 marks a call from the screen. Only then, and only after a row was found, are
        // the combos refreshed from the loaded values; any other value loads the fields without
        // touching the screen.
        if (quemchama == 0) {	   
		 
		    if (RetornoBancoConta440 == 1) {  			 	
        		
        	
            // The values passed are the raw loaded texts, neither trimmed nor upper-cased.
            JConta440.atualiza_combo_endereco(tipo_credito);
            JConta440.atualiza_combo_licitacao(licitacao);
            JConta440.atualiza_combo_tipo(tipo_ne);
            JConta440.atualiza_combo_situacao(situacao);
            JConta440.atualiza_combo_fr(f_recurso);
        
		    }
        }
	}
	
	
/**
 * Deletes every conta440 row whose nota_empenho equals the current field. conta400's
 * quantidade_notas and vl_pago are not changed by this method.
 */
public void deleteConta440() {
		

    	Connection con=Conexao.obterConexao();
        
        RetornoBancoConta440 = 0;

		String q="";	  
		
		q=q+" delete  ";
	    q=q+"  from  Conta440  ";
		q=q+"  where nota_empenho=?";
	 
    
        try {
        	
        PreparedStatement st = con.prepareStatement(q);
        // The key is the field as currently held, normally the note last loaded or set.
        st.setString(1, nota_empenho);

        // As with the update, deleting zero rows still sets the flag to 1.
        st.executeUpdate(); 
        
    	RetornoBancoConta440 = 1; 			 				
 		
        st.close();       
        
        con.close();
	       
	 }

	    catch (SQLException e7){		
  
	     // Errors are reported and swallowed, leaving the flag at 0.
	     JOptionPane.showMessageDialog(null,"Conta440 - Erro 7 ! " + "\n" + e7.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
	    
	    }
	    catch (Exception e8)  {    	

		  JOptionPane.showMessageDialog(null,"Conta440 - Erro 8 ! " + "\n" + e8.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
	    }

	}


/**
 * Loads the note with the smallest nota_empenho, using the same columns and joins as
 * BuscarConta440 but with no WHERE clause. With an empty table, or no note surviving the inner
 * joins, the fields keep their previous values and the flag stays 0.
 */
public void InicioarquivoConta440(int quemchama) {
	
	Connection con=Conexao.obterConexao();
    
    RetornoBancoConta440 = 0;
	
    String q="";
	
	q=q+" Select  ";
	q=q+"conta400.empenho,";//1
	q=q+"conta400.origem_ne,";//2
    q=q+"conta400.tipo_ne,";//3
	q=q+"conta400.licitacao,";//4
	q=q+"conta400.tipo_credito,"; // 5
	q=q+"conta400.matricula,";//6
	q=q+"conta400.data_saida,";//7
	q=q+"conta400.data_chegada,";//8
	q=q+"conta400.destino,";//9
	q=q+"conta400.situacao,";//10
	q=q+"conta440.fornecedor,";//11
	q=q+"conta400.grupo_finan,";//12
	q=q+"conta440.transferido,";//13
	q=q+"conta400.uf,";//14
    q=q+"conta400.quantidade_notas,";//15
	q=q+"conta440.nota_empenho,"; //16
    q=q+"conta400.processo,";//17
    q=q+"conta400.contrato,";//18
    q=q+"conta400.conta101,";//19
    q=q+"conta400.unidade,";//20
	q=q+"conta400.funcao,";//21
	q=q+"conta400.subfuncao,";//22
	q=q+"conta400.projeto,";//23
	q=q+"conta400.natureza,";//24
	q=q+"conta400.f_recurso,";//25
	q=q+"conta400.vl_empenho,";//26
	q=q+"conta400.vl_suplemento,";//27
	q=q+"conta400.vl_anulado,";//28
	q=q+"conta400.vl_anulado_pg,";//29
	q=q+"conta440.nossonumero,";//30
	q=q+"conta400.item_despesa,";//31
	
	q=q+"conta400.dispositivo,";//32
	q=q+"conta400.responsavel,";//33
	q=q+"conta400.exercicio,";//34
	q=q+"conta440.historico,";//35
	q=q+"conta400.programa,";//36
	q=q+"sceemp.razao ,";//37
	q=q+"conta402.funcao ,";//38
	q=q+"conta403.subfuncao,";//39
	q=q+"conta404.projeto, ";//40
	q=q+"conta405.natureza, ";//41
	q=q+"conta406.programa ,";//42
	q=q+"scefor.razao,";//43	
	q=q+"conta400.vl_pago,";//44
	q=q+"conta440.data_emissao,";//45
	q=q+"scecodfi.natureza1,";//46
	q=q+"conta440.valor_empenho,"; //47
	q=q+"total_faturado,"; //48
	q=q+"tot_faturado," ; //49
	q=q+"nrduplicatas,"; //50
	q=q+"desconto,"; //51
	q=q+"valor_bruto,"; //52
	q=q+"valor_irrf,"; //53
	q=q+"valor_csll,"; //54
	q=q+"valor_pis,"; //55
	q=q+"valor_cofins,"; //56
	q=q+"valor_iss,"; //57
	q=q+"valor_inss,"; //58
	q=q+"valor_retido_ir,"; //59
	q=q+"nota_fornecedor,";//60
	q=q+"cancelada";//61
	
    q=q+"   from  Conta440  ";
	q=q+" INNER JOIN conta400 ON  conta400.empenho = conta440.empenho  ";	
	q=q+" INNER JOIN sceemp   ON  codigo_empresa = conta400.unidade  ";
	q=q+" INNER JOIN conta402 ON  conta402.codigo = conta400.funcao  ";
	q=q+" INNER JOIN conta403 ON  conta403.codigo = conta400.subfuncao  ";
	q=q+" INNER JOIN conta404 ON  conta404.codigo = conta400.projeto  ";
	q=q+" INNER JOIN conta405 ON  conta405.codigo = conta400.natureza ";
	q=q+" INNER JOIN conta406 ON  conta406.codigo = conta400.programa  ";
	q=q+" INNER JOIN scefor   ON  scefor.codigo   = conta440.fornecedor ";
	q=q+" INNER JOIN scecodfi ON  scecodfi.codigo_fiscal  = conta400.item_despesa ";
	// Ascending order together with offset 0 limit 1 returns at most the first note.
	q=q+" order by nota_empenho";
	
	q=q+" offset 0 limit 1 ";
    
    
    try {
    	
    // A scrollable result set is requested because rs.first() below needs one; first() on a
    // forward-only result set throws SQLException.
    Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE ,
    		                               ResultSet.CONCUR_UPDATABLE);
	       

    ResultSet rs = st.executeQuery(q);
    
    
    // first() returns false on an empty result, which skips the copy.
    if (rs.first()) {
		
		empenho              = rs.getString(1);//1
		origem_ne            = rs.getInt(2);//2
		tipo_ne              = rs.getString(3);//3
        licitacao            = rs.getString(4);//4
        tipo_credito         = rs.getString(5);//5
        matricula            = rs.getString(6);//6
        data_saida           = rs.getDate(7);//7
        data_chegada         = rs.getDate(8);//8
        destino              = rs.getString(9);//9
        situacao             = rs.getString(10);//10
        fornecedor           = rs.getInt(11);//11
        grupo_finan          = rs.getString(12);//12
        transferido          = rs.getString(13);//13
        uf                   = rs.getString(14);//14
        quantidade_notas     = rs.getInt(15);//15
        // The loaded nota_empenho becomes the starting point for BuscarMaiorConta440 and
        // BuscarMenorConta440.
        nota_empenho         = rs.getString(16);//16
        processo             = rs.getString(17);//17
        contrato             = rs.getString(18);//18
        conta101             = rs.getInt(19);//19
        unidade              = rs.getInt(20);//20
        funcao               = rs.getInt(21);//21
        subfuncao            = rs.getInt(22);//22
        projeto              = rs.getInt(23);//23
        natureza             = rs.getInt(24);//24
        f_recurso            = rs.getString(25);//25
        vl_empenho           = rs.getBigDecimal(26);//26
        vl_suplemento        = rs.getBigDecimal(27);//27
        vl_anulado           = rs.getBigDecimal(28);//28
        vl_anulado_pg        = rs.getBigDecimal(29);//29
        nossonumero          = rs.getInt(30);//30
        item_despesa         = rs.getInt(31);//31
    	
        dispositivo          = rs.getString(32);//32
    	responsavel          = rs.getString(33);//33
    	exercicio            = rs.getInt(34);//34	
    	historico            = rs.getString(35);//35
        programa             = rs.getInt(36);//36
    	
        descricaounidade    = rs.getString(37);//37
        descricaofuncao     = rs.getString(38);//38
        descricaosubfuncao  = rs.getString(39);//39
        descricaoprojeto    = rs.getString(40);//40
        descricaonatureza   = rs.getString(41);//41
        descricaoprograma   = rs.getString(42);//42
        descricaofornecedor = rs.getString(43);//43
        vl_pago             =  rs.getBigDecimal(44);//44
        data_emissao        = rs.getDate(45);//45
        descricaonatureza1  = rs.getString(46);//46
        valor_empenho         = rs.getBigDecimal(47);//47
        total_faturado        = rs.getBigDecimal(48);//48
        tot_faturado          = rs.getBigDecimal(49);//49
        nrduplicatas          = rs.getInt(50);//50

        desconto             =  rs.getBigDecimal(51);//51
        valor_bruto          = rs.getBigDecimal(52);//52
        valor_irrf           = rs.getBigDecimal(53);//53
        valor_csll           = rs.getBigDecimal(54);//54
        valor_pis            = rs.getBigDecimal(55);//55
        valor_cofins         = rs.getBigDecimal(56);//56
        valor_iss            = rs.getBigDecimal(57);//57
        valor_inss           = rs.getBigDecimal(58);//58
        valor_retido_ir      = rs.getBigDecimal(59);//59
        nota_fornecedor      = rs.getString(60);//60
        cancelada            = rs.getString(61);//61


	       
		
		
		// Reached only when the row was copied.
		RetornoBancoConta440 = 1;
        
     }

   st.close();       
   con.close();
   rs.close();
    
	}
    
	 catch (SQLException e9){
   
     // The error is reported and swallowed; the flag stays 0 and the combos are not refreshed.
     JOptionPane.showMessageDialog(null,"Conta440 - Erro 9 ! " + "\n" + e9.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
    
    }
    catch (Exception e10)  {    	
	
	  JOptionPane.showMessageDialog(null,"Conta440 - Erro 10 ! " + "\n" + e10.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);		    
    }

    // Same screen refresh rule as in BuscarConta440.
    if (quemchama == 0) {	   
	 
	    if (RetornoBancoConta440 == 1) {  			 	
    		
    	
        JConta440.atualiza_combo_endereco(tipo_credito);
        JConta440.atualiza_combo_licitacao(licitacao);
        JConta440.atualiza_combo_tipo(tipo_ne);
        JConta440.atualiza_combo_situacao(situacao);
        JConta440.atualiza_combo_fr(f_recurso);
    
	    }
    }

	}



/**
 * Mirror of InicioarquivoConta440 that loads the note with the largest nota_empenho under the same
 * joins.
 */
public void FimarquivoConta440(int quemchama) {
	
	Connection con=Conexao.obterConexao();
    
    RetornoBancoConta440 = 0;
	
    String q="";
	
	q=q+" Select  ";
	q=q+"conta400.empenho,";//1
	q=q+"conta400.origem_ne,";//2
    q=q+"conta400.tipo_ne,";//3
	q=q+"conta400.licitacao,";//4
	q=q+"conta400.tipo_credito,"; // 5
	q=q+"conta400.matricula,";//6
	q=q+"conta400.data_saida,";//7
	q=q+"conta400.data_chegada,";//8
	q=q+"conta400.destino,";//9
	q=q+"conta400.situacao,";//10
	q=q+"conta440.fornecedor,";//11
	q=q+"conta400.grupo_finan,";//12
	q=q+"conta440.transferido,";//13
	q=q+"conta400.uf,";//14
    q=q+"conta400.quantidade_notas,";//15
	q=q+"conta440.nota_empenho,"; //16
    q=q+"conta400.processo,";//17
    q=q+"conta400.contrato,";//18
    q=q+"conta400.conta101,";//19
    q=q+"conta400.unidade,";//20
	q=q+"conta400.funcao,";//21
	q=q+"conta400.subfuncao,";//22
	q=q+"conta400.projeto,";//23
	q=q+"conta400.natureza,";//24
	q=q+"conta400.f_recurso,";//25
	q=q+"conta400.vl_empenho,";//26
	q=q+"conta400.vl_suplemento,";//27
	q=q+"conta400.vl_anulado,";//28
	q=q+"conta400.vl_anulado_pg,";//29
	q=q+"conta440.nossonumero,";//30
	q=q+"conta400.item_despesa,";//31
	q=q+"conta400.dispositivo,";//32
	q=q+"conta400.responsavel,";//33
	q=q+"conta400.exercicio,";//34
	q=q+"conta440.historico,";//35
	q=q+"conta400.programa,";//36
	q=q+"sceemp.razao, ";//37
	q=q+"conta402.funcao ,";//38
	q=q+"conta403.subfuncao,";//39
	q=q+"conta404.projeto ,";//40
	q=q+"conta405.natureza, ";//41
	q=q+"conta406.programa, ";//42
	q=q+"scefor.razao,";//43	
	q=q+"conta400.vl_pago, ";//44
	q=q+"conta440.data_emissao,";//45
	q=q+"scecodfi.natureza1,";//46
	q=q+"conta440.valor_empenho,"; //47
	q=q+"total_faturado,"; //48
	q=q+"tot_faturado," ; //49
	q=q+"nrduplicatas,"; //50
	q=q+"desconto,"; //51
	q=q+"valor_bruto,"; //52
	q=q+"valor_irrf,"; //53
	q=q+"valor_csll,"; //54
	q=q+"valor_pis,"; //55
	q=q+"valor_cofins,"; //56
	q=q+"valor_iss,"; //57
	q=q+"valor_inss,"; //58
	q=q+"valor_retido_ir,"; //59
	q=q+"nota_fornecedor,";//60
	q=q+"cancelada";//61
    q=q+" from  Conta440  ";
	q=q+" INNER JOIN conta400 ON  conta400.empenho = conta440.empenho  ";	
	q=q+" INNER JOIN sceemp   ON  codigo_empresa = conta400.unidade  ";
	q=q+" INNER JOIN conta402 ON  conta402.codigo = conta400.funcao  ";
	q=q+" INNER JOIN conta403 ON  conta403.codigo = conta400.subfuncao  ";
	q=q+" INNER JOIN conta404 ON  conta404.codigo = conta400.projeto  ";
	q=q+" INNER JOIN conta405 ON  conta405.codigo = conta400.natureza ";
	q=q+" INNER JOIN conta406 ON  conta406.codigo = conta400.programa  ";
	q=q+" INNER JOIN scefor   ON  scefor.codigo   = conta440.fornecedor ";
	q=q+" INNER JOIN scecodfi ON  scecodfi.codigo_fiscal  = conta400.item_despesa ";
	// Descending order with limit 1 leaves the largest note as the only row.
	q=q+" order by nota_empenho desc";
	
	q=q+" offset 0 limit 1 ";
    
    
    try {
    	
    Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE ,
    		                               ResultSet.CONCUR_UPDATABLE);
	       

    ResultSet rs = st.executeQuery(q);
    
    
    // With a single row, last() lands on that same row; it returns false when nothing came back.
    if (rs.last()) {
		
		empenho              = rs.getString(1);//1
		origem_ne            = rs.getInt(2);//2
		tipo_ne              = rs.getString(3);//3
        licitacao            = rs.getString(4);//4
        tipo_credito         = rs.getString(5);//5
        matricula            = rs.getString(6);//6
        data_saida           = rs.getDate(7);//7
        data_chegada         = rs.getDate(8);//8
        destino              = rs.getString(9);//9
        situacao             = rs.getString(10);//10
        fornecedor           = rs.getInt(11);//11
        grupo_finan          = rs.getString(12);//12
        transferido          = rs.getString(13);//13
        uf                   = rs.getString(14);//14
        quantidade_notas     = rs.getInt(15);//15
        // Becomes the cursor, so BuscarMenorConta440 can step back from the last note.
        nota_empenho         = rs.getString(16);//16
        processo             = rs.getString(17);//17
        contrato             = rs.getString(18);//18
        conta101             = rs.getInt(19);//19
        unidade              = rs.getInt(20);//20
        funcao               = rs.getInt(21);//21
        subfuncao            = rs.getInt(22);//22
        projeto              = rs.getInt(23);//23
        natureza             = rs.getInt(24);//24
        f_recurso            = rs.getString(25);//25
        vl_empenho           = rs.getBigDecimal(26);//26
        vl_suplemento        = rs.getBigDecimal(27);//27
        vl_anulado           = rs.getBigDecimal(28);//28
        vl_anulado_pg        = rs.getBigDecimal(29);//29
        nossonumero          = rs.getInt(30);//30
        item_despesa         = rs.getInt(31);//31
    	
        dispositivo          = rs.getString(32);//32
    	responsavel          = rs.getString(33);//33
    	exercicio            = rs.getInt(34);//34	
    	historico            = rs.getString(35);//35
        programa             = rs.getInt(36);//36
    	
        descricaounidade    = rs.getString(37);//37
        descricaofuncao     = rs.getString(38);//38
        descricaosubfuncao  = rs.getString(39);//39
        descricaoprojeto    = rs.getString(40);//40
        descricaonatureza   = rs.getString(41);//41
        descricaoprograma   = rs.getString(42);//42
        descricaofornecedor = rs.getString(43);//43
        vl_pago             =  rs.getBigDecimal(44);//44
        data_emissao        = rs.getDate(45);//45
        descricaonatureza1  = rs.getString(46);//46
        valor_empenho         = rs.getBigDecimal(47);//47
        total_faturado        = rs.getBigDecimal(48);//48
        tot_faturado          = rs.getBigDecimal(49);//49
        nrduplicatas          = rs.getInt(50);//50

        desconto             =  rs.getBigDecimal(51);//51
        valor_bruto          = rs.getBigDecimal(52);//52
        valor_irrf           = rs.getBigDecimal(53);//53
        valor_csll           = rs.getBigDecimal(54);//54
        valor_pis            = rs.getBigDecimal(55);//55
        valor_cofins         = rs.getBigDecimal(56);//56
        valor_iss            = rs.getBigDecimal(57);//57
        valor_inss           = rs.getBigDecimal(58);//58
        valor_retido_ir      = rs.getBigDecimal(59);//59
        nota_fornecedor      = rs.getString(60);//60
        cancelada            = rs.getString(61);//61
		
		// Reached only when a row was copied.
		RetornoBancoConta440 = 1;
        
     }

   st.close();       
   con.close();
   rs.close();
    
	}
    
	 catch (SQLException e11){
   
     JOptionPane.showMessageDialog(null,"Conta440 - Erro 11 ! " + "\n" + e11.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
    
    }
    catch (Exception e12)  {    	
	
	  JOptionPane.showMessageDialog(null,"Conta440 - Erro 12 ! " + "\n" + e12.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);		    
    }

    // Same screen refresh rule as the other loaders.
    if (quemchama == 0) {	   
	 
	    if (RetornoBancoConta440 == 1) {  			 	
    		
    	
        JConta440.atualiza_combo_endereco(tipo_credito);
        JConta440.atualiza_combo_licitacao(licitacao);
        JConta440.atualiza_combo_tipo(tipo_ne);
        JConta440.atualiza_combo_situacao(situacao);
        JConta440.atualiza_combo_fr(f_recurso);
 
		    }
    }

	}




/**
 * Moves forward by loading the note with the smallest nota_empenho greater than the current one.
 * Example: with notes 12345601, 12345602 and 12345701 and the current field at 12345602, it loads
 * 12345701. From 12345701 no row exists, so the flag stays 0 and the current record is kept.
 */
public void BuscarMaiorConta440(int quemchama) {
	
	Connection con=Conexao.obterConexao();
    
    RetornoBancoConta440 = 0;

	String q="";
	
	q=q+" Select  ";
	q=q+"conta400.empenho,";//1
	q=q+"conta400.origem_ne,";//2
	q=q+"conta400.tipo_ne,";//3
	q=q+"conta400.licitacao,";//4
	q=q+"conta400.tipo_credito,"; // 5
	q=q+"conta400.matricula,";//6
	q=q+"conta400.data_saida,";//7
	q=q+"conta400.data_chegada,";//8
	q=q+"conta400.destino,";//9
	q=q+"conta400.situacao,";//10
	q=q+"conta440.fornecedor,";//11
	q=q+"conta400.grupo_finan,";//12
	q=q+"conta440.transferido,";//13
	q=q+"conta400.uf,";//14
    q=q+"conta400.quantidade_notas,";//15
	q=q+"nota_empenho,";//16
    q=q+"conta400.processo,";//17
    q=q+"conta400.contrato,";//18
    q=q+"conta400.conta101,";//19
    q=q+"conta400.unidade,";//20
	q=q+"conta400.funcao,";//21
	q=q+"conta400.subfuncao,";//22
	q=q+"conta400.projeto,";//23
	q=q+"conta400.natureza,";//24
	q=q+"conta400.f_recurso,";//25
	q=q+"conta400.vl_empenho,";//26
	q=q+"conta400.vl_suplemento,";//27
	q=q+"conta400.vl_anulado,";//28
	q=q+"conta400.vl_anulado_pg,";//29
	q=q+"conta440.nossonumero,";//30
	q=q+"conta400.item_despesa,";//31

	q=q+"conta400.dispositivo,";//32
	q=q+"conta400.responsavel,";//33
	q=q+"conta400.exercicio,";//34
	q=q+"conta440.historico,";//35
	q=q+"conta400.programa,";//36
	q=q+"sceemp.razao, ";//37
	q=q+"conta402.funcao ,";//38
	q=q+"conta403.subfuncao,";//39
	q=q+"conta404.projeto ,";//40
	q=q+"conta405.natureza, ";//41
	q=q+"conta406.programa, ";//42
	q=q+"scefor.razao, ";//43
	q=q+"vl_pago, ";//44
	q=q+"conta440.data_emissao,";//45
	q=q+"scecodfi.natureza1,";//46
	q=q+"conta440.valor_empenho,"; //47
	q=q+"total_faturado,"; //48
	q=q+"tot_faturado," ; //49
	q=q+"nrduplicatas,"; //50
	q=q+"desconto,"; //51
	q=q+"valor_bruto,"; //52
	q=q+"valor_irrf,"; //53
	q=q+"valor_csll,"; //54
	q=q+"valor_pis,"; //55
	q=q+"valor_cofins,"; //56
	q=q+"valor_iss,"; //57
	q=q+"valor_inss,"; //58
	q=q+"valor_retido_ir,"; //59
	q=q+"nota_fornecedor,";//60
	q=q+"cancelada";//61
    q=q+"   from  Conta440  ";
	q=q+" INNER JOIN conta400 ON  conta400.empenho = conta440.empenho  ";	
	q=q+" INNER JOIN sceemp   ON  codigo_empresa = conta400.unidade  ";
	q=q+" INNER JOIN conta402 ON  conta402.codigo = conta400.funcao  ";
	q=q+" INNER JOIN conta403 ON  conta403.codigo = conta400.subfuncao  ";
	q=q+" INNER JOIN conta404 ON  conta404.codigo = conta400.projeto  ";
	q=q+" INNER JOIN conta405 ON  conta405.codigo = conta400.natureza ";
	q=q+" INNER JOIN conta406 ON  conta406.codigo = conta400.programa  ";
	q=q+" INNER JOIN scefor   ON  scefor.codigo   = conta440.fornecedor ";
	q=q+" INNER JOIN scecodfi ON  scecodfi.codigo_fiscal  = conta400.item_despesa ";
	

	// Strictly greater, so the current note itself is excluded.
	q=q+"  where nota_empenho>?";   
	// Ascending order with limit 1 gives the nearest greater note.
	q=q+" order by nota_empenho";
	q=q+" offset 0 limit 1 ";

    try {
        
	// Prepared with the scrolling options used elsewhere, although only next() is used below.
	PreparedStatement st = con.prepareStatement(q, ResultSet.TYPE_SCROLL_INSENSITIVE ,
			                               ResultSet.CONCUR_UPDATABLE);
	// Binds the current cursor value, which the previous load or setnota_empenho left in the
	// field.
	st.setString(1, nota_empenho);
       

    ResultSet rs = st.executeQuery();
    

    

    // next() moves to the single row if there is one.
    if (rs.next()) {

		
		empenho              = rs.getString(1);//1
		origem_ne            = rs.getInt(2);//2
		tipo_ne              = rs.getString(3);//3
        licitacao            = rs.getString(4);//4
        tipo_credito         = rs.getString(5);//5
        matricula            = rs.getString(6);//6
        data_saida           = rs.getDate(7);//7
        data_chegada         = rs.getDate(8);//8
        destino              = rs.getString(9);//9
        situacao             = rs.getString(10);//10
        fornecedor           = rs.getInt(11);//11
        grupo_finan          = rs.getString(12);//12
        transferido          = rs.getString(13);//13
        uf                   = rs.getString(14);//14
        quantidade_notas     = rs.getInt(15);//15
        // The loaded nota_empenho replaces the cursor, so the next call continues from here.
        nota_empenho         = rs.getString(16);//16
        processo             = rs.getString(17);//17
        contrato             = rs.getString(18);//18
        conta101             = rs.getInt(19);//19
        unidade              = rs.getInt(20);//20
        funcao               = rs.getInt(21);//21
        subfuncao            = rs.getInt(22);//22
        projeto              = rs.getInt(23);//23
        natureza             = rs.getInt(24);//24
        f_recurso            = rs.getString(25);//25
        vl_empenho           = rs.getBigDecimal(26);//26
        vl_suplemento        = rs.getBigDecimal(27);//27
        vl_anulado           = rs.getBigDecimal(28);//28
        vl_anulado_pg        = rs.getBigDecimal(29);//29
        nossonumero          = rs.getInt(30);//30
        item_despesa         = rs.getInt(31);//31
    	
        dispositivo          = rs.getString(32);//32
    	responsavel          = rs.getString(33);//33
    	exercicio            = rs.getInt(34);//34	
    	historico            = rs.getString(35);//35
        programa             = rs.getInt(36);//36
    	
        descricaounidade    = rs.getString(37);//37
        descricaofuncao     = rs.getString(38);//38
        descricaosubfuncao  = rs.getString(39);//39
        descricaoprojeto    = rs.getString(40);//40
        descricaonatureza   = rs.getString(41);//41
        descricaoprograma   = rs.getString(42);//42
        descricaofornecedor = rs.getString(43);//43
        vl_pago             =  rs.getBigDecimal(44);//44
        data_emissao        = rs.getDate(45);//45
        descricaonatureza1  = rs.getString(46);//46
        valor_empenho         = rs.getBigDecimal(47);//47
        total_faturado        = rs.getBigDecimal(48);//48
        tot_faturado          = rs.getBigDecimal(49);//49
        nrduplicatas          = rs.getInt(50);//50

        desconto             =  rs.getBigDecimal(51);//51
        valor_bruto          = rs.getBigDecimal(52);//52
        valor_irrf           = rs.getBigDecimal(53);//53
        valor_csll           = rs.getBigDecimal(54);//54
        valor_pis            = rs.getBigDecimal(55);//55
        valor_cofins         = rs.getBigDecimal(56);//56
        valor_iss            = rs.getBigDecimal(57);//57
        valor_inss           = rs.getBigDecimal(58);//58
        valor_retido_ir      = rs.getBigDecimal(59);//59
        nota_fornecedor      = rs.getString(60);//60
        cancelada            = rs.getString(61);//61
		
		// Only a found row raises the flag; at the last note it stays 0.
		RetornoBancoConta440 = 1;
        
     }

   st.close();       
   con.close();
   rs.close();
    
	}
    
	 catch (SQLException e13){
   
     JOptionPane.showMessageDialog(null,"Conta440 - Erro 13 ! " + "\n" + e13.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
    
    }
    catch (Exception e14)  {    	
	
	  JOptionPane.showMessageDialog(null,"Conta440 - Erro 14 ! " + "\n" + e14.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);		    
    }

    // Same screen refresh rule as the other loaders.
    if (quemchama == 0) {	   	
	
		    if (RetornoBancoConta440 == 1) {  			 	
        		
        	
            JConta440.atualiza_combo_endereco(tipo_credito);
            JConta440.atualiza_combo_licitacao(licitacao);
            JConta440.atualiza_combo_tipo(tipo_ne);
            JConta440.atualiza_combo_situacao(situacao);
            JConta440.atualiza_combo_fr(f_recurso);
        
		    }
    }

	}




/**
 * Moves backward by loading the note with the largest nota_empenho smaller than the current one;
 * continuing the example, from 12345701 it loads 12345602.
 */
public void BuscarMenorConta440(int quemchama) {
	
	
	// With no current note, navigation starts at the first record instead. It calls
	// InicioarquivoConta440 with 0, so the combos are refreshed whatever quemchama was;
	// nota_empenho must not be null here.
	if (nota_empenho.equals("")) {
		
		InicioarquivoConta440(0);		
	}
	else {
	
	// The connection is obtained only on this branch; the other branch leaves the work to
	// InicioarquivoConta440.
	Connection con=Conexao.obterConexao();
	
    RetornoBancoConta440 = 0;

	String q="";
	
	q=q+" Select  ";
	q=q+"conta400.empenho,";//1
	q=q+"conta400.origem_ne,";//2
	q=q+"conta400.tipo_ne,";//3
	q=q+"conta400.licitacao,";//4
	q=q+"conta400.tipo_credito,"; // 5
	q=q+"conta400.matricula,";//6
	q=q+"conta400.data_saida,";//7
	q=q+"conta400.data_chegada,";//8
	q=q+"conta400.destino,";//9
	q=q+"conta400.situacao,";//10
	q=q+"conta440.fornecedor,";//11
	q=q+"conta400.grupo_finan,";//12
	q=q+"conta440.transferido,";//13
	q=q+"conta400.uf,";//14
    q=q+"conta400.quantidade_notas,";//15
	q=q+"nota_empenho,";//16
    q=q+"conta400.processo,";//17
    q=q+"conta400.contrato,";//18
    q=q+"conta400.conta101,";//19
    q=q+"conta400.unidade,";//20
	q=q+"conta400.funcao,";//21
	q=q+"conta400.subfuncao,";//22
	q=q+"conta400.projeto,";//23
	q=q+"conta400.natureza,";//24
	q=q+"conta400.f_recurso,";//25
	q=q+"conta400.vl_empenho,";//26
	q=q+"conta400.vl_suplemento,";//27
	q=q+"conta400.vl_anulado,";//28
	q=q+"conta400.vl_anulado_pg,";//29
	q=q+"conta440.nossonumero,";//30
	q=q+"conta400.item_despesa,";//31
	q=q+"conta400.dispositivo,";//32
	q=q+"conta400.responsavel,";//33
	q=q+"conta400.exercicio,";//34
	q=q+"conta440.historico,";//35
	q=q+"conta400.programa,";//36
	q=q+"sceemp.razao, ";//37
	q=q+"conta402.funcao ,";//38
	q=q+"conta403.subfuncao,";//39
	q=q+"conta404.projeto ,";//40
	q=q+"conta405.natureza, ";//41
	q=q+"conta406.programa, ";//42
	q=q+"scefor.razao, ";//43
	q=q+"conta400.vl_pago, ";//44
	q=q+"conta440.data_emissao,";//45
	q=q+"scecodfi.natureza1,";//46
	q=q+"conta440.valor_empenho,"; //47
	q=q+"total_faturado,"; //48
	q=q+"tot_faturado," ; //49
	q=q+"nrduplicatas,"; //50
	q=q+"desconto,"; //51
	q=q+"valor_bruto,"; //52
	q=q+"valor_irrf,"; //53
	q=q+"valor_csll,"; //54
	q=q+"valor_pis,"; //55
	q=q+"valor_cofins,"; //56
	q=q+"valor_iss,"; //57
	q=q+"valor_inss,"; //58
	q=q+"valor_retido_ir,"; //59
	q=q+"nota_fornecedor,";//60
	q=q+"cancelada";//61


    q=q+" from  Conta440  ";
	q=q+" INNER JOIN conta400 ON  conta400.empenho = conta440.empenho  ";	
	q=q+" INNER JOIN sceemp   ON  codigo_empresa = conta400.unidade  ";
	q=q+" INNER JOIN conta402 ON  conta402.codigo = conta400.funcao  ";
	q=q+" INNER JOIN conta403 ON  conta403.codigo = conta400.subfuncao  ";
	q=q+" INNER JOIN conta404 ON  conta404.codigo = conta400.projeto  ";
	q=q+" INNER JOIN conta405 ON  conta405.codigo = conta400.natureza ";
	q=q+" INNER JOIN conta406 ON  conta406.codigo = conta400.programa  ";
	q=q+" INNER JOIN scefor   ON  scefor.codigo   = conta440.fornecedor ";
	q=q+" INNER JOIN scecodfi ON  scecodfi.codigo_fiscal  = conta400.item_despesa ";
	
	
	// Strictly smaller; from the first note no row matches and the record stays as it was.
	q=q+"  where nota_empenho<?";
	
	// Descending order makes the nearest smaller note the first and only row.
	q=q+" order by nota_empenho desc";
	q=q+" offset 0 limit 1 ";

    try {
    	
    PreparedStatement st = con.prepareStatement(q, ResultSet.TYPE_SCROLL_INSENSITIVE ,
    		                               ResultSet.CONCUR_UPDATABLE);
    // Binds the current cursor value.
    st.setString(1, nota_empenho);
    
       

    ResultSet rs = st.executeQuery();
    
    // first() works here because the statement was prepared scrollable.
    if (rs.first()) {
		
		empenho              = rs.getString(1);//1
		origem_ne            = rs.getInt(2);//2
		tipo_ne              = rs.getString(3);//3
        licitacao            = rs.getString(4);//4
        tipo_credito         = rs.getString(5);//5
        matricula            = rs.getString(6);//6
        data_saida           = rs.getDate(7);//7
        data_chegada         = rs.getDate(8);//8
        destino              = rs.getString(9);//9
        situacao             = rs.getString(10);//10
        fornecedor           = rs.getInt(11);//11
        grupo_finan          = rs.getString(12);//12
        transferido          = rs.getString(13);//13
        uf                   = rs.getString(14);//14
        quantidade_notas     = rs.getInt(15);//15
        // The loaded value becomes the new cursor for the next step back.
        nota_empenho         = rs.getString(16);//16
        processo             = rs.getString(17);//17
        contrato             = rs.getString(18);//18
        conta101             = rs.getInt(19);//19
        unidade              = rs.getInt(20);//20
        funcao               = rs.getInt(21);//21
        subfuncao            = rs.getInt(22);//22
        projeto              = rs.getInt(23);//23
        natureza             = rs.getInt(24);//24
        f_recurso            = rs.getString(25);//25
        vl_empenho           = rs.getBigDecimal(26);//26
        vl_suplemento        = rs.getBigDecimal(27);//27
        vl_anulado           = rs.getBigDecimal(28);//28
        vl_anulado_pg        = rs.getBigDecimal(29);//29
        nossonumero          = rs.getInt(30);//30
        item_despesa         = rs.getInt(31);//31
    	
        dispositivo          = rs.getString(32);//32
    	responsavel          = rs.getString(33);//33
    	exercicio            = rs.getInt(34);//34	
    	historico            = rs.getString(35);//35
        programa             = rs.getInt(36);//36
    	
        descricaounidade    = rs.getString(37);//37
        descricaofuncao     = rs.getString(38);//38
        descricaosubfuncao  = rs.getString(39);//39
        descricaoprojeto    = rs.getString(40);//40
        descricaonatureza   = rs.getString(41);//41
        descricaoprograma   = rs.getString(42);//42
        descricaofornecedor = rs.getString(43);//43
        vl_pago             =  rs.getBigDecimal(44);//44
        data_emissao        = rs.getDate(45);//45
        descricaonatureza1  = rs.getString(46);//46
        valor_empenho         = rs.getBigDecimal(47);//47
        total_faturado        = rs.getBigDecimal(48);//48
        tot_faturado          = rs.getBigDecimal(49);//49
        nrduplicatas          = rs.getInt(50);//50

        desconto             =  rs.getBigDecimal(51);//51
        valor_bruto          = rs.getBigDecimal(52);//52
        valor_irrf           = rs.getBigDecimal(53);//53
        valor_csll           = rs.getBigDecimal(54);//54
        valor_pis            = rs.getBigDecimal(55);//55
        valor_cofins         = rs.getBigDecimal(56);//56
        valor_iss            = rs.getBigDecimal(57);//57
        valor_inss           = rs.getBigDecimal(58);//58
        valor_retido_ir      = rs.getBigDecimal(59);//59
        nota_fornecedor      = rs.getString(60);//60
        cancelada            = rs.getString(61);//61

    	// Raised only when a previous note was found.
    	RetornoBancoConta440 = 1;
        
     }

   st.close();       
   con.close();
   rs.close();
    
	}
    
	 catch (SQLException e15){
   
     JOptionPane.showMessageDialog(null,"Conta440 - Erro 15 ! " + "\n" + e15.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
    
    }
    catch (Exception e16)  {    	
	
	  JOptionPane.showMessageDialog(null,"Conta440 - Erro 16 ! " + "\n" + e16.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);		    
    }

    // Applies only to this branch; the fallback above refreshes through its own 0 argument.
    if (quemchama == 0) {	   
	 
	    if (RetornoBancoConta440 == 1) {  			 	
    		
    	
        JConta440.atualiza_combo_endereco(tipo_credito);
        JConta440.atualiza_combo_licitacao(licitacao);
        JConta440.atualiza_combo_tipo(tipo_ne);
        JConta440.atualiza_combo_situacao(situacao);
        JConta440.atualiza_combo_fr(f_recurso);
    
	    }
    }
  }
	}




}
