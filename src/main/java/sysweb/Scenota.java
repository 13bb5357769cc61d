/*
 * Keeps one scenota row in its fields and moves it to and from the database, binding the fields as
 * parameters in the fixed column order of CAMPOS. Each read or write first sets
 * RetornoBancoScenota to 0 and sets it to 1 only on success. Reads copy the first matching row
 * into the fields. The browsing methods filter on the cod_empresa and tipo already in the buffer,
 * so those must be set before any search. The conta440 methods build one multi-statement script
 * that takes the next tipo "50" number from scedefi, inserts the note, its duplicatas and optional
 * stock items, and runs it in a single execute.
 */
package sysweb;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Date;

import javax.swing.JOptionPane;

/**
 * Holds one row of table scenota (nota header, key cod_empresa + tipo + os_numero; tipos 50, 55,
 * 56, 71 and 72) and performs its database operations; RetornoBancoScenota is 1 when a row was
 * found or the statement ran, 0 otherwise. Browsing stays inside the cod_empresa and tipo of the
 * buffer. The quemchama argument names the calling screen; none of them has combos to refresh.
 */
public class Scenota {

  private int cod_empresa = 0;
  private String tipo = "";
  private int os_numero = 0;
  private int codigo = 0;
  private int operacao_fiscal = 0;
  private int agencia = 0;
  private Date data_emissao = null;
  private Date data_venda = null;
  private Date data_entrega = null;
  private BigDecimal total_nota = new BigDecimal(0);
  private BigDecimal total_venda = new BigDecimal(0);
  private BigDecimal total_produtos = new BigDecimal(0);
  private String observacao = "";
  private String emitida = "";
  private int volumes = 0;
  private String cancelada = "";
  private String inte_contabil = "";
  private int item_material = 0;
  private int nr_duplicatas = 0;
  private BigDecimal tot_faturado = new BigDecimal(0);
  private BigDecimal total_faturado = new BigDecimal(0);
  /**
   * Receives the last date formatted by one of the date setters.
   */
  private String FormataData = null;
  /**
   * Status of the last database call. It is reset at the start of every read and write and also by
   * LimparVariavelScenota.
   */
  private int RetornoBancoScenota = 0;

  /**
   * These 21 columns must stay in the same order as valores() and as positions 1 to 21 in
   * lerScenota. AlterarScenota turns each comma into " = ?,", so "cod_empresa, tipo" becomes
   * "cod_empresa = ?, tipo". The final " = ?" is appended separately.
   */
  private static final String CAMPOS = "cod_empresa, tipo, os_numero, codigo, operacao_fiscal, agencia, data_emissao,"
      + " data_venda, data_entrega, total_nota, total_venda, total_produtos, observacao, emitida, volumes, cancelada,"
      + " inte_contabil, item_material, nr_duplicatas, tot_faturado, total_faturado";
  /**
   * Takes three parameters, always in the order cod_empresa, tipo, os_numero. In AlterarScenota
   * they follow the 21 SET values.
   */
  private static final String CHAVE = " where cod_empresa = ? and tipo = ? and os_numero = ?";

  /**
   * Call this before loading another row when stale values matter, because a read that finds
   * nothing leaves every field as it was.
   */
  public void LimparVariavelScenota() {
    cod_empresa = 0;
    tipo = "";
    os_numero = 0;
    codigo = 0;
    operacao_fiscal = 0;
    agencia = 0;
    data_emissao = null;
    data_venda = null;
    data_entrega = null;
    total_nota = new BigDecimal(0);
    total_venda = new BigDecimal(0);
    total_produtos = new BigDecimal(0);
    observacao = "";
    emitida = "";
    volumes = 0;
    cancelada = "";
    inte_contabil = "";
    item_material = 0;
    nr_duplicatas = 0;
    tot_faturado = new BigDecimal(0);
    total_faturado = new BigDecimal(0);
    FormataData = null;
    RetornoBancoScenota = 0;
  }

  /**
   * Null-safe trim. String fields loaded from the database can be null, because getString gives
   * null for SQL NULL.
   */
  private static String texto(String valor) {
    if (valor == null) {return "";} else return valor.trim();
  }

  public int getcod_empresa() { return cod_empresa; }
  public String gettipo() { return texto(tipo); }
  public int getos_numero() { return os_numero; }
  public int getcodigo() { return codigo; }
  public int getoperacao_fiscal() { return operacao_fiscal; }
  public int getagencia() { return agencia; }
  public Date getdata_emissao() { return data_emissao; }
  public Date getdata_venda() { return data_venda; }
  public Date getdata_entrega() { return data_entrega; }
  public BigDecimal gettotal_nota() { return total_nota; }
  public BigDecimal gettotal_venda() { return total_venda; }
  public BigDecimal gettotal_produtos() { return total_produtos; }
  public String getobservacao() { return texto(observacao); }
  public int getvolumes() { return volumes; }
  public String getcancelada() { return texto(cancelada); }
  public String getinte_contabil() { return texto(inte_contabil); }
  public int getitem_material() { return item_material; }
  public int getnr_duplicatas() { return nr_duplicatas; }
  public BigDecimal gettot_faturado() { return tot_faturado; }
  public BigDecimal gettotal_faturado() { return total_faturado; }
  public int getRetornoBancoScenota() { return RetornoBancoScenota; }

  public void setcod_empresa(int cod_empresa) { this.cod_empresa = cod_empresa; }
  /**
   * Every string setter upper-cases and trims its input, and a null argument throws
   * NullPointerException.
   */
  public void settipo(String tipo) { this.tipo = tipo.toUpperCase().trim(); }
  public void setos_numero(int os_numero) { this.os_numero = os_numero; }
  public void setcodigo(int codigo) { this.codigo = codigo; }
  public void setoperacao_fiscal(int operacao_fiscal) { this.operacao_fiscal = operacao_fiscal; }
  public void setagencia(int agencia) { this.agencia = agencia; }
  public void setobservacao(String observacao) { this.observacao = observacao.toUpperCase().trim(); }
  public void setemitida(String emitida) { this.emitida = emitida.toUpperCase().trim(); }
  public void setvolumes(int volumes) { this.volumes = volumes; }
  public void setcancelada(String cancelada) { this.cancelada = cancelada.toUpperCase().trim(); }
  public void setinte_contabil(String inte_contabil) { this.inte_contabil = inte_contabil.toUpperCase().trim(); }
  public void setitem_material(int item_material) { this.item_material = item_material; }
  public void setnr_duplicatas(int nr_duplicatas) { this.nr_duplicatas = nr_duplicatas; }
  public void settot_faturado(BigDecimal tot_faturado) { this.tot_faturado = tot_faturado; }
  public void settotal_faturado(BigDecimal total_faturado) { this.total_faturado = total_faturado; }

  // formato 1 formats for display, any other value for the database; a null date throws.
  public void setdata_emissao(Date data_emissao, int formato) {
    this.data_emissao = data_emissao;
    if (formato==1){FormataData = Validacao.formato_usuario_data.format(this.data_emissao);} else {FormataData = Validacao.formato_postgres_data.format(this.data_emissao);}
  }

  public void setdata_venda(Date data_venda, int formato) {
    this.data_venda = data_venda;
    if (formato==1){FormataData = Validacao.formato_usuario_data.format(this.data_venda);} else {FormataData = Validacao.formato_postgres_data.format(this.data_venda);}
  }

  public void setdata_entrega(Date data_entrega, int formato) {
    this.data_entrega = data_entrega;
    if (formato==1){FormataData = Validacao.formato_usuario_data.format(this.data_entrega);} else {FormataData = Validacao.formato_postgres_data.format(this.data_entrega);}
  }

  // Adds ("inclusao") or takes off ("exclusao") a product line's value in total_produtos; the
  // buffer is written by AlterarScenota.
  public void somatoriaProdutos(String movimento, BigDecimal valor) {
    // Any other movimento value leaves the total unchanged. For example, a total of 100.00 with
    // "inclusao" of 25.50 gives 125.50.
    if (movimento.equals("inclusao")) total_produtos = total_produtos.add(valor);
    if (movimento.equals("exclusao")) total_produtos = total_produtos.subtract(valor);
  }

  // Returns 0 when filled in, otherwise warns the operator and returns 1; the argument is ignored.
  public int verificacod_empresa(int cod_empresa) {
    if (getcod_empresa() > 0) return 0;
    JOptionPane.showMessageDialog(null, "Campo cod_empresa irregular", "Operador", JOptionPane.ERROR_MESSAGE);
    return 1;
  }

  public int verificatipo(int tipo) {
    // gettipo trims first, so a tipo of only spaces also fails. The int argument is never read.
    if (!gettipo().equals("")) return 0;
    JOptionPane.showMessageDialog(null, "Campo tipo irregular", "Operador", JOptionPane.ERROR_MESSAGE);
    return 1;
  }

  /**
   * Exactly 21 values, matching CAMPOS one for one, so the insert and update placeholders line up.
   */
  private Object[] valores() {
    return new Object[] {cod_empresa, tipo, os_numero, codigo, operacao_fiscal, agencia, data_emissao, data_venda,
        data_entrega, total_nota, total_venda, total_produtos, observacao, emitida, volumes, cancelada, inte_contabil,
        item_material, nr_duplicatas, tot_faturado, total_faturado};
  }

  /**
   * Binds the values to parameters 1..n in array order. A java.util.Date is wrapped as
   * java.sql.Date so the driver binds it as a date.
   */
  private static PreparedStatement preparar(Connection con, String q, Object... valores) throws Exception {
    PreparedStatement st = con.prepareStatement(q);
    for (int k = 0; k < valores.length; k++) {
      Object v = valores[k];
      st.setObject(k + 1, v instanceof Date ? new java.sql.Date(((Date) v).getTime()) : v);
    }
    return st;
  }

  // Runs insert/update statements with their values as parameters; 1 means they ran.
  private void gravarScenota(String q, int erro, Object... valores) {
    // Reset before the try, so a failed connection or statement leaves 0.
    RetornoBancoScenota = 0;
    try {
      Connection con = Conexao.obterConexao();
      PreparedStatement st = preparar(con, q, valores);
      st.execute();
      // Set as soon as execute returns. An exception while closing still shows the dialog but
      // leaves the status at 1.
      RetornoBancoScenota = 1;
      st.close();
      con.close();
    } catch (Exception e) {
      // The erro number shows which operation failed: 1 insert, 3 update, 17 cancel, 19 the
      // conta440 script.
      JOptionPane.showMessageDialog(null, "Scenota - erro " + erro + ", falha na conexão ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
    }
  }

  // Reads the first row of a select on scenota; with no row the fields keep their contents and
  // RetornoBancoScenota stays 0.
  private void lerScenota(String resto, int erro, Object... valores) {
    RetornoBancoScenota = 0;
    try {
      Connection con = Conexao.obterConexao();
      // The ordering comes from the caller's clause; "offset 0 limit 1" keeps only its first row.
      PreparedStatement st = preparar(con, " Select " + CAMPOS + " from scenota " + resto + " offset 0 limit 1", valores);
      ResultSet rs = st.executeQuery();
      if (rs.next()) {
        cod_empresa = rs.getInt(1);
        // Stored untrimmed. Later key queries bind this raw value, while gettipo returns it
        // trimmed.
        tipo = rs.getString(2);
        os_numero = rs.getInt(3);
        codigo = rs.getInt(4);
        operacao_fiscal = rs.getInt(5);
        agencia = rs.getInt(6);
        data_emissao = rs.getDate(7);
        data_venda = rs.getDate(8);
        data_entrega = rs.getDate(9);
        // getBigDecimal gives null for a NULL column, so a total can become null here and replace
        // its zero default.
        total_nota = rs.getBigDecimal(10);
        total_venda = rs.getBigDecimal(11);
        total_produtos = rs.getBigDecimal(12);
        observacao = rs.getString(13);
        emitida = rs.getString(14);
        volumes = rs.getInt(15);
        cancelada = rs.getString(16);
        inte_contabil = rs.getString(17);
        item_material = rs.getInt(18);
        nr_duplicatas = rs.getInt(19);
        tot_faturado = rs.getBigDecimal(20);
        total_faturado = rs.getBigDecimal(21);
        RetornoBancoScenota = 1;
      }
      rs.close();
      st.close();
      con.close();
    } catch (Exception e) {
      JOptionPane.showMessageDialog(null, "Scenota - erro " + erro + ", falha na conexão ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
    }
  }

  public void IncluirScenota(int quemchama) {
    // One "?" plus twenty ", ?" gives the 21 placeholders that CAMPOS needs.
    gravarScenota(" insert into scenota (" + CAMPOS + ") values (?" + ", ?".repeat(20) + ")", 1, valores());
  }

  public void AlterarScenota(int quemchama) {
    // Pads the 21 values to 24 so the three CHAVE parameters fit after them. The key columns are
    // also set to their current values, so this method cannot change a row's key.
    Object[] v = java.util.Arrays.copyOf(valores(), 24);
    v[21] = cod_empresa;
    v[22] = tipo;
    v[23] = os_numero;
    gravarScenota(" update scenota set " + CAMPOS.replace(",", " = ?,") + " = ?" + CHAVE, 3, v);
  }

  public void BuscarScenota(int quemchama) {
    // Needs all three key fields set. When no row matches, the buffer keeps its previous contents
    // and the status is 0.
    lerScenota(CHAVE, 5, cod_empresa, tipo, os_numero);
  }

  public void InicioarquivoScenota(int quemchama) {
    // Lowest os_numero within the buffer's cod_empresa and tipo; the os_numero currently in the
    // buffer is ignored.
    lerScenota(" where cod_empresa = ? and tipo = ? order by os_numero", 7, cod_empresa, tipo);
  }

  public void FimarquivoScenota(int quemchama) {
    lerScenota(" where cod_empresa = ? and tipo = ? order by os_numero desc", 9, cod_empresa, tipo);
  }

  public void BuscarMaiorScenota(int quemchama) {
    // The next number above the current one. With os_numero 0 this finds the lowest number above
    // zero.
    lerScenota(" where cod_empresa = ? and tipo = ? and os_numero > ? order by os_numero", 11, cod_empresa, tipo, os_numero);
  }

  // Without a current number, stepping back starts from the first note.
  public void BuscarMenorScenota(int quemchama) {
    if (os_numero == 0) {
      InicioarquivoScenota(quemchama);
      return;
    }
    // The nearest lower number. At the first note nothing is found, so the fields stay and the
    // status is 0.
    lerScenota(" where cod_empresa = ? and tipo = ? and os_numero < ? order by os_numero desc", 13, cod_empresa, tipo, os_numero);
  }

  // 0 when the note may be cancelled; 1 when it is already in the accounts or one of its
  // duplicatas has been paid.
  public int ValidarExclusao() {
    int retorno = 0;
    try {
      Connection con = Conexao.obterConexao();
      // Counts the keyed row only if it is posted to the accounts or has a settled duplicata. A
      // key with no row also counts 0, so it is reported as cancellable.
      PreparedStatement st = preparar(con, " select count(*) from scenota" + CHAVE + " and (inte_contabil = 'S' or exists"
          + " (select 1 from scedupli where scedupli.cod_empresa = scenota.cod_empresa and scedupli.tipo = scenota.tipo"
          + " and scedupli.os_numero = scenota.os_numero and liquidado = 'S'))", cod_empresa, tipo, os_numero);
      ResultSet rs = st.executeQuery();
      if (rs.next()) retorno = rs.getInt(1);
      rs.close();
      st.close();
      con.close();
    } catch (Exception e) {
      JOptionPane.showMessageDialog(null, "Scenota - erro 15, falha na conexão ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      // A failed check reports 1, so the caller treats the note as blocked.
      retorno = 1;
    }
    return retorno;
  }

  // The note stays in the table, marked as cancelled.
  public void CanceladaNota() {
    // Does not call ValidarExclusao itself; the caller must check first.
    gravarScenota(" update scenota set cancelada = 'S'" + CHAVE, 17, cod_empresa, tipo, os_numero);
  }

  // A nota de empenho becomes tipo "50" notes of the unit in cod_empresa, numbered by the unit's
  // scedefi counter for "50". The note just numbered is the one the counter points at.
  private static final String NOVA = " from scenota inner join scedefi on scedefi.cod_empresa = scenota.cod_empresa"
      + " and scedefi.tipo = scenota.tipo and scedefi.numero = scenota.os_numero";

  /**
   * Script order matters. The counter is bumped first, so the insert-select reads the new
   * scedefi.numero as os_numero, and the duplicatas are then found through NOVA by that number.
   * The counter is bumped even when no conta440 row matches. valores must supply the 15 columns
   * from valor_bruto to total_produtos, and parcelas the 6 columns from nr_dupli to em_poder.
   */
  private void notaConta440(String nota_empenho, String observacao, String valores, String parcelas, String juncao,
      String mais, Object... maisValores) {
    // cast(? as varchar) gives a null observacao a type, so coalesce falls back to
    // conta440.historico.
    String q = " update scedefi set numero = numero + 1 where cod_empresa = ? and tipo = '50';"
        + " insert into scenota (cod_empresa, tipo, os_numero, agencia, operacao_fiscal, data_emissao, data_venda,"
        + " data_entrega, nota_empenho, nota_fornecedor, observacao, emitida, cancelada, inte_contabil, valor_bruto,"
        + " desconto, valor_irrf, valor_pis, valor_cofins, valor_csll, valor_retido_ir, valor_iss, ivalor_inss,"
        + " total_nota, total_faturado, tot_faturado, nr_duplicatas, item_material, total_produtos)"
        + " select scedefi.cod_empresa, '50', scedefi.numero, conta440.fornecedor, conta400.item_despesa,"
        + " conta440.data_emissao, conta440.data_emissao, conta440.data_emissao, conta440.nota_empenho,"
        + " conta440.nota_fornecedor, coalesce(cast(? as varchar), conta440.historico), 'N', 'N', 'N', " + valores
        + " from conta440 inner join conta400 on conta400.empenho = conta440.empenho, scedefi"
        + " where conta440.nota_empenho = ? and scedefi.cod_empresa = ? and scedefi.tipo = '50';"
        + " insert into scedupli (cod_empresa, tipo, os_numero, data_emissao, nr_dupli, data_vencimento, valor_titulo,"
        + " emite_cheque, forma, em_poder, liquidado, valor_desc, valor_juros, valor_recebido, cheque_emitido,"
        + " inte_contabil, transmitido, qdade)"
        + " select scenota.cod_empresa, scenota.tipo, scenota.os_numero, scenota.data_emissao, " + parcelas
        + ", 'N', 0, 0, 0, 'N', 'N', 'N', '1'" + NOVA + juncao + " where scenota.cod_empresa = ?;" + mais;
    // The first five parameters follow the script's placeholders (counter, observacao,
    // nota_empenho, unit, duplicata unit), and maisValores fills the placeholders in mais. With
    // stock, for example, the result is 5 + 4 = 9 parameters.
    Object[] v = java.util.Arrays.copyOf(new Object[] {cod_empresa, observacao, nota_empenho, cod_empresa, cod_empresa},
        5 + maisValores.length);
    System.arraycopy(maisValores, 0, v, 5, maisValores.length);
    gravarScenota(q, 19, v);
  }

  // One note, with one duplicata due on its date, that pays the given retention of the nota.
  private void notaImposto(String nota_empenho, String observacao, String valor) {
    // Gives the 15 columns: valor_bruto = valor, eight zero retentions, total_nota, total_faturado
    // and tot_faturado = valor, nr_duplicatas 1, and no items or product total.
    notaConta440(nota_empenho, observacao, valor + ", 0, 0, 0, 0, 0, 0, 0, 0, " + valor + ", " + valor + ", " + valor
        + ", 1, 0, 0", "1, scenota.data_emissao, scenota.total_faturado, 'N', 0, 'N'", "", "");
  }

  // IRRF, PIS, COFINS, the retained IR and CSLL paid together.
  public void setMontaRegistroImpostoIRRF(String nota_empenho, String observacao) {
    // The five retentions summed into one amount.
    notaImposto(nota_empenho, observacao, "(conta440.valor_irrf + conta440.valor_pis + conta440.valor_cofins"
        + " + conta440.valor_retido_ir + conta440.valor_csll)");
  }

  public void setMontaRegistroImpostoISS(String nota_empenho, String observacao) {
    notaImposto(nota_empenho, observacao, "conta440.valor_iss");
  }

  public void setMontaRegistroImpostoINSS(String nota_empenho, String observacao) {
    notaImposto(nota_empenho, observacao, "conta440.valor_inss");
  }

  // The nota itself: its values and retentions, its duplicatas from conta441 and, when existe_estoque
  // is "sim", its products from conta443 as items that enter the stock. The nota de empenho is then
  // marked as transferred, with the note's number as its nossonumero.
  public void IncluirScenotaFromConta440(String nota_empenho, String existe_estoque) {
    String produtos = "";
    // The check is case-sensitive, so only exactly "sim" adds stock; a null argument throws.
    if (existe_estoque.equals("sim")) {
      // Items are numbered 1, 2, 3… by cod_produto through row_number. The second statement calls
      // atualiza_scemat_entrada once per conta443 row of the nota.
      produtos = " insert into scemov (cod_empresa, tipo, os_numero, ordem_nr, cod_produto, quantidade, valor_unitario,"
          + " valor, valor_liquido, dt_estoque) select scenota.cod_empresa, scenota.tipo, scenota.os_numero,"
          + " row_number() over (order by conta443.cod_produto), conta443.cod_produto, conta443.quantidade,"
          + " conta443.valor_unitario, conta443.valor, conta443.valor, scenota.data_emissao" + NOVA
          + " inner join conta443 on conta443.nota_empenho = scenota.nota_empenho where scenota.cod_empresa = ?;"
          + " select atualiza_scemat_entrada(cod_produto, quantidade, valor) from conta443 where nota_empenho = ?;";
    }
    // Closes both subqueries. item_material gets the number of conta443 rows, and total_produtos
    // gets their summed valor, with coalesce giving 0 when there are none.
    String itens = " from conta443 where conta443.nota_empenho = conta440.nota_empenho)";
    // Here total_nota is conta440.valor_bruto, and the juncao makes one duplicata for each
    // conta441 row of the nota. The parameter arrays follow mais: with stock cod_empresa and
    // nota_empenho for the items, then nota_empenho and cod_empresa for the final update; without
    // stock only the last two.
    notaConta440(nota_empenho, null, "conta440.valor_bruto, conta440.desconto, conta440.valor_irrf, conta440.valor_pis,"
        + " conta440.valor_cofins, conta440.valor_csll, conta440.valor_retido_ir, conta440.valor_iss, conta440.valor_inss,"
        + " conta440.valor_bruto, conta440.total_faturado, conta440.tot_faturado, conta440.nrduplicatas,"
        + " (select count(*)" + itens + ", (select coalesce(sum(valor), 0)" + itens,
        "conta441.parcela, conta441.data_vencimento, conta441.valor_titulo, conta441.emite_cheque, conta441.banco,"
        + " conta441.em_poder", " inner join conta441 on conta441.nota_empenho = scenota.nota_empenho", produtos
        + " update conta440 set transferido = 'S', nossonumero = scedefi.numero from scedefi"
        + " where conta440.nota_empenho = ? and scedefi.cod_empresa = ? and scedefi.tipo = '50';",
        existe_estoque.equals("sim") ? new Object[] {cod_empresa, nota_empenho, nota_empenho, cod_empresa}
            : new Object[] {nota_empenho, cod_empresa});
  }
}
