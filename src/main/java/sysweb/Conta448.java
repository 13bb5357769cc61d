/*
 * Holds one Conta448 record (codigo406, proposta, descricao) in memory and moves it to and from
 * the Conta448 table, using connections from Conexao.obterConexao. Setters upper-case and trim the
 * text fields, and the verifica methods check the held values, showing a Swing error dialog and
 * returning 1 on failure or 0 otherwise. Each database method first resets RetornoBancoConta448 to
 * 0 and sets it to 1 only when the statement ran or a row was found and copied into the fields, so
 * callers read getRetornoBancoConta448 after every call. Records are keyed by codigo406 plus
 * proposta, and the navigation methods read the current key from the fields and overwrite them
 * with the row they find. SQL and other exceptions are caught and shown as numbered dialogs (Erro
 * 1 to 16), never passed to the caller.
 */
package sysweb;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.PreparedStatement;

import javax.swing.JOptionPane;

public class Conta448 {
    
      /**
       * First half of the key in every WHERE clause; 0 means unset, and verificacodigo406 rejects
       * it.
       */
      private int codigo406=0; 
      private String proposta =""; 
      private String descricao =""; 
      private String FormataData=null;
       /**
        * Status of the last database call: 0 when it failed or found nothing, 1 on success.
        */
       private int RetornoBancoConta448 = 0; 
    
      /**
       * Resets every field, including the status flag, so the next insert or search does not carry
       * over a previous record's key or text.
       */
      public void LimpaVariavelConta448() {
      codigo406=0; 
      proposta=""; 
      descricao =""; 
      FormataData = null;
      RetornoBancoConta448 = 0; 
    }
     // funcoes get
    public int getcodigo406() {
        return this.codigo406;
    }

    public String getproposta(){
        // The == test matches the "" literal set by the initializer and LimpaVariavelConta448; any
        // other string, including values read from the database, is returned trimmed.
        if (this.proposta=="")    
            return "";
        else
	    return this.proposta.trim();
    }

    public String getdescricao(){
        if (this.descricao=="")    
            return "";
        else
	    return this.descricao.trim();
    }

    public int getRetornoBancoConta448() {
        return this.RetornoBancoConta448;
    }

      //funcoes set
    public void setcodigo406(int codigo406) {
        this.codigo406=codigo406;
    }

    public void setproposta(String proposta){
    	// Stored upper-cased and trimmed, so " ab1 " becomes "AB1"; WHERE clauses only match rows
    	// saved in that same form. A null argument throws NullPointerException from toUpperCase.
    	this.proposta= proposta.toUpperCase().trim();
    }

    public void setdescricao(String descricao){
    	this.descricao= descricao.toUpperCase().trim();
    }
    
      // funcoes de verificacao
     public int verificacodigo406(int codigo406) {
      int atual = getcodigo406();
      
      if (atual>0)    
    	 codigo406 =0;
      else{            
         JOptionPane.showMessageDialog(null,"Campo codigo406 irregular","Operador",JOptionPane.ERROR_MESSAGE);
         codigo406=1;
      }
      
      return codigo406;
     }

    /**
     * Fails, with dialog and result 1, when the held proposta is empty after trimming; the passed
     * value is overwritten either way.
     */
    public int verificaproposta(int proposta){     
        String texto =  getproposta();
        if (texto.equals("")){
            JOptionPane.showMessageDialog(null,"Campo proposta irregular","Operador",JOptionPane.ERROR_MESSAGE);
            proposta=1;
	}else{
	   proposta=0;
	}
        return proposta;
    }

    /**
     * Same rule as verificaproposta, applied to descricao.
     */
    public int verificadescricao(int descricao){     
        String texto =  getdescricao();
        if (texto.equals("")){
            JOptionPane.showMessageDialog(null,"Campo descricao irregular","Operador",JOptionPane.ERROR_MESSAGE);
            descricao=1;
	}else{
	   descricao=0;
	}
        return descricao;
    }

      // funcao para setar o retornobanco
    public void setRetornoBancoConta448(int RetornoBancoConta448){
    	this.RetornoBancoConta448 = RetornoBancoConta448;
    }
    // funcoes de alterar, inserir, excluir e buscar
    public void AlterarConta448() {
      Connection con = Conexao.obterConexao();
      this.RetornoBancoConta448 = 0;
      String q = "";
      q += " update  Conta448  ";
      q += " set  codigo406 = ?,";
      q += " proposta = ?,";
      q += " descricao = ?";
      // The key is bound twice: parameters 4 and 5 repeat the values of 1 and 2.
      q += "  where codigo406=?";
      q += " and proposta=?";

     try {
          PreparedStatement st = con.prepareStatement(q);
          st.setInt(1, codigo406);
          st.setString(2, proposta);
          st.setString(3, descricao);
          st.setInt(4, codigo406);
          st.setString(5, proposta);
          st.executeUpdate();
          this.RetornoBancoConta448 = 1;
          st.close();
          con.close();
        } catch (SQLException sqlEx) {
            JOptionPane.showMessageDialog(null,"Conta448 - Erro 1 ! \n"+sqlEx.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null,"Conta448 - Erro 2 ! \n"+ex.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Inserts the held fields as a new row; the flag is 1 if executeUpdate returns without an
     * exception.
     */
    public void IncluirConta448() {
      Connection con = Conexao.obterConexao();
      this.RetornoBancoConta448 = 0;
      String q = "";
      q += " insert into Conta448 (";
      q += "codigo406,";
      q += "proposta,";
      q += "descricao";
      q += ")   values   (";
      q += "?,";
      q += "?,";
      q += "?";
      q += ")";

     try {
          PreparedStatement st = con.prepareStatement(q);
          st.setInt(1, codigo406);
          st.setString(2, proposta);
          st.setString(3, descricao);
          st.executeUpdate();
          this.RetornoBancoConta448 = 1;
          st.close();
          con.close();
        } catch (SQLException sqlEx) {
            JOptionPane.showMessageDialog(null,"Conta448 - Erro 3 ! \n"+sqlEx.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null,"Conta448 - Erro 4 ! \n"+ex.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Looks up the exact key. Each matching row is copied into the fields, so the last one wins.
     * With no match the flag stays 0 and the fields keep the values that were searched for.
     */
    public void BuscarConta448() {
      Connection con = Conexao.obterConexao();
      this.RetornoBancoConta448 = 0;
      String q = "";
      q += " Select  ";
      q += "codigo406,";
      q += "proposta,";
      q += "descricao";
     q += "   from  Conta448  ";
      q += "  where codigo406=?";
      q += " and proposta=?";

     try {
          PreparedStatement st = con.prepareStatement(q);
          st.setInt(1, codigo406);
          st.setString(2, proposta);
            ResultSet rs = st.executeQuery();
            while (rs.next()) {
            codigo406 = rs.getInt(1);
            proposta = rs.getString(2);
            descricao = rs.getString(3);
        this.RetornoBancoConta448 = 1;
            }
          st.close();
          con.close();
          rs.close();
          
        } catch (SQLException sqlEx) {
            JOptionPane.showMessageDialog(null,"Conta448 - Erro 5 ! \n"+sqlEx.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null,"Conta448 - Erro 6 ! \n"+ex.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
    }
    public void deleteConta448() {
      Connection con = Conexao.obterConexao();
      this.RetornoBancoConta448 = 0;
      String q = "";
      q += " delete  ";
     q += "   from  Conta448  ";
      q += "  where codigo406=?";
      q += " and proposta=?";

     try {
          PreparedStatement st = con.prepareStatement(q);
          st.setInt(1, codigo406);
          st.setString(2, proposta);
          st.executeUpdate();
          this.RetornoBancoConta448 = 1;
          st.close();
          con.close();
        } catch (SQLException sqlEx) {
            JOptionPane.showMessageDialog(null,"Conta448 - Erro 7 ! \n"+sqlEx.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null,"Conta448 - Erro 8 ! \n"+ex.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Loads the record with the lowest proposta inside the current codigo406; proposta is not used
     * as input. The scroll-insensitive cursor is what lets rs.first() run, because a forward-only
     * result set throws SQLException on first().
     */
    public void InicioarquivoConta448() {
      Connection con = Conexao.obterConexao();
      this.RetornoBancoConta448 = 0;
      String q = "";
      q += " Select  ";
      q += "codigo406,";
      q += "proposta,";
      q += "descricao";
     q += "   from  Conta448  ";
      q += "  where codigo406=?";
      q += " order by proposta";
      // Only one row is fetched, so the record comes from the ORDER BY alone.
      q += " offset 0 limit 1 ";

     try {   
          PreparedStatement st = con.prepareStatement(q, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE );
          st.setInt(1, codigo406);
          ResultSet rs = st.executeQuery();
          if (rs.first()) {
            codigo406 = rs.getInt(1);
            proposta = rs.getString(2);
            descricao = rs.getString(3);
            this.RetornoBancoConta448 = 1;
             }
          st.close();
          con.close();
          rs.close();
        } catch (SQLException sqlEx) {
            JOptionPane.showMessageDialog(null,"Conta448 - Erro 9 ! \n"+sqlEx.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null,"Conta448 - Erro 10 ! \n"+ex.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Loads the record with the highest proposta inside the current codigo406. The descending sort
     * with limit 1 returns a single row, so rs.last() lands on that same row.
     */
    public void FimarquivoConta448() {
      Connection con = Conexao.obterConexao();
      this.RetornoBancoConta448 = 0;
      String q = "";
      q += " Select  ";
      q += "codigo406,";
      q += "proposta,";
      q += "descricao";
      q += "   from  Conta448  ";
      q += "  where codigo406=?";
      q += " order by proposta desc";
      q += " offset 0 limit 1 ";

     try {   
          PreparedStatement st = con.prepareStatement(q, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE );
          st.setInt(1, codigo406);
          ResultSet rs = st.executeQuery();
          if (rs.last()) {
            codigo406 = rs.getInt(1);
            proposta = rs.getString(2);
            descricao = rs.getString(3);
            this.RetornoBancoConta448 = 1;
            }
          st.close();
          con.close();
          rs.close();
        } catch (SQLException sqlEx) {
            JOptionPane.showMessageDialog(null,"Conta448 - Erro 11 ! \n"+sqlEx.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null,"Conta448 - Erro 12 ! \n"+ex.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Next record: the smallest proposta strictly greater than the current one within the same
     * codigo406. For propostas A, B, C and current B it loads C; at C nothing is found, the flag
     * stays 0 and the fields are unchanged, which tells the caller the end was reached.
     */
    public void BuscarMaiorConta448() {
      Connection con = Conexao.obterConexao();
      this.RetornoBancoConta448 = 0;
      String q = "";
      q += " Select  ";
      q += "codigo406,";
      q += "proposta,";
      q += "descricao";
      q += "   from  Conta448  ";
      q += "  where codigo406=?";
      q += " and proposta>?";
      q += " order by proposta";
      q += " offset 0 limit 1 ";

     try {
          PreparedStatement st = con.prepareStatement(q, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE );
          st.setInt(1, codigo406);
          st.setString(2, proposta);
          ResultSet rs = st.executeQuery();
          if (rs.next()) {
            codigo406 = rs.getInt(1);
            proposta = rs.getString(2);
            descricao = rs.getString(3);
            this.RetornoBancoConta448 = 1;
            }
          st.close();
          con.close();
           rs.close();
        } catch (SQLException sqlEx) {
            JOptionPane.showMessageDialog(null,"Conta448 - Erro 13 ! \n"+sqlEx.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null,"Conta448 - Erro 14 ! \n"+ex.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Previous record, the mirror of BuscarMaiorConta448: for current B among A, B, C it loads A.
     * Comparison is on strings, so "10" sorts before "9".
     */
    public void BuscarMenorConta448() {
       // With codigo406 unset this falls back to InicioarquivoConta448, which still binds that 0
       // as the key.
       if (codigo406==0){
            InicioarquivoConta448();
        }else{
      Connection con = Conexao.obterConexao();
      this.RetornoBancoConta448 = 0;
      String q = "";
      q += " Select  ";
      q += "codigo406,";
      q += "proposta,";
      q += "descricao";
      q += "   from  Conta448 ";
      q += "  where codigo406=?";
      q += " and proposta<?";
      q += " order by proposta desc";
      q += " offset 0 limit 1 ";

     try {
          PreparedStatement st = con.prepareStatement(q, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE );
          st.setInt(1, codigo406);
          st.setString(2, proposta);
          ResultSet rs = st.executeQuery();
          if (rs.first()) {
            codigo406 = rs.getInt(1);
            proposta = rs.getString(2);
            descricao = rs.getString(3);
            this.RetornoBancoConta448 = 1;
            }
          st.close();
          con.close();
           rs.close();
        } catch (SQLException sqlEx) {
            JOptionPane.showMessageDialog(null,"Conta448 - Erro 15 ! \n"+sqlEx.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null,"Conta448 - Erro 16 ! \n"+ex.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
        }
    }
}
