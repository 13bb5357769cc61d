/*
 * Keeps one row of the scetipo table in instance fields and moves it to and from the database over
 * a fresh JDBC connection from Conexao.obterConexao() on each call. Callers fill the fields with
 * setters, call an insert, update, delete, lookup or navigation method, then read the getters; a
 * lookup that finds a row overwrites all five data fields with it. Each database method first sets
 * RetornoBancoScetipo to 0, and sets it to 1 only after the statement runs without an exception,
 * so callers test getRetornoBancoScetipo() afterward. Database errors show a Swing error dialog
 * instead of propagating. Navigation uses the current field values as its starting key, so a
 * record or key must be set first.
 */
package sysweb;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JOptionPane;

/**
 * One mutable record plus the status of the last database call; an instance is meant to be reused
 * across calls, since each lookup reads the key from, and writes the result into, the same fields.
 */
public class Scetipo {


 /**
  * Stored uppercased and trimmed by settipo; it is also the navigation key when classificacao is
  * non-zero.
  */
 private String  tipo ="";
 private String  caracteristica ="";
 /**
  * The key used in every where clause; a value of 0 is treated by BuscarMenorScetipo as having no
  * current record.
  */
 private int  codigo_contabil =0;
 private int  codigo_debito =0;
 private int  codigo_credito =0;
 /**
  * Message set by the last successful call; it is not cleared when a call starts, so after a
  * failure it still holds the earlier message.
  */
 private String  statusScetipo ="";  
 /**
  * Reset only by LimparVariavelScetipo; verificatipo and verificacodigo_contabil declare locals of
  * the same name that shadow this field.
  */
 private String aki=null;  
 /**
  * Outcome flag for the last database call: 1 after the statement ran, 0 after an exception or a
  * lookup that found no row.
  */
 private int RetornoBancoScetipo=0;  


/**
 * Returns every field to its initial value, for example before entering a new record; afterward
 * codigo_contabil is 0, which makes BuscarMenorScetipo fall through to the first record in code
 * order.
 */
public void LimparVariavelScetipo() { 
      
      tipo ="";
      caracteristica ="";
      codigo_contabil =0 ;
      codigo_debito =0 ;
      codigo_credito =0 ;
      statusScetipo =""; 
      aki=null;
      RetornoBancoScetipo=0; 
      }
      
 public String gettipo() {       
       // The null check matters because lookups assign rs.getString directly, which gives null for
       // a NULL column.
       return tipo == null ? "" : tipo.trim();
      }
    
  public String getcaracteristica() {       
       return caracteristica == null ? "" : caracteristica.trim();
      }


  public int getcodigo_contabil() {       
       return codigo_contabil;
      }
 
  public int getcodigo_debito() {       
       return codigo_debito;
      }
 
  public int getcodigo_credito() {       
       return codigo_credito;
      }
  
  
   public String getstatusScetipo() {       
       return statusScetipo ;
      }
   
   public int getRetornoBancoScetipo() {       
       return RetornoBancoScetipo ;
      }


  public void settipo(String tipo) {       
        // Uppercases and then trims, so settipo(" abc ") stores "ABC"; a null argument throws
        // NullPointerException.
        this.tipo = tipo.toUpperCase().trim();
      }

   
  public void setcaracteristica(String caracteristica) {       
         // Same normalization as settipo, so stored text is always uppercase unless a lookup
         // loaded mixed-case data.
         this.caracteristica   = caracteristica.toUpperCase().trim();
      } 
  public void setcodigo_contabil(int codigo_contabil) {       
        this.codigo_contabil =codigo_contabil;
      } 

  public void setcodigo_debito(int codigo_debito) {       
        this.codigo_debito =codigo_debito;
      } 

  public void setcodigo_credito(int codigo_credito) {       
        this.codigo_credito =codigo_credito;
      } 

  /**
   * The argument's value is ignored and overwritten: returns 1 after showing an error dialog when
   * tipo is empty after trimming, otherwise 0; for example, after settipo("   ") the result is 1.
   */
  public int verificatipo(int tipo) {       
       String aki =gettipo();
       if( aki.equals(""))
         {
       JOptionPane.showMessageDialog( null,
        " Campo caracteristica Obrigat\u00a2rio" , "Operador", JOptionPane.ERROR_MESSAGE );
        tipo=1;
         }
         else
         {
         tipo=0;
         }
      return tipo; 
      } 

   /**
    * Returns 0 when codigo_contabil is positive and 1 otherwise, after showing an error dialog;
    * the argument is overwritten, and codes such as 0 or -5 both give 1.
    */
   public int verificacodigo_contabil(int codigo_contabil) {       
       int aki =getcodigo_contabil();
       if( aki    > 0)
         {
          codigo_contabil=0;
         }
         else
         {
         JOptionPane.showMessageDialog( null,
        " Campo Codigo Obrigat\u00f3rio " , "Operador", JOptionPane.ERROR_MESSAGE );
         codigo_contabil=1;
         }
      return codigo_contabil;       
      } 
      
  public void setstatusScetipo(String statusScetipo  ) {             
         // Uppercases without trimming, unlike the text setters.
         this.statusScetipo   = statusScetipo  .toUpperCase();
        }   
  
  public void setRetornoBancoScetipo(int RetornoBancoScetipo  ) {             
         this.RetornoBancoScetipo   = RetornoBancoScetipo ;
        }   

/**
 * Rewrites the row whose codigo_contabil equals the current field with all five field values; tipo
 * and caracteristica are bound as parameters while the three numeric codes are embedded as quoted
 * literals. Since the set and where clauses use the same codigo_contabil, the row keeps its key.
 */
public void AlterarScetipo() {
                                                                               
         Connection  con = Conexao.obterConexao();
         String q="";                                      
         RetornoBancoScetipo=0;
         q=q+" update  scetipo  ";
         q=q+" set  tipo = ?,";
         q=q+" caracteristica = ?,";
         q=q+" codigo_contabil = '"+codigo_contabil+"',";
         q=q+" codigo_debito = '"+codigo_debito+"',";
         q=q+" codigo_credito = '"+codigo_credito+"'";
         q=q+"  where codigo_contabil='"+codigo_contabil+"'";
         
          try { 
                 PreparedStatement st=con.prepareStatement(q);
                 st.setString(1, tipo);
                 st.setString(2, caracteristica);
                 // The flag and message are set only after this call returns; the update count is
                 // not checked, so a key that matches no row still yields RetornoBancoScetipo 1.
                 st.executeUpdate();                                                                
                 statusScetipo="Registro Incluido ";
                 RetornoBancoScetipo=1;
                 st.close();
                 con.close(); 
                 } 
                catch ( SQLException e) 
                { 
                 JOptionPane.showMessageDialog
                 ( null, "Scetipo - erro 1, falha na conex\u00e3o ! \n" + e.getMessage( ), "Operador", JOptionPane.ERROR_MESSAGE );                  
                 } 
               catch ( Exception e) 
               { 
                JOptionPane.showMessageDialog
                ( null, "Scetipo - erro 2, falha na conex\u00e3o ! \n" + e.getMessage( ), "Operador", JOptionPane.ERROR_MESSAGE );         
             }
      }


/**
 * Inserts a new row from the current fields, binding the two text columns and embedding the three
 * codes as quoted literals; a database rejection of the row lands in the SQLException handler and
 * leaves the flag at 0.
 */
public void IncluirScetipo() {
                                                                               
         Connection  con = Conexao.obterConexao();
         String q="";                                      
         RetornoBancoScetipo=0;
         q=q+" insert into scetipo (";
         q=q+"tipo,";
         q=q+"caracteristica,";
         q=q+"codigo_contabil,";
         q=q+"codigo_debito,";
         q=q+"codigo_credito";
         q=q+")   values   (";
         q=q+"?"+",";
         q=q+"?"+",";
         q=q+"'"+codigo_contabil+"'"+",";
         q=q+"'"+codigo_debito+"'"+",";
         q=q+"'"+codigo_credito+"'";
         q=q+")";
         
          try { 
                 PreparedStatement st=con.prepareStatement(q);
                 st.setString(1, tipo);
                 st.setString(2, caracteristica);
                 st.executeUpdate();                                                                
                 statusScetipo="Inclusao com sucesso!";
                 RetornoBancoScetipo=1;
                 st.close();
                 con.close();
                 } 
                catch ( SQLException e3) 
                { 
                 JOptionPane.showMessageDialog
                 ( null, "Scetipo - erro 3, falha na conex\u00e3o ! \n" + e3.getMessage( ), "Operador", JOptionPane.ERROR_MESSAGE );    
                 } 
               catch ( Exception e4) 
               { 
                JOptionPane.showMessageDialog
                ( null, "Scetipo - erro 4, falha na conex\u00e3o ! \n" + e4.getMessage( ), "Operador", JOptionPane.ERROR_MESSAGE );         
                }
               
         
          
        }

/**
 * Loads the row whose codigo_contabil equals the current field. If none matches, the fields keep
 * their values and the flag stays 0; if several match, the loop overwrites the fields on each
 * pass, so the last row read wins.
 */
public void BuscarScetipo() {
                                                                               
         Connection  con = Conexao.obterConexao();
         String q="";                                      
         RetornoBancoScetipo=0; 
         q=q+" Select  " ;
         q=q+"tipo,";
         q=q+"caracteristica,";
         q=q+"codigo_contabil, codigo_debito ,codigo_credito" ;
         q=q+"   from  scetipo  "  ;
         q=q+"  where codigo_contabil='"+codigo_contabil+"'"; 
       
          try { 
                 // A forward-only statement is enough here because rs.next() is the only cursor
                 // move.
                 Statement st=con.createStatement();                                                                     
                 ResultSet rs=st.executeQuery(q);                                                               
      while (rs.next())  
           {                 
            tipo          = rs.getString(1);
            caracteristica          = rs.getString(2);
            codigo_contabil        = rs.getInt(3);
            codigo_debito        = rs.getInt(4);
            codigo_credito        = rs.getInt(5);
           
             
             statusScetipo="Registro Ativo !";
             RetornoBancoScetipo=1;   
            }         
                st.close();
                con.close();
                rs.close(); 
               
                 } 
                catch ( SQLException e5) 
                { 
                 JOptionPane.showMessageDialog
                 ( null, "Scetipo - erro 5, falha na conex\u00e3o ! \n" + e5.getMessage( ), "Operador", JOptionPane.ERROR_MESSAGE );         
                } 
               catch ( Exception e6) 
               { 
                JOptionPane.showMessageDialog
                ( null, "Scetipo - erro 6, falha na conex\u00e3o ! \n" + e6.getMessage( ), "Operador", JOptionPane.ERROR_MESSAGE );         
                }
         
        }

     
      
       /**
        * Deletes every row whose codigo_contabil equals the current field; the fields themselves
        * are left as they were, so a caller must clear them to stop showing the deleted record.
        */
       public void deleteScetipo() {
                                                                                    
         Connection  con = Conexao.obterConexao();
         String q="";                                      
         RetornoBancoScetipo=0;
         q=q+" delete  ";
         q=q+"   from  scetipo  ";
         q=q+"  where codigo_contabil='"+codigo_contabil+"'";
          try { 
                 Statement st=con.createStatement();                                                                     
                 // The affected row count is ignored, so deleting a key that does not exist still
                 // sets the flag to 1.
                 st.executeUpdate(q);                                                                
                 statusScetipo="Registro Excluido!";
                 RetornoBancoScetipo=1;
                 st.close();
                 con.close();
                 } 
                catch ( SQLException e7) 
                { 
                 JOptionPane.showMessageDialog
                 ( null, "Scetipo - erro 7, falha na conex\u00e3o ! \n" + e7.getMessage( ), "Operador", JOptionPane.ERROR_MESSAGE );         
                 } 
                catch ( Exception e8) 
                { 
                 JOptionPane.showMessageDialog
                 ( null, "Scetipo - erro 8, falha na conex\u00e3o ! \n" + e8.getMessage( ), "Operador", JOptionPane.ERROR_MESSAGE );         
             }
           
          
          
        }

       //Busca primeiro registro                 
     public void InicioarquivoScetipo(int classificacao) {
                                                                                 
         // Loads the first record in the chosen order: classificacao 0 sorts by codigo_contabil,
         // any other value sorts by tipo, and offset 0 limit 1 keeps at most one row.
         Connection  con = Conexao.obterConexao();
         String q="";                                      
         RetornoBancoScetipo=0;    
         q=q+" Select  " ;
         q=q+"tipo,";
         q=q+" caracteristica,";
         q=q+" codigo_contabil, codigo_debito ,codigo_credito" ;
         q=q+"   from  scetipo  "  ;
           if (classificacao==0)
            {
            q=q+" order by codigo_contabil";   
            }
            else
            { q=q+" order by tipo" ;
            }
          q=q+" offset 0 limit 1 " ;  
        try { 
                 // A scrollable result set is requested because rs.first() is used below; on an
                 // empty table first() returns false and nothing changes.
                 Statement st=con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);                                                                     
                 ResultSet rs=st.executeQuery(q);                                                               
          if (rs.first())  
           {                 
            tipo          = rs.getString(1);
            caracteristica        = rs.getString(2);
            codigo_contabil        = rs.getInt(3);
            codigo_debito        = rs.getInt(4);
            codigo_credito        = rs.getInt(5);
           
             
             statusScetipo="Registro Ativo !";
             RetornoBancoScetipo=1;
            }         
                st.close();
                con.close();
                rs.close(); 
                
                 } 
                catch ( SQLException e9) 
                { 
                 JOptionPane.showMessageDialog
                 ( null, "Scetipo - erro 9, falha na conex\u00e3o ! \n" + e9.getMessage( ), "Operador", JOptionPane.ERROR_MESSAGE );         
                 } 
                catch ( Exception e10) 
                { 
                 JOptionPane.showMessageDialog
                 ( null, "Scetipo - erro 10, falha na conex\u00e3o ! \n" + e10.getMessage( ), "Operador", JOptionPane.ERROR_MESSAGE );         
             }
           
          
          
        }

      // Busca ultimo registro arquivo 
      
      
 public void FimarquivoScetipo(int classificacao) {
                                                                                 
         // Loads the last record by reversing the sort and keeping one row, so the highest
         // codigo_contabil or tipo comes back first.
         Connection  con = Conexao.obterConexao();
         String q="";   
         RetornoBancoScetipo=0;                                   
         q=q+" Select  " ;
         q=q+"tipo,";
         q=q+"caracteristica,";
         q=q+"codigo_contabil, codigo_debito ,codigo_credito" ;
         q=q+"   from  scetipo  "  ;
            if (classificacao==0)
            {
            q=q+" order by codigo_contabil desc";   
            }
            else
            { q=q+" order by tipo desc" ;
            }
              q=q+" offset 0 limit 1 " ;    
          try { 
                 Statement st=con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);                                                                     
                 ResultSet rs=st.executeQuery(q);                                                               
          // The result holds at most one row, so rs.last() lands on the same row first() would; it
          // needs the scrollable statement created above.
          if (rs.last())  
           {                 
           
            tipo          = rs.getString(1);
            caracteristica        = rs.getString(2);
            codigo_contabil        = rs.getInt(3);
            codigo_debito        = rs.getInt(4);
            codigo_credito        = rs.getInt(5);
           
             
             statusScetipo="Registro Ativo !";
             RetornoBancoScetipo=1;   
            }         
                st.close();
                con.close();
                rs.close();  
                } 
                catch ( SQLException e11) 
                { 
                 JOptionPane.showMessageDialog
                 ( null, "Scetipo - erro 11, falha na conex\u00e3o ! \n" + e11.getMessage( ), "Operador", JOptionPane.ERROR_MESSAGE );         
                 } 
                catch ( Exception e12) 
                { 
                 JOptionPane.showMessageDialog
                 ( null, "Scetipo - erro 12, falha na conex\u00e3o ! \n" + e12.getMessage( ), "Operador", JOptionPane.ERROR_MESSAGE );         
             }
        }

//Busca o proximo da chave de pesquisa 

 public void BuscarMaiorScetipo(int classificacao) {
                                                                                 
         // Steps to the next record after the current key. With classificacao 0 and
         // codigo_contabil 10, the query asks for codigo_contabil greater than 10 in ascending
         // order and keeps one row, giving the smallest code above 10. When no row is greater, the
         // fields stay as they were and the flag stays 0, which callers can read as the end of the
         // file.
         Connection  con = Conexao.obterConexao();
         String q="";   
         RetornoBancoScetipo=0;                                   
         q=q+" Select  " ;
         q=q+"tipo,";
         q=q+"caracteristica,";
         q=q+"codigo_contabil, codigo_debito ,codigo_credito" ;
         q=q+"   from  scetipo  "  ;
          if (classificacao==0)
            {
               // The code is compared as a quoted literal, so the database must convert it to the
               // column's type for the comparison.
               q=q+"  where codigo_contabil>'"+codigo_contabil+"'";
               q=q+" order by codigo_contabil" ;
               }
            else
            {
               // The tipo branch compares against a placeholder bound from the current tipo, so
               // the order follows the stored uppercase text.
               q=q+"  where tipo>?";
               q=q+" order by tipo" ;
            }
            q=q+" offset 0 limit 1 " ;
          try { 
                 PreparedStatement st=con.prepareStatement(q, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
                 // Only the tipo branch has a placeholder; binding index 1 for the code branch
                 // would fail because that query has none.
                 if (classificacao!=0)
                  {
                  st.setString(1, tipo);
                  }
                 ResultSet rs=st.executeQuery();                                                               
          if (rs.next())  
           {                 
          
            tipo          = rs.getString(1);
            caracteristica        = rs.getString(2);
            codigo_contabil        = rs.getInt(3);
            codigo_debito        = rs.getInt(4);
            codigo_credito        = rs.getInt(5);
            statusScetipo="Registro Ativo !";
            RetornoBancoScetipo=1;  
            }         
                st.close();
                con.close();
                rs.close();  
                 } 
                catch ( SQLException e13) 
                { 
                 JOptionPane.showMessageDialog
                 ( null, "Scetipo - erro 13, falha na conex\u00e3o ! \n" + e13.getMessage( ), "Operador", JOptionPane.ERROR_MESSAGE );         
                 } 
                catch ( Exception e14) 
                { 
                 JOptionPane.showMessageDialog
                 ( null, "Scetipo - erro 14, falha na conex\u00e3o ! \n" + e14.getMessage( ), "Operador", JOptionPane.ERROR_MESSAGE );         
             }
        }
   
//Busca o anterior da chave de pesquisa; sem codigo atual, busca o primeiro

 public void BuscarMenorScetipo( int classificacao) {
       // Steps to the previous record before the current key. With classificacao 0 and
       // codigo_contabil 0 there is no current record, so it delegates to BuscarMaiorScetipo,
       // whose query for codigo_contabil greater than 0 returns the smallest positive code, in
       // effect the first record.
       if (codigo_contabil ==0 && classificacao==0)
         {
         
         BuscarMaiorScetipo(classificacao);    
         return; 
        } 
         Connection  con = Conexao.obterConexao();
         String q="";   
         RetornoBancoScetipo=0;                                   
         q=q+" Select  " ;
         q=q+"tipo,";
         q=q+"caracteristica,";
         q=q+"codigo_contabil, codigo_debito ,codigo_credito" ;
         q=q+"   from  scetipo " ;
           if (classificacao==0)
            {
               // With codigo_contabil 10 this picks the largest code below 10, because of the
               // descending sort and the limit of one row.
               q=q+"  where codigo_contabil<'"+codigo_contabil+"'";
               q=q+" order by codigo_contabil desc" ;
               }
            else
            {  
             // Under tipo ordering an empty tipo is not redirected to the first record, because
             // the early return above applies only to classificacao 0.
             q=q+"  where tipo<?"; 
             q=q+" order by tipo desc" ;
              }
            q=q+" offset 0 limit 1 " ;
          try { 
                 PreparedStatement st=con.prepareStatement(q, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
                 if (classificacao!=0)
                  {
                  st.setString(1, tipo);
                  }
                 ResultSet rs=st.executeQuery();                                                               
          // On no match first() returns false, so the fields are kept and the flag stays 0, which
          // marks the start of the file.
          if (rs.first())  
           {                 
           
            tipo          = rs.getString(1);
            caracteristica        = rs.getString(2);
            codigo_contabil        = rs.getInt(3);
            codigo_debito        = rs.getInt(4);
            codigo_credito        = rs.getInt(5);
            statusScetipo="Registro Ativo !";
            RetornoBancoScetipo=1;  
            }         
                st.close();
                con.close();
                rs.close();  
                } 
                catch ( SQLException e15) 
                { 
                 JOptionPane.showMessageDialog
                 ( null, "Scetipo - erro 15, falha na conex\u00e3o ! \n" + e15.getMessage( ), "Operador", JOptionPane.ERROR_MESSAGE );         
                 } 
                catch ( Exception e16) 
                { 
                 JOptionPane.showMessageDialog
                 ( null, "Scetipo - erro 16, falha na conex\u00e3o ! \n" + e16.getMessage( ), "Operador", JOptionPane.ERROR_MESSAGE );         
             }
        }
   


  }  // Final Class    scetipo
