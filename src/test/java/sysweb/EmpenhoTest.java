/*
 * Drives the empenho screens end to end through their static Swing fields, against a database that
 * is seeded before each test. Each test first saves an empenho on JConta400 through empenho(),
 * then either opens JConta441 from that window to add notas, or goes through notaNoJConta440() to
 * reach the payment-schedule, product and renumbering windows. It then checks both the screen
 * fields and the rows in conta400, conta440 and conta441. Windows are found by exact title, and
 * all windows are disposed after each test. The helpers must run in order: clica can only open
 * JConta441 once the JConta400 window is showing.
 */
package sysweb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.math.BigDecimal;

import javax.swing.JFrame;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** JConta400 (empenho) with JConta441 (its notas), JConta440 with JConta442/JConta443, and JConta451. */
class EmpenhoTest {

    @BeforeEach
    void dados() throws Exception {
        Dialogos.iniciar();
        // Every insert uses on conflict do nothing, so running the tests again against the same
        // database keeps the existing reference rows instead of failing on duplicate keys.
        ScenotaTest.sql("insert into sceemp (codigo_empresa, razao) values (9907, 'UNIDADE 7') on conflict do nothing;"
            + " insert into scecodfi (codigo_fiscal, natureza1) values (9907, 'DESPESA 7') on conflict do nothing;"
            + " insert into conta402 (codigo, funcao) values (1, 'F') on conflict do nothing;"
            + " insert into conta403 (codigo, subfuncao) values (1, 'S') on conflict do nothing;"
            + " insert into conta404 (codigo, projeto) values (1, 'P') on conflict do nothing;"
            + " insert into conta405 (codigo, natureza) values (1, 'N') on conflict do nothing;"
            + " insert into conta406 (codigo, programa) values (1, 'P') on conflict do nothing;"
            + " insert into scefor (codigo, razao) values (9907, 'FORNECEDOR 7') on conflict do nothing;"
            + " insert into scebanco (codigo_contabil, descricao) values (9907, 'BANCO 7') on conflict do nothing;"
            + " insert into scemat (cod_produto, desc_01) values ('P9907', 'PRODUTO 7') on conflict do nothing");
    }

    @AfterEach
    void fecha() {
        // Without this, janela in the next test could match a frame left over from this one,
        // because lookups go by title alone.
        for (Window w : Window.getWindows()) {
            w.dispose();
        }
    }

    /**
     * Returns the first showing JFrame whose title equals titulo exactly, or null. Callers pass
     * titles with their trailing space, as in "JConta400 - Empenho ". A null result makes the
     * caller's Dialogos.botao or dispatch fail.
     */
    private static JFrame janela(String titulo) {
        for (Window w : Window.getWindows()) {
            if (w.isShowing() && w instanceof JFrame && ((JFrame) w).getTitle().equals(titulo)) {
                return (JFrame) w;
            }
        }
        return null;
    }

    private static void clica(String titulo, String botao) throws Exception {
        Dialogos.naTela(() -> Dialogos.botao(janela(titulo), botao).doClick());
    }

    private static void fechaJanela(String titulo) throws Exception {
        // Closing goes through WINDOW_CLOSING instead of dispose, so the window's own close
        // listeners run. The tests check effects on the parent screen right after this call, such
        // as Formvl_pago on JConta400.
        Dialogos.naTela(() -> janela(titulo).dispatchEvent(new WindowEvent(janela(titulo), WindowEvent.WINDOW_CLOSING)));
    }

    /** Leaving a field: its focus-lost handlers run (a synthetic event is dropped while no window has focus). */
    private static void sai(JTextField campo) {
        // Each listener is called directly, so field-exit lookups and recalculations run even when
        // the window does not hold focus.
        for (FocusListener l : campo.getFocusListeners()) {
            l.focusLost(new FocusEvent(campo, FocusEvent.FOCUS_LOST));
        }
    }

    /** Saves an empenho of 1,000.00 (Convite, Global, Em Andamento, Convênio) through JConta400 and returns its number as the screen shows it. */
    private static String empenho() throws Exception {
        // The screen is built in one call and filled in the next. Limpar Tudo comes first because
        // the fields are static and can still hold values from an earlier test.
        Dialogos.naTela(() -> new JConta400().criarTelaConta400());
        Dialogos.naTela(() -> {
            Dialogos.botao(janela("JConta400 - Empenho "), " Limpar Tudo (F5) ").doClick();
            JConta400.Formcod_empresa.setText("9907");
            JConta400.Formoperacao_fiscal.setText("9907");
            // Amounts are typed with a dot for thousands and a comma for decimals, while the
            // screens and the database report them as "1000.00".
            JConta400.Formvl_empenho.setText("1.000,00");
            JConta400.Formlicitacao.setSelectedItem("Convite");
            JConta400.Formtipo_ne.setSelectedItem("Global");
            JConta400.Formsituacao.setSelectedItem("Em Andamento");
            JConta400.Formf_recurso.setSelectedItem("Convênio");
            Dialogos.botao(janela("JConta400 - Empenho "), " Salvar (F2) ").doClick();
        });
        return JConta400.Formempenho.getText();
    }

    /** Types a nota of the given gross value into JConta441 and saves it. */
    private static void nota(String bruto) throws Exception {
        Dialogos.naTela(() -> {
            JConta441.Formfornecedor.setText("9907");
            JConta441.Formvalor_bruto.setText(bruto);
            JConta441.Formhistorico.setText("nota teste");
            Dialogos.botao(janela("JConta441 - Inserir Nota Empenho"), " Salvar (F2) ").doClick();
        });
    }

    /** An empenho with one nota of 400.00, found in JConta440; returns the nota's number. */
    private static String notaNoJConta440() throws Exception {
        // Removing the dot gives the stored key, for example "1234.56789" becomes "123456789". The
        // first nota of an empenho is that key followed by "01".
        String numero = empenho().replace(".", "");
        clica("JConta400 - Empenho ", "Inserir Nota Empenho");
        nota("400,00");
        fechaJanela("JConta441 - Inserir Nota Empenho");
        Dialogos.naTela(() -> new JConta440().criarTelaConta440());
        Dialogos.naTela(() -> {
            // The masked nota number is typed and the field is left, so its focus-lost handler
            // loads the nota. The supplier name checked below shows that the load happened.
            JConta440.Formempenho.setText(Mascara.NOTA_EMPENHO.mascarar_nota_empenho(numero + "01"));
            sai(JConta440.Formempenho);
        });
        assertEquals("FORNECEDOR 7", JConta440.Formdescricaofornecedor.getText());
        return numero + "01";
    }

    @Test
    void notaDoEmpenhoSalvaNoJConta441ApareceComoPagaNoJConta400() throws Exception {
        String numero = empenho();
        // The number as shown has four digits, a dot and five digits; the number itself is passed
        // as the failure message.
        assertTrue(numero.matches("\\d{4}\\.\\d{5}"), numero);
        clica("JConta400 - Empenho ", "Inserir Nota Empenho");
        assertEquals(numero, JConta441.Formempenho.getText());
        // The balance starts at the full 1000.00 and drops to 600.00 after the 400.00 nota (1000 −
        // 400).
        assertEquals("1000.00", JConta441.Formsaldo.getText());
        nota("400,00");
        assertEquals("600.00", JConta441.Formsaldo.getText());
        fechaJanela("JConta441 - Inserir Nota Empenho");
        assertEquals(new BigDecimal("400.00"), JConta400.Formvl_pago.getValor());
        // With no deductions typed, valor_empenho equals the gross 400.00, and historico comes
        // back in upper case.
        assertEquals("NOTA TESTE 400.00 400.00", ScenotaTest.valor("select historico || ' ' || valor_bruto || ' ' || valor_empenho"
            + " from conta440 where nota_empenho = '" + numero.replace(".", "") + "01'"));
        // opened again, F2 in the supplier field saves one nota, not one for each earlier window
        clica("JConta400 - Empenho ", "Inserir Nota Empenho");
        Dialogos.naTela(() -> {
            JConta441.Formfornecedor.setText("9907");
            JConta441.Formvalor_bruto.setText("100,00");
            // Two notas are expected: the first one, plus this one fired through the supplier
            // field's key listeners. Any extra nota saved by a listener left over from the earlier
            // window would raise the count above 2.
            for (KeyListener l : JConta441.Formfornecedor.getKeyListeners()) {
                l.keyPressed(new KeyEvent(JConta441.Formfornecedor, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_F2, KeyEvent.CHAR_UNDEFINED));
            }
        });
        assertEquals("2", ScenotaTest.valor("select count(*) from conta440 where empenho = '" + numero.replace(".", "") + "'"));
        assertFalse(Dialogos.disse("Fornecedor Irregular"));
    }

    @Test
    void notaQuePassaDoSaldoERecusadaEOSaldoExatoEAceito() throws Exception {
        // The 700.00 nota exceeds the remaining 600.00, so it is refused and only one row stays.
        // The 600.00 nota then fills the balance exactly (1000 − 400 − 600 = 0) and is saved as
        // "02", because the refused nota took no number.
        String numero = empenho().replace(".", "");
        clica("JConta400 - Empenho ", "Inserir Nota Empenho");
        nota("400,00");
        nota("700,00");
        assertTrue(Dialogos.disse("Saldo Empenho Insuficiente"));
        assertEquals("1", ScenotaTest.valor("select count(*) from conta440 where empenho = '" + numero + "'"));
        // The ISS value is set before nota() types the gross. valor_empenho is then 600 − 100 =
        // 500.00, while vl_pago counts the full gross: 400 + 600 = 1000.00.
        Dialogos.naTela(() -> JConta441.Formvalor_iss.setText("100,00"));
        nota("600,00");
        assertEquals("0.00", JConta441.Formsaldo.getText());
        assertEquals("500.00 1000.00", ScenotaTest.valor("select valor_empenho || ' ' || vl_pago from conta440 join conta400"
            + " using (empenho) where nota_empenho = '" + numero + "02'"));
    }

    @Test
    void parcelasSalvasNoJConta442AtualizamOsTotaisDoJConta440() throws Exception {
        String nota = notaNoJConta440();
        clica("JConta440 - Nota de Empenho ", "Programação de Pagamento");
        // The first installment is offered at the nota's full 400.00.
        assertEquals("400.00", JConta442.Formvalor_titulo.getText());
        for (String valor : new String[] {"150,00", "250,00"}) {
            Dialogos.naTela(() -> {
                JConta442.Formbanco.setText("9907");
                JConta442.Formvalor_titulo.setText(valor);
                Dialogos.botao(janela("JConta442 - Programação de Pagamento"), " Salvar (F2) ").doClick();
            });
        }
        // After two saves the installment counter shows 3, the next number. The two installments,
        // 150 + 250, add up to the nota's 400.00 total.
        assertEquals("3", JConta442.Formparcela.getText());
        fechaJanela("JConta442 - Programação de Pagamento");
        assertEquals(new BigDecimal("400.00"), JConta440.Conta440.gettot_faturado());
        assertEquals(2, JConta440.TableModel1.getRowCount());
        assertEquals("BANCO 7", JConta440.TableModel1.getValueAt(1, 0));
        // ScenotaTest.valor reads only the first row, so the descending order returns the last
        // installment: 2 at 250.00.
        assertEquals("2 250.00", ScenotaTest.valor("select parcela || ' ' || valor_titulo from conta441 where nota_empenho = '"
            + nota + "' order by parcela desc"));
    }

    @Test
    void issEditadoNoJConta440SaiDoValorDaNota() throws Exception {
        String nota = notaNoJConta440();
        Dialogos.naTela(() -> {
            // Leaving the ISS field triggers its recalculation before the save, so the stored
            // value is 400 − 20 = 380.00.
            JConta440.Formvalor_iss.setText("20,00");
            sai(JConta440.Formvalor_iss);
            Dialogos.botao(janela("JConta440 - Nota de Empenho "), " Salvar (F2) ").doClick();
        });
        assertEquals("380.00", ScenotaTest.valor("select valor_empenho from conta440 where nota_empenho = '" + nota + "'"));
    }

    @Test
    void produtoIncluidoNoJConta443ApareceNaGradeDoJConta440() throws Exception {
        String nota = notaNoJConta440();
        clica("JConta440 - Nota de Empenho ", "Produtos");
        Dialogos.naTela(() -> {
            // The code is typed in lower case while the seeded product is 'P9907', yet the grid
            // shows its description. Column 4 holds 4 × 12.5 = 50.00.
            JConta443.Formcod_produto.setText("p9907");
            sai(JConta443.Formcod_produto);
            JConta443.Formquantidade.setText("4");
            JConta443.Formvalor_unitario.setText("12,5");
            Dialogos.botao(janela("JConta443 - Produtos Nota Empenho"), " Salvar (F2) ").doClick();
        });
        fechaJanela("JConta443 - Produtos Nota Empenho");
        assertEquals(1, JConta440.TableModelEstoque.getRowCount());
        assertEquals("PRODUTO 7", JConta440.TableModelEstoque.getValueAt(0, 1));
        assertEquals(new BigDecimal("50.00"), JConta440.TableModelEstoque.getValueAt(0, 4));
        // the only product of the note has none after it and none before it
        Conta443 produtos = new Conta443();
        // Both searches run from the same nota and product code that are set here.
        produtos.setnota_empenho(nota);
        produtos.setcod_produto("p9907");
        produtos.BuscarMaiorConta443();
        assertEquals(0, produtos.getRetornoBancoConta443());
        produtos.BuscarMenorConta443();
        assertEquals(0, produtos.getRetornoBancoConta443());
    }

    @Test
    void jconta451DaOutroNumeroAoEmpenhoESuasNotas() throws Exception {
        String nota = notaNoJConta440();
        // The first nine characters of the nota number are the old empenho key, without the "01"
        // suffix.
        String antigo = nota.substring(0, 9);
        clica("JConta400 - Empenho ", " Limpar Tudo (F5) ");
        Dialogos.naTela(() -> new JConta451().criarTelaConta451());
        Dialogos.naTela(() -> {
            // Leaving the masked field loads the empenho, and its Global type is checked before
            // the save.
            JConta451.Formempenho.setText(Mascara.EMPENHO.mascarar_empenho(antigo));
            sai(JConta451.Formempenho);
            assertEquals("Global", JConta451.Formtipo_ne.getSelectedItem());
            Dialogos.botao(janela("JConta451 - Alteração Número Empenho "), " Salvar (F2) ").doClick();
        });
        // After the save the old key no longer exists. The new number is read from the last_value
        // of the conta400_empenho_anterior sequence, and the nota moves to that new number
        // followed by "01".
        assertNull(ScenotaTest.valor("select empenho from conta400 where empenho = '" + antigo + "'"));
        String novo = ScenotaTest.valor("select last_value from conta400_empenho_anterior");
        assertEquals("NOTA TESTE", ScenotaTest.valor("select historico from conta440 where nota_empenho = '" + novo + "01'"));
        // The values and the 400.00 already paid carry over to the new key, and the four choices
        // come back as their stored codes.
        assertEquals("1000.00 400.00 03 03 02 02", ScenotaTest.valor("select vl_empenho || ' ' || vl_pago || ' ' || licitacao || ' ' || tipo_ne"
            + " || ' ' || situacao || ' ' || f_recurso from conta400 where empenho = '" + novo + "'"));
    }
}
