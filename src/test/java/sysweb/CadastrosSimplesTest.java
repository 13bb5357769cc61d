/*
 * Tests simple register screens, driving each through the event thread and checking the result in
 * the database or in the screen's fields. The static helpers serve these tests and
 * AlmoxarifadoTest: sql runs updates or single-value selects, campo finds a text field by
 * component name, tecla builds key presses, janela and fechar find or close a frame by title
 * prefix, and exportar picks a row in a search list. The instance fields tela, codigo and produto
 * belong to the product-group tests, which call grupos first so they are set. JUnit creates a new
 * instance for each test method by default, so the fields start empty in every test.
 */
package sysweb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

/**
 * Product groups (JFin10703) and their search list, departments (JFin25000), the settings record
 * (JFin97565), licitações (JFin20100), the company field of JFin10001 and the inventory year (JFin55012).
 */
class CadastrosSimplesTest {

    /**
     * A statement starting with lower-case "select" returns column 1 of the first row, or null
     * when there is none. Anything else runs as an update and returns null.
     */
    static String sql(String q) throws Exception {
        try (Connection con = Conexao.obterConexao(); Statement st = con.createStatement()) {
            if (!q.startsWith("select")) {
                st.executeUpdate(q);
                return null;
            }
            // The result set is not closed separately; closing the statement at the end of the try
            // also closes it.
            ResultSet rs = st.executeQuery(q);
            return rs.next() ? rs.getString(1) : null;
        }
    }

    /**
     * Depth-first search by component name that returns the first match, or null when no text
     * field has that name.
     */
    static JTextField campo(Container raiz, String nome) {
        for (Component c : raiz.getComponents()) {
            if (c instanceof JTextField && nome.equals(c.getName())) {
                return (JTextField) c;
            }
            if (c instanceof Container) {
                JTextField t = campo((Container) c, nome);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    static KeyEvent tecla(Component c, int codigo) {
        // Only the key code matters to the handlers called with this event, so no character is
        // given.
        return new KeyEvent(c, KeyEvent.KEY_PRESSED, 0, 0, codigo, KeyEvent.CHAR_UNDEFINED);
    }

    /**
     * Unlike the exact-title lookup in AlmoxarifadoTest, this returns the first showing JFrame
     * whose title starts with the prefix.
     */
    static javax.swing.JFrame janela(String titulo) {
        for (Window w : Window.getWindows()) {
            if (w instanceof javax.swing.JFrame && w.isShowing() && ((javax.swing.JFrame) w).getTitle().startsWith(titulo)) {
                return (javax.swing.JFrame) w;
            }
        }
        return null;
    }

    static void fechar(String titulo) {
        janela(titulo).dispose();
    }

    /** Selects the row of this code in the search list and presses its export button. */
    static void exportar(String titulo, int codigo, String botao) throws Exception {
        // Relies on a fixed layout: the content pane's first child holds a scroll pane as its
        // first child, and the table is that scroll pane's view.
        javax.swing.JFrame lista = janela(titulo);
        javax.swing.JTable grade = (javax.swing.JTable) ((javax.swing.JScrollPane)
                ((Container) lista.getContentPane().getComponent(0)).getComponent(0)).getViewport().getView();
        Dialogos.naTela(() -> {
            for (int i = 0; i < grade.getRowCount(); i++) {
                // Column 0 is parsed as an integer. The matching row is selected, and if the code
                // is absent nothing is selected but the button is still pressed.
                if (Integer.parseInt(grade.getValueAt(i, 0).toString()) == codigo) {
                    grade.setRowSelectionInterval(i, i);
                }
            }
            Dialogos.botao(lista, botao).doClick();
        });
    }

    JFin10703 tela;
    JTextField codigo;
    JTextField produto;

    /**
     * Removes the two test codes first so the first save is an insert and produces the "Confirma
     * inclusão" message.
     */
    void grupos() throws Exception {
        Dialogos.iniciar();
        sql("delete from scemodel where codigo in (990701, 990702)");
        tela = new JFin10703();
        Dialogos.naTela(tela::criarTela10703);
        codigo = campo(tela.f, "codigomodelo");
        produto = campo(tela.f, "descricaomodelo");
        // names in the reverse order of the codes, so by-name and by-code steps differ
        salvar("990701", "Dataa grupo B");
        salvar("990702", "Dataa grupo A");
    }

    void salvar(String c, String p) throws Exception {
        Dialogos.naTela(() -> {
            // Clearing first keeps fields of the previous record from being saved with the new
            // one.
            Dialogos.botao(tela.f, " Limpar Tudo (F5) ").doClick();
            codigo.setText(c);
            produto.setText(p);
            Dialogos.botao(tela.f, " Salvar (F2) ").doClick();
        });
    }

    void clicar(String dica) throws Exception {
        Dialogos.naTela(() -> Dialogos.botao(tela.f, dica).doClick());
    }

    void achar(String c) throws Exception {
        Dialogos.naTela(() -> {
            codigo.setText(c);
            // Enter goes to the screen's keyPressed with the code field as the source, which loads
            // that code.
            tela.keyPressed(tecla(codigo, KeyEvent.VK_ENTER));
        });
    }

    @Test
    void grupoDosProdutosSalvaAchaNavegaEAltera() throws Exception {
        grupos();
        assertTrue(Dialogos.disse("Confirma inclusão"));
        achar("990701");
        // The screen stores descriptions in upper case.
        assertEquals("DATAA GRUPO B", produto.getText());
        achar("990702");
        assertEquals("DATAA GRUPO A", produto.getText());
        // Previous and next step by code, so they go from 990702 to 990701 and back.
        clicar(" Ir para o registro anterior (F7) ");
        assertEquals("990701", codigo.getText());
        clicar(" Ir para o próximo registro (F8) ");
        assertEquals("990702", codigo.getText());
        clicar(" Ir para o primeiro registro (F3) ");
        // Other groups may exist, so first and last are compared with the table's overall min and
        // max.
        assertEquals(sql("select min(codigo) from scemodel"), codigo.getText());
        clicar(" Ir para o último registro (F9 ");
        assertEquals(sql("select max(codigo) from scemodel"), codigo.getText());

        achar("990701");
        Dialogos.naTela(() -> {
            produto.setText("Dataa grupo C");
            Dialogos.botao(tela.f, " Salvar (F2) ").doClick();
        });
        // Saving an existing code updates it, producing the change message instead of the insert
        // message.
        assertTrue(Dialogos.disse("Confirma Alteração"));
        assertEquals("DATAA GRUPO C", sql("select produto from scemodel where codigo = 990701"));
        fechar("JFin10703");
    }

    @Test
    void grupoDosProdutosAnteriorNoPrimeiroPorNomeEDescricaoVazia() throws Exception {
        grupos();
        String primeiro = sql("select min(codigo) from scemodel");
        // previous with no code typed, and previous at the first row, both stay on the first row
        clicar(" Limpar Tudo (F5) ");
        clicar(" Ir para o registro anterior (F7) ");
        assertEquals(primeiro, codigo.getText());
        clicar(" Ir para o registro anterior (F7) ");
        assertEquals(primeiro, codigo.getText());
        // F8 in the description field steps by name: GRUPO A (990702) -> GRUPO B (990701)
        achar("990702");
        Dialogos.naTela(() -> tela.keyPressed(tecla(produto, KeyEvent.VK_F8)));
        assertEquals("990701", codigo.getText());
        Dialogos.naTela(() -> tela.keyPressed(tecla(produto, KeyEvent.VK_F7)));
        assertEquals("990702", codigo.getText());
        // an empty description is refused with its message and nothing is saved
        sql("delete from scemodel where codigo = 990703");
        // The row is deleted beforehand, so finding no row afterwards shows the empty description
        // was refused.
        salvar("990703", "");
        assertTrue(Dialogos.disse("Descrição Obrigatório"));
        assertEquals(null, sql("select produto from scemodel where codigo = 990703"));
        fechar("JFin10703");
    }

    @Test
    void grupoExportadoDaListaCarregaOCodigoEAlteraOMesmoGrupo() throws Exception {
        grupos();
        clicar("Clique aqui para buscar um registro");
        exportar("Grupo dos Produtos", 990701, "Exportar Código");
        // Exporting from the list puts the chosen code on the screen, and the save that follows
        // updates that group.
        assertEquals(990701, Integer.parseInt(codigo.getText()));
        Dialogos.naTela(() -> {
            produto.setText("Dataa grupo D");
            Dialogos.botao(tela.f, " Salvar (F2) ").doClick();
        });
        assertEquals("DATAA GRUPO D", sql("select produto from scemodel where codigo = 990701"));
        fechar("JFin10703");
    }

    @Test
    void departamentoSalvoEmJFin25000EAlterado() throws Exception {
        Dialogos.iniciar();
        sql("delete from scecli where codigo in (990251, 990252)");
        JFin25000 t = new JFin25000();
        Dialogos.naTela(t::criarTela25000);
        JTextField cod = Dialogos.campo(t, "Formcodigo");
        // The third entry reuses code 990251. Enter loads the existing row, so that save updates
        // the department instead of adding one.
        for (String[] d : new String[][] {{"990251", "COMPRAS"}, {"990252", "ALMOXARIFADO"}, {"990251", "COMPRAS E LICITACOES"}}) {
            Dialogos.naTela(() -> {
                Dialogos.botao(t.f, " Limpar Tudo (F5) ").doClick();
                cod.setText(d[0]);
                t.keyPressed(tecla(cod, KeyEvent.VK_ENTER));
                JFin25000.Formrazao.setText(d[1]);
                Dialogos.botao(t.f, " Salvar (F2) ").doClick();
            });
        }
        assertTrue(Dialogos.disse("Confirma Alteração"));
        assertEquals("COMPRAS E LICITACOES", sql("select razao from scecli where codigo = 990251"));
        assertEquals("ALMOXARIFADO", sql("select razao from scecli where codigo = 990252"));
        // chosen in the search list and exported, then saved: the same department is changed
        Dialogos.naTela(() -> {
            Dialogos.botao(t.f, " Limpar Tudo (F5) ").doClick();
            Dialogos.botao(t.f, "Clique aqui para buscar um registro").doClick();
        });
        exportar("Cadastro de Departamento", 990252, "Exportar Departamento");
        Dialogos.naTela(() -> {
            JFin25000.Formrazao.setText("ALMOXARIFADO CENTRAL");
            Dialogos.botao(t.f, " Salvar (F2) ").doClick();
        });
        assertEquals("ALMOXARIFADO CENTRAL", sql("select razao from scecli where codigo = 990252"));
        // A count of one shows that the save after exporting changed the department and did not
        // create a copy.
        assertEquals("1", sql("select count(*) from scecli where razao = 'ALMOXARIFADO CENTRAL'"));
        t.f.dispose();
    }

    @Test
    void definicoesDoJFin97565SaoCriadasEAlteradasNoRegistro1() throws Exception {
        Dialogos.iniciar();
        // With scesiste empty, the first save creates record 1 and the second save alters it, so
        // only the second account remains.
        sql("delete from scesiste");
        JFin97565 t = new JFin97565();
        Dialogos.naTela(t::criarTelaJFin97565);
        JTextField irrf = Dialogos.campo(t, "Formconta_irrf");
        for (String conta : new String[] {"4101", "4102"}) {
            Dialogos.naTela(() -> {
                irrf.setText(conta);
                // The frame is looked up by title prefix again before each click.
                Dialogos.botao(janela("JFin97565"), " Salvar (F2) ").doClick();
            });
        }
        assertTrue(Dialogos.disse("Confirma Alteração"));
        assertEquals("4102", sql("select conta_irrf from scesiste where codigo = 1"));
        fechar("JFin97565");
    }

    @Test
    void licitacaoSalvaEmJFin20100EAlteradaNavegadaEAchada() throws Exception {
        Dialogos.iniciar();
        // The table is emptied so the two saved rows hold its min and max codes.
        sql("delete from scelict");
        JFin20100 t = new JFin20100();
        Dialogos.naTela(t::criarTelaJFin20100);
        javax.swing.JFrame f = janela("JFin20100");
        for (String local : new String[] {"SALA 1", "SALA 3"}) {
            Dialogos.naTela(() -> {
                Dialogos.botao(f, " Limpar Tudo (F5) ").doClick();
                JFin20100.Formhistorico.setText("PREGAO " + local);
                JFin20100.Formobjetivo.setText("MATERIAL");
                JFin20100.Formlocal.setText(local);
                JFin20100.Formhora.setText("10:00");
                Dialogos.botao(f, " Salvar (F2) ").doClick();
            });
        }
        String primeiro = sql("select min(codigo) from scelict");
        String segundo = sql("select max(codigo) from scelict");
        Dialogos.naTela(() -> {
            Dialogos.botao(f, " Limpar Tudo (F5) ").doClick();
            JFin20100.Formcodigo.setText(primeiro);
            t.keyPressed(tecla(JFin20100.Formcodigo, KeyEvent.VK_ENTER));
        });
        // Enter with the first code loads its location.
        assertEquals("SALA 1", JFin20100.Formlocal.getText());
        Dialogos.naTela(() -> {
            JFin20100.Formlocal.setText("SALA 2");
            Dialogos.botao(f, " Salvar (F2) ").doClick();
        });
        assertEquals("SALA 2", sql("select local_lic from scelict where codigo = '" + primeiro + "'"));
        Dialogos.naTela(() -> Dialogos.botao(f, " Ir para o próximo registro (F8) ").doClick());
        // The code field shows the code with a dash, which is stripped before comparing with the
        // stored value.
        assertEquals(segundo, JFin20100.Formcodigo.getText().replace("-", ""));
        Dialogos.naTela(() -> Dialogos.botao(f, " Ir para o registro anterior (F7) ").doClick());
        // Stepping back returns to the first record with its changed location.
        assertEquals("SALA 2", JFin20100.Formlocal.getText());
        f.dispose();
    }

    @Test
    void campoEmpresaDoJFin10001AchaAEmpresa() throws Exception {
        Dialogos.iniciar();
        sql("delete from sceemp where codigo_empresa between 990001 and 990003");
        sql("insert into sceemp (codigo_empresa, razao) values (990001, 'EMPRESA DATAA'), (990002, 'B'), (990003, 'C')");
        JFin10001 t = new JFin10001();
        Dialogos.naTela(t::CriarTelaJFin10001);
        Dialogos.naTela(() -> {
            JFin10001.Formcodigo_empresa.setText("990001");
            t.keyPressed(tecla(JFin10001.Formcodigo_empresa, KeyEvent.VK_ENTER));
        });
        assertEquals("EMPRESA DATAA", JFin10001.Formrazao.getText());
        // After Enter, the static Sceemp holds the company that was found.
        assertEquals(990001, JFin10001.Sceemp.getcodigo_empresa());
        fechar("JFin10001");
        // opened again, the screen moves one record on F8
        Dialogos.naTela(new JFin10001()::CriarTelaJFin10001);
        Dialogos.naTela(() -> {
            JFin10001.Formcodigo_empresa.setText("990001");
            // F8 is sent to the code field's own key listeners, not to the screen, and it moves
            // from 990001 to 990002.
            for (java.awt.event.KeyListener l : JFin10001.Formcodigo_empresa.getKeyListeners()) {
                l.keyPressed(tecla(JFin10001.Formcodigo_empresa, KeyEvent.VK_F8));
            }
        });
        assertEquals("990002", JFin10001.Formcodigo_empresa.getText());
        fechar("JFin10001");
    }

    @Test
    void empresaContabilDoJFin10002EContasDoPlano() throws Exception {
        Dialogos.iniciar();
        sql("delete from conta000 where codigo_contabil = 1");
        sql("insert into conta000 (codigo_contabil, empresa, inicio_periodo) values (1, 'CONTABIL DATAA', '2024-01-01')");
        JFin10002 t = new JFin10002();
        Dialogos.naTela(t::CriarTelaJFin10002);
        assertEquals("CONTABIL DATAA", JFin10002.Formrazao.getText());
        // the report header trims every field, so a missing one must read as ""
        assertEquals("", t.Conta000.getcgc());
        fechar("JFin10002");

        sql("delete from conta101 where codigo between 990101 and 990103");
        sql("insert into conta101 (codigo, descricao, classificacao) values (990101, 'CAIXA', '1.1'), (990103, 'BANCO', '1.2')");
        Conta101 c = new Conta101();
        c.setcodigo(990103);
        // 990103 exists, so the search loads its description.
        c.BuscarConta101(1, "codigo");
        assertEquals("BANCO", c.getdescricao());
        // The smallest and largest codes among the rows are 990101 and 990103.
        c.BuscarMenorConta101(0, "codigo");
        assertEquals("1.1", c.getclassificacao());
        c.BuscarMaiorConta101(0, "codigo");
        assertEquals(990103, c.getcodigo());
        c.setcodigo(990102);
        // 990102 was never inserted. The search reports 0 and shows no message, which is checked
        // through the empty message list.
        c.BuscarConta101(1, "codigo");
        assertEquals(0, c.getRetornoBancoConta101());
        assertTrue(Dialogos.mensagens.isEmpty());
    }

    @Test
    void inventarioSalvaEAchaOAno() throws Exception {
        Dialogos.iniciar();
        sql("delete from sceinvent where codigo = 9912");
        JFin55012 t = new JFin55012();
        Dialogos.naTela(t::criarTela55012);
        javax.swing.JFrame f = janela("JFin55012");
        // The year field is the first text field in the first panel other than the description
        // field.
        JTextField ano = (JTextField) java.util.Arrays.stream(((Container) f.getContentPane().getComponent(0)).getComponents())
                .filter(c -> c instanceof JTextField && c != JFin55012.Formnatureza).findFirst().get();
        Dialogos.naTela(() -> {
            ano.setText("9912");
            JFin55012.Formnatureza.setText("Inventario dataa");
            Dialogos.botao(f, " Salvar (F2) ").doClick();
        });
        // A new year produces the insert message.
        assertTrue(Dialogos.disse("Confirma Inclusão"));
        Dialogos.naTela(() -> {
            Dialogos.botao(f, " Limpar Tudo (F5) ").doClick();
            ano.setText("9912");
            t.keyPressed(tecla(ano, KeyEvent.VK_ENTER));
        });
        // After clearing, Enter on the year reloads the record, with its description in upper
        // case.
        assertEquals("INVENTARIO DATAA", JFin55012.Formnatureza.getText());
        assertEquals(9912, t.Sceinvent.getcodigo());
        f.dispose();
    }
}
