/*
 * Keeps one bank or cash record in memory and moves it to and from the database. A caller fills
 * the fields through the setters and calls IncluirScebanco or AlterarScebanco; these first let
 * lerCombos overwrite tipo and ativo, then hand a statement to gravar. Every find goes through ler
 * with a different where and order suffix, and ler loads the first row back into the same fields.
 * Each operation takes its own connection from Conexao.obterConexao and resets
 * RetornoBancoScebanco to 0 before setting it on success, so callers must read it after every
 * call. Failure dialogs are numbered 1 for update, 3 for insert and 5 for read.
 */
package sysweb;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JOptionPane;

/**
 * Holds one row of table scebanco (bancos e caixas, key codigo_contabil) and performs its database
 * operations; results are read back from the fields and RetornoBancoScebanco (1 on success, 0
 * otherwise). quemchama 0 is JFin10200: tipo and ativo are read from its static combos on save and
 * shown in them on a find.
 */
public class Scebanco {

 /**
  * Primary key. It is bound as the last parameter of every save and serves as the reference value
  * of the keyed finds.
  */
 private int  codigo_contabil =0;
 private String  cod_banco ="";
 private String  cod_agencia ="";
 private String  conta ="";
 private String  descricao ="";
 private String  agencia ="";
 private String  praca ="";
 private String  uf ="";
 private String  integra ="";
 private String  nivel02 ="";
 private int  ultimo_cheque =0;
 private String  endereco ="";
 private String  cidade ="";
 private String  gerente ="";
 private String  fone ="";
 private int  cod_contabil =0;
 /**
  * Defaults restored by limparVariavelScebanco. When the caller is not 0 they are saved as they
  * stand, since only caller 0 replaces them from the combos.
  */
 private String  tipo ="1";
 private String  ativo ="S";
 /**
  * 0 after a failed or empty operation, 1 after a successful one; reset at the start of each
  * database call.
  */
 private int RetornoBancoScebanco=0;

/**
 * Resets every field to its declared default, including the key, so a following
 * BuscarMenorScebanco starts from the first record.
 */
public void limparVariavelScebanco() {
      codigo_contabil =0;
      cod_banco ="";
      cod_agencia ="";
      conta ="";
      descricao ="";
      agencia ="";
      praca ="";
      uf ="";
      integra ="";
      nivel02 ="";
      ultimo_cheque =0;
      endereco ="";
      cidade ="";
      gerente ="";
      fone ="";
      cod_contabil =0;
      tipo ="1";
      ativo ="S";
      RetornoBancoScebanco=0;
      }

  /**
   * Columns loaded by ler may be null, so the getters turn null into an empty string and drop
   * surrounding spaces.
   */
  private static String texto(String valor) { return valor == null ? "" : valor.trim(); }

  public int getcodigo_contabil() { return codigo_contabil; }
  public String getcod_banco() { return texto(cod_banco); }
  public String getcod_agencia() { return texto(cod_agencia); }
  public String getconta() { return texto(conta); }
  public String getdescricao() { return texto(descricao); }
  public String getagencia() { return texto(agencia); }
  public String getpraca() { return texto(praca); }
  public String getuf() { return texto(uf); }
  public String getintegra() { return texto(integra); }
  public String getnivel02() { return texto(nivel02); }
  public int getultimo_cheque() { return ultimo_cheque; }
  public String getendereco() { return texto(endereco); }
  public String getcidade() { return texto(cidade); }
  public String getgerente() { return texto(gerente); }
  public String getfone() { return texto(fone); }
  public int getcod_contabil() { return cod_contabil; }
  public String gettipo() { return texto(tipo); }
  public int getRetornoBancoScebanco() { return RetornoBancoScebanco; }

  public void setcodigo_contabil(int codigo_contabil) { this.codigo_contabil = codigo_contabil; }
  /**
   * The setters call trim on their argument, so a null argument throws NullPointerException. The
   * name and address fields are also upper-cased before storing.
   */
  public void setcod_banco(String cod_banco) { this.cod_banco = cod_banco.trim(); }
  public void setcod_agencia(String cod_agencia) { this.cod_agencia = cod_agencia.trim(); }
  public void setconta(String conta) { this.conta = conta.trim(); }
  public void setdescricao(String descricao) { this.descricao = descricao.toUpperCase().trim(); }
  public void setagencia(String agencia) { this.agencia = agencia.toUpperCase().trim(); }
  public void setpraca(String praca) { this.praca = praca.toUpperCase().trim(); }
  public void setuf(String uf) { this.uf = uf.trim(); }
  public void setintegra(String integra) { this.integra = integra.trim(); }
  public void setnivel02(String nivel02) { this.nivel02 = nivel02.trim(); }
  public void setultimo_cheque(int ultimo_cheque) { this.ultimo_cheque = ultimo_cheque; }
  public void setendereco(String endereco) { this.endereco = endereco.toUpperCase().trim(); }
  public void setcidade(String cidade) { this.cidade = cidade.toUpperCase().trim(); }
  public void setgerente(String gerente) { this.gerente = gerente.toUpperCase().trim(); }
  public void setfone(String fone) { this.fone = fone.trim(); }
  public void setcod_contabil(int cod_contabil) { this.cod_contabil = cod_contabil; }

   /**
    * The argument is overwritten, and the result comes from the stored key alone: 0 when the key
    * is positive, otherwise 1 after an error dialog. A key of 0 or -3 returns 1.
    */
   public int verificacodigo_contabil(int codigo_contabil) {
       if (getcodigo_contabil() > 0) {
          codigo_contabil=0;
         } else {
         JOptionPane.showMessageDialog( null,
        " Campo Codigo Obrigat\u00f3rio " , "Operador", JOptionPane.ERROR_MESSAGE );
         codigo_contabil=1;
         }
      return codigo_contabil;
      }

  // Caller 0 (JFin10200) saves what its combos show.
  private void lerCombos(int quemchama) {
      // Any other caller keeps the tipo and ativo already held, either the defaults or the values
      // of the last record found.
      if (quemchama==0) {
          tipo = JFin10200.inserir_banco_tipo();
          ativo = JFin10200.inserir_banco_ativo();
      }
  }

public void AlterarScebanco(int quemchama) {
         lerCombos(quemchama);
         // The key is the eighteenth parameter here, matching the position where gravar binds it.
         gravar(" update scebanco set cod_banco = ?, cod_agencia = ?, conta = ?, descricao = ?, agencia = ?,"
              + " praca = ?, uf = ?, integra = ?, nivel02 = ?, ultimo_cheque = ?, endereco = ?, cidade = ?,"
              + " gerente = ?, fone = ?, cod_contabil = ?, tipo = ?, ativo = ? where codigo_contabil = ?", 1);
      }

public void IncluirScebanco(int quemchama) {
         lerCombos(quemchama);
         // codigo_contabil is listed last in the column list so the insert takes its parameters in
         // the same order as the update.
         gravar(" insert into scebanco (cod_banco, cod_agencia, conta, descricao, agencia, praca, uf, integra,"
              + " nivel02, ultimo_cheque, endereco, cidade, gerente, fone, cod_contabil, tipo, ativo, codigo_contabil)"
              + " values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)", 3);
      }

 // Runs the insert or update; the key is the last parameter.
 private void gravar(String q, int erro) {
         Connection  con = Conexao.obterConexao();
         // Reset first so that a failure leaves 0. A value of 1 means the statement ran without an
         // SQLException, even when an update matched no row.
         RetornoBancoScebanco=0;
          try {
                 PreparedStatement st=con.prepareStatement(q);
                 st.setString(1, cod_banco);
                 st.setString(2, cod_agencia);
                 st.setString(3, conta);
                 st.setString(4, descricao);
                 st.setString(5, agencia);
                 st.setString(6, praca);
                 st.setString(7, uf);
                 st.setString(8, integra);
                 st.setString(9, nivel02);
                 st.setInt(10, ultimo_cheque);
                 st.setString(11, endereco);
                 st.setString(12, cidade);
                 st.setString(13, gerente);
                 st.setString(14, fone);
                 st.setInt(15, cod_contabil);
                 st.setString(16, tipo);
                 st.setString(17, ativo);
                 // Parameters 1 to 17 follow the column order shared by both statements, and the
                 // key is always eighteenth. Adding a column means changing both statements and
                 // this list together.
                 st.setInt(18, codigo_contabil);
                 st.executeUpdate();
                 RetornoBancoScebanco=1;
                 st.close();
                 con.close();
                 }
                catch ( SQLException e)
                {
                 JOptionPane.showMessageDialog
                 ( null, "Scebanco - erro "+erro+", falha na conex\u00e3o ! \n" + e.getMessage( ), "Operador", JOptionPane.ERROR_MESSAGE );
                 }
      }

public void BuscarScebanco(int quemchama) {
         ler(" where codigo_contabil = ?", quemchama);
        }

public void InicioarquivoScebanco(int quemchama) {
         // The suffix has no placeholder, so ler binds nothing and the current key plays no part.
         ler(" order by codigo_contabil offset 0 limit 1", quemchama);
        }

public void FimarquivoScebanco(int quemchama) {
         ler(" order by codigo_contabil desc offset 0 limit 1", quemchama);
        }

public void BuscarMaiorScebanco(int quemchama) {
         // Uses the current key as the reference. With keys 10, 20 and 30 and the record at 20
         // loaded, this finds 30; at 30 it finds nothing, so the return code is 0 and the fields
         // stay at 30.
         ler(" where codigo_contabil > ? order by codigo_contabil offset 0 limit 1", quemchama);
        }

// Sem codigo atual, busca o primeiro
public void BuscarMenorScebanco(int quemchama) {
         // At key 0 the less-than search would start below every positive key, so the first record
         // is loaded instead.
         if (codigo_contabil==0) {
             InicioarquivoScebanco(quemchama);
             return;
         }
         ler(" where codigo_contabil < ? order by codigo_contabil desc offset 0 limit 1", quemchama);
        }

 // Reads the first row found into the fields; the current code is the parameter when there is one.
 private void ler(String where, int quemchama) {
         Connection  con = Conexao.obterConexao();
         RetornoBancoScebanco=0;
         String q=" select codigo_contabil, cod_banco, cod_agencia, conta, descricao, agencia, praca, uf, integra,"
                 +" nivel02, ultimo_cheque, endereco, cidade, gerente, fone, cod_contabil, tipo, ativo from scebanco" + where;
          try {
                 PreparedStatement st=con.prepareStatement(q);
                 // Only the keyed suffixes contain a placeholder, each exactly one, and it is
                 // always filled with the current key.
                 if (where.contains("?")) st.setInt(1, codigo_contabil);
                 ResultSet rs=st.executeQuery();
          // Only the first row is read. When there is none, the fields keep their previous values
          // and only the return code shows that nothing was found.
          if (rs.next())
           {
            codigo_contabil = rs.getInt(1);
            cod_banco = rs.getString(2);
            cod_agencia = rs.getString(3);
            conta = rs.getString(4);
            descricao = rs.getString(5);
            agencia = rs.getString(6);
            praca = rs.getString(7);
            uf = rs.getString(8);
            integra = rs.getString(9);
            nivel02 = rs.getString(10);
            ultimo_cheque = rs.getInt(11);
            endereco = rs.getString(12);
            cidade = rs.getString(13);
            gerente = rs.getString(14);
            fone = rs.getString(15);
            cod_contabil = rs.getInt(16);
            tipo = rs.getString(17);
            ativo = rs.getString(18);
            RetornoBancoScebanco=1;
            }
                rs.close();
                st.close();
                con.close();
                }
                catch ( SQLException e)
                {
                 JOptionPane.showMessageDialog
                 ( null, "Scebanco - erro 5, falha na conex\u00e3o ! \n" + e.getMessage( ), "Operador", JOptionPane.ERROR_MESSAGE );
                 }
          // Caller 0 (JFin10200) shows the found bank's tipo and ativo in its combos.
          if (quemchama==0 && RetornoBancoScebanco==1) {
              JFin10200.atualiza_combo_tipo(texto(tipo));
              JFin10200.atualiza_combo_ativo(texto(ativo));
          }
        }

  }  // Final Class    scebanco
