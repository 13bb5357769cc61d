/*
 * Keeps one Conta449 row in instance fields and moves it between those fields, the JConta449
 * screen and the database, using SQL statements built as text. Callers fill the fields with the
 * setters, then call an insert, update, delete, search or navigation method. Each database method
 * gets a connection from Conexao.obterConexao, resets RetornoBancoConta449 to 0, and sets it to 1
 * only when the statement ran or a row was read without an exception. Searches copy the sixteen
 * selected columns back into the fields in select order. When quemchama is 0, insert and update
 * first pull three values from the screen, and a successful search pushes those three back to the
 * screen combos. TabelaDisplay converts group codes and labels and uses no instance state.
 */
package sysweb;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JOptionPane;

public class Conta449 {


     // processo01
     private int  	id=0;
     /**
      * codigo406, funcao and subfuncao together form the key in the WHERE clause of the update,
      * search and delete statements, while codigo406 alone scopes the first, last, next and
      * previous navigation queries.
      */
     private int    codigo406=0;
     private int	funcao=0;
     private int    subfuncao=0;
     private String tipo_iniciativa="";
     private String capital="";
     private String orcamento="";
     private String meta="";
     private String unidade="";
     private Date   data_inicio=null;
     private Date   data_final=null;
     private String prev01="";
     private int    prev02=0;
     private int    prev03=0;
     /**
      * The two BigDecimal fields start at zero rather than null, so a fresh or cleared object
      * writes 0 into prev04 and prev05.
      */
     private BigDecimal prev04=new BigDecimal(0);
     private BigDecimal prev05=new BigDecimal(0);
	// -------------------------
	private String FormataData=null;
	/**
	 * Result flag of the last database call: 0 while running or when nothing was done, 1 after a
	 * statement executed or a row was loaded.
	 */
	private int    RetornoBancoConta449=0;
     // -------------------------

//     processo07
     public static String grupo_contabil []={"Orçamentária / Projeto","Orçamentária / Atividade","Orçamentária / Operação Especial","Não Orçamentária ","Mista"};

     // duplica as aspas simples para uso dentro de um literal SQL
     private static String textoSql(String valor){ return valor==null?null:valor.replace("'","''"); }

//    --------------------------------------------------------------------------
      public static String  TabelaDisplay(String oba,String tabela,int qual)
      {

      	 // Only the table name grupo_contabil is handled; any other name falls through and returns
      	 // null. With qual 1 the code in oba is turned into its label, and with any other qual the
      	 // label in oba is turned back into its code.
      	 String retornoDisplay=null;
         // processo04

         if(tabela.equals("grupo_contabil"))
        {
           //retorna qual=1 -> o numero recebe texto
           //retorna qual=0 -> o texto recebe numero     

       	    HashMap<String,String> tabela3=new HashMap<String,String>();
            // Keys are the codes 1 to 5 as strings, so a lookup with an int must pass its text
            // form, for example "3" for Operação Especial.
            tabela3.put("1","Orçamentária / Projeto");
            tabela3.put("2","Orçamentária / Atividade");
            tabela3.put("3","Orçamentária / Operação Especial");
            tabela3.put("4","Não Orçamentária");
            tabela3.put("5","Mista");
            
            // Example: oba "2" with qual 1 returns "Orçamentária / Atividade"; a code outside 1 to
            // 5 returns null.
            if(qual==1)
            {
               // retorna um texto 

               retornoDisplay=tabela3.get(oba);
            }
            else
            {
               // retorna um numero 
                
                for(Map.Entry<String,String> entrada:tabela3.entrySet())
                {
            	  // The reverse lookup scans every entry and compares oba against each label, so
            	  // oba must not be null here. Example: "Mista" returns "5", and a label not in
            	  // the map leaves the result null.
            	  if(oba.equals(entrada.getValue()))
            	  {
            		  // The five labels are all distinct, so at most one entry can match, and the
            		  // loop does not need to stop early.
            		  retornoDisplay=entrada.getKey();
            	  }
                }
           }
            // Returning inside the branch skips the shared return below, which only serves unknown
            // table names.
            return retornoDisplay;
        }
      
       // Reached only when tabela is not grupo_contabil, so the result is still null.
       return retornoDisplay;

      }

	//--------------------------------------------------------------
    public void LimpaVariavelConta449()
    {

          // Restores every field to the same default as its initializer, so the object can be
          // reused for a new record without stale values being written to the database.
          id=0;
      	 codigo406=0;
    	 funcao=0;
    	 subfuncao=0;
    	 tipo_iniciativa="";
    	 capital="";
    	 orcamento="";
    	 meta="";
    	 unidade="";
    	 data_inicio=null;
    	 data_final=null;
    	 prev01="";
    	 prev02=0;
         prev03=0;
         prev04=new BigDecimal(0);
         prev05=new BigDecimal(0);


          FormataData=null;
          // The result flag is cleared too, so a caller that checks it after clearing sees 0 until
          // the next database call.
          RetornoBancoConta449=0;
     }

     // processo03    get
     public int getid() {		return this.id;	}
     /**
      * codigo406, funcao and subfuncao are returned as stored; a value of 0 means the field was
      * never set or was cleared.
      */
     public int getcodigo406() {		return this.codigo406;	}
     public int getfuncao() {		return this.funcao;	}
     public int getsubfuncao() {		return this.subfuncao;	}
     public String gettipo_iniciativa() {
     	 // The == test is a reference comparison, so it matches only the shared empty literal left
     	 // by the initializer or by LimpaVariavelConta449. Any other value, including one read
     	 // from the database, goes through trim().
     	 if (tipo_iniciativa==""){ return "";}		return this.tipo_iniciativa.trim();		}
     public String getcapital() {
     	 if (capital==""){ return "";}		return this.capital.trim();		}
     public String getorcamento() {
     	 if (orcamento==""){ return "";}		return this.orcamento.trim();		}
     public String getmeta() {
     	 if (meta==""){ return "";}		return this.meta.trim();		}
     public String getunidade() {
     	 if (unidade==""){ return "";}		return this.unidade.trim();		}
     public Date getdata_inicio() {		return this.data_inicio;	}
     public Date getdata_final() {		return this.data_final;	}
     public String getprev01() {
     	 if (prev01==""){ return "";}		return this.prev01.trim();		}
    public int getprev02() {		return this.prev02;	}
    public int getprev03() {		return this.prev03;	}
    public BigDecimal getprev04() {		return this.prev04;	}
    public BigDecimal getprev05() {		return this.prev05;	}
	/**
	 * Callers read this after a database method to learn whether a row was written or found.
	 */
	public int getRetornoBancoConta449() {		return RetornoBancoConta449;	}
     // -------------------------
	 //processo06
     public void setid(int id){	this.id =id;}
     public void setcodigo406(int codigo406){	this.codigo406 =codigo406;}
     public void setfuncao(int funcao){	this.funcao =funcao;}
     public void setsubfuncao(int subfuncao){	this.subfuncao =subfuncao;}
     /**
      * Text setters store the value uppercased and trimmed, so "  abc " is kept as "ABC". Passing
      * null fails at toUpperCase.
      */
     public void settipo_iniciativa(String tipo_iniciativa){	this.tipo_iniciativa =tipo_iniciativa.toUpperCase().trim();}
     public void setcapital(String capital){	this.capital =capital.toUpperCase().trim();}
     public void setorcamento(String orcamento){	this.orcamento =orcamento.toUpperCase().trim();}
     public void setmeta(String meta){	this.meta =meta.toUpperCase().trim();}
     public void setunidade(String unidade){	this.unidade =unidade.toUpperCase().trim();}
     // Date
     public void setdata_inicio(Date data_inicio,int i)
     {
    // The raw date is stored first, so the formatting below works on the value just set.
    this.data_inicio = data_inicio;

            //postgres=2 usuario=1 , formato caixa de leitura
            if ( i==1) 
           {
              // i equal to 1 picks the display format used by the input boxes; every other value
              // picks the PostgreSQL format.
              FormataData=Validacao.formato_usuario_data.format(this.data_inicio);
           }
           else {
             FormataData=Validacao.formato_postgres_data.format(this.data_inicio);
           }
          }
     // Date
     public void setdata_final(Date data_final,int i)
     {
	// Writes the same FormataData as setdata_inicio, so calling both setters leaves the formatted
	// end date in place.
	this.data_final = data_final;

            //postgres=2 usuario=1 , formato caixa de leitura
            if ( i==1) 
           {
              FormataData=Validacao.formato_usuario_data.format(this.data_final);
           }
           else {
             FormataData=Validacao.formato_postgres_data.format(this.data_final);
           }
          }
     public void setprev01(String prev01){	this.prev01 =prev01.toUpperCase().trim();}
     public void setprev02(int prev02){	this.prev02 =prev02;}
     public void setprev03(int prev03){	this.prev03 =prev03;}
     public void setprev04(BigDecimal prev04){	this.prev04 =prev04;}
     public void setprev05(BigDecimal prev05){	this.prev05 =prev05;}

     //processo08
     public int verificaid(int id){
     		// Processo10
      	 int varh=getid();
     		// The id argument is only reused as the return variable, and its incoming value is
     		// ignored. A stored id above 0 returns 0; zero or negative shows an error dialog and
     		// returns 1.
     		if(varh>0){id=0;}else{   JOptionPane.showMessageDialog(null,"Campo id irregular","Operador",JOptionPane.ERROR_MESSAGE);    id=1;}	return id;	}
     /**
      * Follows the same rule as verificaid, but checks codigo406: 0 means valid and 1 means the
      * dialog was shown.
      */
     public int verificacodigo406(int id){
     		// Processo10
      	 int varh=getcodigo406();
     		if(varh>0){id=0;}else{   JOptionPane.showMessageDialog(null,"Campo  irregular","Operador",JOptionPane.ERROR_MESSAGE);    id=1;}	return id;	}
     public int verificafuncao(int funcao){
     		// Processo10
      	 int varh=getfuncao();
     		// Example: with funcao still 0 after LimpaVariavelConta449, the dialog appears and 1
     		// is returned.
     		if(varh>0){funcao=0;}else{   JOptionPane.showMessageDialog(null,"Campo funcao irregular","Operador",JOptionPane.ERROR_MESSAGE);    funcao=1;}	return funcao;	}
     public int verificasubfuncao(int subfuncao){
     		// Processo10
      	 int varh=getsubfuncao();
     		if(varh>0){subfuncao=0;}else{   JOptionPane.showMessageDialog(null,"Campo subfuncao irregular","Operador",JOptionPane.ERROR_MESSAGE);    subfuncao=1;}	return subfuncao;	}
     public int verificameta(int meta){
     		// Processo11
      	 String str=getmeta();
     		// The check runs on the trimmed getter value, so a meta made only of spaces counts as
     		// empty and returns 1. Any other text returns 0.
     		if(str.equals("")){   JOptionPane.showMessageDialog(null,"Campo meta irregular","Operador",JOptionPane.ERROR_MESSAGE);  	meta=1;}else{meta=0;	}		return meta;		}
     public int verificaunidade(int unidade){
     		// Processo11
      	 String str=getunidade();
     		// Uses the same rule as verificameta, applied to unidade.
     		if(str.equals("")){   JOptionPane.showMessageDialog(null,"Campo unidade irregular","Operador",JOptionPane.ERROR_MESSAGE);  	unidade=1;}else{unidade=0;	}		return unidade;		}

	 /**
	  * Lets callers preset or reset the flag that the database methods overwrite.
	  */
	 public void setRetornoBancoConta449(int RetornoBancoConta449){this.RetornoBancoConta449 =RetornoBancoConta449;}
     //------------------------------------- 

     public void AlterarConta449(int quemchama)
    {

        // With quemchama 0, the three text fields are refreshed from the screen before the
        // statement is built; any other value keeps whatever the setters or a previous search
        // stored.
        if(quemchama==0 )
        {
           	//atualiza as variaveis com as caixas de leitura	
        	tipo_iniciativa = JConta449.inserir_banco_caracteristica();
    		capital =JConta449.inserir_banco_capital();
    		orcamento =JConta449.inserir_banco_orcamento();
        }          
    

       // The connection is obtained before the statement text, so it exists even if building the
       // text fails. It is closed only inside the try, after a successful update.
       Connection con = Conexao.obterConexao();
       // Cleared here so that a failing update leaves 0 instead of the result of an earlier call.
       RetornoBancoConta449=0;

    //Processo12
       String q="";
       // The statement rewrites every column, including the three key columns, with the current
       // field values, so all fields must hold the full row and not just the changed ones.
       q=q + " update  Conta449  ";

       // Numbers are wrapped in quotes like text and left for the database to convert to the
       // column type.
       q=q + " set  id = '"+id+"',";
       q=q + " codigo406 = '"+codigo406+"',";
       q=q + " funcao = '"+funcao+"',";
       q=q + " subfuncao = '"+subfuncao+"',";
       // textoSql doubles single quotes, so a value like D'AGUA goes in as 'D''AGUA' and does not
       // end the literal early.
       q=q + " tipo_iniciativa = '"+textoSql(tipo_iniciativa)+"',";
       q=q + " capital = '"+textoSql(capital)+"',";
       q=q + " orcamento = '"+textoSql(orcamento)+"',";
       q=q + " meta = '"+textoSql(meta)+"',";
       q=q + " unidade = '"+textoSql(unidade)+"',";
       // Dates are placed in the text through their toString() form inside quotes.
       q=q + " data_inicio = '"+data_inicio+"',";
       q=q + " data_final = '"+data_final+"',";
       q=q + " prev01 = '"+textoSql(prev01)+"',";
       q=q + " prev02 = '"+prev02+"',";
       q=q + " prev03 = '"+prev03+"',";
       q=q + " prev04 = '"+prev04+"',";
       q=q + " prev05 = '"+prev05+"'";

       // processo22
	  q=q + "  where codigo406='"+codigo406+"'";
	  q=q + " and funcao='"+funcao+"'";
	  q=q + " and subfuncao='"+subfuncao+"'";
       
        try 
        {
	        Statement st=con.createStatement();
	        // The affected row count is not checked, so an update that matches no row still counts
	        // as success.
	        st.executeUpdate(q);
	        // Set only after executeUpdate returns normally, so an SQLException skips it and the
	        // flag stays 0.
	        RetornoBancoConta449=1;
            st.close();
        	con.close();
        }
       catch (SQLException e1)
       {
           // Errors are shown in a dialog and not rethrown, so callers must check
           // RetornoBancoConta449 to detect them.
           JOptionPane.showMessageDialog(null,"Conta449 - Erro 1 ! \n"+e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
       }
       catch (Exception e2)
       {
           JOptionPane.showMessageDialog(null,"Conta449 - Erro 2 ! \n"+e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
       }
    }
    
    
	 /**
	  * Inserts the current field values as a new row; any key conflict or constraint error is
	  * reported through the dialogs below and leaves the flag at 0.
	  */
	 public void IncluirConta449(int quemchama)   {

      	  // As in the update, quemchama 0 means the three text values come from the screen,
      	  // overwriting what the setters stored.
      	  if(quemchama==0 )
          {
	          	//atualiza as variaveis com as caixas de leitura	
	  			tipo_iniciativa = JConta449.inserir_banco_caracteristica();
	          	capital =JConta449.inserir_banco_capital();
	      		orcamento =JConta449.inserir_banco_orcamento();
          }
    
     // Each call gets its own connection, and it is closed only on the success path.
     Connection con = Conexao.obterConexao();
     RetornoBancoConta449=0;

    //Processo12
       String q="";

       // The column list order must match the value list below one for one; adding a column means
       // extending both lists at the same position.
       q=q + " insert into Conta449 (";
       q=q + "id,";
       q=q + "codigo406,";
       q=q + "funcao,";
       q=q + "subfuncao,";
       q=q + "tipo_iniciativa,";
       q=q + "capital,";
       q=q + "orcamento,";
       q=q + "meta,";
       q=q + "unidade,";
       q=q + "data_inicio,";
       q=q + "data_final,";
       q=q + "prev01,";
       q=q + "prev02,";
       q=q + "prev03,";
       q=q + "prev04,";
       q=q + "prev05" ;
       q=q + ")   values   (";
       // Each value is quoted and followed by a comma, except the last one, which closes the list.
       q=q + "'"+id+"'"+",";
       q=q + "'"+codigo406+"'"+",";
       q=q + "'"+funcao+"'"+",";
       q=q + "'"+subfuncao+"'"+",";
       // Text values pass through textoSql so that embedded single quotes are doubled.
       q=q + "'"+textoSql(tipo_iniciativa)+"'"+",";
       q=q + "'"+textoSql(capital)+"'"+",";
       q=q + "'"+textoSql(orcamento)+"'"+",";
       q=q + "'"+textoSql(meta)+"'"+",";
       q=q + "'"+textoSql(unidade)+"'"+",";
       // Dates are placed in the text through their toString() form.
       q=q + "'"+data_inicio+"'"+",";
       q=q + "'"+data_final+"'"+",";
       q=q + "'"+textoSql(prev01)+"'"+",";
       q=q + "'"+prev02+"'"+",";
       q=q + "'"+prev03+"'"+",";
       q=q + "'"+prev04+"'"+",";
       q=q + "'"+prev05+"'"   ;
       q=q + ")"   ;

        try 
        {
        Statement st=con.createStatement();
        st.executeUpdate(q);
        // Reached only when the insert ran without an exception.
        RetornoBancoConta449=1;
        st.close();
        con.close();
        }
       catch (SQLException e3)
       {
           // The "Erro 3" and "Erro 4" labels in the messages identify the insert path.
           JOptionPane.showMessageDialog(null,"Conta449 - Erro 3 ! \n"+e3.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
       }
       catch (Exception e4)
       {
           JOptionPane.showMessageDialog(null,"Conta449 - Erro 4 ! \n"+e4.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
       }
    }
    
    
	 /**
	  * Loads the row matching the composite key held in codigo406, funcao and subfuncao into every
	  * field. With quemchama 0 and a match, three of the values are also shown on the screen.
	  */
	 public void BuscarConta449(int quemchama)  {
    
     // The flag is reset right after getting the connection, so a query with no match or an error
     // leaves it at 0.
     Connection con = Conexao.obterConexao();
     RetornoBancoConta449=0;

      //Processo12
       String q="";
       q=q + " Select  ";
       q=q + "id,";
       q=q + "codigo406,";
       q=q + "funcao,";
       q=q + "subfuncao,";
       q=q + "tipo_iniciativa,";
       q=q + "capital,";
       q=q + "orcamento,";
       q=q + "meta,";
       q=q + "unidade,";
       q=q + "data_inicio,";
       q=q + "data_final,";
       q=q + "prev01,";
       q=q + "prev02,";
       q=q + "prev03,";
       q=q + "prev04,";
       q=q + "prev05" ;
       q=q + "   from  Conta449  ";

	  // processo13
	  q=q + "  where codigo406='"+codigo406+"'";
	  q=q + " and funcao='"+funcao+"'";
	  q=q + " and subfuncao='"+subfuncao+"'";
	  
      try 
       {
 	       Statement st=con.createStatement();
	       ResultSet rs=st.executeQuery(q);
           // If several rows shared the key, each would overwrite the fields and the last one read
           // would remain.
           while(rs.next())
             {

		       //Processo30
               id=rs.getInt(1);
		       codigo406=rs.getInt(2);
		       funcao=rs.getInt(3);
		       subfuncao=rs.getInt(4);
		       tipo_iniciativa=rs.getString(5);
		       capital=rs.getString(6);
		       orcamento=rs.getString(7);
		       meta=rs.getString(8);
		       unidade=rs.getString(9);
		       data_inicio=rs.getDate(10);
		       data_final=rs.getDate(11);
		       prev01=rs.getString(12);
		       prev02=rs.getInt(13);
		       prev03=rs.getInt(14);
		       prev04=rs.getBigDecimal(15);
		       prev05=rs.getBigDecimal(16);


         	  // Set inside the loop, so it becomes 1 only if at least one row came back; with no
         	  // match, the fields keep their previous values.
         	  RetornoBancoConta449=1;
              }
           // Statement and connection are closed before the result set, and only on the success
           // path.
           st.close();
           con.close();
 		   rs.close();
 		    
        }
       catch (SQLException e5)
       {
          JOptionPane.showMessageDialog(null,"Conta449 - Erro 5 ! \n"+e5.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
       }
       catch (Exception e6)
       {
          JOptionPane.showMessageDialog(null,"Conta449 - Erro 6 ! \n"+e6.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
       }

       // The screen combos are refreshed only for screen calls that actually loaded a row, so a
       // failed search leaves the screen as it was.
       if(quemchama==0 && RetornoBancoConta449==1)
       {
           JConta449.atualiza_combo_caracteristica(tipo_iniciativa);
           JConta449.atualiza_combo_capital(capital);
           JConta449.atualiza_combo_orcamento(orcamento);
        }
    }
    
    
	 /**
	  * Deletes the row matching the composite key codigo406, funcao and subfuncao; the fields
	  * themselves keep their values after the delete.
	  */
	 public void deleteConta449()    {
    
     Connection con = Conexao.obterConexao();
     RetornoBancoConta449=0;

      //Processo12
       String q="";
       q=q + " delete  ";
       q=q + "   from  Conta449  ";
	  // processo13
	  q=q + "  where codigo406='"+codigo406+"'";
	  // With funcao or subfuncao left at 0, only rows that have those exact zero values are
	  // removed.
	  q=q + " and funcao='"+funcao+"'";
	  q=q + " and subfuncao='"+subfuncao+"'";
	       
        try 
        {
        Statement st=con.createStatement();
        st.executeUpdate(q);
        // Set even when no row matched, because the deleted row count is not checked.
        RetornoBancoConta449=1;
        st.close();
        con.close();
        }
       catch (SQLException e7)
       {
           JOptionPane.showMessageDialog(null,"Conta449 - Erro 7 ! \n"+e7.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        }
        catch (Exception e8)
        {
           JOptionPane.showMessageDialog(null,"Conta449 - Erro 8 ! \n"+e8.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        }
     }    

     // Inicio do arquivo
    //processo16
     public void InicioarquivoConta449(int quemchama) {

     // Finds the row with the lowest funcao and subfuncao for the current codigo406 and loads it
     // into the fields.
     Connection con = Conexao.obterConexao();
     RetornoBancoConta449=0;

      //Processo19
       String q="";
       q=q + " Select  ";
       q=q + "id,";
       q=q + "codigo406,";
       q=q + "funcao,";
       q=q + "subfuncao,";
       q=q + "tipo_iniciativa,";
       q=q + "capital,";
       q=q + "orcamento,";
       q=q + "meta,";
       q=q + "unidade,";
       q=q + "data_inicio,";
       q=q + "data_final,";
       q=q + "prev01,";
       q=q + "prev02,";
       q=q + "prev03,";
       q=q + "prev04,";
       q=q + "prev05" ;
       q=q + "   from  Conta449  ";

       // Only codigo406 filters here, so funcao and subfuncao may hold anything before the call;
       // they are replaced by the row found.
       q=q + "  where codigo406='"+codigo406+"'";

	  // processo20
      q=q + " order by funcao , subfuncao";

      // processo21
      q=q + " offset 0" + " limit 1 ";
       
        try 
        {
     	  // processo23
          Statement st=con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
	        // The statement is scrollable and read-only, which is what allows rs.first() below on
	        // a result of at most one row.
	        ResultSet rs=st.executeQuery(q);
            // first() returns false on an empty result, so if codigo406 has no rows the fields
            // stay unchanged and the flag stays 0.
            if (rs.first())
               {
       	         // refresh seta manda variaveis
        		// Processo31
                   id=rs.getInt(1);
		       codigo406=rs.getInt(2);
		       funcao=rs.getInt(3);
		       subfuncao=rs.getInt(4);
		       tipo_iniciativa=rs.getString(5);
		       capital=rs.getString(6);
		       orcamento=rs.getString(7);
		       meta=rs.getString(8);
		       unidade=rs.getString(9);
		       data_inicio=rs.getDate(10);
		       data_final=rs.getDate(11);
		       prev01=rs.getString(12);
		       prev02=rs.getInt(13);
		       prev03=rs.getInt(14);
		       prev04=rs.getBigDecimal(15);
		       prev05=rs.getBigDecimal(16); 

                RetornoBancoConta449=1;   
               }

           st.close();
           con.close();
  	  	   rs.close();
 		  }
       catch (SQLException e9)
       {
          JOptionPane.showMessageDialog(null,"Conta449 - Erro 9 ! \n"+e9.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
       }
       catch (Exception e10)
       {
          JOptionPane.showMessageDialog(null,"Conta449 - Erro 10 ! \n"+e10.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
       }

       // Same screen refresh rule as in BuscarConta449: only for quemchama 0 and only when a row
       // was loaded.
       if(quemchama==0 && RetornoBancoConta449==1)
       {
            JConta449.atualiza_combo_caracteristica(tipo_iniciativa);
            JConta449.atualiza_combo_capital(capital);
            JConta449.atualiza_combo_orcamento(orcamento);
         }
        
     }
     
    // Fim do arquivo
    //processo16
   public void FimarquivoConta449(int quemchama) {

     // Moves to the row with the highest funcao for the current codigo406.
     Connection con = Conexao.obterConexao();
     RetornoBancoConta449=0;

      //Processo19
       String q="";
       q=q + " Select  ";
		q=q + "id,";
		q=q + "codigo406,";
		q=q + "funcao,";
		q=q + "subfuncao,";
		q=q + "tipo_iniciativa,";
		q=q + "capital,";
		q=q + "orcamento,";
		q=q + "meta,";
		q=q + "unidade,";
		q=q + "data_inicio,";
		q=q + "data_final,";
		q=q + "prev01,";
		q=q + "prev02,";
		q=q + "prev03,";
		q=q + "prev04,";
		q=q + "prev05" ;
       q=q + "   from  Conta449  ";

       // Filters by codigo406 only; the other key fields are replaced by the row found.
       q=q + "  where codigo406='"+codigo406+"'";

      // processo20
      q=q + " order by funcao desc";

      // processo21
      q=q + " offset 0" + " limit 1 ";
       
        try 
        {
      	  // processo23
          Statement st=con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
	        // Ordering by funcao descending with limit 1 leaves at most one row, so last() below
	        // lands on that same row.
	        ResultSet rs=st.executeQuery(q);
            // last() needs the scrollable result type chosen above; on an empty result it returns
            // false and nothing is loaded.
            if (rs.last())
               {
      	         // refresh seta manda variaveis
        		// Processo31
                   id=rs.getInt(1);
		       codigo406=rs.getInt(2);
		       funcao=rs.getInt(3);
		       subfuncao=rs.getInt(4);
		       tipo_iniciativa=rs.getString(5);
		       capital=rs.getString(6);
		       orcamento=rs.getString(7);
		       meta=rs.getString(8);
		       unidade=rs.getString(9);
		       data_inicio=rs.getDate(10);
		       data_final=rs.getDate(11);
		       prev01=rs.getString(12);
		       prev02=rs.getInt(13);
		       prev03=rs.getInt(14);
		       prev04=rs.getBigDecimal(15);
		       prev05=rs.getBigDecimal(16); 

                RetornoBancoConta449=1;   

                // The query text goes to standard output, but only when a row was found.
                System.out.println(q);
                
              }  
           st.close();
           con.close();
	   	       rs.close();
		    
        }
       catch (SQLException e11)
       {
          JOptionPane.showMessageDialog(null,"Conta449 - Erro 11 ! \n"+e11.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
       }
       catch (Exception e12)
       {
          JOptionPane.showMessageDialog(null,"Conta449 - Erro 12 ! \n"+e12.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
       }

       if(quemchama==0 && RetornoBancoConta449==1)
       {
            JConta449.atualiza_combo_caracteristica(tipo_iniciativa);
            JConta449.atualiza_combo_capital(capital);
            JConta449.atualiza_combo_orcamento(orcamento);
         }
        

     }
     
    // BuscarMaior
    //processo17
     public void BuscarMaiorConta449(int quemchama) {

     // Steps to the next row after the current one within the same codigo406, ordered by funcao
     // and then subfuncao.
     Connection con = Conexao.obterConexao();
     RetornoBancoConta449=0;

      //Processo19
       String q="";
       q=q + " Select  ";
		q=q + "id,";
		q=q + "codigo406,";
		q=q + "funcao,";
		q=q + "subfuncao,";
		q=q + "tipo_iniciativa,";
		q=q + "capital,";
		q=q + "orcamento,";
		q=q + "meta,";
		q=q + "unidade,";
		q=q + "data_inicio,";
		q=q + "data_final,";
		q=q + "prev01,";
		q=q + "prev02,";
		q=q + "prev03,";
		q=q + "prev04,";
		q=q + "prev05" ;
       q=q + "   from  Conta449  ";

       // Example: current key 5/2 with rows 5/1, 5/3 and 6/0 returns 5/3, because ascending order
       // with limit 1 keeps the closest larger pair.
       q=q + "  where codigo406='"+codigo406+"'";
      // funcao is compared first and subfuncao breaks ties, so the current row is skipped.
      q=q + " and (funcao>'"+funcao+"' or (funcao='"+funcao+"' and subfuncao>'"+subfuncao+"'))";


      // processo20
      q=q + " order by funcao , subfuncao";

      // processo21
      q=q + " offset 0" + " limit 1 ";
       
        try 
        {
     	  // processo23
          Statement st=con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
	        ResultSet rs=st.executeQuery(q);
           // When the current row is already the last, no row comes back; the fields keep their
           // values and the flag stays 0, so callers can detect the end.
           if (rs.next())
            {
     	         // refresh seta manda variaveis
        		// Processo31
                   id=rs.getInt(1);
		       codigo406=rs.getInt(2);
		       funcao=rs.getInt(3);
		       subfuncao=rs.getInt(4);
		       tipo_iniciativa=rs.getString(5);
		       capital=rs.getString(6);
		       orcamento=rs.getString(7);
		       meta=rs.getString(8);
		       unidade=rs.getString(9);
		       data_inicio=rs.getDate(10);
		       data_final=rs.getDate(11);
		       prev01=rs.getString(12);
		       prev02=rs.getInt(13);
		       prev03=rs.getInt(14);
		       prev04=rs.getBigDecimal(15);
		       prev05=rs.getBigDecimal(16); 

                RetornoBancoConta449=1; 
                    } 
           st.close();
           con.close();
	   	       rs.close();
		    
        }
       catch (SQLException e13)
       {
          JOptionPane.showMessageDialog(null,"Conta449 - Erro 13 ! \n"+e13.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
       }
       catch (Exception e14)
       {
          JOptionPane.showMessageDialog(null,"Conta449 - Erro 14 ! \n"+e14.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
       }

       if(quemchama==0 && RetornoBancoConta449==1)
       {
            JConta449.atualiza_combo_caracteristica(tipo_iniciativa);
            JConta449.atualiza_combo_capital(capital);
            JConta449.atualiza_combo_orcamento(orcamento);
         }
        

     }
     
    // BuscarMenor
    //processo18
     public void BuscarMenorConta449(int quemchama) {
      // A codigo406 of 0 means no row is loaded, so stepping back starts from the first row
      // instead.
      if(codigo406==0)
      {
           // The delegated call sets the flag and refreshes the screen on its own, so nothing else
           // runs in this branch.
           InicioarquivoConta449(quemchama);
      }
      else
      {
         Connection con = Conexao.obterConexao();
         RetornoBancoConta449=0;

          //Processo19
           String q="";
           q=q + " Select  ";
            q=q + "id,";
            q=q + "codigo406,";
            q=q + "funcao,";
            q=q + "subfuncao,";
            q=q + "tipo_iniciativa,";
            q=q + "capital,";
            q=q + "orcamento,";
            q=q + "meta,";
            q=q + "unidade,";
            q=q + "data_inicio,";
            q=q + "data_final,";
            q=q + "prev01,";
            q=q + "prev02,";
            q=q + "prev03,";
            q=q + "prev04,";
            q=q + "prev05" ;
           q=q + "   from  Conta449 ";

           q=q + "  where codigo406='"+codigo406+"'";
          // For example, with funcao 5 and rows 3, 5 and 8, the row with 3 is returned.
          q=q + " and (funcao<'"+funcao+"' or (funcao='"+funcao+"' and subfuncao<'"+subfuncao+"'))";


          // processo20
          q=q + " order by funcao desc , subfuncao desc";

          // processo21
          q=q + " offset 0" + " limit 1 ";

            try 
            {
             // processo23
              Statement st=con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
                ResultSet rs=st.executeQuery(q);
               // Descending order on both columns puts the nearest smaller pair first. Example:
               // current key 5/2 with rows 4/9, 5/1 and 3/0 returns 5/1.
               if (rs.first())
                {
                    // refresh seta manda variaveis
                    // Processo31
                    id=rs.getInt(1);
            		codigo406=rs.getInt(2);
            		funcao=rs.getInt(3);
            		subfuncao=rs.getInt(4);
            		tipo_iniciativa=rs.getString(5);
            		capital=rs.getString(6);
            		orcamento=rs.getString(7);
            		meta=rs.getString(8);
            		unidade=rs.getString(9);
            		data_inicio=rs.getDate(10);
            		data_final=rs.getDate(11);
            		prev01=rs.getString(12);
            		prev02=rs.getInt(13);
            		prev03=rs.getInt(14);
            		prev04=rs.getBigDecimal(15);
            		prev05=rs.getBigDecimal(16); 
    
                    RetornoBancoConta449=1; 
                        } 
               st.close();
               con.close();
	   	       rs.close();
             }
           catch (SQLException e15)
           {
              JOptionPane.showMessageDialog(null,"Conta449 - Erro 15 ! \n"+e15.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
           }
           catch (Exception e16)
           {
              JOptionPane.showMessageDialog(null,"Conta449 - Erro 16 ! \n"+e16.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
           }

           // At the first row the query returns nothing, so this refresh is skipped and the screen
           // keeps the current record.
           if(quemchama==0 && RetornoBancoConta449==1)
           {
                JConta449.atualiza_combo_caracteristica(tipo_iniciativa);
                JConta449.atualiza_combo_capital(capital);
                JConta449.atualiza_combo_orcamento(orcamento);
             }
 
      }
    }


  }
