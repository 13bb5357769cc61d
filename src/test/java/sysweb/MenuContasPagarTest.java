/*
 * Covers the Contas a Pagar entry points: the Iniciar12500 login window, the MenuContasPagar menu,
 * and the liquidation window opened from the title grids of JFin10237 and JFin10235. Private
 * widgets are reached by field name through Dialogos.campo, and menu items are fired by a
 * synthetic mouse press. Windows are found by their trimmed title among showing frames. Each test
 * writes its own rows first and disposes the frames it opened.
 */
package sysweb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.sql.Connection;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPasswordField;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

import net.sf.nachocalendar.components.DateField;

class MenuContasPagarTest {

    /**
     * Trims the title, so titles ending in a space still match. Returns the first showing frame
     * that matches, or null.
     */
    private static Frame janela(String titulo) {
        for (Frame f : Frame.getFrames()) {
            if (f.isShowing() && f.getTitle().trim().equals(titulo)) {
                return f;
            }
        }
        return null;
    }

    /**
     * Collects only the direct items of each top-level menu; it does not descend into nested
     * menus.
     */
    private static List<JMenuItem> itens(JFrame menu) {
        List<JMenuItem> itens = new ArrayList<>();
        for (int i = 0; i < menu.getJMenuBar().getMenuCount(); i++) {
            JMenu m = menu.getJMenuBar().getMenu(i);
            for (int j = 0; j < m.getItemCount(); j++) {
                itens.add(m.getItem(j));
            }
        }
        return itens;
    }

    private static void pressionar(List<JMenuItem> itens, String titulo) throws Exception {
        // If no item has exactly this text, get() throws and the test fails at this point.
        JMenuItem item = itens.stream().filter(i -> i.getText().equals(titulo)).findFirst().get();
        // The item receives a single press event, and the assertions that follow show the target
        // window open after it.
        Dialogos.naTela(() -> item.dispatchEvent(new MouseEvent(item, MouseEvent.MOUSE_PRESSED,
            System.currentTimeMillis(), 0, 1, 1, 1, false)));
    }

    /**
     * The four private login widgets are fetched by field name, then filled and clicked in one
     * call, so the access runs with every value already in place.
     */
    private static void entrar(Iniciar12500 login, String usuario, String senha, String exercicio) throws Exception {
        JTextField campoUsuario = Dialogos.campo(login, "Formusuario");
        JPasswordField campoSenha = Dialogos.campo(login, "Formsenha");
        JComboBox<?> combo = Dialogos.campo(login, "ComboCalculo");
        JButton acessar = Dialogos.campo(login, "jButtonAcessar");
        Dialogos.naTela(() -> {
            campoUsuario.setText(usuario);
            campoSenha.setText(senha);
            combo.setSelectedItem(exercicio);
            acessar.doClick();
        });
    }

    @Test
    void loginAceitaORecusaEAbreOMenu() throws Exception {
        Dialogos.iniciar();
        try (Connection con = Conexao.obterConexao(); Statement st = con.createStatement()) {
            // The same user is stored with a different password in public and in finan_anterior.
            // This lets the exercise choice decide which password is checked: "segredo" is refused
            // for Financeiro 2010, while "antiga" opens the menu.
            st.executeUpdate("delete from jmsu0001 where usuario = 'FIN12500';"
                + "delete from finan_anterior.jmsu0001 where usuario = 'FIN12500';"
                + "insert into jmsu0001 (usuario, senha, padrao, unidade) values ('FIN12500', 'SEGREDO', 'A', 1);"
                + "insert into finan_anterior.jmsu0001 (usuario, senha, padrao, unidade) values ('FIN12500', 'ANTIGA', 'A', 1)");
        }
        Iniciar12500[] login = new Iniciar12500[1];
        Dialogos.naTela(() -> login[0] = new Iniciar12500());
        // An empty password produces a different message than a wrong one. Both passwords and the
        // user are typed in lower case while the stored values are upper case, and the user is
        // reported back as "FIN12500".
        entrar(login[0], "fin12500", "", "Exercício Atual");
        assertTrue(Dialogos.disse("Usuário ou senha inválido"));
        entrar(login[0], "fin12500", "errada", "Exercício Atual");
        assertTrue(Dialogos.disse("Senha Inválida"));
        entrar(login[0], "fin12500", "segredo", "Financeiro 2010");
        assertTrue(Dialogos.disse("Senha Inválida"));
        entrar(login[0], "fin12500", "antiga", "Financeiro 2010");
        Frame menu = janela("JFin12500 - Administração Financeiro");
        assertNotNull(menu);
        assertEquals("FIN12500", Validacao.getUsuario());
        menu.dispose();
        // Puts the connection's search path back to public after the login into the older
        // exercise.
        Conexao.setempresa("set search_path=public;");
    }

    @Test
    void itensAbremSuasTelas() throws Exception {
        Dialogos.iniciar();
        try (Connection con = Conexao.obterConexao(); Statement st = con.createStatement()) {
            // Writes the caixa_filial 9902 that JFin34800 is later expected to show in
            // codigo_Banco_Movimento.
            st.executeUpdate("delete from scesiste where codigo = 1; insert into scesiste (codigo, caixa_filial) values (1, 9902)");
        }
        MenuContasPagar menu = new MenuContasPagar();
        // The "B" given here is the value later checked in JFin10911.autonomia_geral.
        Dialogos.naTela(() -> menu.initialize("B"));
        JFrame frame = Dialogos.campo(menu, "f");
        List<JMenuItem> itens = itens(frame);
        String[] telas = {"JConta400", "JConta401", "JConta406", "JConta440", "JConta451", "JFin10001", "JFin10002",
            "JFin10003", "JFin10004", "JFin10005", "JFin10055", "JFin10130", "JFin10200", "JFin10202", "JFin10235",
            "JFin10236", "JFin10237", "JFin10703", "JFin10800", "JFin10911", "JFin19001", "JFin20100", "JFin20911",
            "JFin25000", "JFin29001", "JFin30601", "JFin30602", "JFin33000", "JFin34110", "JFin34700", "JFin34800",
            "JFin34802", "JFin40500", "JFin55012", "JFin64000", "JFin70700", "JFin70800", "JFin73000", "JFin74000",
            "JFin90000", "JFin90400", "JFin90600", "JFin97565", "JFin98987", "JFin98997"};
        // Each screen must have an item whose text starts with its code followed by " - ".
        for (String tela : telas) {
            assertTrue(itens.stream().anyMatch(i -> i.getText().startsWith(tela + " - ")), tela);
        }

        pressionar(itens, "JFin10703 - Grupo dos Produtos");
        assertNotNull(janela("JFin10703 - Grupo dos Produtos"));
        // A second press on a window that is already open must not open another one; the screen
        // reports that it is already started.
        pressionar(itens, "JFin10703 - Grupo dos Produtos");
        assertTrue(Dialogos.disse("Janela já iniciada"));

        pressionar(itens, "JFin10911 - Cadastro de Produtos");
        assertEquals("B", JFin10911.autonomia_geral);

        pressionar(itens, "JFin34800 - Movimento Caixa/Banco");
        assertEquals(9902, JFin34800.codigo_Banco_Movimento);
        assertFalse(Dialogos.disse("Erro"));
        // Disposes every frame, including the menu and the screens opened by the presses.
        for (Frame f : Frame.getFrames()) {
            f.dispose();
        }
    }

    @Test
    void liquidacaoFechaERefazAGradeDaTelaQueAAbriu() throws Exception {
        Dialogos.iniciar();
        try (Connection con = Conexao.obterConexao(); Statement st = con.createStatement()) {
            // Seeds company 1123 with one tipo '50' nota and two open titles of 100 and 50, both
            // due inside the date range typed below.
            st.executeUpdate("delete from scecaixa where cod_empresa = 1123; delete from scedupli where cod_empresa = 1123;"
                + "delete from scenota where cod_empresa = 1123; delete from sceemp where codigo_empresa = 1123;"
                + "delete from scefor where codigo = 1123; delete from scebanco where codigo_contabil = 1123;"
                + "insert into sceemp (codigo_empresa, razao) values (1123, 'EMPRESA T11');"
                + "insert into scefor (codigo, razao) values (1123, 'FORNECEDOR T11');"
                + "insert into scebanco (codigo_contabil, descricao) values (1123, 'BANCO T11');"
                + "insert into scenota (cod_empresa, tipo, os_numero, agencia, cancelada, data_emissao, nr_duplicatas)"
                + " values (1123, '50', 1, 1123, 'N', '2025-06-01', 2);"
                + "insert into scedupli (cod_empresa, tipo, os_numero, nr_dupli, liquidado, data_emissao, data_vencimento,"
                + " valor_titulo, forma, emite_cheque, em_poder) values (1123, '50', 1, 1, 'N', '2025-06-01', '2026-07-01',"
                + " 100, 1123, 'N', 'N'), (1123, '50', 1, 2, 'N', '2025-06-01', '2026-07-15', 50, 1123, 'N', 'N')");
        }
        // Restos a Pagar lists the titles of last year's nota and pays the first, then Previsão de Pagamento the second
        JFin10237 restos = new JFin10237();
        // Both screens run the same steps. Restos a Pagar liquidates the first title, so Previsão
        // de Pagamento then lists only the second one and liquidates it.
        JFin10235 previsao = new JFin10235();
        Object[] telas = {restos, previsao};
        Runnable[] abrir = {restos::criarTela10237, previsao::criarTela10235};
        for (int i = 0; i < telas.length; i++) {
            Dialogos.naTela(abrir[i]);
            JFrame tela = Dialogos.campo(telas[i], "f");
            JTextField empresa = Dialogos.campo(telas[i], "Formcodigo_empresa");
            DateField inicio = Dialogos.campo(telas[i], "data_inicio");
            DateField fim = Dialogos.campo(telas[i], "data_final");
            JTable grade = Dialogos.campo(telas[i], "jTable1");
            Dialogos.naTela(() -> {
                empresa.setText("1123");
                inicio.setText("01/06/2026");
                fim.setText("31/07/2026");
                AlmoxarifadoTest.foco(empresa, false);
                // The first grid row must be selected before Liquidação Compromisso is clicked.
                grade.setRowSelectionInterval(0, 0);
                Dialogos.botao(tela, "Liquidação Compromisso").doClick();
            });
            Frame liquidacao = janela("JFin11235 - Liquidação Compromisso");
            // the document number may hold a quote
            JTextField documento = (JTextField) ((JFrame) liquidacao).getContentPane().getComponent(0).getComponentAt(25, 265);
            Dialogos.naTela(() -> documento.setText("NF D'AGUA"));
            Dialogos.naTela(() -> Dialogos.botao(liquidacao, " Salvar (F2) ").doClick());
            assertFalse(liquidacao.isShowing());
            // After the save the liquidation window is closed and the grid is rebuilt: one row is
            // left after the first screen (i = 0) and none after the second.
            assertEquals(1 - i, grade.getRowCount());
            // the footer follows the rebuilt grid, down to zero when it is empty
            JTextFieldMoedaReal total = Dialogos.campo(telas[i], "Formtotalapagar");
            // The footer total follows the grid: 50.00 for the title that is left, then 0.00.
            assertEquals(new java.math.BigDecimal(i == 0 ? "50.00" : "0.00"), total.getValor());
            tela.dispose();
        }
        assertFalse(Dialogos.disse("erro"));
        // Both titles must be liquidated with the document text, quote included. The SQL doubles
        // the quote to match it.
        try (Connection con = Conexao.obterConexao(); Statement st = con.createStatement();
             java.sql.ResultSet rs = st.executeQuery("select count(*) from scedupli where cod_empresa = 1123"
                 + " and liquidado = 'S' and doc_liquidacao = 'NF D''AGUA'")) {
            rs.next();
            assertEquals(2, rs.getInt(1));
        }
    }
}
