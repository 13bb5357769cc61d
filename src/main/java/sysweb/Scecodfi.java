/*
 * Keeps one fiscal operation record in memory and moves it to and from the database, along with
 * the code tables that translate its stored codes into combo texts. Saves run lerCombos and then
 * the shared gravar. The find by key and every navigation call end in ler: navegar composes the
 * where clause from a step condition and the abrangencia filter, and ordem adds the order and a
 * one-row limit. Every database call opens its own connection and resets RetornoBancoScecodfi to
 * 0, setting it only on success, so callers must read it after each call. Error dialogs are
 * numbered 1 update, 3 insert, 5 delete, 7 count and 9 read.
 */
package sysweb;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JOptionPane;

/**
 * Holds one row of table scecodfi (operações fiscais / contas despesas) and performs its database
 * operations; results are read back from the fields and RetornoBancoScecodfi (1 on success, 0
 * otherwise; a count of dependent rows after podeExcluirOperacaoFiscal).
 * quemchama 0 is JFin10130: its four static combos are read on save and refreshed on a find.
 */
public class Scecodfi {

 private int  codigo_fiscal =0;
 private String  natureza1 ="";
 private String  descricao ="";
 private int  categoria =0;
 private int  conta_orcamento =0;
 private int  contrapartida =0;
 /**
  * These defaults are codes from the tables below: mov_estoque "99" is "99 - Não Informado",
  * natureza "E" is "01 - Entrada", padrao_mov "2" is "02 - Lançamento Desdobrado" and origem "2"
  * is "2 - Simples Receitas / Despesas".
  */
 private String  mov_estoque ="99";
 private String  natureza ="E";
 private String  padrao_mov ="2";
 private String  origem ="2";
 private int RetornoBancoScecodfi=0;

 // Combo items of JFin10130; the code of each item sits at the same position in cod_*.
 public static String[] movimentaestoque = {"01 - Entrada", "02 - Saída", "99 - Não Informado"};
 /**
  * Must keep the same length and order as movimentaestoque, since TabelaDisplay pairs the two by
  * index; the same holds for each cod_ array and its text array.
  */
 private static String[] cod_movimentaestoque = {"1", "2", "99"};
 public static String[] naturezamovimento = {"01 - Entrada", "02 - Saída"};
 private static String[] cod_naturezamovimento = {"E", "S"};
 public static String[] padraomovimento = {"01 - Lançamento Direto", "02 - Lançamento Desdobrado",
     "04 - Pagamento Conta Contábil", "05 - Desdobrado por Empresa", "06 - Pagamento por Empresa"};
 private static String[] cod_padraomovimento = {"1", "2", "4", "5", "6"};
 public static String[] origemmovimento = {"1 - Orçamentária", "2 - Simples Receitas / Despesas",
     "3 - Extra Orçamentária"};
 private static String[] cod_origemmovimento = {"1", "2", "3"};

 /**
  * qual 1 gives the item text of a stored code, any other qual the code of an item text; null
  * when the table, code or text is unknown.
  */
 public static String TabelaDisplay(String oba, String tabela, int qual) {
      String[] textos = null;
      String[] codigos = null;
      if (tabela.equals("movimentaestoque")) { textos = movimentaestoque; codigos = cod_movimentaestoque; }
      if (tabela.equals("naturezamovimento")) { textos = naturezamovimento; codigos = cod_naturezamovimento; }
      if (tabela.equals("padraomovimento")) { textos = padraomovimento; codigos = cod_padraomovimento; }
      if (tabela.equals("origemmovimento")) { textos = origemmovimento; codigos = cod_origemmovimento; }
      // No table name matched, so there are no arrays to search.
      if (textos == null) return null;
      for (int i = 0; i < textos.length; i++) {
          if (qual == 1 && codigos[i].equals(oba)) return textos[i];
          if (qual != 1 && textos[i].equals(oba)) return codigos[i];
      }
      return null;
 }

/**
 * Restores the declared defaults, including the key, so a following BuscarMenorScecodfi with
 * classificacao 0 starts from the first record.
 */
public void LimparVariavelScecodfi() {
      codigo_fiscal =0;
      natureza1 ="";
      descricao ="";
      categoria =0;
      conta_orcamento =0;
      contrapartida =0;
      mov_estoque ="99";
      natureza ="E";
      padrao_mov ="2";
      origem ="2";
      RetornoBancoScecodfi=0;
      }

  public int getcodigo_fiscal() { return codigo_fiscal; }
  public String getnatureza1() { return natureza1 == null ? "" : natureza1.trim(); }
  public String getdescricao() { return descricao == null ? "" : descricao.trim(); }
  public int getcategoria() { return categoria; }
  public int getconta_orcamento() { return conta_orcamento; }
  public int getcontrapartida() { return contrapartida; }
  public int getRetornoBancoScecodfi() { return RetornoBancoScecodfi; }

  public void setcodigo_fiscal(int codigo_fiscal) { this.codigo_fiscal = codigo_fiscal; }
  /**
   * natureza1 is upper-cased as well as trimmed, while descricao is only trimmed. Both setters
   * throw NullPointerException on a null argument.
   */
  public void setnatureza1(String natureza1) { this.natureza1 = natureza1.toUpperCase().trim(); }
  public void setdescricao(String descricao) { this.descricao = descricao.trim(); }
  public void setcategoria(int categoria) { this.categoria = categoria; }
  public void setconta_orcamento(int conta_orcamento) { this.conta_orcamento = conta_orcamento; }
  public void setcontrapartida(int contrapartida) { this.contrapartida = contrapartida; }

  /**
   * Ignores its argument. It returns 0 when the stored key is positive; otherwise it shows an
   * error and returns 1, so a key of 0 gives 1.
   */
  public int verificacodigo_fiscal(int codigo_fiscal) {
       if (getcodigo_fiscal() > 0) {
         codigo_fiscal=0;
         } else {
         JOptionPane.showMessageDialog( null,
        " Campo Codigo Obrigat\u00f3rio " , "Operador", JOptionPane.ERROR_MESSAGE );
         codigo_fiscal=1;
         }
      return codigo_fiscal;
      }

  /**
   * Also ignores its argument. The check uses the trimmed natureza1, so a value of only spaces
   * counts as empty and returns 1.
   */
  public int verificanatureza1(int natureza1) {
       if (getnatureza1().equals("")) {
       JOptionPane.showMessageDialog( null,
        " Campo Natureza Obrigat\u00f3rio " , "Operador", JOptionPane.ERROR_MESSAGE );
        natureza1=1;
         } else {
         natureza1=0;
         }
      return natureza1;
      }

  // Caller 0 (JFin10130) saves what its combos show.
  private void lerCombos(int quemchama) {
      // Other callers save the four codes already held, either the defaults or those of the last
      // record found.
      if (quemchama==0) {
          mov_estoque = JFin10130.inserir_banco_mov_estoque();
          natureza = JFin10130.inserir_banco_natureza();
          padrao_mov = JFin10130.inserir_banco_padraomov();
          origem = JFin10130.inserir_banco_origem();
      }
  }

public void AlterarScecodfi(int quemchama) {
         lerCombos(quemchama);
         // Nine data columns, then the key, in the order gravar binds them.
         gravar(" update scecodfi set natureza1 = ?, descricao = ?, categoria = ?, conta_orcamento = ?,"
              + " contrapartida = ?, mov_estoque = ?, natureza = ?, padrao_mov = ?, origem = ?"
              + " where codigo_fiscal = ?", true, 1);
      }

public void IncluirScecodfi(int quemchama) {
         lerCombos(quemchama);
         gravar(" insert into scecodfi (natureza1, descricao, categoria, conta_orcamento, contrapartida,"
              + " mov_estoque, natureza, padrao_mov, origem, codigo_fiscal) values (?,?,?,?,?,?,?,?,?,?)", true, 3);
      }

public void deleteScecodfi() {
         // With campos false only the key is bound, at position 1.
         gravar(" delete from scecodfi where codigo_fiscal = ?", false, 5);
      }

 // Runs an insert, update or delete; every statement takes the key as its last parameter.
 private void gravar(String q, boolean campos, int erro) {
         Connection  con = Conexao.obterConexao();
         RetornoBancoScecodfi=0;
          try {
                 PreparedStatement st=con.prepareStatement(q);
                 // The running index places the key after the bound fields: at 10 for insert and
                 // update, at 1 for delete.
                 int n = 1;
                 if (campos) {
                 st.setString(n++, natureza1);
                 st.setString(n++, descricao);
                 st.setInt(n++, categoria);
                 st.setInt(n++, conta_orcamento);
                 st.setInt(n++, contrapartida);
                 st.setString(n++, mov_estoque);
                 st.setString(n++, natureza);
                 st.setString(n++, padrao_mov);
                 st.setString(n++, origem);
                 }
                 st.setInt(n, codigo_fiscal);
                 st.executeUpdate();
                 // Set once executeUpdate returns without an exception; an update or delete that
                 // matches no row still gives 1.
                 RetornoBancoScecodfi=1;
                 st.close();
                 con.close();
                 }
                catch ( SQLException e)
                {
                 JOptionPane.showMessageDialog
                 ( null, "Scecodfi - erro "+erro+", falha na conex\u00e3o ! \n" + e.getMessage( ), "Operador", JOptionPane.ERROR_MESSAGE );
                 }
      }

 /**
  * Counts the rows that use this operation (notas, caixa, empenhos) into RetornoBancoScecodfi;
  * 0 means it may be deleted.
  */
 public void podeExcluirOperacaoFiscal() {
         Connection  con = Conexao.obterConexao();
         RetornoBancoScecodfi=0;
         // The three counts are added in one query. For example, 2 notas, 0 caixa rows and 1
         // empenho give 3; any value above 0 means the operation is in use.
         String q=" select (select count(*) from scenota where operacao_fiscal = ?)"
                 +" + (select count(*) from scecaixa where deb_cre = ?)"
                 +" + (select count(*) from conta400 where item_despesa = ?)";
          try {
                 PreparedStatement st=con.prepareStatement(q);
                 st.setInt(1, codigo_fiscal);
                 st.setInt(2, codigo_fiscal);
                 st.setInt(3, codigo_fiscal);
                 ResultSet rs=st.executeQuery();
                 if (rs.next()) RetornoBancoScecodfi = rs.getInt(1);
                 rs.close();
                 st.close();
                 con.close();
                 }
                catch ( SQLException e)
                {
                 // Unknown is not "free": a failed count keeps the record.
                 RetornoBancoScecodfi=1;
                 JOptionPane.showMessageDialog
                 ( null, "Scecodfi - erro 7, falha na conex\u00e3o ! \n" + e.getMessage( ), "Operador", JOptionPane.ERROR_MESSAGE );
                 }
        }

public void BuscarScecodfi(int quemchama) {
         // Looks up by codigo_fiscal with no ordering and no abrangencia filter, whatever the
         // record's natureza.
         ler(" where codigo_fiscal = ?", "", true, 0, null, quemchama);
        }

 /*
  * Navigation: classificacao 0 steps by codigo_fiscal, 1 by natureza1 (the current record's
  * values are the reference). abrangencia "orcamento" keeps the operations with a budget account,
  * "extraorcamento" those of the given natureza ("S" for the consumption guides), "geral" all.
  */
 public void InicioarquivoScecodfi(int classificacao, String natureza, int quemchama, String abrangencia) {
         // The where is empty, so no current value is bound; classificacao only chooses the
         // ordering column here.
         navegar("", ordem(classificacao, ""), 0, natureza, quemchama, abrangencia);
        }

 public void FimarquivoScecodfi(int classificacao, String natureza, int quemchama, String abrangencia) {
         navegar("", ordem(classificacao, " desc"), 0, natureza, quemchama, abrangencia);
        }

 public void BuscarMaiorScecodfi(int classificacao, String natureza, int quemchama, String abrangencia) {
         // The step compares with the current record: by key when classificacao is 0, otherwise by
         // natureza1 text. With natureza1 values "A", "B" and "C" and "B" loaded, the next is "C";
         // another record that also has "B" is skipped.
         navegar(classificacao==0 ? " where codigo_fiscal > ?" : " where natureza1 > ?", ordem(classificacao, ""),
             classificacao, natureza, quemchama, abrangencia);
        }

 public void BuscarMenorScecodfi(int classificacao, String natureza, int quemchama, String abrangencia) {
         // The shortcut applies only to key order; in natureza1 order the less-than search runs
         // even from a cleared record.
         if (codigo_fiscal==0 && classificacao==0) {
             InicioarquivoScecodfi(classificacao, natureza, quemchama, abrangencia);
             return;
         }
         navegar(classificacao==0 ? " where codigo_fiscal < ?" : " where natureza1 < ?", ordem(classificacao, " desc"),
             classificacao, natureza, quemchama, abrangencia);
        }

 private String ordem(int classificacao, String sentido) {
         // For example, ordem(1, " desc") gives " order by natureza1 desc offset 0 limit 1".
         return (classificacao==0 ? " order by codigo_fiscal" : " order by natureza1") + sentido + " offset 0 limit 1";
        }

 private void navegar(String where, String ordem, int classificacao, String natureza, int quemchama, String abrangencia) {
         // Decided before the filter is appended, since only the step condition carries the key
         // placeholder.
         boolean chave = !where.equals("");
         String filtro = "";
         if (abrangencia.equals("orcamento")) filtro = " conta_orcamento > 0";
         if (abrangencia.equals("extraorcamento")) filtro = " natureza = ?";
         // BuscarMaiorScecodfi(0, "S", q, "extraorcamento") gives " where codigo_fiscal > ? and
         // natureza = ?", binding the key first and "S" second. "orcamento" adds a condition with
         // no placeholder, and any other abrangencia adds none. A null abrangencia throws
         // NullPointerException.
         if (!filtro.equals("")) where = where.equals("") ? " where" + filtro : where + " and" + filtro;
         ler(where, ordem, chave, classificacao, filtro.contains("?") ? natureza : null, quemchama);
        }

 // Reads the first row of the select into the fields; the key parameter comes first when where has one.
 private void ler(String where, String ordem, boolean chave, int classificacao, String filtroNatureza, int quemchama) {
         Connection  con = Conexao.obterConexao();
         RetornoBancoScecodfi=0;
         String q=" select codigo_fiscal, natureza1, descricao, categoria, conta_orcamento, contrapartida,"
                 +" mov_estoque, natureza, padrao_mov, origem from scecodfi" + where + ordem;
          try {
                 PreparedStatement st=con.prepareStatement(q);
                 int n = 1;
                 if (chave) {
                     // Binds in where order: the key or natureza1 first, then the natureza filter
                     // at the next position.
                     if (classificacao==0) st.setInt(n++, codigo_fiscal); else st.setString(n++, natureza1);
                 }
                 if (filtroNatureza != null) st.setString(n, filtroNatureza);
                 ResultSet rs=st.executeQuery();
          // Only the first row is loaded. When none is found, the fields keep their previous
          // values and the return code stays 0.
          if (rs.next())
           {
            codigo_fiscal = rs.getInt(1);
            natureza1 = rs.getString(2);
            descricao = rs.getString(3);
            categoria = rs.getInt(4);
            conta_orcamento = rs.getInt(5);
            contrapartida = rs.getInt(6);
            mov_estoque = rs.getString(7);
            natureza = rs.getString(8);
            padrao_mov = rs.getString(9);
            origem = rs.getString(10);
            RetornoBancoScecodfi=1;
            }
                rs.close();
                st.close();
                con.close();
                }
                catch ( SQLException e)
                {
                 JOptionPane.showMessageDialog
                 ( null, "Scecodfi - erro 9, falha na conex\u00e3o ! \n" + e.getMessage( ), "Operador", JOptionPane.ERROR_MESSAGE );
                 }
          // Caller 0 (JFin10130) shows the found record's codes in its combos.
          if (quemchama==0 && RetornoBancoScecodfi==1) {
              JFin10130.atualiza_combo_mov_estoque(mov_estoque == null ? "" : mov_estoque);
              JFin10130.atualiza_combo_natureza(natureza == null ? "" : natureza);
              JFin10130.atualiza_combo_padraomov(padrao_mov == null ? "" : padrao_mov);
              JFin10130.atualiza_combo_origem(origem == null ? "" : origem);
          }
        }

  }  // Final Class    scecodfi
