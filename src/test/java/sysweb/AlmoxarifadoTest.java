package sysweb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPasswordField;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

import net.sf.nachocalendar.components.DateField;

/** Login of the warehouse program and the screens it opens, as the program joins them. */
class AlmoxarifadoTest {

    @Test
    void loginAceitaUsuarioDeUnidadeValidaERecusaSenhaEUnidade() throws Exception {
        // Each case below feeds the same login screen one user and password pair and states which
        // message it expects.
        Dialogos.iniciar();
        // The three seeded users differ only in the fourth column, the unit: 61 is accepted, while
        // 0 and 99 are both answered with "Unidade Invalida".
        sql("delete from jmsu0001 where usuario like 'T6%'",
            "insert into jmsu0001 values ('T6OK','S6','A',61,0), ('T6ZERO','S6','A',0,0), ('T6NOVE','S6','A',99,0)");
        // The last case types the valid user and password in lower case and expects success, so
        // the login matches the upper-case stored values regardless of case.
        String[][] casos = {{"T6OK", "ERRADA", "Senha Inválida"}, {"T6ZERO", "S6", "Unidade Invalida"},
            {"T6NOVE", "S6", "Unidade Invalida"}, {"t6ok", "s6", null}};
        for (String[] caso : casos) {
            // Cleared on each pass so disse only sees the messages of the current attempt.
            Dialogos.mensagens.clear();
            // A new login frame is opened for each case; failing cases dispose theirs so the next
            // janela lookup finds the new one.
            Dialogos.naTela(Iniciar13500::new);
            JFrame login = janela("JFin13500 -  Requisição Materiais");
            Dialogos.naTela(() -> {
                // JPasswordField is a subclass of JTextField, so the password field is filtered
                // out to reach the user field.
                todos(login, JTextField.class).stream().filter(c -> !(c instanceof JPasswordField))
                        .findFirst().get().setText(caso[0]);
                todos(login, JPasswordField.class).get(0).setText(caso[1]);
                // The first button found in the login frame is the one that submits.
                todos(login, JButton.class).get(0).doClick();
            });
            // A null message marks the success case. Because it is the last, the menu frame it
            // opens is the one looked up after the loop.
            if (caso[2] != null) {
                assertTrue(Dialogos.disse(caso[2]), caso[0]);
                // A refused login must not have opened the menu frame.
                assertNull(janela("JFin13500 - Usuários Almoxarifado / Financeiro"));
                login.dispose();
            }
        }
        JFrame menu = janela("JFin13500 - Usuários Almoxarifado / Financeiro");
        assertNotNull(menu);
        // After the successful login the unit read from the user row, 61, is what Validacao
        // returns.
        assertEquals(61, Validacao.getUnidade_empresa());
        menu.dispose();
    }

    @Test
    void solicitacaoSalvaRecebeDoisProdutosEmJFin34190EMostraOsNaTela() throws Exception {
        Dialogos.iniciar();
        sql("delete from scemat where cod_produto in ('T6A','T6B')",
            "insert into scemat (cod_produto, desc_01, unidade, imprime_lista) values ('T6A','CANETA','UN','S'), ('T6B','PAPEL','PC','S')");
        // The unit set here is what the save writes into cod_empresa, the first value of the row
        // checked below.
        new Validacao().setUnidade_empresa(61);
        // The counter is static and outlives earlier tests in the same JVM, so it is zeroed before
        // the menu item is fired.
        MenuAlmoxarifado.telaJCoren800 = 0;
        MenuAlmoxarifado menu = new MenuAlmoxarifado();
        Dialogos.naTela(() -> menu.CriaMenu("A"));
        JFrame menuFrame = janela("JFin13500 - Usuários Almoxarifado / Financeiro");
        Dialogos.naTela(() -> item(menuFrame, "JFin34100 - Solicitação de Material Consumo"));
        JFrame tela = janela("JFin34100 - Solicitação de Material Consumo");
        Dialogos.naTela(() -> {
            JFin34100.Formobservacao.setText("PEDIDO T6");
            Dialogos.botao(tela, " Salvar (F2) ").doClick();
        });
        // The first save fills the number field, and that number then identifies the row in
        // scecompr.
        int os = Integer.parseInt(JFin34100.Formos_numero.getText());
        // The concatenated columns read 61 (company), 90 (tipo), N (deferido), 1 (normal) and then
        // the typed observation.
        assertEquals("61 90 N 1 PEDIDO T6", linha("select cod_empresa||' '||tipo||' '||deferido||' '||normal||' '||observacao"
                + " from scecompr where os_numero = " + os));
        // Saving again with the number already on screen updates the same os_numero instead of
        // inserting a new request.
        Dialogos.naTela(() -> {
            JFin34100.Formobservacao.setText("PEDIDO T6 ALTERADO");
            Dialogos.botao(tela, " Salvar (F2) ").doClick();
        });
        assertEquals("PEDIDO T6 ALTERADO", linha("select observacao from scecompr where os_numero = " + os));

        Dialogos.naTela(() -> Dialogos.botao(tela, "Inserir Produtos").doClick());
        JFrame itens = janela("JFin34190 - Solicitação de Material Consumo");
        // Each product is typed with quantity 2 and saved in the same items window, which stays
        // open between saves.
        for (String produto : new String[] {"T6A", "T6B"}) {
            Dialogos.naTela(() -> {
                JFin34190.Formcod_produto.setText(produto);
                JFin34190.Formquantidade.setValorObject(new BigDecimal("2"));
                Dialogos.botao(itens, " Salvar (F2) ").doClick();
            });
        }
        // The window is closed through a WINDOW_CLOSING event so its listeners run; the request
        // grid is read only after this event.
        Dialogos.naTela(() -> itens.dispatchEvent(new WindowEvent(itens, WindowEvent.WINDOW_CLOSING)));
        JTable grade = todos(tela, JTable.class).get(0);
        assertEquals(2, grade.getRowCount());
        // Column 1 holds the product code and column 2 the description taken from scemat.
        assertEquals("T6A CANETA", grade.getValueAt(0, 1) + " " + grade.getValueAt(0, 2));
        assertEquals("T6B PAPEL", grade.getValueAt(1, 1) + " " + grade.getValueAt(1, 2));
        // Adding items leaves the request number on the main screen unchanged.
        assertEquals(String.valueOf(os), JFin34100.Formos_numero.getText());
        tela.dispose();
        menuFrame.dispose();
    }

    @Test
    void movimentoCaixaDoMenuAbreJFin34800NoCaixaDoScesiste() throws Exception {
        Dialogos.iniciar();
        // Record 1 of scesiste supplies the cash account that the menu hands to the movement
        // screen.
        sql("delete from scesiste where codigo = 1", "insert into scesiste (codigo, caixa_filial) values (1, 6301)");
        // Static counter zeroed for the same reason as in the request test.
        MenuAlmoxarifado.telaJCoren837 = 0;
        MenuAlmoxarifado menu = new MenuAlmoxarifado();
        Dialogos.naTela(() -> menu.CriaMenu("A"));
        JFrame menuFrame = janela("JFin13500 - Usuários Almoxarifado / Financeiro");
        Dialogos.naTela(() -> item(menuFrame, "JFin34800 - Movimento Caixa"));
        JFrame caixa = janela("JFin34800 - Movimento Caixa/Banco");
        assertNotNull(caixa);
        // The menu passes caixa_filial, 6301, as the bank of JFin34800, which keeps it in a static
        // field.
        assertEquals(6301, JFin34800.codigo_Banco_Movimento);
        caixa.dispose();
        menuFrame.dispose();
    }

    @Test
    void cadaMovimentoNovoDoCaixaCompensaNaSuaPropriaData() throws Exception {
        Dialogos.iniciar();
        // A cash-type bank 6481 is recreated and its old movements removed, so the aggregate below
        // sees only this test's rows.
        sql("delete from scecaixa where banco = 6481", "delete from scebanco where codigo_contabil = 6481",
            "insert into scebanco (codigo_contabil, descricao, tipo, ativo) values (6481, 'CAIXA T6', '3', 'S')");
        JFin34800 caixa = new JFin34800();
        Dialogos.naTela(() -> caixa.criarTela34800(6481));
        DateField data = Dialogos.campo(caixa, "Formdata_movimento");
        JTextFieldMoedaReal valor = Dialogos.campo(caixa, "Formvalor");
        // Three new movements of 10 on consecutive days; each one must get its own day as its
        // compensation date.
        for (String dia : new String[] {"09/12/2023", "10/12/2023", "11/12/2023"}) {
            Dialogos.naTela(() -> {
                data.setText(dia);
                // Losing focus on the date field runs the listener that, per the check below,
                // copies the movement date into the compensation date.
                foco(data, false);
                valor.setValorObject(new BigDecimal("10"));
                Dialogos.botao(caixa.f, " Salvar (F2) ").doClick();
            });
        }
        // string_agg ordered by codigo yields one "movement=compensation" pair per row in
        // insertion order, so a pair with different halves shows a row that took another day.
        assertEquals("09/12=09/12 10/12=10/12 11/12=11/12", linha("select string_agg(to_char(data_movimento, 'DD/MM')"
                + " || '=' || to_char(data_compensado, 'DD/MM'), ' ' order by codigo) from scecaixa where banco = 6481"));
        // an existing movement keeps its own compensation date when the movement date is entered
        sql("update scecaixa set data_compensado = '2023-12-20' where banco = 6481 and data_movimento = '2023-12-09'");
        // Typing the first movement's code and leaving the field loads that record onto the
        // screen.
        JTextField codigo = Dialogos.campo(caixa, "Formcodigo");
        String primeiro = linha("select codigo from scecaixa where banco = 6481 and data_movimento = '2023-12-09'");
        Dialogos.naTela(() -> {
            codigo.setText(primeiro);
            foco(codigo, false);
            // Focus entering the date field must not overwrite the compensation date set directly
            // in the table.
            foco(data, true);
            Dialogos.botao(caixa.f, " Salvar (F2) ").doClick();
        });
        // The date written by the update survives the save.
        assertEquals("20/12", linha("select to_char(data_compensado, 'DD/MM') from scecaixa where codigo = " + primeiro));
        caixa.f.dispose();
    }

    @Test
    void resumoConsumoSomaOValorDosMovimentos() throws Exception {
        Dialogos.iniciar();
        // Products T6P1 and T6P2 both belong to type 6470. T6P1 moves 10 at 2.5, which is 25 in
        // each of two notes, and T6P2 moves 5 at 1.2, which is 6 twice.
        sql("delete from scemov where cod_empresa = 6470", "delete from scenota where cod_empresa = 6470",
            "delete from scemat where cod_produto in ('T6P1','T6P2')", "delete from scetipo where codigo_contabil = 6470",
            "insert into scetipo (codigo_contabil, tipo) values (6470, 'CONSUMO T6')",
            "insert into scemat (cod_produto, desc_01, tabelatipo) values ('T6P1','LAPIS',6470), ('T6P2','BORRACHA',6470)",
            "insert into scenota (cod_empresa, tipo, os_numero, data_emissao) values (6470,'71',1,'2023-12-09'), (6470,'71',2,'2023-12-10')",
            "insert into scemov (cod_empresa, tipo, os_numero, cod_produto, quantidade, valor_unitario, valor) values"
            + " (6470,'71',1,'T6P1',10,2.5,25), (6470,'71',2,'T6P1',10,2.5,25), (6470,'71',1,'T6P2',5,1.2,6), (6470,'71',2,'T6P2',5,1.2,6)");
        JFin34700 resumo = new JFin34700();
        Dialogos.naTela(resumo::criarTela34700);
        JTextField codigo = Dialogos.campo(resumo, "Formcodigo_empresa");
        DateField inicio = Dialogos.campo(resumo, "data_inicio");
        Dialogos.naTela(() -> {
            codigo.setText("6470");
            inicio.setText("01/12/2023");
            JFin34700.data_final.setText("31/12/2023");
            // Focus reaching the name field is what runs the search for the typed company and
            // period.
            foco(JFin34700.Formrazao, true);
        });
        // Column 3 sums the value per product: 25+25 = 50.00 and 6+6 = 12.00.
        assertEquals("50.00 12.00", JFin34700.TableModel1.getValueAt(0, 3) + " " + JFin34700.TableModel1.getValueAt(1, 3));
        // The total is 50 + 12 = 62.00.
        assertEquals(new BigDecimal("62.00"), JFin34700.Formtotalapagar.getValor());
        // a period with no movements empties the grid and the total
        Dialogos.naTela(() -> {
            inicio.setText("01/11/2023");
            JFin34700.data_final.setText("30/11/2023");
            foco(JFin34700.Formrazao, true);
        });
        // A month with no notes leaves zero rows, and the total reads 0.00.
        assertEquals(0, JFin34700.TableModel1.getRowCount());
        assertEquals(new BigDecimal("0.00"), JFin34700.Formtotalapagar.getValor());
        resumo.f.dispose();
    }

    @Test
    void transferenciaMoveOsProdutosDoGrupoExportadoDaLista() throws Exception {
        Dialogos.iniciar();
        // Both products start in class 9908 but in different groups, so a transfer of one group
        // must leave the other product's class unchanged.
        sql("delete from scemat where cod_produto in ('T8P1','T8P2')", "delete from scemodel where codigo in (990812, 990834)",
            "delete from scetipo where codigo_contabil in (9908, 9909)",
            "insert into scemodel values (990812, 'PAPEL T8'), (990834, 'TINTAS T8')",
            "insert into scetipo (codigo_contabil, tipo) values (9908, 'ANTIGA T8'), (9909, 'NOVA T8')",
            "insert into scemat (cod_produto, desc_01, tabelatipo, tabelamodel) values"
            + " ('T8P1','PAPEL A4',9908,990812), ('T8P2','TINTA AZUL',9908,990834)");
        JFin10800 tela = new JFin10800();
        Dialogos.naTela(tela::criarTela10800);
        JTextField codigo = Dialogos.campo(tela, "Formcodigo");
        JTextField classificacao = Dialogos.campo(tela, "Formcodigo_contabil");
        Dialogos.naTela(() -> {
            // Group 990812 is loaded first, and then the search list is opened from the screen.
            codigo.setText("990812");
            foco(codigo, false);
            Dialogos.botao(tela.f, "Clique aqui para buscar um registro").doClick();
        });
        // Exporting 990834 from the list replaces the group on screen, so only T8P2, whose group
        // is 990834, moves to 9909.
        CadastrosSimplesTest.exportar("Grupo dos Produtos", 990834, "Exportar Código");
        Dialogos.naTela(() -> {
            classificacao.setText("9909");
            Dialogos.botao(tela.f, "Executar Transferência").doClick();
        });
        assertTrue(Dialogos.disse("Movimento Executado"));
        assertEquals("9908", linha("select tabelatipo from scemat where cod_produto = 'T8P1'"));
        assertEquals("9909", linha("select tabelatipo from scemat where cod_produto = 'T8P2'"));
        // once cleared, no group is on the screen, so nothing moves
        Dialogos.naTela(() -> {
            // Clearing removes the group from the screen, so the transfer is refused and T8P2
            // keeps 9909.
            Dialogos.botao(tela.f, " Limpar Tudo (F5) ").doClick();
            classificacao.setText("9908");
            Dialogos.botao(tela.f, "Executar Transferência").doClick();
        });
        assertTrue(Dialogos.disse("Informe Código Grupo"));
        assertEquals("9909", linha("select tabelatipo from scemat where cod_produto = 'T8P2'"));
        tela.f.dispose();
    }

    @Test
    void unificacaoTrazOProdutoDestinoDaLista() throws Exception {
        Dialogos.iniciar();
        sql("delete from scemat where cod_produto = 'U20911'", "insert into scemat (cod_produto, desc_01) values ('U20911', 'DESTINO U')");
        JFin20911 tela = new JFin20911();
        Dialogos.naTela(tela::criarTela20911);
        // The lookup button is found by its component name.
        JButton busca = Dialogos.campo(tela, "lookup1");
        Dialogos.naTela(busca::doClick);
        JFrame lista = janela("Consulta Classificaçao Contábil");
        JTable grade = todos(lista, JTable.class).get(0);
        Dialogos.naTela(() -> {
            // Selects the row whose column 0 equals the seeded code; if no row matches, nothing is
            // selected before the export.
            for (int i = 0; i < grade.getRowCount(); i++) {
                if ("U20911".equals(grade.getValueAt(i, 0))) {
                    grade.setRowSelectionInterval(i, i);
                }
            }
            Dialogos.botao(lista, "Exportar Classificação").doClick();
        });
        // Exporting fills Formtipo with the description of the selected product.
        assertEquals("DESTINO U", ((JTextField) Dialogos.campo(tela, "Formtipo")).getText());
        tela.f.dispose();
    }

    @Test
    void solicitacaoSemUnidadeNaoSalvaESemNumeroNaoAbreItens() throws Exception {
        Dialogos.iniciar();
        // Unit 0 is the value the login also refuses.
        new Validacao().setUnidade_empresa(0);
        JFin34100 t = new JFin34100();
        Dialogos.naTela(() -> t.criarTela34100("EXTERNA"));
        // Row count taken before, so the refused save can be shown to insert nothing.
        int antes = Integer.parseInt(linha("select count(*) from scecompr"));
        // With no request number yet, opening the items window is refused and no items frame
        // appears.
        Dialogos.naTela(() -> Dialogos.botao(t.f, "Inserir Produtos").doClick());
        assertTrue(Dialogos.disse("Informe Número da Solicitação"));
        assertNull(janela("JFin34190 - Solicitação de Material Consumo"));
        // Saving with unit 0 is refused with the cod_empresa message.
        Dialogos.naTela(() -> Dialogos.botao(t.f, " Salvar (F2) ").doClick());
        assertTrue(Dialogos.disse("Campo cod_empresa irregular"));
        assertEquals(antes, Integer.parseInt(linha("select count(*) from scecompr")));
        t.f.dispose();
    }

    @Test
    void talaoSalvoEmJFin32800ApareceNoBancoESemBancoERecusado() throws Exception {
        Dialogos.iniciar();
        sql("delete from scetalao where banco = 6201", "delete from scebanco where codigo_contabil = 6201",
            "insert into scebanco (codigo_contabil, descricao, tipo, ativo) values (6201, 'BANCO T6', '1', 'S')");
        // On a bank screen with no bank loaded, the cheque book button is refused and no JFin32800
        // frame opens.
        JFin10200 vazio = new JFin10200();
        Dialogos.naTela(vazio::criarTela10200);
        Dialogos.naTela(() -> Dialogos.botao(vazio.f, "Talonário Cheques").doClick());
        assertTrue(Dialogos.disse("Não Existe Banco Ativo"));
        assertNull(janela("JFin32800 - Talonário de Cheques"));
        vazio.f.dispose();

        JFin10200 bancos = new JFin10200();
        Dialogos.naTela(bancos::criarTela10200);
        // Enter on the private code field loads bank 6201 into the second screen.
        enter(bancos, JFin10200.class, "Formcodigo_contabil", "6201");
        Dialogos.naTela(() -> Dialogos.botao(bancos.f, "Talonário Cheques").doClick());
        JFrame talao = janela("JFin32800 - Talonário de Cheques");
        // Fields are taken by position: index 1 shows the bank description, and indices 2 to 6
        // match the entries of valores below.
        List<JTextField> campos = todos(talao, JTextField.class);
        assertEquals("BANCO T6", campos.get(1).getText());
        Dialogos.naTela(() -> {
            String[] valores = {"7", null, "1001", "1020", "20"};
            for (int i = 0; i < valores.length; i++) {
                // The null entry leaves field 3 as the screen filled it.
                if (valores[i] != null) {
                    campos.get(i + 2).setText(valores[i]);
                }
            }
            Dialogos.botao(talao, " Salvar (F2) ").doClick();
        });
        Dialogos.naTela(() -> talao.dispatchEvent(new WindowEvent(talao, WindowEvent.WINDOW_CLOSING)));
        // The static cheque grid of JFin10200 holds the saved book after the child window closes;
        // columns 0, 2, 3 and 4 echo the typed 7, 1001, 1020 and 20.
        assertEquals(1, JFin10200.TableModelEstoque.getRowCount());
        assertEquals("7 1001 1020 20", JFin10200.TableModelEstoque.getValueAt(0, 0) + " "
                + JFin10200.TableModelEstoque.getValueAt(0, 2) + " " + JFin10200.TableModelEstoque.getValueAt(0, 3)
                + " " + JFin10200.TableModelEstoque.getValueAt(0, 4));
        bancos.f.dispose();
    }

    @Test
    void membroSalvoEmJFin32400ApareceNoInventarioEDesconhecidoERecusado() throws Exception {
        Dialogos.iniciar();
        sql("delete from sceinvcomis where exercicio = 2062", "delete from sceinvent where codigo = 2062",
            "delete from scecomis where cpf = '62000000062'",
            "insert into sceinvent (codigo, natureza) values (2062, 'INVENTARIO T6')");
        // The member is inserted through Scecomis directly, without a screen, and only then looked
        // up by CPF in the committee window.
        Scecomis membro = new Scecomis();
        membro.setcpf("62000000062");
        membro.setnome("MEMBRO T6");
        membro.setgrau("PRESIDENTE");
        membro.setformula("F");
        membro.setdata_inicio(java.sql.Date.valueOf("2062-01-02"), 0);
        membro.IncluirScecomis();
        // The start date round-trips through the table unchanged.
        assertEquals("2062-01-02", linha("select data_inicio from scecomis where cpf = '62000000062'"));
        JFin55012 inventario = new JFin55012();
        Dialogos.naTela(inventario::criarTela55012);
        enter(inventario, JFin55012.class, "Formcodigo", "2062");
        JFrame tela = janela("JFin55012 - Cadastro Inventário ");
        Dialogos.naTela(() -> Dialogos.botao(tela, "Inserir Comissão").doClick());
        JFrame comissao = janela("JFin32400 - Comissão do Inventário");
        // The CPF field is the third text field of the committee window.
        JTextField cpf = todos(comissao, JTextField.class).get(2);
        // An unknown CPF is tried first and refused with the grau message; the known CPF then
        // saves, leaving one row for the exercise.
        for (String valor : new String[] {"99999999999", "62000000062"}) {
            Dialogos.naTela(() -> {
                cpf.setText(valor);
                Dialogos.botao(comissao, " Salvar (F2) ").doClick();
            });
        }
        assertTrue(Dialogos.disse("Campo grau irregular"));
        assertEquals("1", linha("select count(*) from sceinvcomis where exercicio = 2062"));
        Dialogos.naTela(() -> comissao.dispatchEvent(new WindowEvent(comissao, WindowEvent.WINDOW_CLOSING)));
        JTable grade = todos(tela, JTable.class).get(0);
        assertEquals(1, grade.getRowCount());
        // The grid shows the CPF formatted with dots and a dash, then name and grade.
        assertEquals("620.000.000-62 MEMBRO T6 PRESIDENTE",
                grade.getValueAt(0, 0) + " " + grade.getValueAt(0, 1) + " " + grade.getValueAt(0, 2));
        tela.dispose();
    }

    // ---- helpers

    private static void sql(String... comandos) throws Exception {
        // All commands share one statement; a failing command throws and skips the rest, and the
        // connection is closed either way.
        try (Connection con = Conexao.obterConexao(); Statement st = con.createStatement()) {
            for (String c : comandos) {
                st.executeUpdate(c);
            }
        }
    }

    private static String linha(String consulta) throws Exception {
        try (Connection con = Conexao.obterConexao(); Statement st = con.createStatement();
             ResultSet rs = st.executeQuery(consulta)) {
            // Returns column 1 of the first row, or null when the query returns no rows.
            return rs.next() ? rs.getString(1) : null;
        }
    }

    /** The newest showing frame with this title. */
    private static JFrame janela(String titulo) {
        // The last matching frame in getFrames order wins; the result is null when no showing
        // frame has exactly this title.
        JFrame achada = null;
        for (Frame w : Frame.getFrames()) {
            if (w.isShowing() && titulo.equals(w.getTitle())) {
                achada = (JFrame) w;
            }
        }
        return achada;
    }

    /**
     * Depth-first search that adds a parent before its descendants, so index 0 is the first match
     * in layout order.
     */
    private static <T> List<T> todos(Container raiz, Class<T> tipo) {
        List<T> lista = new ArrayList<>();
        for (Component filho : raiz.getComponents()) {
            if (tipo.isInstance(filho)) {
                lista.add(tipo.cast(filho));
            }
            // Every Swing component is a Container, so the search also descends into text fields
            // and buttons.
            if (filho instanceof Container) {
                lista.addAll(todos((Container) filho, tipo));
            }
        }
        return lista;
    }

    /** Runs the field's focus listeners as the field gains (or loses) the focus. */
    static void foco(Component c, boolean ganha) {
        // Only the listeners run; the real focus owner does not change.
        for (FocusListener l : c.getFocusListeners()) {
            if (ganha) {
                l.focusGained(new FocusEvent(c, FocusEvent.FOCUS_GAINED));
            } else {
                l.focusLost(new FocusEvent(c, FocusEvent.FOCUS_LOST));
            }
        }
    }

    /** Presses the menu item as the menus do: they act on mouse press. */
    private static void item(JFrame f, String texto) {
        // Scans only the direct items of each top-level menu, not nested submenus.
        for (int i = 0; i < f.getJMenuBar().getMenuCount(); i++) {
            JMenu m = f.getJMenuBar().getMenu(i);
            for (int j = 0; j < m.getItemCount(); j++) {
                JMenuItem it = m.getItem(j);
                if (texto.equals(it.getText())) {
                    for (MouseListener l : it.getMouseListeners()) {
                        // A single press event is sent, because doClick would not reach handlers
                        // that act on mouse press.
                        l.mousePressed(new MouseEvent(it, MouseEvent.MOUSE_PRESSED, 0, 0, 1, 1, 1, false));
                    }
                    return;
                }
            }
        }
        // Fails the test when no menu item has this text.
        throw new AssertionError(texto);
    }

    /** Types a key into the screen's private key field and presses Enter there. */
    private static void enter(KeyListener tela, Class<?> classe, String campo, String valor) throws Exception {
        // getDeclaredField sees only fields declared in this exact class, not in its superclasses.
        java.lang.reflect.Field fld = classe.getDeclaredField(campo);
        fld.setAccessible(true);
        JTextField f = (JTextField) fld.get(tela);
        Dialogos.naTela(() -> {
            f.setText(valor);
            // The screen itself is the KeyListener, and it receives Enter with the field as the
            // event source.
            tela.keyPressed(new KeyEvent(f, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n'));
        });
    }
}
