package sysweb;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.JOptionPane;

/**
 * Holds one row of table sceemp (the companies/units) and reads it from the database; results are
 * read back from the fields and RetornoBancoSceemp (1 when a row was found, 0 otherwise).
 */
public class Sceemp {

 private int  codigo_empresa =0;
 private String  razao ="";
 private String  cgc ="";
 private String  endereco ="";
 private String  cidade ="";
 private int RetornoBancoSceemp=0;

/**
 * Resets every field to its empty value, including the return flag.
 */
public void LimparVariavelFoemp() {
      codigo_empresa =0;
      razao ="";
      cgc ="";
      endereco ="";
      cidade ="";
      RetornoBancoSceemp=0;
      }

  public int getcodigo_empresa() {
       return codigo_empresa;
      }

  public String getrazao() {
       return razao == null ? "" : razao.trim();
      }

  public String getcgc() {
       return cgc == null ? "" : cgc.trim();
      }

  public String getendereco() {
       return endereco == null ? "" : endereco.trim();
      }

  public String getcidade() {
       return cidade == null ? "" : cidade.trim();
      }

  public int getRetornoBancoSceemp() {
       return RetornoBancoSceemp ;
      }

  public void setcodigo_empresa(int codigo_empresa) {
        this.codigo_empresa =codigo_empresa;
      }

  public void setrazao(String razao) {
        // razao must not be null. It is stored upper-cased and trimmed, so verificarazao sees
        // blank input as empty.
        this.razao = razao.toUpperCase().trim();
      }

   /**
    * The argument is overwritten and only the held code counts. The result is 0 when the code is
    * above zero, else 1 after a dialog.
    */
   public int verificacodigo_empresa(int codigo_empresa) {
       if( getcodigo_empresa() > 0)
         {
          codigo_empresa=0;
         }
         else
         {
         JOptionPane.showMessageDialog( null,
        " Campo Codigo Obrigat\u00f3rio " , "Operador", JOptionPane.ERROR_MESSAGE );
         codigo_empresa=1;
         }
      return codigo_empresa;
      }

  /**
   * The argument is overwritten. The result is 1 with a dialog when razao is empty after trimming,
   * else 0.
   */
  public int verificarazao(int razao) {
       if( getrazao().equals(""))
         {
         JOptionPane.showMessageDialog( null,
        " Campo Raz\u00e3o Obrigat\u00f3rio" , "Operador", JOptionPane.ERROR_MESSAGE );
         razao=1;
         }
         else
         {
         razao=0;
         }
      return razao;
      }

  // Reads the first row of a select on sceemp; with no row the fields keep their contents and
  // RetornoBancoSceemp stays 0.
  private void lerSceemp(String resto, int erro, boolean comChave) {
         // Reset before the query, so a failed connection or statement leaves 0 and not the flag
         // of an earlier read.
         RetornoBancoSceemp=0;
          try {
                 Connection  con = Conexao.obterConexao();
                 // The paging clause is appended after resto, so resto may hold only a where
                 // and/or order by clause. At most one row comes back.
                 PreparedStatement st=con.prepareStatement(" Select codigo_empresa, razao, cgc, endereco, cidade from sceemp "+resto+" offset 0 limit 1 ");
                 // Only the held codigo_empresa is ever bound, so comChave must be true exactly
                 // when resto contains one placeholder.
                 if (comChave) st.setInt(1, codigo_empresa);
                 ResultSet rs=st.executeQuery();
          if (rs.next())
           {
            // The row found replaces the held key, so the next BuscarMaior or BuscarMenor call
            // steps on from this record.
            codigo_empresa  = rs.getInt(1);
            // getString gives null for an SQL NULL, and the getters turn that into an empty
            // string.
            razao           = rs.getString(2);
            cgc             = rs.getString(3);
            endereco        = rs.getString(4);
            cidade          = rs.getString(5);
            RetornoBancoSceemp=1;
            }
                rs.close();
                st.close();
                con.close();
                 }
               catch ( Exception e)
               {
                // erro tells which operation failed: 5 search, 9 first, 11 last, 13 next, 15
                // previous.
                JOptionPane.showMessageDialog
                ( null, "Sceemp - erro "+erro+", falha na conex\u00e3o ! \n" + e.getMessage( ), "Operador", JOptionPane.ERROR_MESSAGE );
                }
      }

public void BuscarSceemp() {
         lerSceemp(" where codigo_empresa = ?", 5, true);
      }

     //Busca primeiro registro
public void InicioarquivoSceemp() {
         lerSceemp(" order by codigo_empresa", 9, false);
      }

     // Busca ultimo registro arquivo
public void FimarquivoSceemp() {
         lerSceemp(" order by codigo_empresa desc", 11, false);
      }

//Busca o proximo da chave de pesquisa
public void BuscarMaiorSceemp() {
         // The comparison is strictly greater. With codigo_empresa 0 this finds the lowest code
         // above zero, and at the last record nothing is found and the fields stay as they were.
         lerSceemp(" where codigo_empresa > ? order by codigo_empresa", 13, true);
      }

//Busca o anterior da chave de pesquisa; sem codigo atual, busca o primeiro
public void BuscarMenorSceemp() {
       if (codigo_empresa ==0)
         {
         InicioarquivoSceemp();
         return;
        }
         lerSceemp(" where codigo_empresa < ? order by codigo_empresa desc", 15, true);
      }

  }  // Final Class    sceemp
