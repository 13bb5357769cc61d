/*
 * Holds one carrier record of the scetrans table in mutable fields and moves it to and from the
 * database with SQL built by string concatenation. Setters normalize input: text is upper-cased
 * and trimmed, and punctuation is stripped from the CEP, phones and plate. Most text getters turn
 * null into an empty string and repeat that stripping. Each database method resets
 * RetornoBancoScetrans to 0, builds its statement from the current fields, runs it on a connection
 * from Conexao, and sets statusScetrans and RetornoBancoScetrans to 1 only on success or on a
 * found row; failures show a JOptionPane dialog instead of throwing. Lookups and navigation key
 * off cod_tranport, so callers set it or load a record first, then read the loaded values through
 * the getters.
 */
package sysweb;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JOptionPane;

/**
 * One instance is reused across operations; LimparVariavelScetrans returns it to the declared
 * defaults between records.
 */
public class Scetrans {

	//Sql - Scetrans("Transportadoras")
	private int cod_tranport = 0;
	/**
	 * Text fields start as empty strings, but the lookup methods can set them to null when a
	 * column is SQL NULL, because ResultSet.getString returns null in that case; that is why most
	 * getters check for null.
	 */
	private String razao = ""; 
	private String endereco	= "";
	private String contato = "";
	private String cidade = "";
	private String uf = "";
	private String cep = "";	
	/**
	 * int columns are read with getInt, which yields 0 for SQL NULL, so ddd and ramal are never
	 * null.
	 */
	private int ddd = 0;
	private String fone1 = ""; 
	private String fone2 = "";
	private int ramal = 0;
	/**
	 * Unlike the other text fields, cgc_cpf is stored and returned exactly as given, with no trim,
	 * case change or null check.
	 */
	private String cgc_cpf = "";
	private String imprime = "";
	private String placa = "";
	private String mororista = "";
	private String cart_motirista = "";	
	
	//Dados para tratar retornos
	private String statusScetrans = "";
	private String aki = null;
	/**
	 * Set to 1 after a statement succeeds or a lookup finds a row; every database method sets it
	 * to 0 before building its SQL, so a failure or an empty result leaves 0.
	 */
	private int RetornoBancoScetrans = 0;

///Classe de Scetrans ===================================================================================================================>>>>>>
	public void LimparVariavelScetrans() {
		// Restores each field to its declared starting value, including statusScetrans, aki and
		// RetornoBancoScetrans, so nothing from a previous record or operation carries over.
		cod_tranport = 0;
		razao = ""; 
		endereco = "";
		contato = "";
		cidade = "";
		uf = "";
		cep = "";
		ddd = 0;
		fone1 = ""; 
		fone2 = "";
		ramal = 0;
		cgc_cpf = "";
		imprime = "";
		placa = "";
		mororista = "";
        cart_motirista = "";
        
		//zerando Dados para tratar retornos
		statusScetrans = "";
		aki = null;
		RetornoBancoScetrans = 0;
	}
	
	// metodo para pegar o codigo do Transportadora
	public int getcod_tranport() {
		return cod_tranport;
	}

	// metodo para pegar o razao social
	public String getrazao() {
		// Guards against a null left by a lookup on a NULL column; a null razao returns "" rather
		// than throwing on trim.
		if (razao == null) {
			return "";
		}
		return razao.trim();
	}
	
	// metodo para pegar o endereco
	public String getendereco() {
		if (endereco == null) {
			return "";
		}
		return endereco.trim();
	}
	
	// metodo para pegar o contato
	public String getcontato() {
		if (contato == null) {
			return "";
		}
		return contato.trim();
	}
	
	// metodo para pegar a cidade
	public String getcidade() {
		if (cidade == null) {
			return "";
		}
		return cidade.trim();
	}
	
	// metodo para pegar a uf
	public String getuf() {
		if (uf == null) {
			return "";
		}
		return uf.trim();
	}
	
	
	// metodo para pegar o cep
	public String getcep() {
		if (cep == null) {
			return "";
		}
		// Writes the stripped value back into the field, so a value loaded by a lookup is
		// normalized in place the first time this getter runs; for example "12.345-678" becomes
		// "12345678".
		cep = cep.replaceAll("[-._]", "");
		return cep.trim();
	}
	
	
	// metodo para pegar o ddd
	public int getddd() {
		return ddd;
	} 

	
	// metodo para pegar o fone1
	public String getfone1() {
		if (fone1 == null) {
			return "";
		}
		// Removes underscores, parentheses and hyphens and stores the result back; "(11)9999-0000"
		// becomes "1199990000", while an inner space survives, so "(11) 9999-0000" becomes "11
		// 99990000" because trim only removes outer spaces.
		fone1 = fone1.replaceAll("[_()-]", "");
		return fone1.trim();
	} 

	
	// metodo para pegar o fone2
	public String getfone2() {
		if (fone2 == null) {
			return "";
		}
		fone2 = fone2.replaceAll("[_()-]", "");
		return fone2.trim();
	}
	
	// metodo para pegar o ramal
	public int getramal() {
		return ramal;
	}

	// metodo para pegar o cgc_cpf
	public String getcgc_cpf() {
		// No null check here, so after a lookup on a NULL column this returns null instead of "".
		return cgc_cpf;
	}
	
	// metodo para pegar o imprime
	public String getimprime() {
		if (imprime == null) {
			return "";
		}
		return imprime.trim();
	}
	
	// metodo para pegar a placa
	public String getplaca() {
		if (placa == null) {
			return "";
		}
		// Uses the same character set as the phones; "ABC-1234" is stored back and returned as
		// "ABC1234".
		placa = placa.replaceAll("[_()-]", "");
		return placa.trim();
	}
	
	
	// metodo para pegar o mororista
	public String getmororista() {
		if (mororista == null) {
			return "";
		}
		return mororista.trim();
	}
	
	
	// metodo para pegar o cart_motirista
	public String getcart_motirista() {
		if (cart_motirista == null) {
			return "";
		}
		return cart_motirista.trim();
	}
	
	// metodo para pegar o status
	public String getstatusScetrans() {
		return statusScetrans;
	}

	// metodo para pegar o retornoBanco
	public int getRetornoBancoScetrans() {
		return RetornoBancoScetrans;
	}
	
//fim - Metodos getscetrans==============================================================================================================>>>>
//metodos setscetrans====================================================================================================================>>>>
	
	//metodo para passar valores para o scetrans
	public void setcod_tranport(int cod_tranport) {
		this.cod_tranport = cod_tranport;
	}
	
	
	//metodo para passar valores para razao social
	public void setrazao(String razao) {
		// Calls toUpperCase and trim on the argument directly, so a null argument throws
		// NullPointerException; " Transp Silva " is stored as "TRANSP SILVA".
		this.razao = razao.toUpperCase().trim();
	}
	
	//metodo para passar valores para o endereco
	public void setendereco(String endereco) {
		this.endereco = endereco.toUpperCase().trim();
	}
	
	//metodo para passar valores para o contato
	public void setcontato(String contato) {
		this.contato = contato.toUpperCase().trim();
	}
	
	//metodo para passar valores para a cidade
	public void setcidade(String cidade) {
		this.cidade = cidade.toUpperCase().trim();
	}
	
	//metodo para passar valores para a uf
	public void setuf(String uf) {
		this.uf = uf.toUpperCase().trim();
	}
	
	
	//metodo para passar valores para cep
	public void setcep(String cep) {  
		// Only hyphen, dot and underscore are removed; spaces inside the value are kept and only
		// the outer ones are trimmed.
		this.cep = cep.replaceAll("[-._]", "");
		this.cep = this.cep.trim(); 
	}
	
	
	//metodo para passar valores para ddd
	public void  setddd(int ddd) {
		this.ddd = ddd;
	}
	
	//metodo para passar valores para fone 1
	public void  setfone1(String fone1) {
		// Parentheses and hyphens are dropped before trimming, so a masked input such as
		// "(11)9999-0000" is stored as digits only.
		this.fone1 = fone1.replaceAll("[_()-]", "");
		this.fone1 = this.fone1.trim();
	} 
	
	
	//metodo para passar valores para fone 2
	public void  setfone2(String fone2) {
		this.fone2 = fone2.replaceAll("[_()-]", "");
		this.fone2 = this.fone2.trim();
	} 
	
	
	//metodo para passar valores para o ramal
	public void  setramal(int ramal) {
		this.ramal = ramal;
	}
	
	
	//metodo para passar valores para o cgc_cpf
	public void  setcgc_cpf(String cgc_cpf) {
		// Stored as given, without normalization; a null argument is accepted here, unlike the
		// other text setters.
		this.cgc_cpf = cgc_cpf;
	}
	
	//metodo para passar o valor para imprimir
	public void  setimprime(String imprime) {
		this.imprime = imprime.toUpperCase().trim();
	}
	
	
	//metodo para passar valores para a placa
	public void  setplaca(String placa) {
		this.placa = placa.replaceAll("[_()-]", "");
		this.placa = this.placa.trim();
	} 
	
	// metodo para passar o mororista
	public void  setmororista(String mororista) {
		this.mororista = mororista.toUpperCase().trim();
	} 
	
	//metodo para passar a carteira mororista
	public void  setcart_motirista(String cart_motirista) {
		this.cart_motirista = cart_motirista.toUpperCase().trim();
	}

	//metodo de verificacao do Transportadora===========================================
	public int verificacod_tranport(int cod_tranport) { 
		
	    // Reads the field through the getter; the argument's incoming value is never read, and the
	    // parameter shadows the field, so the assignments below change only the local result, not
	    // the stored code.
	    int varh =  getcod_tranport();
	    
	    // Any code above 0 passes and returns 0; 0 or a negative code shows an error dialog and
	    // returns 1, so callers treat a nonzero result as a failed check.
	    if (varh > 0) {   
	    	cod_tranport = 0;
	    } else {
		    JOptionPane.showMessageDialog(null, "Código Transportadora Irregular", "Operador", JOptionPane.ERROR_MESSAGE);
	    	cod_tranport = 1;  	
	    	}
	    return cod_tranport;		
	    }
	
	//metodo de verificacao da razao social===========================================
	public int verificarazao(int razao) {
		
	    // The int parameter shadows the String field and serves only as the result; getrazao
	    // trims, so a razao of only spaces counts as empty, shows the dialog and returns 1.
	    String str =  getrazao(); 
	
	    if (str.equals("")) {
		    JOptionPane.showMessageDialog(null, " Campo razao Obrigatório", "Operador", JOptionPane.ERROR_MESSAGE);
	    	razao = 1;  	
	    } else {
	    	razao = 0; 
	    	}
	    return razao;		
	    }
		
	
	//metodo para guardar o status do Scetrans
	public void setstatusScetrans(String statusScetrans) {
		// Upper-cases the message, so "Registro Ativo !" is stored as "REGISTRO ATIVO !"; a null
		// argument throws NullPointerException.
		this.statusScetrans = statusScetrans.toUpperCase();
	}
	
	//metodo para guardar o RetornoBanco
	public void setRetornoBancoScetrans(int RetornoBancoScetrans) {
		this.RetornoBancoScetrans = RetornoBancoScetrans;
	}
	
	// escapa aspas simples para uso dentro de literal SQL
	private static String sqlText(String value) {
		// Doubles each single quote and returns the whole quoted SQL literal, e.g. O'HARA
		// becomes 'O''HARA'. A null value becomes the SQL keyword NULL, without quotes.
		return value == null ? "NULL" : "'" + value.replace("'", "''") + "'";
	}
	
   /*
    * Metodo de alteracao no banco de dados 
    */
   public void AlterarScetrans() {
      Connection con = Conexao.obterConexao();
      Statement st;
      // Cleared first so a caller sees 0 whenever the statement below fails or throws.
      RetornoBancoScetrans = 0;
      String q = "";
  
      q = q + " update  scetrans  "; 
      // Both the SET value and the WHERE key come from the same field, so this statement rewrites
      // every other column of the row with that code but leaves the key as it was.
      q = q + " set  cod_tranport = '" + cod_tranport  + "'," ;
      // Text values go through sqlText so embedded single quotes are doubled and null fields
      // become NULL instead of the text 'null'.
      q = q + " razao = " + sqlText(razao)  + ",";
      q = q + " endereco = " + sqlText(endereco)  + ",";
      q = q + " contato = " + sqlText(contato)  + ",";
      q = q + " cidade = " + sqlText(cidade)  + ",";
      q = q + " uf = " + sqlText(uf)  + ","; 
      q = q + " cep = " + sqlText(cep)  + ","; 
      // int values are concatenated directly between quotes without sqlText, since an int's text
      // can contain no quote to escape.
      q = q + " ddd = '" + ddd  + "',";
      q = q + " fone1 = " + sqlText(fone1)  + ",";
      q = q + " fone2 = " + sqlText(fone2)  + ",";
      q = q + " ramal = '" + ramal  + "',";
      q = q + " cgc_cpf = " + sqlText(cgc_cpf)  + ","; 
      q = q + " imprime = " + sqlText(imprime)  + ","; 
      q = q + " placa = " + sqlText(placa)  + "," ;
      q = q + " mororista = " + sqlText(mororista)  + ",";
      q = q + " cart_motirista = " + sqlText(cart_motirista) ;           
      q = q + "  where cod_tranport='" + cod_tranport + "'";
  
      try {
         st = con.createStatement();
         // The returned row count is not read, so an update whose WHERE matches no row still
         // reaches the success lines below.
         st.executeUpdate(q);
         statusScetrans = "Registro Incluido ";
         RetornoBancoScetrans = 1;
         st.close();
         con.close();
      } catch (SQLException e1) {
         // SQLException from createStatement or executeUpdate lands here; the dialog shows the
         // driver message and RetornoBancoScetrans stays 0.
         JOptionPane.showMessageDialog(null, "Scetrans - erro 1, falha na conexão ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      } catch (Exception e2) {
         // Any other exception, such as a NullPointerException if the connection is null, is
         // reported here with its own number so the two cases can be told apart.
         JOptionPane.showMessageDialog(null, "Scetrans - erro 2, falha na conexão ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      }
   }
   
   
   /*
    * Metodo de inclusao no banco de dados 
    */
   public void IncluirScetrans() {
      Connection con = Conexao.obterConexao();
      Statement st;
      RetornoBancoScetrans = 0;
      String q = "";
     
      // The column list and the values list below must stay in the same order and count, sixteen
      // each, because VALUES matches them by position.
      q = q + " insert into scetrans (";
      q = q + "cod_tranport,";
      q = q + "razao,";
      q = q + "endereco,";
      q = q + "contato,";
      q = q + "cidade,";
      q = q + "uf,";
      q = q + "cep,";
      q = q + "ddd,";
      q = q + "fone1,";
      q = q + "fone2,";
      q = q + "ramal,";
      q = q + "cgc_cpf,";
      q = q + "imprime,";
      q = q + "placa,";
      q = q + "mororista,";
      q = q + "cart_motirista";
      q = q + ")   values   (";
  
      // The key is inserted from the field as is, with no range check here; verificacod_tranport
      // is the method that rejects codes of 0 or less.
      q = q + "'" + cod_tranport + "'" + "," ;
      q = q + sqlText(razao) + ","; 
      q = q + sqlText(endereco) + ","; 
      q = q + sqlText(contato) + ","; 
      q = q + sqlText(cidade) + ","; 
      q = q + sqlText(uf) + ","; 
      q = q + sqlText(cep) + ","; 
      q = q + "'" + ddd + "'" + ","; 
      q = q + sqlText(fone1) + ","; 
      q = q + sqlText(fone2) + ","; 
      q = q + "'" + ramal + "'" + ","; 
      q = q + sqlText(cgc_cpf) + ","; 
      q = q + sqlText(imprime) + ","; 
      q = q + sqlText(placa) + ","; 
      q = q + sqlText(mororista) + ",";
      q = q + sqlText(cart_motirista) ;         
      q = q + ")";

      try {
         st = con.createStatement();
         st.executeUpdate(q);
         statusScetrans = "Inclusao com sucesso!";
         // Reached only if executeUpdate returned without throwing, for example when no key
         // conflict made the insert fail.
         RetornoBancoScetrans = 1;
         st.close();
         con.close();
      } catch (SQLException e3) {
         JOptionPane.showMessageDialog(null, "Scetrans - erro 3, falha na conexão ! \n" + e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      } catch (Exception e4) {
         JOptionPane.showMessageDialog(null, "Scetrans - erro 4, falha na conexão ! \n" + e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      }
   }
   
   
   /*
    * Metodo de busca no banco de dados 
    */
   public void BuscarScetrans() {
      // Loads the row whose code equals the current cod_tranport into the fields, overwriting
      // them.
      Connection con = Conexao.obterConexao();
      Statement st;
      ResultSet rs;
      RetornoBancoScetrans = 0;
      String q = "";
  
      q = q + " Select  ";
      q = q + "cod_tranport,";
      q = q + "razao,";
      q = q + "endereco,";
      q = q + "contato,";
      q = q + "cidade,";
      q = q + "uf,";
      q = q + "cep,";
      q = q + "ddd,";
      q = q + "fone1,";
      q = q + "fone2,";
      q = q + "ramal,";
      q = q + "cgc_cpf,";
      q = q + "imprime,";
      q = q + "placa,";
      q = q + "mororista,";
      q = q + "cart_motirista";
      q = q + "   from  scetrans  ";
      // Matches the current code exactly; set cod_tranport before calling, or the default 0 is
      // used as the key.
      q = q + "  where cod_tranport='" + cod_tranport + "'";
  
      try {
         st = con.createStatement();
         rs = st.executeQuery(q);
  
         // If no row matches, the fields keep their previous values and RetornoBancoScetrans stays
         // 0; if several rows match, each overwrites the fields and the last one wins.
         while (rs.next()) {
          cod_tranport = rs.getInt(1);
          // getString returns null for a NULL column, so the field can become null here despite
          // the "" default.
          razao = rs.getString(2);
          endereco = rs.getString(3);
          contato = rs.getString(4);
          cidade = rs.getString(5);
          uf = rs.getString(6);
          cep = rs.getString(7);
          ddd = rs.getInt(8);
          fone1 = rs.getString(9);
          fone2 = rs.getString(10);
          ramal = rs.getInt(11);
          cgc_cpf = rs.getString(12);
          imprime = rs.getString(13);
          placa = rs.getString(14);
          mororista = rs.getString(15);
          cart_motirista = rs.getString(16);
            statusScetrans = "Registro Ativo !";
            RetornoBancoScetrans = 1;
         }
         st.close();
         con.close();
         rs.close();
      } catch (SQLException e5) {
         JOptionPane.showMessageDialog(null, "Scetrans - erro 5, falha na conexão ! \n" + e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      } catch (Exception e6) {
         JOptionPane.showMessageDialog(null, "Scetrans - erro 6, falha na conexão ! \n" + e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      }
   }
   
   /*
    * Metodo de delecao no banco de dados 
    */
   public void deleteScetrans() {
      // Removes the row whose code equals the current cod_tranport; the fields themselves keep
      // their values.
      Connection con = Conexao.obterConexao();
      Statement st;
      RetornoBancoScetrans = 0;
      String q = "";
  
      q = q + " delete  ";
      q = q + "   from  scetrans  ";
      q = q + "  where cod_tranport='" + cod_tranport + "'";
  
      try {
         st = con.createStatement();
        // The deleted-row count is not checked, so deleting a code that does not exist still sets
        // the status and return value to success.
        st.executeUpdate(q);
         statusScetrans = "Registro Excluido!";
         RetornoBancoScetrans = 1;
         st.close();
         con.close();
      } catch (SQLException e7) {
         JOptionPane.showMessageDialog(null, "Scetrans - erro 7, falha na conexão ! \n" + e7.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      } catch (Exception e8) {
         JOptionPane.showMessageDialog(null, "Scetrans - erro 8, falha na conexão ! \n" + e8.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      }
  }
   
   
   /*
    * Metodo de inicio de arquivo no banco de dados 
    * caso queira retornar o primeiro
    */
   public void InicioarquivoScetrans() {
	      // Loads the record with the lowest code, used to move to the first record.
	      Connection con = Conexao.obterConexao();
	      Statement st;
	      ResultSet rs;
	      RetornoBancoScetrans = 0;
	      String q = "";
	  
	      q = q + " Select  ";
	      q = q + "cod_tranport,";
		  q = q + "razao,";
		  q = q + "endereco,";
		  q = q + "contato,";
		  q = q + "cidade,";
		  q = q + "uf,";
		  q = q + "cep,";
		  q = q + "ddd,";
		  q = q + "fone1,";
		  q = q + "fone2,";
		  q = q + "ramal,";
		  q = q + "cgc_cpf,";
		  q = q + "imprime,";
		  q = q + "placa,";
		  q = q + "mororista,";
		  q = q + "cart_motirista";
	      q = q + "   from  scetrans  ";
	      // Ascending order plus OFFSET 0 LIMIT 1 returns at most the one row with the smallest
	      // cod_tranport.
	      q = q + " order by cod_tranport";
	      q = q + " offset 0 limit 1 ";
  
      try {
         // A scroll-insensitive result set is requested because rs.first() below needs a
         // scrollable cursor; on a forward-only result set JDBC throws SQLException for first().
         st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
         rs = st.executeQuery(q);
  
         // first() returns false on an empty table, so the fields stay unchanged and
         // RetornoBancoScetrans stays 0.
         if (rs.first()) { // verifica se tem resgistro
  
        	 cod_tranport = rs.getInt(1);
	          razao = rs.getString(2);
	          endereco = rs.getString(3);
	          contato = rs.getString(4);
	          cidade = rs.getString(5);
	          uf = rs.getString(6);
	          cep = rs.getString(7);
	          ddd = rs.getInt(8);
	          fone1 = rs.getString(9);
	          fone2 = rs.getString(10);
	          ramal = rs.getInt(11);
	          cgc_cpf = rs.getString(12);
	          imprime = rs.getString(13);
	          placa = rs.getString(14);
	          mororista = rs.getString(15);
	          cart_motirista = rs.getString(16);        
            statusScetrans = "Registro Ativo !";
            RetornoBancoScetrans = 1;
         }
         st.close();
         con.close();
         rs.close();
      } catch (SQLException e9) {
         JOptionPane.showMessageDialog(null, "Scetrans - erro 9, falha na conexão ! \n" + e9.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      } catch (Exception e10) {
         JOptionPane.showMessageDialog(null, "Scetrans - erro 10, falha na conexão ! \n" + e10.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      }
   }
   
   
   /*
    * Metodo de fim de arquivo no banco de dados 
    * caso queira retornar o Ultimo
    */
   public void FimarquivoScetrans() {
	      // Loads the record with the highest code, used to move to the last record.
	      Connection con = Conexao.obterConexao();
	      Statement st;
	      ResultSet rs;
	      RetornoBancoScetrans = 0;
	      String q = "";
  
	      q = q + " Select  ";
	      q = q + "cod_tranport,";
	      q = q + "razao,";
	      q = q + "endereco,";
	      q = q + "contato,";
	      q = q + "cidade,";
	      q = q + "uf,";
	      q = q + "cep,";
	      q = q + "ddd,";
	      q = q + "fone1,";
	      q = q + "fone2,";
	      q = q + "ramal,";
	      q = q + "cgc_cpf,";
	      q = q + "imprime,";
	      q = q + "placa,";
	      q = q + "mororista,";
	      q = q + "cart_motirista";
	      q = q + "   from  scetrans  ";
	      // Descending order with LIMIT 1 leaves only the row with the largest cod_tranport.
	      q = q + " order by cod_tranport desc";  
        q = q + " offset 0 limit 1 ";

      try {
         st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
         rs = st.executeQuery(q);
  
         // With at most one row, last() lands on the same row first() would; false means the table
         // is empty and nothing is loaded.
         if (rs.last()) { // verifica se tem resgistro
  
        	 cod_tranport = rs.getInt(1);
	          razao = rs.getString(2);
	          endereco = rs.getString(3);
	          contato = rs.getString(4);
	          cidade = rs.getString(5);
	          uf = rs.getString(6);
	          cep = rs.getString(7);
	          ddd = rs.getInt(8);
	          fone1 = rs.getString(9);
	          fone2 = rs.getString(10);
	          ramal = rs.getInt(11);
	          cgc_cpf = rs.getString(12);
	          imprime = rs.getString(13);
	          placa = rs.getString(14);
	          mororista = rs.getString(15);
	          cart_motirista = rs.getString(16);      
            statusScetrans = "Registro Ativo !";
            RetornoBancoScetrans = 1;
         }
         st.close();
         con.close();
         rs.close();
      } catch (SQLException e11) {
         JOptionPane.showMessageDialog(null, "Scetrans - erro 11, falha na conexão ! \n" + e11.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      } catch (Exception e12) {
         JOptionPane.showMessageDialog(null, "Scetrans - erro 12, falha na conexão ! \n" + e12.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      }
   }
   
   
   /*
    * Metodo de busca no banco de dados 
    * para retornar o proximo codigo maior
    */
   public void BuscarMaiorScetrans() {
	      // Moves forward: loads the record whose code is the smallest one above the current
	      // cod_tranport.
	      Connection con = Conexao.obterConexao();
	      Statement st;
	      ResultSet rs;
	      RetornoBancoScetrans = 0;
	      String q = "";
  
	      q = q + " Select  ";
	      q = q + "cod_tranport,";
	      q = q + "razao,";
	      q = q + "endereco,";
	      q = q + "contato,";
	      q = q + "cidade,";
	      q = q + "uf,";
	      q = q + "cep,";
	      q = q + "ddd,";
	      q = q + "fone1,";
	      q = q + "fone2,";
	      q = q + "ramal,";
	      q = q + "cgc_cpf,";
	      q = q + "imprime,";
	      q = q + "placa,";
	      q = q + "mororista,";
	      q = q + "cart_motirista";
	      q = q + "   from  scetrans  ";
	      // With codes 3, 7 and 9 and a current code of 7, the filter leaves 9, and the ascending
	      // order with LIMIT 1 picks it.
	      q = q + "  where cod_tranport>'" + cod_tranport + "'";
	      q = q + " order by cod_tranport";
	      q = q + " offset 0 limit 1 ";
  
      try {
         st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
         rs = st.executeQuery(q);
  
         // No row means the current record is already the highest; the fields stay as they were
         // and RetornoBancoScetrans stays 0, which callers can use to detect the end.
         if (rs.next()) { // verifica se tem resgistro
  
        	 cod_tranport = rs.getInt(1);
	          razao = rs.getString(2);
	          endereco = rs.getString(3);
	          contato = rs.getString(4);
	          cidade = rs.getString(5);
	          uf = rs.getString(6);
	          cep = rs.getString(7);
	          ddd = rs.getInt(8);
	          fone1 = rs.getString(9);
	          fone2 = rs.getString(10);
	          ramal = rs.getInt(11);
	          cgc_cpf = rs.getString(12);
	          imprime = rs.getString(13);
	          placa = rs.getString(14);
	          mororista = rs.getString(15);
	          cart_motirista = rs.getString(16);           
            statusScetrans = "Registro Ativo !";
            RetornoBancoScetrans = 1;
         }
         st.close();
         con.close();
         rs.close();
      } catch (SQLException e13) {
         JOptionPane.showMessageDialog(null, "Scetrans - erro 13, falha na conexão ! \n" + e13.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      } catch (Exception e14) {
         JOptionPane.showMessageDialog(null, "Scetrans - erro 14, falha na conexão ! \n" + e14.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      }
   }
   
   
   /*
    * Metodo de busca no banco de dados 
    * para retornar o codigo anterior (menor)
    */
   public void BuscarMenorScetrans() {
	      // Moves backward: loads the record whose code is the largest one below the current
	      // cod_tranport.
	      Connection con = Conexao.obterConexao();
	      Statement st;
	      ResultSet rs;
	      RetornoBancoScetrans = 0;
	      String q = "";
  
	      q = q + " Select  ";
	      q = q + "cod_tranport,";
	      q = q + "razao,";
	      q = q + "endereco,";
	      q = q + "contato,";
	      q = q + "cidade,";
	      q = q + "uf,";
	      q = q + "cep,";
	      q = q + "ddd,";
	      q = q + "fone1,";
	      q = q + "fone2,";
	      q = q + "ramal,";
	      q = q + "cgc_cpf,";
	      q = q + "imprime,";
	      q = q + "placa,";
	      q = q + "mororista,";
	      q = q + "cart_motirista";
	      q = q + "   from  scetrans ";
	      // With codes 3, 7 and 9 and a current code of 7, only 3 passes, and the descending order
	      // with LIMIT 1 returns it; from 3 nothing passes.
	      q = q + "  where cod_tranport<'" + cod_tranport + "'";
	      q = q + " order by cod_tranport desc"; 
	      q = q + " offset 0 limit 1 "; 

      try {
         st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
         rs = st.executeQuery(q);
  
         // first() returns false when no lower code exists, so the current record stays loaded and
         // RetornoBancoScetrans stays 0.
         if (rs.first()) { // verifica se tem resgistro
  
        	 cod_tranport = rs.getInt(1);
	          razao = rs.getString(2);
	          endereco = rs.getString(3);
	          contato = rs.getString(4);
	          cidade = rs.getString(5);
	          uf = rs.getString(6);
	          cep = rs.getString(7);
	          ddd = rs.getInt(8);
	          fone1 = rs.getString(9);
	          fone2 = rs.getString(10);
	          ramal = rs.getInt(11);
	          cgc_cpf = rs.getString(12);
	          imprime = rs.getString(13);
	          placa = rs.getString(14);
	          mororista = rs.getString(15);
	          cart_motirista = rs.getString(16);           
            statusScetrans = "Registro Ativo !";
            RetornoBancoScetrans = 1;
         }
         st.close();
         con.close();
         rs.close();
      } catch (SQLException e15) {
         JOptionPane.showMessageDialog(null, "Scetrans - erro 15, falha na conexão ! \n" + e15.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      } catch (Exception e16) {
         JOptionPane.showMessageDialog(null, "Scetrans - erro 16, falha na conexão ! \n" + e16.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      }
   }
   
}
