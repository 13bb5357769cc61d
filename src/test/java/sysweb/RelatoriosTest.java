/*
 * Checks each report screen against rows seeded before every test: one unit, product R10A, and
 * three movements (an exit, an entry and a return). Each test fills a screen's fields, presses its
 * report button and searches the text the viewer shows. Relatorio.emitir joins every text element
 * of the report with "|", so each expected string is a run of consecutive field values. Some tests
 * add rows of their own, and the Dialogos messages are added to failure text so an unexpected
 * dialog can be seen.
 */
package sysweb;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static sysweb.Relatorio.emitir;
import static sysweb.Relatorio.enter;
import static sysweb.Relatorio.sql;

import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Each report button fills its relatorios/*.jasper and the viewer shows the rows typed here. */
class RelatoriosTest {

    /** Unit 1010 with product R10A and its moves of May 2031: exit 71/1010, entry 50/1011, return 72/1012. */
    @BeforeEach
    void linhas() throws Exception {
        // This also sets the default dialog answer back to YES.
        Dialogos.iniciar();
        // Deletes come first so a rerun sees only these rows. The conta000 insert uses "on
        // conflict do nothing" because that row may already exist.
        sql("delete from scemov where cod_empresa = 1010", "delete from scenota where cod_empresa = 1010",
            "delete from scemat where cod_produto = 'R10A'", "delete from sceemp where codigo_empresa = 1010",
            "delete from scetipo where codigo_contabil = 1010", "delete from scemodel where codigo = 1010",
            "delete from scecli where codigo = 1010", "delete from scefor where codigo = 1010",
            "insert into conta000 (codigo_contabil, empresa) values (1, 'CONTABIL') on conflict do nothing",
            "insert into sceemp (codigo_empresa, razao, cgc, endereco, cidade, uf, nome_resumido)"
                + " values (1010, 'UNIDADE R10', '11222333000144', 'RUA R10', 'CIDADE R10', 'DF', 'UN R10')",
            "insert into scetipo (codigo_contabil, tipo) values (1010, 'TIPO R10')",
            "insert into scemodel values (1010, 'MODELO R10')",
            "insert into scemat (cod_produto, cod_empresa, desc_01, unidade, tabelatipo, tabelamodel, quantidade, lim_inf,"
                + " lim_sup, saldo_balanco, valor_unit_balanco, valor_total_balanco, valor_unitario_atual, valor_unit_re_c,"
                + " estocagem, caract, produto) values ('R10A', 1010, 'PAPEL R10', 'UN', 1010, 1010, 5, 10, 50, 3, 2.5, 7.5, 2.5,"
                + " 2.4, '01', '01', '01')",
            "insert into scecli (codigo, razao) values (1010, 'DEPTO R10')",
            "insert into scefor (codigo, razao) values (1010, 'FORNECEDOR R10')",
            "insert into scenota (cod_empresa, tipo, os_numero, agencia, data_emissao, nota_empenho, volumes) values"
                + " (1010, '71', 1010, 1010, '2031-05-10', 'NE R10', 3), (1010, '50', 1011, 1010, '2031-05-11', 'NE R10E', 0),"
                + " (1010, '72', 1012, 1010, '2031-05-12', null, 0)",
            "insert into scemov (cod_empresa, tipo, os_numero, ordem_nr, quantidade, cod_produto, valor_unitario, valor) values"
                + " (1010, '71', 1010, 1, 2, 'R10A', 2.5, 5), (1010, '50', 1011, 1, 4, 'R10A', 2.5, 10),"
                + " (1010, '72', 1012, 1, 1, 'R10A', 2.5, 2.5)");
    }

    /**
     * On failure, reports the missing part, the whole report text and the dialog messages. A null
     * report (no viewer opened) fails on its first part.
     */
    private static void contem(String relatorio, String... partes) {
        for (String p : partes) {
            assertTrue(relatorio != null && relatorio.contains(p), p + " in " + relatorio + " " + Dialogos.mensagens);
        }
    }

    /**
     * The empty naTela task waits for pending event-thread work and dialogs before the date fields
     * are written directly.
     */
    private static void datas(Object tela, String inicio, String fim) throws Exception {
        Dialogos.naTela(() -> { });
        ((JTextField) Dialogos.campo(tela, "Formdata_inicio")).setText(inicio);
        ((JTextField) Dialogos.campo(tela, "Formdata_final")).setText(fim);
    }

    @Test
    void materiaisPresentesPorTipoEModelo() throws Exception {
        // No field is filled before Visualizar. The seeded type and model appear as "1010 - ..."
        // headings before the product row.
        Dialogos.naTela(() -> new JFin10001().CriarTelaJFin10001());
        contem(emitir("JFin10001 - Relação de Materiais Presentes no Almoxarifado", "Visualizar"),
            "|1010 - TIPO R10|1010 - MODELO R10|R10A|PAPEL R10|UN|5.00|1010|TIPO R10|1010|MODELO R10|");
    }

    @Test
    void materiaisAAdquirirAbaixoDoLimite() throws Exception {
        Dialogos.naTela(() -> new JFin10002().CriarTelaJFin10002());
        // 45.00 is lim_sup 50 minus quantidade 5 from the seeded scemat row.
        contem(emitir("JFin10002 - Relação de Materiais A Adquirir", "Visualizar"), "|R10A|PAPEL R10|10.00|50.00|5.00|45.00|");
    }

    @Test
    void conferenciaDaEmpresaVaziaESemEmpresa() throws Exception {
        Dialogos.naTela(() -> new JFin10003().CriarTelaJFin10003());
        // An empty company code must open no viewer and only show the "Selecione Empresa" message.
        JFin10003.Formcodigo_empresa.setText("");
        assertNull(emitir("JFin10003 - Conferência de Produtos", "Visualizar"));
        assertTrue(Dialogos.disse("Selecione Empresa"));
        Dialogos.naTela(() -> new JFin10003().CriarTelaJFin10003());
        JFin10003.Formcodigo_empresa.setText("1010");
        contem(emitir("JFin10003 - Conferência de Produtos", "Visualizar"), "|UNIDADE R10|R10A|PAPEL R10|5.00|");
        Dialogos.naTela(() -> new JFin10003().CriarTelaJFin10003());
        JFin10003.Formcodigo_empresa.setText("1011");
        // Company 1011 has no rows, so the last texts of the report are its three column labels.
        assertTrue(emitir("JFin10003 - Conferência de Produtos", "Visualizar").endsWith("|cod_produto|desc_01|quantidade|"));
    }

    @Test
    void mediaComprasSomaOsMovimentosDoMes() throws Exception {
        Dialogos.naTela(() -> new JFin10004().CriarTelaJFin10004());
        JFin10004.Formcodigo_empresa.setText("1010");
        JFin10004.Formdatabase.setText("01/05/2031");
        // 7.00 equals the quantities of the three seeded movements, 2, 4 and 1, added together.
        contem(emitir("JFin10004 - Média Compras", "Visualizar"), "|Mensal|01/05/2031|", "|UNIDADE R10|R10A|PAPEL R10|7.00|");
    }

    @Test
    void fichaRazaoDoProduto() throws Exception {
        JFin10911 tela = new JFin10911();
        Dialogos.naTela(() -> tela.criarTela10911("A"));
        // The product code is entered with an Enter key press, so the screen loads the product
        // before Razão is pressed.
        enter(Dialogos.campo(tela, "Formcod_produto"), "R10A");
        contem(emitir("JFin10911 - Cadastro de Produtos", "Razão"), "|FICHA RAZÃO ALMOXARIFADO |",
            "|R10A|71|1010|2.00|2.50|5.00|10/05/2031|PAPEL R10|3.00|2.00|2.50|7.50|", "|R10A|50|1011|", "|R10A|71|1012|");
    }

    @Test
    void conferenciaProdutosPorTipoEModelo() throws Exception {
        // The 3.00 and 7.50 here match saldo_balanco and valor_total_balanco, not quantidade 5.
        Dialogos.naTela(() -> new JFin19001().CriarTelaJFin19001());
        contem(emitir("JFin19001 - Conferência Produtos Almoxarifado", "Visualizar"),
            "|1010 - TIPO R10|1010 - MODELO R10|R10A|PAPEL R10|3.00|1010|TIPO R10|1010|MODELO R10|UN|7.50|2.50|");
    }

    @Test
    void conferenciaComRazaoReconstruido() throws Exception {
        Dialogos.naTela(() -> new JFin29001().CriarTelaJFin29001());
        // JFin29001's screen has the same title as JFin19001's, so emitir looks it up by that
        // title.
        contem(emitir("JFin19001 - Conferência Produtos Almoxarifado", "Visualizar"), "|R10A|PAPEL R10|3.00|", "|MODELO R10|TIPO R10|1010|1010|");
    }

    @Test
    void guiaDeConsumoETransporteDaNota() throws Exception {
        // Both buttons print from note 1010. The transport version must also contain "envia 3(",
        // where 3 matches the note's volumes.
        for (String botao : new String[] {"Emissão Guia", "Transportadora"}) {
            // A fresh screen is built for each button because emitir disposes the screen it
            // pressed.
            Dialogos.naTela(() -> new JFin30601().CriarTelaJFin30601());
            JFin30601.Formcod_empresa.setText("1010");
            enter(JFin30601.Formos_numero, "1010");
            contem(emitir("JFin30601 - Consumo Produtos", botao), "|UNIDADE R10|DEPTO R10|1010|10/05/2031|",
                "|1|R10A|PAPEL R10|2.00|2.50|5.00|", botao.equals("Transportadora") ? "envia 3(" : "|");
        }
    }

    @Test
    void guiaDeDevolucao() throws Exception {
        Dialogos.naTela(() -> new JFin30602().CriarTelaJFin30602());
        JFin30602.Formcod_empresa.setText("1010");
        enter(JFin30602.Formos_numero, "1012");
        contem(emitir("JFin30602 - Devolução Produtos", "Guia Devolução"), "|UNIDADE R10|DEPTO R10|1012|12/05/2031|",
            "|1|R10A|PAPEL R10|1.00|2.50|2.50|");
    }

    @Test
    void guiaDosMateriaisSolicitados() throws Exception {
        // Seeds a request header and one item of quantity 3 for 910100, after removing any earlier
        // rows.
        sql("delete from scepedid where os_numero = 910100", "delete from scecompr where os_numero = 910100",
            "insert into scecompr (cod_empresa, tipo, os_numero, departamento, data_emissao, observacao, deferido, normal)"
                + " values (1010, '90', 910100, 1010, '2031-05-13', 'OBS R10', 'N', 'N')",
            "insert into scepedid (cod_empresa, tipo, os_numero, ordem_nr, quantidade, cod_produto)"
                + " values (1010, '90', 910100, 1, 3, 'R10A')");
        // criarTela34200 receives the request number directly, so no field is typed.
        Dialogos.naTela(() -> new JFin34200().criarTela34200(910100));
        contem(emitir("JFin34200 - Materiais Solicitados", "Emissão Guia"), "|910100|13/05/2031|DEPTO R10|OBS R10|",
            "|1|R10A|PAPEL R10|3.00|2.50|2.50|");
    }

    @Test
    void inventarioESeuRazao() throws Exception {
        sql("delete from saldo01 where cod_empresa = 1010", "insert into saldo01 (cod_empresa, tipo, os_numero, cod_produto, data,"
            + " entrada, saida, saldo_anterior, saldo_atual, preco_medio, valor_compra, valor_anterior, nome_produto)"
            + " values (1010, '50', 1011, 'R10A', '2031-05-11', 4, 0, 3, 7, 2.5, 10, 7.5, 'PAPEL R10')");
        Dialogos.naTela(() -> new JFin40500().CriarTelaJFin40500());
        JFin40500.Formcodigo_empresa.setText("1010");
        // The 5.00 and 2.40 in this line match scemat quantidade and valor_unit_re_c.
        contem(emitir("JFin40500 - Livro Registro de Inventário", "Visualizar"),
            "|UNIDADE R10|11222333000144|RUA R10|CIDADE R10|DF|R10A|PAPEL R10|UN|5.00|2.40|");
        Dialogos.naTela(() -> new JFin40500().CriarTelaJFin40500());
        JFin40500.Formcodigo_empresa.setText("1010");
        contem(emitir("JFin40500 - Livro Registro de Inventário", "Razao"), "|50|UNIDADE R10|",
            "|R10A|11/05/2031|50|4.00|0.00|3.00|7.00|2.50|10.00|7.50|PAPEL R10|");
    }

    @Test
    void solicitacaoDaCotacaoPorGrupo() throws Exception {
        sql("delete from scecompe where os_numero = 910101", "delete from scecompr where os_numero = 910101",
            "insert into scecompr (cod_empresa, tipo, os_numero, data_emissao, observacao, tipo_compra)"
                + " values (1010, '70', 910101, '2031-05-14', '', '01')",
            "insert into scecompe (os_numero, ordem_nr, quantidade, codigo_produto) values (910101, 1, 4, 'R10A')");
        Dialogos.naTela(() -> new JFin64000().criarTela64000());
        enter(JFin64000.Formos_numero, "910101");
        contem(emitir("JFin64000 - Cotação de Produtos", "Solicitação"), "|910101|14/05/2031|",
            "|1010 - TIPO R10|1010|TIPO R10|1|R10A|PAPEL R10|4.00|");
    }

    @Test
    void saidasEEntradasDoPeriodo() throws Exception {
        JFin70700 saida = new JFin70700();
        Dialogos.naTela(saida::criarTela70700);
        // The period fields span the whole month of the seeded movements.
        datas(saida, "01/05/2031", "31/05/2031");
        contem(emitir("JFin70700 - Relação de Saida de Produtos Almoxarifado", "Saida Produtos"), "|10/05/2031|",
            "|10/05/2031|UNIDADE R10 / DEPTO R10|1010|NE R10|R10A|PAPEL R10|UN|2.00|5.00|2.50|");
        JFin70800 entrada = new JFin70800();
        Dialogos.naTela(entrada::criarTela70800);
        datas(entrada, "01/05/2031", "31/05/2031");
        String r = emitir("JFin70800 - Relação de Entrada de Produtos", "Entrada Produtos");
        contem(r, "|11/05/2031|FORNECEDOR R10|1010|NE R10E|R10A|PAPEL R10|UN|4.00|10.00|2.50|");
        // The entry report must not list the exit note's "NE R10". The trailing "|" keeps this
        // check from matching "NE R10E".
        assertFalse(r.contains("NE R10|"));
    }

    @Test
    void razaoDoEstoqueDaEmpresa() throws Exception {
        Dialogos.naTela(() -> new JFin90000().CriarTelaJFin90000());
        JFin90000.Formcodigo_empresa.setText("1010");
        JFin90000.Formdatainicial.setText("01/05/2031");
        JFin90000.Formdatafinal.setText("31/05/2031");
        // Each of the three movements must appear with its type, quantity and note number.
        contem(emitir("JFin90000 - Razão do Estoque", "Visualizar"), "|01/05/2031|31/05/2031|",
            "|71|2.00|1010|R10A|PAPEL R10|3.00|UNIDADE R10|10/05/2031|FORNECEDOR R10|", "|50|4.00|1011|", "|72|1.00|1012|");
    }

    @Test
    void despesasDoCaixaPorOperacaoEBanco() throws Exception {
        sql("delete from scecaixa where banco = 1010", "delete from scebanco where codigo_contabil = 1010",
            "delete from scecodfi where codigo_fiscal = 1010",
            "insert into scebanco (codigo_contabil, descricao) values (1010, 'BANCO R10')",
            "insert into scecodfi (codigo_fiscal, natureza1) values (1010, 'DESPESA R10')",
            "insert into scecaixa (cod_empresa, banco, deb_cre, data_movimento, nr_doc, valor, descricao, tipo_movimento)"
                + " values (1010, 1010, 1010, '2031-05-15', 77, 12.5, 'COMPRA R10', 'S')");
        JFin90400 tela = new JFin90400();
        Dialogos.naTela(tela::criarTelaJFin90400);
        datas(tela, "01/05/2031", "31/05/2031");
        contem(emitir("JFin90400 - Despesas Movimento Caixa", "Todas Despesas"), "|1010 - DESPESA R10|101 - BANCO R10|",
            "|101 - BANCO R10|1010|DESPESA R10|15/05/2031|77|12.50|COMPRA R10|S|");
    }

    @Test
    void notasDeEmpenhoDoPeriodoComCanceladas() throws Exception {
        // The cancelled note also has a conta444 row. It is therefore expected twice, once under
        // the conta400 issue day and once under the conta444 day.
        sql("delete from conta444 where nota_empenho = 'R10EMP01'", "delete from conta440 where empenho = 'R10EMP'",
            "delete from conta400 where empenho = 'R10EMP'", "delete from conta101 where codigo = 1010",
            "insert into conta101 (codigo, descricao) values (1010, 'CONTA R10')",
            "insert into conta400 (empenho, conta101, conta101descricao, conta101classificacao, unidade, data_emissao, tipo_ne,"
                + " vl_empenho, saldo_ante, saldo_cred, saldo_atu) values ('R10EMP', 1010, 'CONTA R10', '9.1', 1010,"
                + " '2031-05-16', '02', 100, 80, 20, 100)",
            "insert into conta440 (nota_empenho, empenho, fornecedor, cancelada) values ('R10EMP01', 'R10EMP', 1010, 'S')",
            "insert into conta444 values ('2031-05-20', 'R10EMP01')");
        JFin90600 tela = new JFin90600();
        Dialogos.naTela(tela::criarTelaJFin90600);
        datas(tela, "01/05/2031", "31/05/2031");
        // This tail is shared by both expected rows and ends with the cancelled flag S and the
        // word Cancelada.
        String linha = "|FORNECEDOR R10|R10EMP01|UN R10|100.00|80.00|20.00|100.00|Estimativa|S|Cancelada|";
        contem(emitir("JFin90600 - Notas de Empenho", "Visualizar Relatório"), "|1010 - CONTA R10|9.1|16/05/2031" + linha,
            "|1010 - CONTA R10|9.1|20/05/2031" + linha);
    }
    @Test
    void ordemDePagamentoENotaDeEmpenhoComProdutos() throws Exception {
        // Rows with code 1010 in conta402 to conta406, plus fiscal code 1011, give the commitment
        // its lookups. The typed "2031.10101-01" has to reach commitment 203110101 and note
        // 20311010101.
        sql("delete from conta443 where nota_empenho = '20311010101'", "delete from conta440 where empenho = '203110101'",
            "delete from conta400 where empenho = '203110101'", "delete from scecodfi where codigo_fiscal = 1011",
            "insert into scecodfi (codigo_fiscal, natureza1) values (1011, 'MATERIAL R10')",
            "delete from conta402 where codigo = 1010", "delete from conta403 where codigo = 1010",
            "delete from conta404 where codigo = 1010", "delete from conta405 where codigo = 1010",
            "delete from conta406 where codigo = 1010", "insert into conta402 values (1010, 'F')",
            "insert into conta403 values (1010, 'S')", "insert into conta404 values (1010, 'P')",
            "insert into conta405 values (1010, 'N')", "insert into conta406 (codigo, programa) values (1010, 'PR')",
            "insert into conta400 (empenho, origem_ne, tipo_ne, licitacao, tipo_credito, situacao, quantidade_notas, conta101,"
                + " unidade, funcao, subfuncao, projeto, natureza, programa, f_recurso, vl_empenho, vl_suplemento, vl_anulado,"
                + " vl_anulado_pg, reserva, item_despesa, responsavel, exercicio, historico, vl_pago, data_emissao,"
                + " conta101classificacao, conta101descricao, matricula, destino, grupo_finan, municipio, uf, registro, processo,"
                + " contrato, dispositivo) values ('203110101', 2, '01', '04', '02', '01', 1, 1010, 1010,"
                + " 1010, 1010, 1010, 1010, 1010, '01', 100, 10, 1, 2, 7, 1011, 'RESP R10', 2031, 'HIST A ', 50,"
                + " '2031-05-17', '9.1', 'CONTA R10', '', '', '', '', '', '', '', '', '')",
            "insert into conta440 (nota_empenho, empenho, data_emissao, fornecedor, valor_bruto, valor_pis, valor_cofins,"
                + " valor_irrf, valor_csll, valor_retido_ir, valor_iss, valor_inss, valor_empenho, desconto, historico, nota_fornecedor)"
                + " values ('20311010101', '203110101', '2031-05-18', 1010, 100, 1, 1, 1, 1, 1, 2, 3, 90, 4, 'HIST B', '')",
            "insert into conta443 values ('20311010101', 2, 'R10A', 2.5, 5, 'OBS')");
        String nota = "|203110101|2|Ordinário|Pregão|Estimativa|Pago pelo Próprio Órgão|FORNECEDOR R10|";
        for (String botao : new String[] {"Ordem Pagamento", "Nota Empenho"}) {
            Dialogos.naTela(() -> new JConta440().criarTelaConta440());
            // The formatted commitment is typed with Enter, so the screen loads it before the
            // report button is pressed.
            enter(JConta440.Formempenho, "2031.10101-01");
            String r = emitir("JConta440 - Nota de Empenho ", botao);
            // "HIST A " ends with a space, so the two histories join as "HIST A HIST B".
            contem(r, nota, "|HIST A HIST B|UNIDADE R10|50.00|17/05/2031|1011 - MATERIAL R10|",
                "|1010 - CONTA R10|9.1|20311010101|18/05/2031|");
            // Only the payment order is expected to show valor_empenho 90 followed by desconto 4.
            if (botao.equals("Ordem Pagamento")) {
                contem(r, "|100.00|5.00|2.00|3.00|7|RESP R10|2031|", "|90.00|4.00|");
            } else {
                // The commitment note shows vl_empenho 100, vl_suplemento 10, vl_anulado 1 and
                // vl_anulado_pg 2. It also lists the conta443 item: R10A, quantity 2 at 2.5,
                // totalling 5.
                contem(r, "|100.00|10.00|1.00|2.00|7|RESP R10|2031|", "|100.00|4.00|2.00|3.00|5.00|90.00|",
                    "|R10A|PAPEL R10|UN|2.00|2.50|5.00|");
            }
        }
    }
}
