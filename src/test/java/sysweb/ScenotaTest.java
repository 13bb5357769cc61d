/*
 * Tests the Scenota record and the JFin30601 screen against the database reached through Conexao.
 * Each test first deletes and reinserts rows under its own company code (9901, 9902 or 9903), so
 * it can run again on the same database without leftovers from earlier runs. The helpers run raw
 * SQL and read back a single value. The screen test wraps field edits and button clicks in
 * Dialogos.naTela, while the other tests call Scenota methods directly and check
 * getRetornoBancoScenota.
 */
package sysweb;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.event.KeyEvent;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

class ScenotaTest {

    /**
     * The test scripts pass several semicolon-separated statements at once, so they rely on the
     * driver accepting them in a single execute.
     */
    static void sql(String q) throws Exception {
        try (Connection con = Conexao.obterConexao(); Statement st = con.createStatement()) {
            st.execute(q);
        }
    }

    /**
     * Returns the first column of the first row as text, or null when the query yields no rows;
     * any further rows are ignored.
     */
    static String valor(String q) throws Exception {
        try (Connection con = Conexao.obterConexao(); Statement st = con.createStatement(); ResultSet rs = st.executeQuery(q)) {
            return rs.next() ? rs.getString(1) : null;
        }
    }

    /**
     * The field is the event's source, so keyPressed gets the Enter press as coming from that
     * field.
     */
    static void enter(JFin30601 tela, JTextField campo) {
        tela.keyPressed(new KeyEvent(campo, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n'));
    }

    @Test
    void jfin30601GravaGuiaComONumeroDoContadorEAAchaDeNovo() throws Exception {
        Dialogos.iniciar();
        // The scedefi counter for type '71' starts at 40, so the saved guide is expected to take
        // number 41.
        sql("delete from scenota where cod_empresa = 9903; delete from scedefi where cod_empresa = 9903;"
            + " delete from sceemp where codigo_empresa = 9903; insert into sceemp (codigo_empresa, razao) values (9903, 'UNIDADE');"
            + " insert into scedefi (cod_empresa, tipo, numero) values (9903, '71', 40)");
        JFin30601 tela = new JFin30601();
        Dialogos.naTela(tela::CriarTelaJFin30601);
        Dialogos.naTela(() -> {
            JFin30601.Formcod_empresa.setText("9903");
            enter(tela, JFin30601.Formcod_empresa);
            JFin30601.Formobservacao.setText("guia teste");
            Dialogos.botao(tela.f, " Salvar (F2) ").doClick();
        });
        assertEquals("41", JFin30601.Formos_numero.getText());
        // Concatenating the stored counter checks two things in one value: the observation was
        // saved in upper case, and the counter itself was advanced to 41.
        assertEquals("GUIA TESTE 41", valor("select observacao || ' ' || (select numero from scedefi where cod_empresa = 9903)"
            + " from scenota where cod_empresa = 9903 and tipo = '71' and os_numero = 41"));
        // After clearing, entering the company and number and pressing Enter on the number field
        // loads the saved guide back into the form.
        Dialogos.naTela(() -> {
            Dialogos.botao(tela.f, " Limpar Tudo (F5) ").doClick();
            JFin30601.Formcod_empresa.setText("9903");
            JFin30601.Formos_numero.setText("41");
            enter(tela, JFin30601.Formos_numero);
        });
        assertEquals("GUIA TESTE", JFin30601.Formobservacao.getText());
        tela.f.dispose();
    }

    @Test
    void buscaNavegaNasPontasERecusaCancelarNotaPaga() throws Exception {
        Dialogos.iniciar();
        // Notes 1 and 2 are type '71' and note 3 is type '50'. Only note 2 has a settled duplicate
        // (liquidado 'S').
        sql("delete from scedupli where cod_empresa = 9901; delete from scenota where cod_empresa = 9901;"
            + " insert into scenota (cod_empresa, tipo, os_numero, inte_contabil) values (9901, '71', 1, 'N'), (9901, '71', 2, 'N'),"
            + " (9901, '50', 3, 'N');"
            + " insert into scedupli (cod_empresa, tipo, os_numero, nr_dupli, liquidado) values (9901, '71', 2, 1, 'S')");
        Scenota n = new Scenota();
        n.setcod_empresa(9901);
        n.settipo("71");
        n.setos_numero(3);
        // No type '71' note numbered 3 exists, so the search returns 0.
        n.BuscarScenota(0);
        assertEquals(0, n.getRetornoBancoScenota());
        // The last type '71' note is 2; note 3 is skipped because its type differs.
        n.FimarquivoScenota(0);
        assertEquals(2, n.getos_numero());
        // Moving past the last note returns 0 and leaves the record on note 2.
        n.BuscarMaiorScenota(0);
        assertEquals(0, n.getRetornoBancoScenota());
        assertEquals(2, n.getos_numero());
        // Note 2 has a settled duplicate, so ValidarExclusao returns 1; note 1 has none and
        // returns 0.
        assertEquals(1, n.ValidarExclusao());
        n.BuscarMenorScenota(0);
        assertEquals(1, n.getos_numero());
        assertEquals(0, n.ValidarExclusao());
        // Moving before the first note returns 0 and keeps note 1.
        n.BuscarMenorScenota(0);
        assertEquals(0, n.getRetornoBancoScenota());
        assertEquals(1, n.getos_numero());
    }

    @Test
    void notaDeEmpenhoViraNotaComDuplicatasProdutosENotaDoImposto() throws Exception {
        Dialogos.iniciar();
        // The type '50' counter starts at 10, so the ISS note gets 11 and the converted note gets
        // 12. Stock starts at 5. The source document totals 1000 gross minus 15 IRRF and 20 ISS,
        // giving 965, paid in two installments of 500 and 465, with 10 units of T9902 at 10 each.
        sql("delete from scemov where cod_empresa = 9902; delete from scedupli where cod_empresa = 9902;"
            + " delete from scenota where cod_empresa = 9902; delete from conta441 where nota_empenho = '990290001';"
            + " delete from conta443 where nota_empenho = '990290001'; delete from conta440 where nota_empenho = '990290001';"
            + " delete from conta400 where empenho = '9902900'; delete from scedefi where cod_empresa = 9902;"
            + " delete from scemat where cod_produto = 'T9902';"
            + " insert into scedefi (cod_empresa, tipo, numero) values (9902, '50', 10);"
            + " insert into scemat (cod_produto, quantidade, valor_total_atual) values ('T9902', 5, 50);"
            + " insert into conta400 (empenho, unidade, item_despesa) values ('9902900', 9902, 339030);"
            + " insert into conta440 (nota_empenho, empenho, fornecedor, data_emissao, valor_bruto, desconto, valor_irrf,"
            + " valor_pis, valor_cofins, valor_csll, valor_retido_ir, valor_iss, valor_inss, total_faturado, tot_faturado,"
            + " nrduplicatas, nota_fornecedor, historico) values ('990290001', '9902900', 7, '2024-03-01', 1000, 0, 15, 0, 0,"
            + " 0, 0, 20, 0, 965, 965, 2, 'NF 77', 'COMPRA');"
            + " insert into conta441 (nota_empenho, parcela, data_vencimento, valor_titulo, emite_cheque, banco, em_poder)"
            + " values ('990290001', 1, '2024-04-01', 500, 'N', 3, 'N'), ('990290001', 2, '2024-05-01', 465, 'N', 3, 'N');"
            + " insert into conta443 (nota_empenho, cod_produto, quantidade, valor_unitario, valor)"
            + " values ('990290001', 'T9902', 10, 10, 100)");
        Scenota n = new Scenota();
        n.LimparVariavelScenota();
        n.setcod_empresa(9902);
        n.setMontaRegistroImpostoISS("990290001", "PGTO REF ISS");
        n.IncluirScenotaFromConta440("990290001", "sim");
        assertEquals(1, n.getRetornoBancoScenota());
        // Note 11 carries only the ISS: a total of 20.00 settled by one duplicate of 20.00.
        assertEquals("20.00 PGTO REF ISS 1 20.00", valor("select total_faturado || ' ' || observacao || ' ' || count(scedupli.*)"
            + " || ' ' || sum(valor_titulo) from scenota join scedupli using (cod_empresa, tipo, os_numero)"
            + " where cod_empresa = 9902 and os_numero = 11 group by total_faturado, observacao"));
        // agencia takes the supplier (7), operacao_fiscal takes the item_despesa (339030), and
        // both installments become duplicates.
        assertEquals("7 339030 1000.00 20.00 COMPRA 2 965.00 1 100.00", valor("select agencia || ' ' || operacao_fiscal || ' ' || valor_bruto"
            + " || ' ' || valor_iss || ' ' || observacao || ' ' || (select count(*) from scedupli d where d.cod_empresa = 9902"
            + " and d.os_numero = 12) || ' ' || tot_faturado || ' ' || item_material || ' ' || total_produtos"
            + " from scenota where cod_empresa = 9902 and tipo = '50' and os_numero = 12"));
        // The 10 units received are added to the 5 in stock, giving 15.
        assertEquals("15.00", valor("select quantidade from scemat where cod_produto = 'T9902'"));
        // The source document is flagged as transferred, and nossonumero records note 12.
        assertEquals("S 12", valor("select transferido || ' ' || nossonumero from conta440 where nota_empenho = '990290001'"));
    }
}
