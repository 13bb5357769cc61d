/*
 * Holds one row of the Conta401 table (codigo and unidade) in instance fields and copies it to and
 * from the database through a connection obtained from Conexao. Callers fill the fields with the
 * setters and may run the verifica checks before calling insert, update or delete. The lookup and
 * navigation methods overwrite the fields with the row they find. Navigation (first, last, next,
 * previous) orders by codigo and takes one row relative to the stored codigo. Every database
 * method sets the status field to 0 first and to 1 only on success, and reports failures in Swing
 * error dialogs instead of throwing.
 */
package sysweb;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JOptionPane;

public class Conta401 {
  private int codigo = 0;
  private String unidade = "";
  /**
   * Status of the last database call: 0 after a failure or a read that found nothing, 1 after
   * success. setcodigo and setunidade leave it unchanged, so read it right after each call.
   */
  private int RetornoBancoConta401 = 0;
    /**
     * Construtor padr√£o
     */
    public Conta401() {}
     /**
      * Restores all three fields to their initial values. With codigo back at 0, a later
      * BuscarMenorConta401 goes to the first record instead of searching below 0.
      */
     public void LimpaVariavelConta401() {
        codigo=0;
        unidade="";
        RetornoBancoConta401=0;
  }
 
    public int getcodigo() {
        return this.codigo;
    }
      public String getunidade() {
        // The identity check matches the empty literal the field starts with and that
        // LimpaVariavelConta401 stores. Any other value is returned trimmed, so a padded value
        // loaded from the database comes back without the padding.
        if (unidade=="") return "";
        return this.unidade.trim();
    }
   
    public int getRetornoBancoConta401() {
        return this.RetornoBancoConta401;
    }
    public void setcodigo(int w_codigo) {
        this.codigo = w_codigo;
    }
    public void setunidade(String w_unidade) {
       // Stores the value upper-cased and then trimmed, e.g. " kg " becomes "KG". Values loaded by
       // the Buscar methods go into the field directly and skip this step.
       w_unidade=w_unidade.toUpperCase();
       this.unidade = w_unidade.trim();
    }
      /**
       * The stored codigo decides the result, not the argument. When codigo is 0 or negative it
       * shows an error dialog and returns 1; otherwise it returns 0. For example, codigo -3 gives
       * 1 and codigo 7 gives 0.
       */
      public int verificacodigo(int w_codigo) {
      int codigo_campo=getcodigo();
        if (codigo_campo<=0) {
          JOptionPane.showMessageDialog(null, "Campo codigo irregular", "Operador", JOptionPane.ERROR_MESSAGE);
          w_codigo=1;
         }
        else w_codigo=0;
     return w_codigo;
    }
      /**
       * Returns 1 with an error dialog when getunidade yields an empty string, which includes a
       * value that was only spaces before trimming, and returns 0 otherwise.
       */
      public int verificaunidade(int w_unidade) {
      String unidade_campo=getunidade();
        if (unidade_campo.equals("")) {
          JOptionPane.showMessageDialog(null, "Campo unidade irregular", "Operador", JOptionPane.ERROR_MESSAGE);
          w_unidade=1;
         }
        else w_unidade=0;
     return w_unidade;
    }
   
    public void setRetornoBancoConta401(int w_RetornoBancoConta401) {
        this.RetornoBancoConta401 = w_RetornoBancoConta401;
    }
   
  /**
   * Rewrites unidade on the rows whose codigo equals the stored codigo. codigo is assigned to
   * itself, so the key does not change.
   */
  public void AlterarConta401() {
     Connection con = Conexao.obterConexao();
     RetornoBancoConta401=0;
     String q = "";
        q = q + " update  Conta401  ";
        // The int codigo is written into the SQL text as a quoted literal, while unidade is bound
        // below as parameter 1.
        q = q + " set  codigo = '"+codigo+"',";
        q = q + " unidade = ?";
        q = q + "  where codigo='"+codigo+"'";
        PreparedStatement st = null;
        try {
           st = con.prepareStatement(q);
           st.setString(1, unidade);
           st.executeUpdate();
           // Set only after executeUpdate returns. The update count is not examined, so the status
           // becomes 1 even when no row matched. Any exception skips this line and leaves the
           // status at 0.
           RetornoBancoConta401=1;
           st.close();
           con.close();
           }
           catch (SQLException e) {
            // SQLExceptions get odd message numbers and other exceptions even ones, 1 through 16
            // across the class, so each dialog identifies the method and branch that failed.
            JOptionPane.showMessageDialog(null, "Conta401 - Erro 1 ! "+"\n"+e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
           }
           catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Conta401 - Erro 2 ! "+"\n"+e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
           }
           finally {
            // Also runs after success, when st and con are already closed. Closing a closed JDBC
            // statement or connection has no effect, so this only matters when an exception cut
            // the try block short.
            fechar(st, con);
           }
  }
  /**
   * Inserts a new row built from both fields. Any rejection by the database lands in the
   * SQLException branch with the status left at 0.
   */
  public void IncluirConta401() {
    Connection con = Conexao.obterConexao();
     RetornoBancoConta401=0;
     String q = "";
        q = q + " insert into Conta401 (";
        q = q + "codigo,";
        q = q + "unidade";
        q = q + ")   values   (";
        q = q + "'"+codigo+"'"+",";
        q = q + "?";
        q = q + ")";
        PreparedStatement st = null;
        try {
           st = con.prepareStatement(q);
           st.setString(1, unidade);
           st.executeUpdate();
           RetornoBancoConta401=1;
           st.close();
           con.close();
           }
           catch (SQLException e) {
            JOptionPane.showMessageDialog(null, "Conta401 - Erro 3 ! "+"\n"+e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
           }
           catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Conta401 - Erro 4 ! "+"\n"+e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
           }
           finally {
            fechar(st, con);
           }
  }
 /**
  * Loads the row whose codigo equals the stored codigo into the fields. With no match the fields
  * keep their values and the status stays 0. If several rows match, the last one read wins.
  */
 public void BuscarConta401() {
  Connection con = Conexao.obterConexao();
      RetornoBancoConta401=0;
      ResultSet rs;
     String q = "";
        q = q + " Select  ";
        q = q + "codigo,";
        q = q + "unidade";
        q = q + "   from  Conta401  ";
        q = q + "  where codigo='"+codigo+"'";
        Statement st = null;
       try {
        // A plain forward-only statement is enough here because the loop only calls next.
        st = con.createStatement();
        rs = st.executeQuery(q);
        while (rs.next()) {
           codigo = rs.getInt(1);
           unidade = rs.getString(2);
           RetornoBancoConta401=1;
           }
           st.close();
           con.close();
           rs.close();
           }
           catch (SQLException e) {
            JOptionPane.showMessageDialog(null, "Conta401 - Erro 5 ! "+"\n"+e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
           }
           catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Conta401 - Erro 6 ! "+"\n"+e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
           }
           finally {
            fechar(st, con);
           }
  }
  /**
   * Deletes every row with the stored codigo. As with the update, the status becomes 1 even when
   * nothing was deleted.
   */
  public void deleteConta401() {
  Connection con = Conexao.obterConexao();
         RetornoBancoConta401=0;
        String q = "";
        q = q + " delete  ";
        q = q + "   from  Conta401  ";
        q = q + "  where codigo='"+codigo+"'";
         Statement st = null;
         try {
         st = con.createStatement();
         st.executeUpdate(q);
         RetornoBancoConta401=1;
         st.close();
         con.close();
         }
         catch (SQLException e) {
            JOptionPane.showMessageDialog(null, "Conta401 - Erro 7 ! "+"\n"+e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
         }
         catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Conta401 - Erro 8 ! "+"\n"+e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
         }
         finally {
            fechar(st, con);
         }
  }
 /**
  * Loads the row with the lowest codigo. On an empty table the fields are untouched and the status
  * stays 0.
  */
 public void InicioarquivoConta401() {
         Connection con = Conexao.obterConexao();
         RetornoBancoConta401=0;
         ResultSet rs;
        String q = "";
        q = q + " Select  ";
        q = q + "codigo,";
        q = q + "unidade";
        q = q + "   from  Conta401  ";
        q = q + " order by codigo";
        q = q + " offset 0 limit 1 ";
        Statement st = null;
       try {
        // A scrollable type is needed because rs.first() is not allowed on a forward-only result
        // set. Updatable concurrency is requested, but nothing is written through the result set.
        st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
        rs = st.executeQuery(q);
        if (rs.first()) {
         codigo = rs.getInt(1);
         unidade = rs.getString(2);
         RetornoBancoConta401=1;
         }
           st.close();
           con.close();
           rs.close();
           }
           catch (SQLException e) {
            JOptionPane.showMessageDialog(null, "Conta401 - Erro 9 ! "+"\n"+e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
           }
           catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Conta401 - Erro 10 ! "+"\n"+e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
           }
           finally {
            fechar(st, con);
           }
  }
  /**
   * Loads the row with the highest codigo. The query sorts descending and keeps one row, so
   * rs.last() lands on that single row.
   */
  public void FimarquivoConta401() {
      Connection con = Conexao.obterConexao();
         RetornoBancoConta401=0;
         ResultSet rs;
        String q = "";
        q = q + " Select  ";
        q = q + "codigo,";
        q = q + "unidade";
        q = q + "   from  Conta401  ";
        q = q + " order by codigo desc";
        q = q + " offset 0 limit 1 ";
        Statement st = null;
        try {
        st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
        rs = st.executeQuery(q);
        if (rs.last()) {
         codigo = rs.getInt(1);
         unidade = rs.getString(2);
         RetornoBancoConta401=1;
         }
         st.close();
         con.close();
         rs.close();
         }
         catch (SQLException e) {
            JOptionPane.showMessageDialog(null, "Conta401 - Erro 11 ! "+"\n"+e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
         }
         catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Conta401 - Erro 12 ! "+"\n"+e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
         }
         finally {
            fechar(st, con);
         }
  }
  /**
   * Moves to the next record, the smallest codigo above the stored one. With codigos 3, 5, 8 and
   * codigo 5 it loads 8. At 8 nothing is found, the fields stay at 8 and the status is 0.
   */
  public void BuscarMaiorConta401() {
  Connection con = Conexao.obterConexao();
      RetornoBancoConta401=0;
      ResultSet rs;
     String q = "";
        q = q + " Select  ";
        q = q + "codigo,";
        q = q + "unidade";
        q = q + "   from  Conta401  ";
        q = q + "  where codigo>'"+codigo+"'";
        q = q + " order by codigo";
        q = q + " offset 0 limit 1 ";
        Statement st = null;
       try {
        st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
        rs = st.executeQuery(q);
        // next is enough because the limit lets at most one row come back.
        if (rs.next()) {
           codigo = rs.getInt(1);
           unidade = rs.getString(2);
           RetornoBancoConta401=1;
           }
           st.close();
           con.close();
           rs.close();
           }
           catch (SQLException e) {
            JOptionPane.showMessageDialog(null, "Conta401 - Erro 13 ! "+"\n"+e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
           }
           catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Conta401 - Erro 14 ! "+"\n"+e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
           }
           finally {
            fechar(st, con);
           }
  }

 /**
  * Moves to the previous record, the largest codigo below the stored one. With codigos 3, 5, 8 and
  * codigo 5 it loads 3; at 3 nothing is found and the status stays 0.
  */
 public void BuscarMenorConta401() {
     // A codigo of 0, as left by LimpaVariavelConta401, means there is no current record, so it
     // loads the first record instead.
     if (codigo==0) InicioarquivoConta401();
     else {
  Connection con = Conexao.obterConexao();
      RetornoBancoConta401=0;
     ResultSet rs;
     String q = "";
        q = q + " Select  ";
        q = q + "codigo,";
        q = q + "unidade";
        q = q + "   from  Conta401 ";
        q = q + "  where codigo<'"+codigo+"'";
        q = q + " order by codigo desc";
        q = q + " offset 0 limit 1 ";
        Statement st = null;
       try {
        st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
        rs = st.executeQuery(q);
        if (rs.first()) {
         codigo = rs.getInt(1);
         unidade = rs.getString(2);
         RetornoBancoConta401=1;
         }
           st.close();
           con.close();
           rs.close();
           }
           catch (SQLException e) {
            JOptionPane.showMessageDialog(null, "Conta401 - Erro 15 ! "+"\n"+e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
           }
           catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Conta401 - Erro 16 ! "+"\n"+e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
           }
           finally {
            fechar(st, con);
           }
     }
  }

  /**
   * Closes the statement, then the connection, each in its own try so a failed statement close
   * still lets the connection close. The null checks cover a failure before the statement was
   * created. Errors here are discarded.
   */
  private static void fechar(Statement st, Connection con) {
    try { if (st != null) st.close(); } catch (SQLException e) {}
    try { if (con != null) con.close(); } catch (SQLException e) {}
  }
}
