/*
 * Holds one row of the Sceinvcomis table in fields, keyed by exercicio and cpf, and moves it
 * between Swing code and the database through Conexao.obterConexao. Setters normalise input, and
 * the verifica methods check one field each, showing an error dialog and returning 1 on failure or
 * 0 on success. The database methods insert, update, delete, look up or navigate rows, and the
 * read methods copy the found row back into the fields. Because of that, the key loaded by one
 * navigation call becomes the starting point of the next. Each database method resets
 * RetornoBancoSceinvcomis to 0 and raises it to 1 on success, so callers read
 * getRetornoBancoSceinvcomis after every call. Errors are reported in dialogs and never thrown to
 * the caller.
 */
package sysweb;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;

import javax.swing.JOptionPane;

/**
 * An instance acts as a cursor over the table: every successful read replaces all five column
 * fields, so keep separate instances for records that must not overwrite each other.
 */
public class Sceinvcomis {


/**
 * First part of the key; every query writes it straight into the SQL text as a quoted literal
 * instead of binding it.
 */
private int exercicio = 0 ;
/**
 * Second part of the key; setcpf strips '.', '_', '/' and '-', and the queries bind it as a string
 * parameter.
 */
private String cpf = ""  ;
/**
 * Filled by setdata_inicio or by the read methods; the insert and update statements list no
 * data_inicio column.
 */
private Date data_inicio = null  ;
private String formula = ""  ;
private String grau = ""  ;

/**
 * Text form of data_inicio, rebuilt by every setdata_inicio call in the format its usuario
 * argument selects.
 */
private String FormataData = null;



  
    
/**
 * Status of the last database call: 1 when it succeeded or found a row, 0 otherwise.
 */
private int RetornoBancoSceinvcomis = 0  ;




    //-----------------------Criacao das variaveis---------------------//



    public void LimpaVariavelSceinvcomis()
    {
  // Resets the status flag along with the fields, so an earlier successful call cannot leak a 1
  // into the next check.
  exercicio = 0  ;
  cpf = ""  ;
  data_inicio = null  ;
  formula = ""  ;
  grau = ""  ;
  FormataData = null;

  RetornoBancoSceinvcomis = 0  ;
    }


    //----------------------------------Retornos BD-----------------------------------------//

      
          public int getexercicio()
    {
        
        return (int) (exercicio)  ;
    }





    public String getcpf()
    {
        // A read copies database nulls into the fields, so this guard keeps verificacpf from
        // failing on null.
        if (cpf == null)
        {
            return "" ;
        }
        // Writes the stripped value back into the field. For example, "111.222.333-44" becomes and
        // stays "11122233344".
        cpf = cpf.replaceAll("[._/-]","") ;
        return cpf.trim()  ;
    }








      public Date getdata_inicio()
    {
        
        // May return null; verificadata_inicio treats null as a missing date.
        return (Date) (data_inicio )  ;
    }







         public String getformula()
    {
         // Both null and "" yield "". A value of only spaces also ends as "" after the trim below,
         // so verificaformula rejects all three.
         if (formula == null || formula.equals(""))
         {
            return "" ;
         }
        return formula.trim()  ;
    }







         public String getgrau()
    {
         if (grau == null || grau.equals(""))
         {
            return "" ;
         }
        return grau.trim()  ;
    }








      public int getRetornoBancoSceinvcomis()
    {
        
        return (int) (RetornoBancoSceinvcomis) ;
    }






    //----------------------------------RECEBIMENTOS------------------------------------------//

  
          public void setexercicio(int exercicio)
    {
        
        this.exercicio =  exercicio ;
    }




    
          public void setcpf(String cpf)
    {
        // The same characters are stripped as in getcpf, so keys typed with or without separators
        // match. A null argument throws NullPointerException here.
        this.cpf =  cpf.replaceAll("[._/-]","") ;
        this.cpf = this.cpf.trim()  ;
    }






      public void setdata_inicio(Date data_inicio, int usuario)
    {
        
         this.data_inicio =  data_inicio ;
         // A usuario of 1 selects the user display format; any other value selects the PostgreSQL
         // date format.
         if (usuario == 1)
         {
           FormataData = Validacao.formato_usuario_data.format(this.data_inicio);
         }
         else
         {
           FormataData = Validacao.formato_postgres_data.format(this.data_inicio);
         }
    }








    
          public void setformula(String formula)
    {
        // Stores upper case without outer spaces, so "  ab " is saved as "AB". A null argument
        // throws NullPointerException.
        this.formula =  formula.toUpperCase().trim()  ;
    }






    
          public void setgrau(String grau)
    {
        // Same normalisation as setformula: upper case and trimmed; null throws.
        this.grau =  grau.toUpperCase().trim()  ;
    }








      //  ---------------------VERIFICACOES--------------------------------//



      public int verificaexercicio(int exercicio)
    {
        // Reads the field through the getter; the string round trip gives back the same int. The
        // parameter is overwritten, so only the field decides the result.
        int varh = Integer.parseInt(Integer.toString((int) getexercicio())) ;
        // Only a positive exercicio passes. Zero, the value left by LimpaVariavelSceinvcomis, or a
        // negative value shows the dialog and returns 1.
        if (varh > 0)
        {
            exercicio = 0 ;
        }
        else {
            JOptionPane.showMessageDialog(null, "Campo exercicio irregular", "Operador", JOptionPane.ERROR_MESSAGE);
            exercicio = 1 ;
        }
        return (int) exercicio ;
    }







     public int verificacpf(int cpf)
    {
        // Uses getcpf, so a null and an empty cpf both count as missing; the int parameter only
        // carries the result out.
        String valor = getcpf()  ;
        if (valor.equals(""))
        {
            JOptionPane.showMessageDialog(null, "Campo cpf irregular", "Operador", JOptionPane.ERROR_MESSAGE);
            cpf = 1 ;
        }
        else
        {
            cpf = 0 ;
        }
        return (int) cpf ;
    }







      public int verificadata_inicio(int data_inicio)
    {
         // Only null fails here; any date value passes.
         Date data  =  getdata_inicio() ;
        if (data == null)
        {
                JOptionPane.showMessageDialog(null, "Campo data_inicio irregular", "Operador", JOptionPane.ERROR_MESSAGE);
            data_inicio = 1 ;
        }
        else
        {
            data_inicio = 0 ;
        }
        return (int) data_inicio ;
    }







     public int verificaformula(int formula)
    {
        String valor = getformula()  ;
        if (valor.equals(""))
        {
            JOptionPane.showMessageDialog(null, "Campo formula irregular", "Operador", JOptionPane.ERROR_MESSAGE);
            formula = 1 ;
        }
        else
        {
            formula = 0 ;
        }
        return (int) formula ;
    }







     public int verificagrau(int grau)
    {
        // Same rule as verificaformula: null, empty or blank grau returns 1 after the dialog.
        String valor = getgrau()  ;
        if (valor.equals(""))
        {
            JOptionPane.showMessageDialog(null, "Campo grau irregular", "Operador", JOptionPane.ERROR_MESSAGE);
            grau = 1 ;
        }
        else
        {
            grau = 0 ;
        }
        return (int) grau ;
    }






  

public void setRetornoBancoSceinvcomis(int RetornoBancoSceinvcomis)
    {
        this.RetornoBancoSceinvcomis = RetornoBancoSceinvcomis ;
    }




    //-------------------------------OPERACOES BANCO------------------------------------------//

    public void AlterarSceinvcomis(  )
    {
    // Opens a connection per call; it is closed inside the try after the statement runs.
    Connection con = Conexao.obterConexao() ;

    PreparedStatement st  ;
    // Reset before any work, so any exception leaves 0 for the caller to see.
    RetornoBancoSceinvcomis = 0  ;
    String q = "" ;

    q = q + " update  " + "Sceinvcomis" + "  " ;

        // The SET list writes exercicio and cpf back from the same fields used in the WHERE
        // clause, so this method changes only formula and grau of the matched row.
        q = q + " set " + " exercicio = '" +       exercicio +"'," ;
        q = q + " cpf = ?," ;
        q = q + " formula = ?," ;
        q = q + " grau = ?" ;




    
    q = q + "  where exercicio='" + exercicio + "'"  ;

    q = q + " and cpf=?"  ;

    try
    {
          // Parameter positions follow the placeholders: 1 is cpf in SET, 2 formula, 3 grau, 4 cpf
          // in WHERE. Reordering the query text means renumbering these.
          st = con.prepareStatement(q)  ;
          st.setString(1, cpf)  ;
          st.setString(2, formula)  ;
          st.setString(3, grau)  ;
          st.setString(4, cpf)  ;
          st.executeUpdate()  ;
          // Set once executeUpdate returns, whether or not a row matched the key.
          RetornoBancoSceinvcomis = 1 ;
          st.close()  ;
          con.close()  ;
    }

    catch(SQLException e)
    {
         // SQLException is reported as Erro 1 and any other exception as Erro 2; in both cases the
         // status stays 0.
         JOptionPane.showMessageDialog(null, "Sceinvcomis - Erro 1 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
    }
     catch (Exception e)
     {
         JOptionPane.showMessageDialog(null, "Sceinvcomis - Erro 2 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
     }

    }


    //-----------------------------------------------------------------------------------------//

        public void IncluirSceinvcomis()
    {
    Connection con = Conexao.obterConexao() ;

    PreparedStatement st  ;
    RetornoBancoSceinvcomis = 0 ;
    String q = "" ;

    q = q + " insert into " + "Sceinvcomis" + " (" ;

        q = q + "exercicio," ;
        q = q + "cpf," ;
        q = q + "formula," ;
        q = q + "grau" ;


    q = q + ")   values   (" ;
    // exercicio goes in as a quoted literal; the three placeholders that follow are bound below in
    // column order: cpf, formula, grau.
    q = q+ "'" + exercicio+ "'" + "," ;
    q = q+ "?" + "," ;
    q = q+ "?" + "," ;
    q = q+ "?"  ;
    q = q + ")"  ;
    try
    {
         st = con.prepareStatement(q)  ;
         st.setString(1, cpf)  ;
         st.setString(2, formula)  ;
         st.setString(3, grau)  ;
         st.executeUpdate()  ;
         // Set after the insert runs; a duplicate key or other database error ends in the
         // SQLException branch with status 0.
         RetornoBancoSceinvcomis = 1 ;
         st.close()  ;
         con.close()  ;
    }
    catch(SQLException e)
    {
         JOptionPane.showMessageDialog(null, "Sceinvcomis - Erro 3 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
    }
    catch (Exception e)
    {
         JOptionPane.showMessageDialog(null, "Sceinvcomis - Erro 4 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
    }
    }

    //-----------------------------------------------------------------------------------------//

        public void BuscarSceinvcomis(  )
    {
    Connection con = Conexao.obterConexao() ;

    PreparedStatement st  ;
    ResultSet rs   ;
    RetornoBancoSceinvcomis = 0  ;
    String q = "" ;

    q = q + " Select  " ;

        q = q + "exercicio," ;
        q = q + "cpf," ;
        q = q + "data_inicio," ;
        q = q + "formula," ;
        q = q + "grau" ;


    q = q + "   from  " + "Sceinvcomis" + "  " ;

    // Exact lookup on both key parts, reading all five columns.
    q = q + "  where exercicio='" + exercicio + "'"  ;

    q = q + " and cpf=?"  ;

    try
    {
          st = con.prepareStatement(q)  ;
          st.setString(1, cpf)  ;
          rs=  st.executeQuery()  ;
       // If several rows share the key, the last one read wins. With no rows, the fields keep
       // their values and the status stays 0.
       while (rs.next())
         {
  exercicio = rs.getInt(1)  ;
  cpf = rs.getString(2)  ;
  data_inicio = rs.getDate(3)  ;
  formula = rs.getString(4)  ;
  grau = rs.getString(5)  ;
            RetornoBancoSceinvcomis = 1 ;
         }
          st.close()  ;
          con.close()  ;
          rs.close()  ;
    }

    catch(SQLException e)
    {
         JOptionPane.showMessageDialog(null, "Sceinvcomis - Erro 5 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
    }
     catch (Exception e)
     {
         JOptionPane.showMessageDialog(null, "Sceinvcomis - Erro 6 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
     }

    }



    //-----------------------------------------------------------------------------------------//

    public void deleteSceinvcomis(  )
    {
    Connection con = Conexao.obterConexao() ;

    PreparedStatement st  ;
    RetornoBancoSceinvcomis = 0  ;
    String q = "" ;

    q = q + " delete  " ;


    q = q + "   from  " + "Sceinvcomis" + "  " ;

    q = q + "  where exercicio='" + exercicio + "'"  ;

    q = q + " and cpf=?"  ;

    try
    {
          st = con.prepareStatement(q)  ;
          st.setString(1, cpf)  ;
          st.executeUpdate()  ;
          // Set after the statement runs, even when no row had that key.
          RetornoBancoSceinvcomis = 1 ;
          st.close()  ;
          con.close()  ;
    }

    catch(SQLException e)
    {
         JOptionPane.showMessageDialog(null, "Sceinvcomis - Erro 7 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
    }
     catch (Exception e)
     {
         JOptionPane.showMessageDialog(null, "Sceinvcomis - Erro 8 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
     }

    }



    //-----------------------------------------------------------------------------------------//

        public void InicioarquivoSceinvcomis(  )
    {
    Connection con = Conexao.obterConexao() ;

    PreparedStatement st  ;
    ResultSet rs   ;
    RetornoBancoSceinvcomis = 0  ;
    String q = "" ;

    q = q + " Select  " ;

        q = q + "exercicio," ;
        q = q + "cpf," ;
        q = q + "data_inicio," ;
        q = q + "formula," ;
        q = q + "grau" ;


    q = q + "   from  " + "Sceinvcomis" + "  " ;

    // Selects the first record of the current exercicio, ordered by cpf, and ignores the current
    // cpf.
    q = q + "  where exercicio='" + exercicio + "'"  ;

    q = q + " order by cpf" ;

    // The "offset 0 limit 1" clause restricts the result to a single row.
    q = q + " offset 0 limit 1 " ;

    try
    {
          // A scrollable result set is requested because rs.first() is used below.
          st = con.prepareStatement(q, ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_UPDATABLE)  ;
          rs=  st.executeQuery()  ;
         if (rs.first())
         {
  exercicio = rs.getInt(1)  ;
  cpf = rs.getString(2)  ;
  data_inicio = rs.getDate(3)  ;
  formula = rs.getString(4)  ;
  grau = rs.getString(5)  ;
             RetornoBancoSceinvcomis = 1 ;
         }
          st.close()  ;
          con.close()  ;
          rs.close()  ;
    }

    catch(SQLException e)
    {
         JOptionPane.showMessageDialog(null, "Sceinvcomis - Erro 9 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
    }
     catch (Exception e)
     {
         JOptionPane.showMessageDialog(null, "Sceinvcomis - Erro 10 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
     }

    }



    //-----------------------------------------------------------------------------------------//

    public void FimarquivoSceinvcomis(  )
    {
    Connection con = Conexao.obterConexao() ;

    PreparedStatement st  ;
    ResultSet rs   ;
    RetornoBancoSceinvcomis = 0  ;
    String q = "" ;

    q = q + " Select  " ;

        q = q + "exercicio," ;
        q = q + "cpf," ;
        q = q + "data_inicio," ;
        q = q + "formula," ;
        q = q + "grau" ;


    q = q + "   from  " + "Sceinvcomis" + "  " ;

    q = q + "  where exercicio='" + exercicio + "'"  ;

    // Descending order with limit 1 returns only the highest cpf, so rs.last() below lands on that
    // single row.
    q = q + " order by cpf desc" ;

    q = q + " offset 0 limit 1 " ;

    try
    {
          st = con.prepareStatement(q, ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_UPDATABLE)  ;
          rs=  st.executeQuery()  ;
         if (rs.last())
         {
  exercicio = rs.getInt(1)  ;
  cpf = rs.getString(2)  ;
  data_inicio = rs.getDate(3)  ;
  formula = rs.getString(4)  ;
  grau = rs.getString(5)  ;
             RetornoBancoSceinvcomis = 1 ;
         }
          st.close()  ;
          con.close()  ;
          rs.close()  ;
    }

    catch(SQLException e)
    {
         JOptionPane.showMessageDialog(null, "Sceinvcomis - Erro 11 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
    }
     catch (Exception e)
     {
         JOptionPane.showMessageDialog(null, "Sceinvcomis - Erro 12 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
     }

    }



    //-----------------------------------------------------------------------------------------//
    public void BuscarMaiorSceinvcomis(  )
    {
    Connection con = Conexao.obterConexao() ;

    PreparedStatement st  ;
    ResultSet rs   ;
    RetornoBancoSceinvcomis = 0  ;
    String q = "" ;

    q = q + " Select  " ;

        q = q + "exercicio," ;
        q = q + "cpf," ;
        q = q + "data_inicio," ;
        q = q + "formula," ;
        q = q + "grau" ;


    q = q + "   from  " + "Sceinvcomis" + "  " ;

    q = q + "  where exercicio='" + exercicio + "'"  ;

    // Moves to a record whose cpf is greater than the current one, within the same
    // exercicio. Ordering by cpf returns the closest of those rows.
    q = q + " and cpf>?"  ;

    q = q + " order by cpf" ;

    q = q + " offset 0 limit 1 " ;

    try
    {
          st = con.prepareStatement(q, ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_UPDATABLE)  ;
          // Binds the cpf currently held, so the row returned is the one after the loaded record.
          st.setString(1, cpf)  ;
          rs=  st.executeQuery()  ;
       // When nothing lies beyond the current cpf, the fields stay as they were and the status
       // stays 0, which callers can read as having reached the end.
       if (rs.next())
         {
  exercicio = rs.getInt(1)  ;
  cpf = rs.getString(2)  ;
  data_inicio = rs.getDate(3)  ;
  formula = rs.getString(4)  ;
  grau = rs.getString(5)  ;
            RetornoBancoSceinvcomis = 1 ;
         }
          st.close()  ;
          con.close()  ;
          rs.close()  ;
    }

    catch(SQLException e)
    {
         JOptionPane.showMessageDialog(null, "Sceinvcomis - Erro 13 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
    }
     catch (Exception e)
     {
         JOptionPane.showMessageDialog(null, "Sceinvcomis - Erro 14 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
     }

    }


    
    //-----------------------------------------------------------------------------------------//
    public void BuscarMenorSceinvcomis(  )
    {
      // With exercicio still 0, for example after LimpaVariavelSceinvcomis, this call goes to
      // InicioarquivoSceinvcomis instead of searching backwards.
      if (exercicio == 0)
      {
             InicioarquivoSceinvcomis();
      }
      else
      {
    Connection con = Conexao.obterConexao() ;
    PreparedStatement st  ;
    ResultSet rs   ;
    RetornoBancoSceinvcomis = 0  ;
    String q = "" ;
    q = q + " Select  " ;
        q = q + "exercicio," ;
        q = q + "cpf," ;
        q = q + "data_inicio," ;
        q = q + "formula," ;
        q = q + "grau" ;

    q = q + "   from  " + "Sceinvcomis" + " " ;

    q = q + "  where exercicio='" + exercicio + "'"  ;

    // The mirror of BuscarMaiorSceinvcomis: it looks for a cpf lower than the current one within
    // the same exercicio.
    q = q + " and cpf<?"  ;

    // Descending order puts the nearest lower cpf first. For example, from "500" with "100" and
    // "300" present, it returns "300".
    q = q + " order by cpf desc";

    q = q + " offset 0 limit 1 " ;

    try
    {
          st = con.prepareStatement(q, ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_UPDATABLE)  ;
          st.setString(1, cpf)  ;
          rs=  st.executeQuery()  ;
         // No lower cpf leaves the fields unchanged and the status at 0, as in
         // BuscarMaiorSceinvcomis at the other end.
         if (rs.first())
         {
  exercicio = rs.getInt(1)  ;
  cpf = rs.getString(2)  ;
  data_inicio = rs.getDate(3)  ;
  formula = rs.getString(4)  ;
  grau = rs.getString(5)  ;
             RetornoBancoSceinvcomis = 1 ;
         }
          st.close()  ;
          con.close()  ;
          rs.close()  ;
    }

    catch(SQLException e)
    {
         // Error numbers 15 and 16 follow the sequence used across the methods, so each message
         // points to one method and exception kind.
         JOptionPane.showMessageDialog(null, "Sceinvcomis - Erro 15 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
    }
     catch (Exception e)
     {
         JOptionPane.showMessageDialog(null, "Sceinvcomis - Erro 16 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
     }
      }
    }


    //-----------------------------------------------------------------------------------------//


} // Class
