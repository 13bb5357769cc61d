/*
 * Exercises the programa screen JConta406 and the four child screens its buttons open: documents,
 * indicators, proposals and initiatives. Each child test first saves a programa under a test code
 * and opens the child. It then saves two rows there and walks them with the first, last, previous
 * and next buttons. Rows for the code are first deleted from conta406 and the four child tables,
 * and every window is disposed after each test. Two more tests check that each button refuses to
 * open without a loaded programa, and that each combo item maps to a code and back.
 */
package sysweb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.awt.Window;
import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.Statement;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** JConta406 (programa) and the four screens its buttons open for the loaded programa. */
class JConta406Test {

    /**
     * The navigation buttons are found by tooltip, spaces included, because Dialogos.botao matches
     * a button's text or tooltip exactly.
     */
    private static final String PRIMEIRO = " Ir para o primeiro registro (F3) ";
    private static final String ULTIMO = " Ir para o último registro (F9) ";
    private static final String ANTERIOR = " Ir para o registro anterior (F7) ";
    private static final String PROXIMO = " Ir para o próximo registro (F8) ";

    /**
     * janela returns the first showing frame whose title matches, so frames left over from one
     * test would be found by the next one.
     */
    @AfterEach
    void fecha() {
        for (Window w : Window.getWindows()) {
            w.dispose();
        }
    }

    /**
     * Returns the first showing JFrame whose title equals titulo exactly, or null. The programa
     * screen's title ends in a space.
     */
    private static JFrame janela(String titulo) {
        for (Window w : Window.getWindows()) {
            if (w.isShowing() && w instanceof JFrame && ((JFrame) w).getTitle().equals(titulo)) {
                return (JFrame) w;
            }
        }
        return null;
    }

    /** Saves programa codigo through JConta406 (its rows gone first), then presses the given button. */
    private static JFrame abre(int codigo, String botao, String titulo) throws Exception {
        // Clears the recorded messages and sets the default answer back to YES before any dialog
        // can appear.
        Dialogos.iniciar();
        try (Connection con = Conexao.obterConexao(); Statement st = con.createStatement()) {
            // Each string is a table plus its key column; the loop appends " = codigo", giving for
            // example "delete from conta446 where codigo406 = 990446".
            for (String t : new String[] {"conta406 where codigo", "conta446 where codigo406", "conta447 where codigo406",
                    "conta448 where codigo406", "conta449 where codigo406"}) {
                st.executeUpdate("delete from " + t + " = " + codigo);
            }
        }
        JConta406 tela = new JConta406();
        // Creating the screen, filling it and clicking Salvar all run in one event-thread task.
        Dialogos.naTela(() -> {
            tela.criarTelaConta406();
            try {
                // Formcodigo is read through reflection, while Formprograma is a static field used
                // directly.
                Field f = JConta406.class.getDeclaredField("Formcodigo");
                f.setAccessible(true);
                ((JTextField) f.get(tela)).setText(Integer.toString(codigo));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            JConta406.Formprograma.setText("Programa " + codigo);
            Dialogos.botao(janela("JConta406 - Programa "), " Salvar (F2) ").doClick();
        });
        // The child button is pressed in a second task, after naTela's wait has let the save and
        // any dialog it raised finish.
        Dialogos.naTela(() -> Dialogos.botao(janela("JConta406 - Programa "), botao).doClick());
        JFrame filha = janela(titulo);
        // At point (20,70), the child's first content component holds a text field with the code
        // and the programa name in upper case, for example "990446 - PROGRAMA 990446".
        assertEquals(codigo + " - PROGRAMA " + codigo, ((JTextField) filha.getContentPane().getComponent(0)
                .getComponentAt(20, 70)).getText());
        return filha;
    }

    /**
     * Limpar Tudo empties the form before the fields are filled, so nothing from the record on
     * display is saved again. Clearing, filling and saving run in one event-thread task.
     */
    private static void salva(JFrame t, Runnable preenche) throws Exception {
        Dialogos.naTela(() -> {
            Dialogos.botao(t, " Limpar Tudo (F5) ").doClick();
            preenche.run();
            Dialogos.botao(t, " Salvar (F2) ").doClick();
        });
    }

    private static void clica(JFrame t, String dica) throws Exception {
        Dialogos.naTela(() -> Dialogos.botao(t, dica).doClick());
    }

    @Test
    void documentosDoProgramaSalvosEAchados() throws Exception {
        // Text is typed in mixed case and read back in upper case. PRIMEIRO shows Ata although
        // Edital was saved first, so the walk does not follow insertion order.
        JFrame t = abre(990446, "Inserir Documentos", "JConta446 - Documentos");
        salva(t, () -> { JConta446.Formtitulo.setText("Edital"); JConta446.Formlocalizacao.setText("docs/edital"); });
        salva(t, () -> { JConta446.Formtitulo.setText("Ata"); JConta446.Formlocalizacao.setText("docs/ata"); });
        clica(t, PRIMEIRO);
        assertEquals("ATA", JConta446.Formtitulo.getText());
        assertEquals("DOCS/ATA", JConta446.Formlocalizacao.getText());
        clica(t, ULTIMO);
        assertEquals("EDITAL", JConta446.Formtitulo.getText());
        assertEquals("DOCS/EDITAL", JConta446.Formlocalizacao.getText());
        clica(t, ANTERIOR);
        assertEquals("ATA", JConta446.Formtitulo.getText());
        clica(t, PROXIMO);
        assertEquals("EDITAL", JConta446.Formtitulo.getText());
    }

    @Test
    void indicadoresDoProgramaSalvosEAchadosComAPeriodicidade() throws Exception {
        JFrame t = abre(990447, "Inserir Indicadores", "JConta447 - Indicadores");
        // The index is typed with a decimal comma and read back as "1,5". The periodicity is a
        // combo whose selected item must survive the save.
        salva(t, () -> { JConta447.Formunidade_med.setText("kg"); JConta447.Formindice.setText("1,5");
            JConta447.Formperiodicidade.setSelectedItem("Trimestral"); });
        salva(t, () -> { JConta447.Formunidade_med.setText("m2"); JConta447.Formindice.setText("20");
            JConta447.Formperiodicidade.setSelectedItem("Anual"); });
        clica(t, PRIMEIRO);
        assertEquals("KG", JConta447.Formunidade_med.getText());
        assertEquals("1,5", JConta447.Formindice.getText());
        assertEquals("Trimestral", JConta447.Formperiodicidade.getSelectedItem());
        clica(t, ULTIMO);
        assertEquals("M2", JConta447.Formunidade_med.getText());
        assertEquals("Anual", JConta447.Formperiodicidade.getSelectedItem());
        clica(t, ANTERIOR);
        assertEquals("KG", JConta447.Formunidade_med.getText());
        clica(t, PROXIMO);
        assertEquals("M2", JConta447.Formunidade_med.getText());
    }

    @Test
    void propostasDoProgramaSalvasAchadasEExcluidas() throws Exception {
        JFrame t = abre(990448, "Inserir Propostas", "JConta448 - Propostas");
        salva(t, () -> { JConta448.Formproposta.setText("Ampliar"); JConta448.Formdescricao.setText("mais vagas"); });
        salva(t, () -> { JConta448.Formproposta.setText("Reformar"); JConta448.Formdescricao.setText("predio"); });
        clica(t, PRIMEIRO);
        assertEquals("AMPLIAR", JConta448.Formproposta.getText());
        assertEquals("MAIS VAGAS", JConta448.Formdescricao.getText());
        clica(t, PROXIMO);
        assertEquals("REFORMAR", JConta448.Formproposta.getText());
        clica(t, ANTERIOR);
        assertEquals("AMPLIAR", JConta448.Formproposta.getText());
        clica(t, ULTIMO);
        assertEquals("REFORMAR", JConta448.Formproposta.getText());
        // After Excluir on the last row, ULTIMO lands on AMPLIAR, which shows that REFORMAR was
        // deleted.
        clica(t, " Excluir (F6) ");
        clica(t, ULTIMO);
        assertEquals("AMPLIAR", JConta448.Formproposta.getText());
    }

    @Test
    void iniciativasDoProgramaSalvasEAchadasComOsTresCombos() throws Exception {
        JFrame t = abre(990449, "Inserir Iniciativas", "JConta449 - Iniciativas");
        // The second initiative sets only orcamento. After Limpar Tudo, its other two combos are
        // expected to read "Orçamentária / Projeto" and "Sim".
        salva(t, () -> { JConta449.Formfuncao.setText("10"); JConta449.Formsubfuncao.setText("302");
            JConta449.Formtipo_iniciativa.setSelectedItem("Mista"); JConta449.Formcapital.setSelectedItem("Não");
            JConta449.Formmeta.setText("leitos"); });
        salva(t, () -> { JConta449.Formfuncao.setText("4"); JConta449.Formsubfuncao.setText("122");
            JConta449.Formorcamento.setSelectedItem("Não"); });
        // PRIMEIRO shows funcao 4, the row saved second.
        clica(t, PRIMEIRO);
        assertEquals("4", JConta449.Formfuncao.getText());
        assertEquals("122", JConta449.Formsubfuncao.getText());
        assertEquals("Orçamentária / Projeto", JConta449.Formtipo_iniciativa.getSelectedItem());
        assertEquals("Sim", JConta449.Formcapital.getSelectedItem());
        assertEquals("Não", JConta449.Formorcamento.getSelectedItem());
        clica(t, PROXIMO);
        assertEquals("10", JConta449.Formfuncao.getText());
        clica(t, ANTERIOR);
        assertEquals("4", JConta449.Formfuncao.getText());
        clica(t, ULTIMO);
        assertEquals("10", JConta449.Formfuncao.getText());
        assertEquals("LEITOS", JConta449.Formmeta.getText());
        assertEquals("Mista", JConta449.Formtipo_iniciativa.getSelectedItem());
        assertEquals("Não", JConta449.Formcapital.getSelectedItem());
        assertEquals("Sim", JConta449.Formorcamento.getSelectedItem());
    }

    @Test
    void semProgramaCarregadoCadaBotaoPedeOPrograma() throws Exception {
        // No programa is saved here, so each of the four buttons should only show a message, which
        // Dialogos answers and records.
        Dialogos.iniciar();
        Dialogos.naTela(() -> new JConta406().criarTelaConta406());
        JFrame p = janela("JConta406 - Programa ");
        for (String b : new String[] {"Inserir Documentos", "Inserir Indicadores", "Inserir Propostas",
                "Inserir Iniciativas"}) {
            clica(p, b);
        }
        // Exactly one "Selecione Número do Programa" message is expected per button, four in all.
        assertEquals(4, Dialogos.mensagens.stream().filter(m -> m.equals("Selecione Número do Programa")).count());
        assertNull(janela("JConta446 - Documentos"));
        assertNull(janela("JConta449 - Iniciativas"));
    }

    @Test
    void combosLevamCadaItemAoSeuCodigoEDeVolta() throws Exception {
        // For every combo and item index, the test selects the item, asks the matching
        // inserir_banco_* method for its code, clears the selection, passes the code to the
        // matching atualiza_combo_* method and expects the same item to be selected again.
        Dialogos.naTela(() -> {
            JComboBox[] combos = {JConta447.Formperiodicidade, JConta449.Formtipo_iniciativa, JConta449.Formcapital,
                    JConta449.Formorcamento};
            for (int c = 0; c < combos.length; c++) {
                for (int i = 0; i < combos[c].getItemCount(); i++) {
                    combos[c].setSelectedIndex(i);
                    // The item is trimmed before it is compared with the restored selection.
                    String item = ((String) combos[c].getItemAt(i)).trim();
                    String codigo = c == 0 ? JConta447.inserir_banco_caracteristica() : c == 1
                            ? JConta449.inserir_banco_caracteristica() : c == 2 ? JConta449.inserir_banco_capital()
                            : JConta449.inserir_banco_orcamento();
                    // Index -1 clears the selection, so the assertion below passes only if
                    // atualiza_combo_* selects the item itself.
                    combos[c].setSelectedIndex(-1);
                    if (c == 0) {
                        JConta447.atualiza_combo_caracteristica(codigo);
                    } else if (c == 1) {
                        JConta449.atualiza_combo_caracteristica(codigo);
                    } else if (c == 2) {
                        JConta449.atualiza_combo_capital(codigo);
                    } else {
                        JConta449.atualiza_combo_orcamento(codigo);
                    }
                    assertEquals(item, combos[c].getSelectedItem());
                }
            }
        });
        // TabelaDisplay maps a display label to its code: Trimestral gives "03" and Mista gives
        // "5".
        assertEquals("03", Conta447.TabelaDisplay("Trimestral", "grupo_contabil", 0));
        assertEquals("5", Conta449.TabelaDisplay("Mista", "grupo_contabil", 0));
    }
}
