/*
 * Holds one Conta447 record in its fields, checks the fields one by one, and reads or writes that
 * record in the Conta447 table with SQL text built by concatenation. The fields are shared state
 * for every method: setters or searches fill them, and the insert, update, delete and search
 * methods read codigo406 and unidade_med from them as the key. Each database method first sets
 * RetornoBancoConta447 to 0 and sets it to 1 only after the statement runs without an exception,
 * so a caller reads that flag after each call. The navigation methods (first, last, next,
 * previous) replace every field with the row found inside the current codigo406, so codigo406, and
 * for next and previous also unidade_med, must be set before calling. A quemchama of 0 links the
 * class to the JConta447 screen: periodicidade is read from it before a write and pushed back to
 * it after a successful read. Database errors are shown in JOptionPane dialogs and are not
 * rethrown.
 */
package sysweb;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.JOptionPane;

public class Conta447{
	/* DADOS DA Conta447  */
        private int codigo406                   = 0;
	/**
	 * Together with codigo406 this forms the row key in every WHERE clause of update, delete and
	 * the exact search, and it is the sort column the navigation methods step through.
	 */
	private String unidade_med              = "";
	private String indice                   = "";
        /**
         * Searches load this with ResultSet.getDate; the insert and update builders concatenate it
         * directly, so its toString text is what reaches the SQL.
         */
        private Date       data_apuracao        = null;
        private String fonte                    = "";
        /**
         * When a write method is called with quemchama 0, this is overwritten with the value from
         * the JConta447 screen before the SQL is built.
         */
        private String periodicidade            = "";
        private String expectativa              = "";
        private String formula                  = "";
        private String base                     = "";
        /**
         * Both prev and prev_01 must be greater than zero to pass verificaprev and
         * verificaprev_01, so the default 0 is always reported as irregular.
         */
        private int prev                        = 0;
        private int prev_01                     = 0;
        
        
        /**
         * Text form of data_apuracao, written only by setdata_apuracao in the format chosen by its
         * tipo argument; LimpaVariavelConta447 resets it to null.
         */
        private String FormataData              = null;
        /**
         * Outcome of the last database method: 0 while the call runs or after it fails or finds
         * nothing, 1 after success. Callers read it through getRetornoBancoConta447.
         */
        private int RetornoBancoConta447        = 0;
        
      /* ----------------------------------------------------  */
      
        // ----- tabela 3 grupo contabil 1
        public static String[] grupo_contabil    = {"Mensal","Bimestral","Trimestral","Semestral","Anual"};
        
      /* ---------------------------------------------------  */

        // -------- inicio das tabelas de sistema
        
        public static String TabelaDisplay(String oba,String tabela,int qual){
           // Looks up a value in a fixed code table. Only the tabela name "grupo_contabil" is
           // recognised; any other name returns null. A null tabela throws NullPointerException at
           // the equals call.
           String retornoDisplay = null;
           
           
            // ------- grupo contabil
             if(tabela.equals("grupo_contabil")){
                 // The code-to-name map is rebuilt on every call and holds five entries with the
                 // two-digit keys "01" to "05".
                 HashMap tabela3 = new HashMap();
                 tabela3.put("01","Mensal");
                 tabela3.put("02","Bimestral");
                 tabela3.put("03","Trimestral");
                 tabela3.put("04","Semestral");
                 tabela3.put("05","Anual");
                 
                 // qual == 1: devolve o nome a partir do codigo; senao, o codigo a partir do nome
                 if(qual != 1){
                    // Reverse lookup: every entry is scanned and the key of the entry whose name
                    // equals oba is kept. The names are distinct, so at most one entry matches.
                    // The match is case-sensitive: "Anual" gives "05", but "ANUAL" gives null. A
                    // null oba throws NullPointerException here.
                    for (Iterator i = tabela3.entrySet().iterator(); i.hasNext();){
                        Map.Entry entrada = (Map.Entry) i.next();
                        if (oba.equals(entrada.getValue())){
                           retornoDisplay = (String) entrada.getKey();
                        }
                    }
                 }else{
                    // Direct lookup by code: "03" gives "Trimestral". "3" has no entry and gives
                    // null, so codes must keep the leading zero.
                    retornoDisplay = (String) tabela3.get(oba);
                 }
                     

            }//----- fim grupo contabil
            
            
             // Null means that tabela was not recognised or that no entry matched.
             return retornoDisplay;
        }
        
      /* ---------------------------------------------------  */
      
        // duplica as aspas simples para uso seguro dentro de literais SQL
        private static String escapaAspas(String valor){
            // Example: D'AGUA becomes D''AGUA, so the quote stays inside the SQL literal. A null
            // value passes through unchanged, and string concatenation then writes the text null
            // between the quotes.
            return valor == null ? null : valor.replace("'", "''");
        }
        
      /* ---------------------------------------------------  */
      
        
        public void LimpaVariavelConta447(){

            // Puts every field back to its declared default, including the status flag, so the
            // next search or write starts from an empty record. codigo406 becomes 0, which makes
            // BuscarMenorConta447 take its first-row branch.
            codigo406 = 0;
            unidade_med = "";
            indice = "";
            data_apuracao = null;
            fonte = "";
            periodicidade = "";
            expectativa = "";
            formula = "";
            base = "";
            prev = 0;
            prev_01 = 0;

            FormataData        = null;
            RetornoBancoConta447 = 0;

        }

      /* ================================================  */        
      /* GETTERS E SETTERS                                 */
      /* ================================================  */

        public int getcodigo406(){
		return this.codigo406;
	}

        public String getunidade_med(){
                // This compares references, not contents, so only the literal empty string takes
                // the first branch. Any other value is trimmed, which also gives "" for a blank
                // value. The same pattern is used by every String getter below. A field loaded
                // from a SQL NULL by a search reaches trim and throws NullPointerException.
                if( unidade_med == ""){
                   return "";
                }else{
                   return unidade_med.trim();
                }
	}

        public String getindice(){
                if( indice == ""){
                   return "";
                }else{
                   return indice.trim();
                }
	}

        public Date getdata_apuracao(){
	    return this.data_apuracao;
	}

        public String getfonte(){
                if( fonte == ""){
                   return "";
                }else{
                   return fonte.trim();
                }
	}

        public String getperiodicidade(){
                if( periodicidade == ""){
                   return "";
                }else{
                   return periodicidade.trim();
                }
	}

        public String getexpectativa(){
                if( expectativa == ""){
                   return "";
                }else{
                   return expectativa.trim();
                }
	}

        public String getformula(){
                if( formula == ""){
                   return "";
                }else{
                   return formula.trim();
                }
	}

        public String getbase(){
                if( base == ""){
                   return "";
                }else{
                   return base.trim();
                }
	}

        public int getprev(){
		return this.prev;
	}
        
        public int getprev_01(){
		return this.prev_01;
	}
        
        public int getRetornoBancoConta447(){
            return this.RetornoBancoConta447;
        }

        public void setcodigo406(int codigo406 ){
		this.codigo406=codigo406;
	}
        
        public void setunidade_med(String unidade_med ){
		// Every String setter upper-cases and trims its argument before storing it, so values
		// typed on screen are kept in one case. A null argument throws NullPointerException.
		this.unidade_med=unidade_med.toUpperCase().trim();
	}
        
        public void setindice(String indice ){
		this.indice=indice.toUpperCase().trim();
	}
        
        public void setdata_apuracao(Date data_apuracao , int tipo){
		this.data_apuracao=data_apuracao;
		// tipo 1 formats with Validacao.formato_usuario_data; any other tipo uses
		// Validacao.formato_postgres_data. Only FormataData changes with tipo; data_apuracao is
		// stored as given.
		if(tipo == 1){
			FormataData = Validacao.formato_usuario_data.format(this.data_apuracao);	
		}else{
			FormataData = Validacao.formato_postgres_data.format(this.data_apuracao);	
		}
			
	}
        
        public void setfonte(String fonte ){
		this.fonte=fonte.toUpperCase().trim();
	}
        
        public void setperiodicidade(String periodicidade ){
		this.periodicidade=periodicidade.toUpperCase().trim();
	}
        
        public void setexpectativa(String expectativa ){
		this.expectativa=expectativa.toUpperCase().trim();
	}
        
        public void setformula(String formula ){
		this.formula=formula.toUpperCase().trim();
	}
        
        public void setbase(String base ){
		this.base=base.toUpperCase().trim();
	}
        
       public void setprev(int prev ){
		this.prev=prev;
	}
       
       public void setprev_01(int prev_01 ){
		this.prev_01=prev_01;
	}


      /* ================================================  */        
      /* FIM DOS GETTERS E SETTERS                         */
      /* ================================================  */       
     
      /* ================================================  */        
      /* VERIFICACAO DE CAMPOS NOT NULL NO BANCO           */      
      /* ================================================  */   
            
       public int verificacodigo406(int codigo406){
            // The int argument is not read. The assignments below change that parameter, which
            // shadows the field, so the field codigo406 keeps its value. The method returns 0 when
            // the field is above zero, and returns 1 after showing an error dialog otherwise.
            int valor  = getcodigo406();

            if(valor > 0){
                codigo406 = 0;
            }else{
                   JOptionPane.showMessageDialog(null, "Campo codigo406 irregular", "Operador", JOptionPane.ERROR_MESSAGE);
                   codigo406 = 1;
            }

            return codigo406;
        }

       public int verificaunidade_med(int unidade_med){
            // Returns 0 when the trimmed field has text, and returns 1 after showing an error
            // dialog when it is empty; the argument is ignored and overwritten. Example: a field
            // holding three spaces trims to "", so the result is 1. The other String checks below
            // follow this same rule.
            String valor  = getunidade_med();

            if(valor.equals("")){
                JOptionPane.showMessageDialog(null, "Campo unidade_med irregular", "Operador", JOptionPane.ERROR_MESSAGE);
                unidade_med = 1;
            }else{
                unidade_med = 0;
            }

            return unidade_med;
       }

       public int verificaindice(int indice){
            String valor  = getindice();

            if(valor.equals("")){
                JOptionPane.showMessageDialog(null, "Campo indice irregular", "Operador", JOptionPane.ERROR_MESSAGE);
                indice = 1;
            }else{
                indice = 0;
            }

            return indice;
       }

       public int verificadata_apuracao(int data_apuracao){
            // Only a null date is irregular; no date range is checked.
            Date valor  = getdata_apuracao();

            if(valor == null){
                JOptionPane.showMessageDialog(null, "Campo data_apuracao irregular", "Operador", JOptionPane.ERROR_MESSAGE);
                data_apuracao = 1;
            }else{
                data_apuracao = 0;
            }

            return data_apuracao;
       }

       public int verificafonte(int fonte){
            String valor  = getfonte();

            if(valor.equals("")){
                JOptionPane.showMessageDialog(null, "Campo fonte irregular", "Operador", JOptionPane.ERROR_MESSAGE);
                fonte = 1;
            }else{
                fonte = 0;
            }

            return fonte;
       }

       public int verificaperiodicidade(int periodicidade){
            String valor  = getperiodicidade();

            if(valor.equals("")){
                JOptionPane.showMessageDialog(null, "Campo periodicidade irregular", "Operador", JOptionPane.ERROR_MESSAGE);
                periodicidade = 1;
            }else{
                periodicidade = 0;
            }

            return periodicidade;
       }

       public int verificaexpectativa(int expectativa){
            String valor  = getexpectativa();

            if(valor.equals("")){
                JOptionPane.showMessageDialog(null, "Campo expectativa irregular", "Operador", JOptionPane.ERROR_MESSAGE);
                expectativa = 1;
            }else{
                expectativa = 0;
            }

            return expectativa;
       }

       public int verificaformula(int formula){
            String valor  = getformula();

            if(valor.equals("")){
                JOptionPane.showMessageDialog(null, "Campo formula irregular", "Operador", JOptionPane.ERROR_MESSAGE);
                formula = 1;
            }else{
                formula = 0;
            }

            return formula;
       }

       public int verificabase(int base){
            String valor  = getbase();

            if(valor.equals("")){
                JOptionPane.showMessageDialog(null, "Campo base irregular", "Operador", JOptionPane.ERROR_MESSAGE);
                base = 1;
            }else{
                base = 0;
            }

            return base;
       }

       public int verificaprev(int prev){
            // Zero and negative values both give 1 and show the dialog; any positive value gives
            // 0.
            int valor  = getprev();

            if(valor > 0){
                prev = 0;
            }else{
                JOptionPane.showMessageDialog(null, "Campo prev irregular", "Operador", JOptionPane.ERROR_MESSAGE);
                prev = 1;
            }

            return prev;
       }
       
       public int verificaprev_01(int prev_01){
            int valor  = getprev_01();

            if(valor > 0){
                prev_01 = 0;
            }else{
                JOptionPane.showMessageDialog(null, "Campo prev_01 irregular", "Operador", JOptionPane.ERROR_MESSAGE);
                prev_01 = 1;
            }

            return prev_01;
       }

      /* ================================================  */        
      /* FIM VERIFICACAO NOT NULL                          */      
      /* ================================================  */         
        


      /* ================================================  */        
      /* INCLUIR , ALTERAR , BUSCAR  ou DELETE             */
      /* ================================================  */        
      
       public void setRetornoBancoConta447(int RetornoBancoConta447 ){
		this.RetornoBancoConta447 = RetornoBancoConta447;
	}

        public void AlterarConta447(int quemchama){
            
            // With quemchama 0 the screen's value replaces periodicidade before the UPDATE is
            // built; any other caller keeps the value already in the field.
            if(quemchama == 0){
                // ---- ler da combo box da tela se estiver no browser
                 periodicidade  = JConta447.inserir_banco_caracteristica(); // devolve o codigo da caracteristica
            }
                Connection con = Conexao.obterConexao();
                // Reset before the statement runs, so a failure that is shown in the dialog leaves
                // 0 behind.
                RetornoBancoConta447 = 0;
		String q = "";	
                q+=" update  Conta447  ";
                // Every value is written inside single quotes, including the int columns, so the
                // database has to convert text such as '5' to a number. Text fields go through
                // escapaAspas; data_apuracao goes in as its toString text.
                q+=" set  codigo406 = '"+codigo406+"',";
                q+=" unidade_med = '"+escapaAspas(unidade_med)+"',";
                q+=" indice = '"+escapaAspas(indice)+"',";
                q+=" data_apuracao = '"+data_apuracao+"',";
                q+=" fonte = '"+escapaAspas(fonte)+"',";
                q+=" periodicidade = '"+escapaAspas(periodicidade)+"',";
                q+=" expectativa = '"+escapaAspas(expectativa)+"',";
                q+=" formula = '"+escapaAspas(formula)+"',";
                q+=" base = '"+escapaAspas(base)+"',";
                q+=" prev = '"+prev+"',";
                q+=" prev_01 = '"+prev_01+"'";
                // The row is located by the same codigo406 and unidade_med that the SET clause
                // writes, so this method cannot change a record's key; it only rewrites the other
                // columns.
                q+="  where codigo406='"+codigo406+"'";
                q+=" and unidade_med='"+escapaAspas(unidade_med)+"'";
		try {	
                        Statement st = con.createStatement();		    			
			st.executeUpdate( q); 
			// Set as soon as executeUpdate returns, without checking the affected-row count, so an
			// update that matches no row still reports 1.
			RetornoBancoConta447 = 1;
			st.close();
			con.close();	
			} 
		catch (SQLException e1) {
			// SQLException appears as Erro 1 and any other exception as Erro 2; in both cases the
			// flag stays 0 and nothing is rethrown.
			JOptionPane.showMessageDialog(null,"Conta447 - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			}
                catch (Exception e2) {
			JOptionPane.showMessageDialog(null,"Conta447 - Erro 2 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			}
       }//Fim do metodo Alterar Conta447
       
      /* ================================================  */
      
       public void IncluirConta447(int quemchama){
            
            // Same screen rule as in AlterarConta447: quemchama 0 pulls periodicidade from
            // JConta447 before the INSERT.
            if(quemchama == 0){
                // ---- ler da combo box da tela se estiver no browser
                 periodicidade  = JConta447.inserir_banco_caracteristica(); // devolve o codigo da caracteristica
            }	
                Connection con = Conexao.obterConexao();
                RetornoBancoConta447 = 0;
		String q = "";	
                // The column list and the values list below are in the same order; a column added
                // to one must be added at the same position in the other.
                q+=" insert into Conta447 (";
                q+="codigo406,";
                q+="unidade_med,";
                q+="indice,";
                q+="data_apuracao,";
                q+="fonte,";
                q+="periodicidade,";
                q+="expectativa,";
                q+="formula,";
                q+="base,";
                q+="prev,";
                q+="prev_01";
                q+=")   values   (";
                q+="'"+codigo406+"',";
                q+="'"+escapaAspas(unidade_med)+"',";
                q+="'"+escapaAspas(indice)+"',";
                q+="'"+data_apuracao+"',";
                q+="'"+escapaAspas(fonte)+"',";
                q+="'"+escapaAspas(periodicidade)+"',";
                q+="'"+escapaAspas(expectativa)+"',";
                q+="'"+escapaAspas(formula)+"',";
                q+="'"+escapaAspas(base)+"',";
                q+="'"+prev+"',";
                q+="'"+prev_01+"'";
                q+=")";
                try {	
                        Statement st = con.createStatement();		    			
			st.executeUpdate( q); 
			// 1 only after executeUpdate succeeds. Any exception, such as the database rejecting
			// the row, skips this and is shown as Erro 3 or Erro 4.
			RetornoBancoConta447 = 1;
			st.close();
			con.close();	
			} 
		catch (SQLException e3) {
			JOptionPane.showMessageDialog(null,"Conta447 - Erro 3 ! \n" + e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			}
                catch (Exception e4) {
			JOptionPane.showMessageDialog(null,"Conta447 - Erro 4 ! \n" + e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			}
       }//Fim do metodo Incluir Conta447
       
      /* ================================================  */
      
      
       
       public void BuscarConta447(int quemchama){
                // Exact search by the key pair held in codigo406 and unidade_med. On a match it
                // replaces every field with the stored row.
                Connection con = Conexao.obterConexao();
                RetornoBancoConta447 = 0;
		String q = "";	
                q+=" Select  ";
                q+= "codigo406,";
                q+= "unidade_med,";
                q+= "indice,";
                q+= "data_apuracao,";
                q+= "fonte,";
                q+= "periodicidade,";
                q+= "expectativa,";
                q+= "formula,";
                q+= "base,";
                q+= "prev,";
                q+= "prev_01";
                q+="   from  Conta447  ";
                // Both key fields must be set before the call; an unset unidade_med searches for
                // the empty string.
                q+="  where codigo406='"+codigo406+"'";
                q+=" and unidade_med='"+escapaAspas(unidade_med)+"'";
                try {
                    Statement st = con.createStatement();
                    ResultSet rs = st.executeQuery(q); 
                    // Values are copied straight into the fields without the setters, so they are
                    // not upper-cased or trimmed here; the getters trim on the way out. If several
                    // rows match, each one overwrites the last, and the final row wins. If none
                    // match, the fields keep their previous values and the flag stays 0.
                    while (rs.next()){
                           codigo406 = rs.getInt(1);
                           unidade_med = rs.getString(2);
                           indice = rs.getString(3);
                           data_apuracao = rs.getDate(4); 
                           fonte = rs.getString(5);
                           periodicidade = rs.getString(6);
                           expectativa = rs.getString(7);
                           formula = rs.getString(8);
                           base = rs.getString(9);
                           prev = rs.getInt(10);  
                           prev_01 = rs.getInt(11);
                           RetornoBancoConta447 = 1;
                        }
                        st.close();
                        con.close();
                        rs.close();
                         
                  }
                catch (SQLException e4) 
                   {
                        JOptionPane.showMessageDialog(null,"Conta447 - Erro 5 ! \n" + e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
                   }

                catch (Exception e5) 
                   {
                        JOptionPane.showMessageDialog(null,"Conta447 - Erro 6 ! \n" + e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
                   }
                
              // After a found row, a screen caller gets its combo box set from the loaded
              // periodicidade; nothing is pushed when the search fails.
              if(quemchama == 0){  // ---- vindo do Browser    
              if(RetornoBancoConta447  == 1){
                   JConta447.atualiza_combo_caracteristica(periodicidade);
              }
              }
           }//Fim do metodo Buscar Conta447
       
      /* ================================================  */
       
        public void deleteConta447(){
        
                // Deletes by the key pair only, so codigo406 and unidade_med must hold the target
                // row's key.
                Connection con = Conexao.obterConexao();
                RetornoBancoConta447 = 0;
		String q = "";	
                q+=" delete  ";
                q+="   from  Conta447  ";
                q+="  where codigo406='"+codigo406+"'";
                q+=" and unidade_med='"+escapaAspas(unidade_med)+"'";
                try {
                    Statement st = con.createStatement();
                    st.executeUpdate( q);
                    // Like the update, this reports 1 even when no row matched the key.
                    RetornoBancoConta447 = 1;
                    st.close();
                    con.close();	

                }
                catch (SQLException e6) 
                   {
                        JOptionPane.showMessageDialog(null,"Conta447 - Erro 7 ! \n" + e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
                   }

                catch (Exception e7) 
                   {
                        JOptionPane.showMessageDialog(null,"Conta447 - Erro 8 ! \n" + e7.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
                   }	
           }//Fim do metodo delete Conta447
        
        /**
         * Loads the row with the smallest unidade_med inside the current codigo406; the current
         * unidade_med is ignored.
         */
        public void InicioarquivoConta447(int quemchama){
                Connection con = Conexao.obterConexao();
                RetornoBancoConta447 = 0;
		String q = "";	
                q+=" Select  ";
                q+= "codigo406,";
                q+= "unidade_med,";
                q+= "indice,";
                q+= "data_apuracao,";
                q+= "fonte,";
                q+= "periodicidade,";
                q+= "expectativa,";
                q+= "formula,";
                q+= "base,";
                q+= "prev,";
                q+= "prev_01";
                q+="   from  Conta447  ";
                // ORDER BY with OFFSET 0 LIMIT 1 makes the database return at most one row, the
                // first in ascending unidade_med order.
                q+="  where codigo406='"+codigo406+"'";
                q+=" order by unidade_med";
                q+=" offset 0 limit 1 ";
                try {
                    Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
                    ResultSet rs = st.executeQuery(q); 
                                
                            // first() returns false on an empty result, so the fields are left
                            // untouched and the flag stays 0 when the codigo406 has no rows.
                            if(rs.first()){
                             codigo406 = rs.getInt(1);
                           unidade_med = rs.getString(2);
                           indice = rs.getString(3);
                           data_apuracao = rs.getDate(4); 
                           fonte = rs.getString(5);
                           periodicidade = rs.getString(6);
                           expectativa = rs.getString(7);
                           formula = rs.getString(8);
                           base = rs.getString(9);
                           prev = rs.getInt(10);  
                           prev_01 = rs.getInt(11);  
                           RetornoBancoConta447 = 1;
                            }
                        st.close();
                        con.close();
                        rs.close();
                         
                  }
                catch (SQLException e5) 
                   {
                        JOptionPane.showMessageDialog(null,"Conta447 - Erro 9 ! \n" + e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
                   }
                catch (Exception e6) 
                   {
                        JOptionPane.showMessageDialog(null,"Conta447 - Erro 10 ! \n" + e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
                   }   
                 if(quemchama == 0){  // ---- vindo do Browser    
                if(RetornoBancoConta447  == 1){
                    JConta447.atualiza_combo_caracteristica(periodicidade);
                }
                 }
           }// fim do metodo inicio arquivo da Conta447
        
        /* --------------------------------------------------------------- */
        
        public void FimarquivoConta447(int quemchama){
                // Loads the row with the largest unidade_med inside the current codigo406, again
                // ignoring the current unidade_med.
                Connection con = Conexao.obterConexao();
                RetornoBancoConta447 = 0;
		String q = "";	
                q+=" Select  ";
                q+= "codigo406,";
                q+= "unidade_med,";
                q+= "indice,";
                q+= "data_apuracao,";
                q+= "fonte,";
                q+= "periodicidade,";
                q+= "expectativa,";
                q+= "formula,";
                q+= "base,";
                q+= "prev,";
                q+= "prev_01";
                q+="   from  Conta447  ";
                q+="  where codigo406='"+codigo406+"'";
                // Sorting descending and keeping one row selects the greatest value. Example: with
                // rows G, KG and L, only L is returned.
                q+=" order by unidade_med desc";
                q+=" offset 0 limit 1 ";
                try {
                    Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
                    ResultSet rs = st.executeQuery(q); 
                                
                            // The result holds at most one row, so last() lands on the same row
                            // that first() would.
                            if(rs.last()){
                                codigo406 = rs.getInt(1);
                           unidade_med = rs.getString(2);
                           indice = rs.getString(3);
                           data_apuracao = rs.getDate(4); 
                           fonte = rs.getString(5);
                           periodicidade = rs.getString(6);
                           expectativa = rs.getString(7);
                           formula = rs.getString(8);
                           base = rs.getString(9);
                           prev = rs.getInt(10);  
                           prev_01 = rs.getInt(11);  
                           RetornoBancoConta447 = 1;
                            }
                        st.close();
                        con.close();
                        rs.close();
                         
                  }
                catch (SQLException e7) 
                   {
                        JOptionPane.showMessageDialog(null,"Conta447 - Erro 11 ! \n" + e7.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
                   }
                catch (Exception e8) 
                   {
                        JOptionPane.showMessageDialog(null,"Conta447 - Erro 12 ! \n" + e8.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
                   }   
                 if(quemchama == 0){  // ---- vindo do Browser    
                if(RetornoBancoConta447  == 1){
                    JConta447.atualiza_combo_caracteristica(periodicidade);
                }
                 }    
           }// fim do metodo fim arquivo da Conta447
        
      /* ================================================  */
        
        public void BuscarMaiorConta447(int quemchama){
                // Steps forward: finds the next unidade_med after the current one within the same
                // codigo406, comparing text in the database's string order.
                Connection con = Conexao.obterConexao();
                RetornoBancoConta447 = 0;
		String q = "";	
                q+=" Select  ";
                q+= "codigo406,";
                q+= "unidade_med,";
                q+= "indice,";
                q+= "data_apuracao,";
                q+= "fonte,";
                q+= "periodicidade,";
                q+= "expectativa,";
                q+= "formula,";
                q+= "base,";
                q+= "prev,";
                q+= "prev_01";
                q+="   from  Conta447  ";
                q+="  where codigo406='"+codigo406+"'";
                // The comparison is >, so the current key itself is skipped. With rows "G", "KG"
                // and "L" and a current value of "KG", this returns "L".
                q+=" and unidade_med>'"+escapaAspas(unidade_med)+"'";
                q+=" order by unidade_med";
                q+=" offset 0 limit 1 ";
                try {
                    Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
                    ResultSet rs = st.executeQuery(q); 
                                
                            // When the current row is already the last, nothing is returned. The
                            // fields keep the current record and the flag stays 0, which tells the
                            // caller there is no next row.
                            if(rs.next()){
                            codigo406 = rs.getInt(1);
                           unidade_med = rs.getString(2);
                           indice = rs.getString(3);
                           data_apuracao = rs.getDate(4); 
                           fonte = rs.getString(5);
                           periodicidade = rs.getString(6);
                           expectativa = rs.getString(7);
                           formula = rs.getString(8);
                           base = rs.getString(9);
                           prev = rs.getInt(10);  
                           prev_01 = rs.getInt(11);
                           RetornoBancoConta447 = 1;
                        }
                        st.close();
                        con.close();
                        rs.close();
                         
                  }
                catch (SQLException e9) 
                   {
                        JOptionPane.showMessageDialog(null,"Conta447 - Erro 13 ! \n" + e9.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
                   }
                catch (Exception e10) 
                   {
                        JOptionPane.showMessageDialog(null,"Conta447 - Erro 14 ! \n" + e10.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
                   }   
                 if(quemchama == 0){  // ---- vindo do Browser    
                if(RetornoBancoConta447  == 1){
                    JConta447.atualiza_combo_caracteristica(periodicidade);
                }
                 }
           }// fim do metodo BuscarMaiorConta447
        
      /* ================================================  */
        
        public void BuscarMenorConta447(int quemchama){
            // With codigo406 at 0 (for example after LimpaVariavelConta447), this delegates to
            // InicioarquivoConta447 with the same quemchama instead of searching backwards.
            if(codigo406 == 0){
               InicioarquivoConta447(quemchama);
            }else{
                Connection con = Conexao.obterConexao();
                RetornoBancoConta447 = 0;
		String q = "";	
                q+=" Select  ";
                q+= "codigo406,";
                q+= "unidade_med,";
                q+= "indice,";
                q+= "data_apuracao,";
                q+= "fonte,";
                q+= "periodicidade,";
                q+= "expectativa,";
                q+= "formula,";
                q+= "base,";
                q+= "prev,";
                q+= "prev_01";
                q+="   from  Conta447 ";
                q+="  where codigo406='"+codigo406+"'";
                // The comparison is < with descending order, so this finds the nearest
                // unidade_med below the current one. With rows "G", "KG" and "L" and a
                // current value of "KG", it returns "G".
                q+=" and unidade_med<'"+escapaAspas(unidade_med)+"'";
                q+=" order by unidade_med desc";
                q+=" offset 0 limit 1 ";
                try {
                    Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
                    ResultSet rs = st.executeQuery(q); 
                                
                            // When the current row is already the first, the result is empty. The
                            // record stays as it was, the flag stays 0, and the screen combo is
                            // not touched.
                            if(rs.first()){
                              codigo406 = rs.getInt(1);
                           unidade_med = rs.getString(2);
                           indice = rs.getString(3);
                           data_apuracao = rs.getDate(4); 
                           fonte = rs.getString(5);
                           periodicidade = rs.getString(6);
                           expectativa = rs.getString(7);
                           formula = rs.getString(8);
                           base = rs.getString(9);
                           prev = rs.getInt(10);  
                           prev_01 = rs.getInt(11);
                           RetornoBancoConta447 = 1;
                            }
                        st.close();
                        con.close();
                        rs.close();
                         
                  }
                catch (SQLException e11) 
                   {
                        JOptionPane.showMessageDialog(null,"Conta447 - Erro 15 ! \n" + e11.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
                   }
                catch (Exception e12) 
                   {
                        JOptionPane.showMessageDialog(null,"Conta447 - Erro 16 ! \n" + e12.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
                   }   
                 if(quemchama == 0){  // ---- vindo do Browser    
                if(RetornoBancoConta447  == 1){
                    JConta447.atualiza_combo_caracteristica(periodicidade);
                }
                }
            } 
           }// fim do metodo BuscarMenorConta447
        
      /* ================================================  */

         // -------- final das tabelas de sistema
}// fim da Classe Conta447
