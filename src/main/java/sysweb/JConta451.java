/*
 * Swing screen that loads an existing empenho record into a form, lets some of its fields be
 * edited and writes it back, while refusing both new records and deletion. A number can be typed
 * (searched on Enter or focus loss), picked in a lookup window, or reached with the navigation
 * keys and buttons. It is searched through the shared Conta400 buffer, buscar copies that buffer
 * into the static fields, and DesativaFormConta400 locks the key fields. Saving copies the fields
 * back with AtualizarTelaBuffer, requires the last search to have returned a nonzero code, asks
 * for confirmation and calls IncluirConta400Errado(5). Each lookup window is built by its
 * criarTela method before its Montagrid method fills the table.
 */
package sysweb;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListSelectionModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import net.sf.nachocalendar.components.DateField;
import sysweb.Validacao.TipoTexto;

/**
 * One instance acts as the action, key and mouse listener for its own widgets. actionPerformed
 * tells buttons apart by comparing the event source with each button field. keyPressed reads the
 * source component's name to decide which table F7, F8 and Enter search. mouseClicked opens the
 * right-click menu. The form fields and record buffers are static, so every instance and the
 * static helpers below work on the same widgets and the same loaded records.
 */
public class JConta451 implements ActionListener, KeyListener, MouseListener {

    /**
     * Each buffer field has the same name as its type, and Java resolves a name in that position
     * to the variable before the type. So calls such as Conta400.BuscarConta400(5) throughout this
     * class act on these shared objects. The pattern used everywhere is: put a key into a buffer,
     * ask it to search, read its result code with getRetornoBanco..., then copy its getters into
     * the form.
     */
    static Conta400 Conta400 = new Conta400();
    static Sceemp Sceemp = new Sceemp();
    static Scecodfi Scecodfi = new Scecodfi();
    static Conta101 Conta101 = new Conta101();
    static Conta000 Conta000 = new Conta000();

    /**
     * Main window of the screen; criarTelaConta451 sizes it to 720x580, centres it and shows it.
     */
    private JFrame f = new JFrame();
    /**
     * Null-layout panel holding every widget of the main form, each placed with setBounds, so
     * moving a field means editing its coordinates by hand.
     */
    private JPanel pl = new JPanel();

    /**
     * Record number field. Its name, empenho_numero, routes F7, F8 and Enter in keyPressed to
     * Conta400. The text exactly as shown, mask separators included, becomes the search key
     * through CampointeiroChave.
     */
    static JFormattedTextField Formempenho = new JFormattedTextField(Mascara.EMPENHO.getMascara());
    static JTextField Formorigem_ne = new JTextField("");

    /**
     * The four combos list display strings taken from Conta400's arrays. The static
     * atualiza_combo_* and inserir_banco_* pairs translate between these strings and stored codes
     * through Conta400.TabelaDisplay. buscar and AtualizarTelaBuffer never touch the combos.
     */
    static JComboBox Formlicitacao = new JComboBox(Conta400.licitacao_tipo);
    static JComboBox Formtipo_ne = new JComboBox(Conta400.tipo_n);
    static JComboBox Formsituacao = new JComboBox(Conta400.situacao_ne);
    static JComboBox Formf_recurso = new JComboBox(Conta400.fr);

    /**
     * Formcoddeb holds the Conta101 code and Formdeb its description. Both are read-only in every
     * form state. They are filled from the financial group's conta_orcamento in
     * buscarCodigoFiscalArquivo, or from the loaded record in buscar.
     */
    static JTextField Formcoddeb = new JTextField("");
    static JTextField Formdeb = new JTextField("");
    static JTextField Formcod_empresa = new JTextField("");
    static JTextField Formrazaoempresa = new JTextField("");
    static JTextField Formoperacao_fiscal = new JTextField("");
    static JTextField Formnatureza1 = new JTextField("");
    static JTextField Formgrupo_finan = new JTextField("");
    static JTextField Formregistro = new JTextField("");
    static JTextField Formprocesso = new JTextField("");
    static JTextField Formcontrato = new JTextField("");
    static JTextField Formfuncao = new JTextField("");
    static JTextField Formsubfuncao = new JTextField("");
    static JTextField Formprojeto = new JTextField("");
    static JTextField Formprograma = new JTextField("");
    /**
     * The money fields exchange values with Conta400 through setValorObject and getValor. Only the
     * total (Formvl_empenho) is editable. The supplemented, annulled, annulled-paid and paid
     * amounts are display-only in both the empty and the loaded form state.
     */
    static JTextFieldMoedaReal Formvl_empenho = new JTextFieldMoedaReal();
    static JTextFieldMoedaReal Formvl_suplemento = new JTextFieldMoedaReal();
    static JTextFieldMoedaReal Formvl_anulado = new JTextFieldMoedaReal();
    static JTextFieldMoedaReal Formvl_anulado_pg = new JTextFieldMoedaReal();
    static JTextFieldMoedaReal Formvl_pago = new JTextFieldMoedaReal();
    static JTextField Formresponsavel = new JTextField("");
    /**
     * The text area wraps at word boundaries and sits inside jScrollPane1observacao. The pane, not
     * the area, is placed on the panel, so position and size are set on the pane.
     */
    static JTextArea Formhistorico = new JTextArea();
    static JScrollPane jScrollPane1observacao = new JScrollPane(Formhistorico);
    static JTextField Formdescricaofornecedor = new JTextField("");
    /**
     * Date picker whose value AtualizarTelaBuffer casts to java.util.Date and stores as the
     * emission, departure and arrival date alike.
     */
    static DateField Formdata_emissao = new DateField();

    private JToolBar jBarraFerramentas = new JToolBar();
    private JButton jButtonPrimeiro = new JButton();
    private JButton jButtonAnterior = new JButton();
    private JButton jButtonProximo = new JButton();
    private JButton jButtonUltimo = new JButton();
    private JButton jButtonSalva = new JButton();
    private JButton jButtonExclui = new JButton();
    private JButton jButtonLimpa = new JButton();

    private JTabbedPane jTabbedPane1 = null;
    /**
     * Builds a panel whose single centred label fills it through a 1x1 grid.
     */
    protected JComponent makeTextPanel(String text) {
        JPanel panel = new JPanel(false);
        JLabel filler = new JLabel(text);
        filler.setHorizontalAlignment(JLabel.CENTER);
        panel.setLayout(new GridLayout(1, 1));
        panel.add(filler);
        return panel;
    }

    //PESQUISA - LOOKUP de unidades
    private JButton jButtonLookupContas = new JButton();        //  procura unidade
    /**
     * State of the unit lookup window. criarTelaLookupContas replaces all of it each time it runs,
     * so these fields always refer to the most recently opened window.
     * MontagridPesquisaLookupContas fills TableModelLookupContas.
     */
    private JTable jTableLookupContas = null;
    private JScrollPane jScrollLookupContas = null;
    private Vector linhasLookupContas = null;
    private Vector colunasLookupContas = null;
    private DefaultTableModel TableModelLookupContas = null;
    /**
     * Builds a fresh unit lookup window with an empty two-column table. actionPerformed calls
     * MontagridPesquisaLookupContas right afterwards, and that method needs the model created
     * here. Exporting copies the selected unit code into the form, loads that unit through Sceemp,
     * shows its code and name, locks both unit fields and closes the window.
     */
    public void criarTelaLookupContas() {
        // Final so that the anonymous export and window listeners below can dispose of this
        // particular window.
        final JFrame g1 = new JFrame();
        JPanel telaLookupContas = new JPanel();
        telaLookupContas.setLayout(null);
        telaLookupContas.setVisible(true);
        //********************************************************************
        //Cria o acesso ao grid	
        //********************************************************************
        linhasLookupContas = new Vector();
        colunasLookupContas = new Vector();
        colunasLookupContas.add("Código");
        colunasLookupContas.add("Descrição");
        // The model is built on the new, empty row vector and the two column names; the grid
        // loader adds rows to it afterwards.
        TableModelLookupContas = new DefaultTableModel(linhasLookupContas, colunasLookupContas);
        jTableLookupContas = new JTable(TableModelLookupContas);
        jTableLookupContas.setVisible(true);
        jTableLookupContas.getTableHeader().setReorderingAllowed(false);  // para no poder mover as colunas
        jTableLookupContas.getTableHeader().setResizingAllowed(false);  // para no poder redimensionar as colunas
        jTableLookupContas.getTableHeader().setBackground(Color.LIGHT_GRAY);
        jTableLookupContas.setForeground(Color.black);
        // Single selection guarantees that getSelectedRow identifies exactly the one row that gets
        // exported.
        jTableLookupContas.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
        jTableLookupContas.setGridColor(Color.lightGray);
        jTableLookupContas.setShowHorizontalLines(true);
        jTableLookupContas.setShowVerticalLines(true);
        jTableLookupContas.setEnabled(true);
        // With automatic resizing off, the preferred widths set below (100 and 380 pixels) are
        // used as given. The always-visible horizontal scroll bar covers rows wider than the
        // 500-pixel pane.
        jTableLookupContas.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        // Clicking a header reorders only the view. JTable.getValueAt takes view indices, so the
        // export still reads the row the user sees selected.
        jTableLookupContas.setAutoCreateRowSorter(true);
        jTableLookupContas.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));

        jTableLookupContas.getColumnModel().getColumn(0).setPreferredWidth(100);
        jTableLookupContas.getColumnModel().getColumn(1).setPreferredWidth(380);
        //********************************************************************
        //seta a barra de  rolagem
        //********************************************************************        
        jScrollLookupContas = new JScrollPane(jTableLookupContas);
        jScrollLookupContas.setVisible(true);
        // The pane fills most of the 540x350 window, leaving the strip below it for the export
        // button at y 290.
        jScrollLookupContas.setBounds(20, 20, 500, 260);
        jScrollLookupContas.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        jScrollLookupContas.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
        telaLookupContas.add(jScrollLookupContas);
        //********************************************************************
        JButton ButtonExporta = new JButton("Exportar Unidade");
        ButtonExporta.setVisible(true);
        //Localizacao Xo, Yo, Largura, Altura
        ButtonExporta.setBounds(185, 290, 150, 20);
        ButtonExporta.setForeground(new Color(200, 133, 50));
        ButtonExporta.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // getSelectedRow returns -1 when nothing is selected. This guard turns that into a
                // message instead of a lookup with no key.
                int ver_linha = 0;
                ver_linha = jTableLookupContas.getSelectedRow();
                if (ver_linha < 0) {
                    JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
                    return;
                }
                String retorna = "";
                Object obj = null;
                // Column 0 holds codigo_empresa as trimmed text. CampointeiroChaveEmpresa then
                // parses it with Integer.parseInt, which throws NumberFormatException if the text
                // is not an integer.
                obj = jTableLookupContas.getValueAt(jTableLookupContas.getSelectedRow(), 0);
                retorna = obj.toString().trim();
                Formcod_empresa.setText(retorna);
                CampointeiroChaveEmpresa();
                // Unlike the unit field's focus-lost handler, this path does not read Sceemp's
                // result code. buscarEmpresaArquivo therefore copies whatever the buffer holds
                // after the search.
                Sceemp.BuscarSceemp();
                buscarEmpresaArquivo();
                // Locks the unit code and name so the chosen unit is not retyped.
                // jButtonLookupContas is still re-enabled just below, so another unit can be
                // chosen through the window.
                DesativaFormSceemp();
                g1.dispose();
                jButtonLookupContas.setEnabled(true);
            }
        });
        telaLookupContas.add(ButtonExporta);
        //********************************************************************
        //Apresentacao da tela
        //********************************************************************
        g1.setSize(540, 350);
        g1.setTitle("Unidades");
        // Closing only hides this window; a new JFrame is built for every lookup. The
        // windowClosing handler below re-enables the lookup button that actionPerformed disabled
        // before opening it.
        g1.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        g1.setResizable(false);
        g1.add(telaLookupContas);
        g1.setVisible(true);
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension windowSize = g1.getSize();
        // Centres the window. For a 1920x1080 screen and this 540x350 window, x = (1920-540)/2 =
        // 690 and y = (1080-350)/2 = 365.
        int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
        int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
        g1.setLocation(x, y);
        g1.addWindowListener(new WindowAdapter() {

            @Override
            public void windowClosing(WindowEvent e) {
                windowClosed();
            }

            // A no-argument helper, not an override of WindowAdapter.windowClosed(WindowEvent). It
            // runs only because windowClosing calls it.
            protected void windowClosed() {
                jButtonLookupContas.setEnabled(true);

            }
        });
    }

    /**
     * Reloads every Sceemp row, ordered by razao, into the unit table as [code, name]. It must run
     * after criarTelaLookupContas, because TableModelLookupContas is null until that method
     * creates it. setRowCount(0) empties the model first, so a second call does not duplicate
     * rows.
     */
    public void MontagridPesquisaLookupContas() {
        TableModelLookupContas.setRowCount(0);
        // Each grid load takes its own connection from Conexao.obterConexao and closes it at the
        // end of the try block.
        Connection con = Conexao.obterConexao();
        String q = "";
        q += " select codigo_empresa, razao ";
        q += " from Sceemp";
        q += " order by razao ; ";
        try {
            Statement st = (Statement) con.createStatement();
            ResultSet rs = st.executeQuery(q);
            while (rs.next()) {
                Vector linhagrid1 = new Vector();
                // A NULL column would make trim() throw. The Exception branch reports it as Erro 2
                // and keeps the rows already added.
                linhagrid1.addElement(rs.getString(1).trim());
                linhagrid1.addElement(rs.getString(2).trim());
                TableModelLookupContas.addRow(linhagrid1);
            }

            // addRow already notifies the table once per row; this extra call refreshes the whole
            // table once all rows are in.
            TableModelLookupContas.fireTableDataChanged();
            st.close();
            con.close();
            rs.close();
        } catch (SQLException e1) {
            // SQL failures are reported as Erro 1 and any other exception as Erro 2, both in a
            // modal dialog. The method then returns without rethrowing, leaving the table with
            // whatever rows were loaded.
            JOptionPane.showMessageDialog(null, "JFin33000 - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e2) {
            JOptionPane.showMessageDialog(null, "JFin33000 - Erro 2 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
    }

    //PESQUISA - LOOKUP composicao do empenho
    private JButton jButtonLookupContasDebito = new JButton();        //   mostra as notas do empenho
    /**
     * State of the window that lists the notes belonging to the loaded record. Like the other
     * lookups, it is rebuilt each time the window opens.
     */
    private JTable jTableLookupContasDebito = null;
    private JScrollPane jScrollLookupContasDebito = null;
    private Vector linhasLookupContasDebito = null;
    private Vector colunasLookupContasDebito = null;
    private DefaultTableModel TableModelLookupContasDebito = null;

    /**
     * Builds a read-only window listing one record's notes: number, value, emission date and
     * creditor. Unlike the other lookups it has no export button. It only shows data and is
     * dismissed by closing it, which re-enables jButtonLookupContasDebito.
     * MontagridPesquisaLookupContasDebito fills it afterwards.
     */
    public void criarTelaLookupContasDebito() {
        final JFrame g1 = new JFrame();
        JPanel telaLookupContasDebito = new JPanel();
        telaLookupContasDebito.setLayout(null);
        telaLookupContasDebito.setVisible(true);
        //********************************************************************
        //Cria o acesso ao grid	
        //********************************************************************
        linhasLookupContasDebito = new Vector();
        colunasLookupContasDebito = new Vector();
        colunasLookupContasDebito.add("Nota ");
        colunasLookupContasDebito.add("Valor");
        colunasLookupContasDebito.add("Emissão");
        colunasLookupContasDebito.add("Credor");
        //********************************************************************
        TableModelLookupContasDebito = new DefaultTableModel(linhasLookupContasDebito, colunasLookupContasDebito);
        jTableLookupContasDebito = new JTable(TableModelLookupContasDebito);
        jTableLookupContasDebito.setVisible(true);
        jTableLookupContasDebito.getTableHeader().setReorderingAllowed(false);  // para no poder mover as colunas
        jTableLookupContasDebito.getTableHeader().setResizingAllowed(false);  // para no poder redimensionar as colunas
        jTableLookupContasDebito.getTableHeader().setBackground(Color.LIGHT_GRAY);
        jTableLookupContasDebito.setForeground(Color.black);
        jTableLookupContasDebito.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
        jTableLookupContasDebito.setGridColor(Color.lightGray);
        jTableLookupContasDebito.setShowHorizontalLines(true);
        jTableLookupContasDebito.setShowVerticalLines(true);
        jTableLookupContasDebito.setEnabled(true);
        jTableLookupContasDebito.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        //********************************************************************
        jTableLookupContasDebito.setAutoCreateRowSorter(true);
        jTableLookupContasDebito.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
        //********************************************************************
        //********************************************************************
        //Tamanho das colunas
        //********************************************************************
        jTableLookupContasDebito.getColumnModel().getColumn(0).setPreferredWidth(90);
        jTableLookupContasDebito.getColumnModel().getColumn(1).setPreferredWidth(70);
        jTableLookupContasDebito.getColumnModel().getColumn(2).setPreferredWidth(80);
        jTableLookupContasDebito.getColumnModel().getColumn(3).setPreferredWidth(290);
        // Column 1 receives BigDecimal values from the grid loader and is drawn by
        // CellRender_Moeda instead of the default renderer.
        jTableLookupContasDebito.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Moeda(2));
        //********************************************************************
        //seta a barra de  rolagem
        //********************************************************************        
        jScrollLookupContasDebito = new JScrollPane(jTableLookupContasDebito);
        jScrollLookupContasDebito.setVisible(true);
        // This pane is 540 wide inside a 590-wide window, wider than the other lookups to fit four
        // columns totalling 530 pixels.
        jScrollLookupContasDebito.setBounds(20, 20, 540, 260);
        jScrollLookupContasDebito.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        jScrollLookupContasDebito.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
        telaLookupContasDebito.add(jScrollLookupContasDebito);
        //********************************************************************
        //********************************************************************        
        //Apresentacao da tela
        //********************************************************************
        g1.setSize(590, 350);
        g1.setTitle("Composição Empenho");
        g1.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        g1.setResizable(false);
        g1.add(telaLookupContasDebito);
        g1.setVisible(true);
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension windowSize = g1.getSize();
        int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
        int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
        g1.setLocation(x, y);
        g1.addWindowListener(new WindowAdapter() {

            @Override
            public void windowClosing(WindowEvent e) {
                windowClosed();
            }

            protected void windowClosed() {
                jButtonLookupContasDebito.setEnabled(true);

            }
        });
    }

    /**
     * Loads the notes of one record from conta440, joined to scefor for the creditor's name and
     * ordered by note number. actionPerformed passes Conta400.getempenho(), the key held in the
     * buffer at click time, not the current text of Formempenho. Because the join is an inner
     * join, a note whose fornecedor has no scefor row is left out.
     */
    public void MontagridPesquisaLookupContasDebito(String Empenho) {
        TableModelLookupContasDebito.setRowCount(0);
        Connection con = Conexao.obterConexao();
        String q = "";
        q += " select nota_empenho, valor_empenho ,data_emissao,scefor.razao";
        q += "  from conta440";
        q += "  INNER JOIN scefor ON scefor.codigo   = conta440.fornecedor";
        q += "  where  empenho=?";
        q += "  order by nota_empenho";

        String str3 = "";

        try {
            PreparedStatement st = con.prepareStatement(q);
            // The number is bound as a parameter, so it reaches the database as a value rather
            // than as part of the SQL text.
            st.setString(1, Empenho);
            ResultSet rs = st.executeQuery();
            while (rs.next()) {
                Vector linhagrid1 = new Vector();
                str3 = rs.getString(1).trim();
                // Stored note numbers are shown in the display format produced by
                // Mascara.NOTA_EMPENHO.
                str3 = Mascara.NOTA_EMPENHO.mascarar_nota_empenho(str3);
                linhagrid1.addElement(str3);
                // The value is kept as a BigDecimal object rather than text, so the currency
                // renderer on column 1 can format it.
                linhagrid1.addElement(rs.getBigDecimal(2));
                // The date is turned into display text with Validacao.formato_usuario_data, so
                // this column holds strings, not dates.
                linhagrid1.addElement(Validacao.formato_usuario_data.format(rs.getDate(3)));
                linhagrid1.addElement(rs.getString(4).trim());
                TableModelLookupContasDebito.addRow(linhagrid1);
            }
            TableModelLookupContasDebito.fireTableDataChanged();
            st.close();
            con.close();
            rs.close();
        } catch (SQLException e1) {
            JOptionPane.showMessageDialog(null, "Conta101 Lancamento Débito - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e2) {
            JOptionPane.showMessageDialog(null, "Conta101 Lancamento Débito  Erro 2 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
    }

    //PESQUISA - LOOKUP operacao fiscal
    private JButton jButtonLookupOperacao = new JButton();        //   procura grupo financeiro
    /**
     * State of the financial group lookup. criarTelaLookupOperacao rebuilds it each time the
     * window opens, and MontagridPesquisaLookupOperacao fills it.
     */
    private JTable jTableLookupOperacao = null;
    private JScrollPane jScrollLookupOperacao = null;
    private Vector linhasLookupOperacao = null;
    private Vector colunasLookupOperacao = null;
    private DefaultTableModel TableModelLookupOperacao = null;

    /**
     * Builds the financial group lookup window. Exporting copies both the code and the description
     * into the form, parses the code into the Scecodfi key and searches with BuscarScecodfi(1).
     * Only when the result code is 1 does it run buscarCodigoFiscalArquivo, which also fills the
     * nature code and description from the group's conta_orcamento. Without a match, the form
     * keeps the code and description taken from the table row.
     */
    public void criarTelaLookupOperacao() {
        final JFrame g1 = new JFrame();
        JPanel telaLookupOperacao = new JPanel();
        telaLookupOperacao.setLayout(null);
        telaLookupOperacao.setVisible(true);
        //********************************************************************
        //Cria o acesso ao grid	
        //********************************************************************
        linhasLookupOperacao = new Vector();
        colunasLookupOperacao = new Vector();
        colunasLookupOperacao.add("Código");
        colunasLookupOperacao.add("Descrição");
        TableModelLookupOperacao = new DefaultTableModel(linhasLookupOperacao, colunasLookupOperacao);
        jTableLookupOperacao = new JTable(TableModelLookupOperacao);
        jTableLookupOperacao.setVisible(true);
        jTableLookupOperacao.getTableHeader().setReorderingAllowed(false);  // para no poder mover as colunas
        jTableLookupOperacao.getTableHeader().setResizingAllowed(false);  // para no poder redimensionar as colunas
        jTableLookupOperacao.getTableHeader().setBackground(Color.LIGHT_GRAY);
        jTableLookupOperacao.setForeground(Color.black);
        jTableLookupOperacao.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
        jTableLookupOperacao.setGridColor(Color.lightGray);
        jTableLookupOperacao.setShowHorizontalLines(true);
        jTableLookupOperacao.setShowVerticalLines(true);
        jTableLookupOperacao.setEnabled(true);
        jTableLookupOperacao.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        jTableLookupOperacao.setAutoCreateRowSorter(true);
        jTableLookupOperacao.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
        jTableLookupOperacao.getColumnModel().getColumn(0).setPreferredWidth(100);
        jTableLookupOperacao.getColumnModel().getColumn(1).setPreferredWidth(380);
        //********************************************************************
        //seta a barra de  rolagem
        //********************************************************************        
        jScrollLookupOperacao = new JScrollPane(jTableLookupOperacao);
        jScrollLookupOperacao.setVisible(true);
        jScrollLookupOperacao.setBounds(20, 20, 500, 260);
        jScrollLookupOperacao.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        jScrollLookupOperacao.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
        telaLookupOperacao.add(jScrollLookupOperacao);
        //********************************************************************
        JButton ButtonExporta = new JButton("Exportar Operação");
        ButtonExporta.setVisible(true);
        //Localizacao Xo, Yo, Largura, Altura
        ButtonExporta.setBounds(185, 290, 150, 20);
        ButtonExporta.setForeground(new Color(200, 133, 50));
        ButtonExporta.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                int ver_linha = 0;
                int i = 0;
                ver_linha = jTableLookupOperacao.getSelectedRow();
                if (ver_linha < 0) {
                    JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
                    return;
                }
                String retorna = "";
                Object obj = null;
                obj = jTableLookupOperacao.getValueAt(jTableLookupOperacao.getSelectedRow(), 0);
                retorna = obj.toString().trim();
                Formoperacao_fiscal.setText(retorna);
                obj = jTableLookupOperacao.getValueAt(jTableLookupOperacao.getSelectedRow(), 1);
                retorna = obj.toString().trim();
                Formnatureza1.setText(retorna);
                CampointeiroChaveOperacaoFiscal();
                // The form is overwritten from Scecodfi only for result code 1, the same test used
                // by the focus-lost and Enter paths for this field.
                Scecodfi.BuscarScecodfi(1);
                i = Scecodfi.getRetornoBancoScecodfi();
                if (i == 1) {
                    buscarCodigoFiscalArquivo();
                }
                // The window is closed and the button re-enabled whether or not the search
                // matched.
                g1.dispose();
                jButtonLookupOperacao.setEnabled(true);
            }
        });
        telaLookupOperacao.add(ButtonExporta);
        //********************************************************************
        //********************************************************************        
        //Apresentacao da tela
        //********************************************************************
        g1.setSize(540, 350);
        g1.setTitle("Grupo Financeiro");
        g1.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        g1.setResizable(false);
        g1.add(telaLookupOperacao);
        g1.setVisible(true);
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension windowSize = g1.getSize();
        int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
        int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
        g1.setLocation(x, y);
        g1.addWindowListener(new WindowAdapter() {

            @Override
            public void windowClosing(WindowEvent e) {
                windowClosed();
            }

            protected void windowClosed() {
                jButtonLookupOperacao.setEnabled(true);
            }
        });
    }

    /**
     * Fills the financial group table with the Scecodfi rows whose conta_orcamento compares
     * greater than the literal '0', ordered by natureza1. Each code goes through
     * Validacao.preencheZerosEsquerda with width 6 before display. Whatever text that yields must
     * still parse with Integer.parseInt when the row is exported.
     */
    public void MontagridPesquisaLookupOperacao() {
        TableModelLookupOperacao.setRowCount(0);
        Connection con = Conexao.obterConexao();
        String q = "";
        q += " select codigo_fiscal, natureza1 ";
        q += " from Scecodfi";
        q += " where conta_orcamento > '0'";
        q += " order by natureza1 ; ";
        String str2 = "";
        int intOpcao = 0;
        try {
            Statement st = (Statement) con.createStatement();
            ResultSet rs = st.executeQuery(q);
            while (rs.next()) {
                Vector linhagrid1 = new Vector();
                // The code is read as an int, so a NULL codigo_fiscal arrives as 0 rather than
                // failing.
                intOpcao = rs.getInt(1);
                str2 = Validacao.preencheZerosEsquerda(intOpcao, 6);
                linhagrid1.addElement(str2);
                linhagrid1.addElement(rs.getString(2).trim());
                TableModelLookupOperacao.addRow(linhagrid1);
            }
            TableModelLookupOperacao.fireTableDataChanged();
            st.close();
            con.close();
            rs.close();
        } catch (SQLException e1) {
            JOptionPane.showMessageDialog(null, "JFin33000 - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e2) {
            JOptionPane.showMessageDialog(null, "JFin33000 - Erro 2 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
    }

    //PESQUISA - LOOKUP numero empenho
    private JButton jButtonLookupEmpenho = new JButton();        //   procura numero empenho
    /**
     * State of the record number lookup. criarTelaLookupEmpenho rebuilds it each time the window
     * opens, and MontagridPesquisaLookupEmpenho fills it.
     */
    private JTable jTableLookupEmpenho = null;
    private JScrollPane jScrollLookupEmpenho = null;
    private Vector linhasLookupEmpenho = null;
    private Vector colunasLookupEmpenho = null;
    private DefaultTableModel TableModelLookupEmpenho = null;

    /**
     * Builds the record number lookup window. Exporting puts the selected number, in its display
     * format, into Formempenho and makes it the Conta400 key. It then searches, copies the buffer
     * into the form, and locks the form as for a loaded record before closing.
     */
    public void criarTelaLookupEmpenho() {
        final JFrame g1 = new JFrame();
        JPanel telaLookupEmpenho = new JPanel();
        telaLookupEmpenho.setLayout(null);
        telaLookupEmpenho.setVisible(true);
        //********************************************************************
        //Cria o acesso ao grid	
        //********************************************************************
        linhasLookupEmpenho = new Vector();
        colunasLookupEmpenho = new Vector();
        colunasLookupEmpenho.add("Número Empenho");
        colunasLookupEmpenho.add("Data Emissão");
        colunasLookupEmpenho.add("Fornecedor");
        TableModelLookupEmpenho = new DefaultTableModel(linhasLookupEmpenho, colunasLookupEmpenho);
        jTableLookupEmpenho = new JTable(TableModelLookupEmpenho);
        jTableLookupEmpenho.setVisible(true);
        jTableLookupEmpenho.getTableHeader().setReorderingAllowed(false);  // para no poder mover as colunas
        jTableLookupEmpenho.getTableHeader().setResizingAllowed(false);  // para no poder redimensionar as colunas
        jTableLookupEmpenho.getTableHeader().setBackground(Color.LIGHT_GRAY);
        jTableLookupEmpenho.setForeground(Color.black);
        jTableLookupEmpenho.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
        jTableLookupEmpenho.setGridColor(Color.lightGray);
        jTableLookupEmpenho.setShowHorizontalLines(true);
        jTableLookupEmpenho.setShowVerticalLines(true);
        jTableLookupEmpenho.setEnabled(true);
        jTableLookupEmpenho.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        jTableLookupEmpenho.setAutoCreateRowSorter(true);
        jTableLookupEmpenho.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
        //********************************************************************
        //Tamanho das colunas
        //********************************************************************
        jTableLookupEmpenho.getColumnModel().getColumn(0).setPreferredWidth(120);
        jTableLookupEmpenho.getColumnModel().getColumn(1).setPreferredWidth(90);
        jTableLookupEmpenho.getColumnModel().getColumn(2).setPreferredWidth(310);
        //********************************************************************
        //seta a barra de  rolagem
        //********************************************************************        
        jScrollLookupEmpenho = new JScrollPane(jTableLookupEmpenho);
        jScrollLookupEmpenho.setVisible(true);
        jScrollLookupEmpenho.setBounds(20, 20, 500, 260);
        jScrollLookupEmpenho.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        jScrollLookupEmpenho.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
        telaLookupEmpenho.add(jScrollLookupEmpenho);
        //********************************************************************
        //********************************************************************
        JButton ButtonExporta = new JButton("Exportar Número");
        ButtonExporta.setVisible(true);
        //Localizacao Xo, Yo, Largura, Altura
        ButtonExporta.setBounds(185, 290, 150, 20);
        ButtonExporta.setForeground(new Color(200, 133, 50));
        ButtonExporta.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                int ver_linha = 0;
                ver_linha = jTableLookupEmpenho.getSelectedRow();
                if (ver_linha < 0) {
                    JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
                    return;
                }
                String retorna = "";
                Object obj = null;
                obj = jTableLookupEmpenho.getValueAt(jTableLookupEmpenho.getSelectedRow(), 0);
                retorna = obj.toString().trim();
                // Formempenho receives the number exactly as displayed in the table.
                // CampointeiroChave then hands that text to Conta400 as the key.
                Formempenho.setText(retorna);
                CampointeiroChave();
                // The return code is not checked before buscar copies the record to the form.
                Conta400.BuscarConta400(5);
                buscar();
                // Puts the form in the loaded-record state, where the financial group lookup
                // depends on the record's paid total.
                DesativaFormConta400();
                g1.dispose();
                jButtonLookupEmpenho.setEnabled(true);
            }
        });
        telaLookupEmpenho.add(ButtonExporta);
        //********************************************************************
        //********************************************************************        
        //Apresentacao da tela
        //********************************************************************
        g1.setSize(540, 350);
        g1.setTitle("Número Empenho");
        g1.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        g1.setResizable(false);
        g1.add(telaLookupEmpenho);
        g1.setVisible(true);
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension windowSize = g1.getSize();
        int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
        int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
        g1.setLocation(x, y);
        g1.addWindowListener(new WindowAdapter() {

            @Override
            public void windowClosing(WindowEvent e) {
                windowClosed();
            }

            protected void windowClosed() {
                jButtonLookupEmpenho.setEnabled(true);
            }
        });
    }

    /**
     * Lists Conta400 records, newest first by emission date. The inner join on
     * scecodfi.codigo_fiscal = item_despesa drops records with no matching code. The third column
     * is filled from scecodfi.natureza1.
     */
    public void MontagridPesquisaLookupEmpenho() {
        TableModelLookupEmpenho.setRowCount(0);
        Connection con = Conexao.obterConexao();
        String q = "";
        q += " select empenho, data_emissao,natureza1 ";
        q += " from Conta400";
        q += " INNER JOIN scecodfi ON  scecodfi.codigo_fiscal  = conta400.item_despesa  ";
        q += " order by data_emissao desc; ";
        String str3 = "";
        try {
            Statement st = (Statement) con.createStatement();
            ResultSet rs = st.executeQuery(q);
            while (rs.next()) {
                Vector linhagrid1 = new Vector();
                str3 = rs.getString(1).trim();
                // Stored numbers are shown through Mascara.EMPENHO, the same Mascara member that
                // builds Formempenho's mask.
                str3 = Mascara.EMPENHO.mascarar_empenho(str3);
                linhagrid1.addElement(str3);
                linhagrid1.addElement(Validacao.formato_usuario_data.format(rs.getDate(2)));
                linhagrid1.addElement(rs.getString(3).trim());
                TableModelLookupEmpenho.addRow(linhagrid1);
            }
            TableModelLookupEmpenho.fireTableDataChanged();
            st.close();
            con.close();
            rs.close();
        } catch (SQLException e1) {
            JOptionPane.showMessageDialog(null, "JConta400 - Erro 31 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e2) {
            JOptionPane.showMessageDialog(null, "JConta400 - Erro 2 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
    }
    //********************************************************************

    private BigDecimal Valor_Empenho_Atual = new BigDecimal(0.00);
    private BigDecimal Valor_Empenho_Pago = new BigDecimal(0.00);

    /**
     * Builds and shows the main form: the toolbar, the labelled fields at fixed coordinates, the
     * focus and key listeners that trigger searches, and the lookup buttons. After the frame is
     * visible it clears the form and buffer with LimparImagem, sets the state for entering a
     * number with HabilitaFormConta400 and puts the cursor in the number field. The screen
     * therefore opens empty and ready for a search.
     */
    public void criarTelaConta451() {

        f.setSize(720, 580);
        f.setTitle("JConta451 - Alteração Número Empenho ");
        f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        f.setResizable(false);

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension windowSize = f.getSize();
        int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
        int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
        f.setLocation(x, y);
        f.addWindowListener(new WindowAdapter() {

            @Override
            public void windowClosing(WindowEvent e) {
                windowClosed();
            }

            // Empty helper. With HIDE_ON_CLOSE, closing the main form just hides it and leaves the
            // static fields and buffers as they were.
            protected void windowClosed() {
            }
        });

        pl.setLayout(null);
        pl.setVisible(true);

        //********************************************************************
        //Insere icones na barra de ferramentas
        //********************************************************************
        jButtonPrimeiro.setIcon((new ImageIcon(getClass().getResource("/imagem/primeiro.png"))));
        jButtonAnterior.setIcon((new ImageIcon(getClass().getResource("/imagem/anterior.png"))));
        jButtonProximo.setIcon((new ImageIcon(getClass().getResource("/imagem/proximo.png"))));
        jButtonUltimo.setIcon((new ImageIcon(getClass().getResource("/imagem/ultimo.png"))));
        jButtonSalva.setIcon((new ImageIcon(getClass().getResource("/imagem/salvar.png"))));
        jButtonExclui.setIcon((new ImageIcon(getClass().getResource("/imagem/excluir.png"))));
        jButtonLimpa.setIcon((new ImageIcon(getClass().getResource("/imagem/limpar_tudo.png"))));

        // The tooltips name function keys, but those keys work only while focus is in a component
        // registered with this key listener. Those components are the number, unit, financial
        // group and group description fields, plus the nature code and nature description fields.
        jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
        jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
        jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
        jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
        jButtonSalva.setToolTipText(" Salvar (F2) ");
        jButtonExclui.setToolTipText(" Excluir (F6) ");
        jButtonLimpa.setToolTipText(" Limpar Tudo (F5) ");

        // Every toolbar button shares actionPerformed, which tells them apart by the event source.
        jButtonPrimeiro.addActionListener(this);
        jButtonAnterior.addActionListener(this);
        jButtonProximo.addActionListener(this);
        jButtonUltimo.addActionListener(this);
        jButtonSalva.addActionListener(this);
        jButtonExclui.addActionListener(this);
        jButtonLimpa.addActionListener(this);

        jBarraFerramentas.addSeparator();
        jBarraFerramentas.add(jButtonPrimeiro);
        jBarraFerramentas.add(jButtonAnterior);
        jBarraFerramentas.add(jButtonProximo);
        jBarraFerramentas.add(jButtonUltimo);
        jBarraFerramentas.addSeparator();
        jBarraFerramentas.add(jButtonLimpa);
        jBarraFerramentas.addSeparator();
        jBarraFerramentas.add(jButtonSalva);
        jBarraFerramentas.add(jButtonExclui);

        //Localizacao Xo, Yo, Largura, Altura
        jBarraFerramentas.setFloatable(false);
        jBarraFerramentas.setVisible(true);
        // The toolbar spans 250 pixels at the top-left corner; the first field row starts at y 70
        // below it.
        jBarraFerramentas.setBounds(1, 1, 250, 40);
        pl.add(jBarraFerramentas, null);
        //********************************************************************
        //********************************************************************

        //Insere o campo empenho e define os parametros
        //********************************************************************
        JLabel lblempenho = new JLabel("Número Empenho:");
        lblempenho.setBounds(20, 70, 150, 20);
        lblempenho.setVisible(true);
        lblempenho.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        lblempenho.setForeground(new Color(26, 32, 183));
        pl.add(lblempenho);

        //Localizacao Xo, Yo, Largura, Altura
        Formempenho.setBounds(20, 90, 100, 20);

        Formempenho.addKeyListener(this);
        Formempenho.setVisible(true);
        Formempenho.addMouseListener(this);
        Formempenho.setName("empenho_numero");
        // COMMIT makes focus loss commit the text to the field's value when the mask's formatter
        // accepts it. Otherwise the value is left unchanged and the edited text stays on screen.
        Formempenho.setFocusLostBehavior(JFormattedTextField.COMMIT);
        Formempenho.addFocusListener(new FocusAdapter() {

            @Override
            public void focusGained(FocusEvent e) {
            }
        });
        //********************************************************************

        Formempenho.addFocusListener(new FocusAdapter() {

            @Override
            public void focusLost(FocusEvent e) {
                int i = 0;
                String Formnulo = Formempenho.getText();
                Formnulo = Formnulo.replaceAll("[-._]", "").trim();
                if (Formnulo.length() != 0) {
                    CampointeiroChave();
                    Conta400.BuscarConta400(5);
                    i = Conta400.getRetornoBancoConta400();
                    if (i == 1) {
                        buscar();
                        DesativaFormConta400();
                    }
                }
            }
        });
        //********************************************************************
        //********************************************************************

        pl.add(Formempenho);
        //Localizacao Xo, Yo, Largura, Altura
        jButtonLookupEmpenho.setBounds(120, 90, 20, 20);
        jButtonLookupEmpenho.setVisible(true);
        jButtonLookupEmpenho.setToolTipText("Clique aqui para buscar um registro");
        // The arrow button opens the number lookup window through actionPerformed, which disables
        // the button until that window is exported from or closed.
        jButtonLookupEmpenho.addActionListener(this);
        jButtonLookupEmpenho.setEnabled(true);
        jButtonLookupEmpenho.setIcon((new ImageIcon(getClass().getResource("/imagem/seta.png"))));
        pl.add(jButtonLookupEmpenho);

        //********************************************************************
        //Insere o campo origem_ne
        //********************************************************************
        JLabel lblorigem_ne = new JLabel("Origem:");
        lblorigem_ne.setBounds(160, 70, 100, 20);
        lblorigem_ne.setVisible(true);
        lblorigem_ne.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        lblorigem_ne.setForeground(new Color(26, 32, 183));
        pl.add(lblorigem_ne);

        //Localizacao Xo, Yo, Largura, Altura
        Formorigem_ne.setBounds(160, 90, 90, 20);
        // Origin field, read-only in both form states. LimparImagem sets it to 0, and
        // AtualizarTelaBuffer parses it with Integer.parseInt, storing 0 when it is empty.
        Formorigem_ne.setDocument(Validacao.getDocumento(TipoTexto.NONE, 6, 1));
        Formorigem_ne.setHorizontalAlignment(JTextField.RIGHT);
        Formorigem_ne.setVisible(true);
        Formorigem_ne.addMouseListener(this);
        pl.add(Formorigem_ne);

        //********************************************************************
        //Insere o campo data_emissao
        //********************************************************************
        JLabel lbldata_emissao = new JLabel("Data Emissão:");
        lbldata_emissao.setBounds(270, 70, 100, 20);
        lbldata_emissao.setVisible(true);
        lbldata_emissao.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        lbldata_emissao.setForeground(new Color(26, 32, 183));
        pl.add(lbldata_emissao);

        //Localizacao Xo, Yo, Largura, Altura
        Formdata_emissao.setBounds(270, 90, 80, 20);
        Formdata_emissao.setVisible(true);
        Formdata_emissao.addMouseListener(this);
        pl.add(Formdata_emissao);

        //********************************************************************
        //Insere o campo licitacao_tipo
        //********************************************************************
        JLabel lbllicitacao = new JLabel("Modalidade Licitação:");
        lbllicitacao.setBounds(360, 70, 150, 20);
        lbllicitacao.setVisible(true);
        lbllicitacao.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        lbllicitacao.setForeground(new Color(26, 32, 183));
        pl.add(lbllicitacao);

        //Localizacao Xo, Yo, Largura, Altura
        Formlicitacao.setBounds(360, 90, 160, 20);
        Formlicitacao.setVisible(true);
        Formlicitacao.addMouseListener(this);
        pl.add(Formlicitacao);

        //********************************************************************
        //Insere o campo tipo_n
        //********************************************************************
        JLabel lbltipo_ne = new JLabel("Tipo Empenho");
        lbltipo_ne.setBounds(530, 70, 100, 20);
        lbltipo_ne.setVisible(true);
        lbltipo_ne.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        lbltipo_ne.setForeground(new Color(26, 32, 183));
        pl.add(lbltipo_ne);

        //Localizacao Xo, Yo, Largura, Altura
        Formtipo_ne.setBounds(530, 90, 100, 20);
        Formtipo_ne.setVisible(true);
        Formtipo_ne.addMouseListener(this);
        pl.add(Formtipo_ne);

        //********************************************************************
        //Insere o campo unidade
        //********************************************************************
        JLabel lblcod_empresa = new JLabel("Unidade");
        lblcod_empresa.setBounds(20, 120, 90, 20);
        pl.add(lblcod_empresa);

        //Localizacao Xo, Yo, Largura, Altura
        Formcod_empresa.setBounds(20, 140, 70, 20);
        pl.add(Formcod_empresa);
        lblcod_empresa.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        lblcod_empresa.setForeground(new Color(26, 32, 183));

        // Unit code field. Its name, codigoempresa, routes F7, F8 and Enter to Sceemp, and losing
        // focus with any text in it also searches Sceemp.
        Formcod_empresa.setDocument(Validacao.getDocumento(TipoTexto.NONE, 6, 1));
        // This registration is the first of several on this field. LimparImagem removes one, and
        // HabilitaFormConta400 adds one back. DesativaFormConta400 removes one and re-adds it only
        // when the paid total is zero, so the field never holds more than one registration.
        Formcod_empresa.addKeyListener(this);

        Formcod_empresa.setVisible(true);
        Formcod_empresa.addMouseListener(this);
        Formcod_empresa.setHorizontalAlignment(JTextField.RIGHT);
        Formcod_empresa.setName("codigoempresa");

        //********************************************************************
        Formcod_empresa.addFocusListener(new FocusAdapter() {

            @Override
            public void focusGained(FocusEvent e) {
            }
        });
        Formcod_empresa.addFocusListener(new FocusAdapter() {

            @Override
            public void focusLost(FocusEvent e) {
                // On focus loss, a non-empty unit code is parsed and searched. The name and
                // normalised code are copied only when Sceemp reports 1. Text that is not an
                // integer makes Integer.parseInt throw inside this listener.
                int i = 0;
                String Formnulo = Formcod_empresa.getText();
                if (Formnulo.length() != 0) {
                    CampointeiroChaveEmpresa();
                    Sceemp.BuscarSceemp();
                    i = Sceemp.getRetornoBancoSceemp();
                    if (i == 1) {
                        buscarEmpresaArquivo();
                    }
                }
            }
        });
        //********************************************************************
        //********************************************************************

        //Localizacao Xo, Yo, Largura, Altura
        jButtonLookupContas.setBounds(90, 140, 20, 20);
        jButtonLookupContas.setVisible(true);
        jButtonLookupContas.setToolTipText("Clique aqui para buscar um registro");
        jButtonLookupContas.addActionListener(this);
        jButtonLookupContas.setEnabled(true);
        // The arrow opens the unit lookup. DesativaFormConta400 disables it once a record is
        // loaded, and HabilitaFormConta400 enables it again.
        jButtonLookupContas.setIcon((new ImageIcon(getClass().getResource("/imagem/seta.png"))));
        pl.add(jButtonLookupContas);

        //********************************************************************
        //Insere o campo razaoempresa
        //********************************************************************
        JLabel lblrazaoempresa = new JLabel("Razão");
        lblrazaoempresa.setBounds(120, 120, 90, 20);
        pl.add(lblrazaoempresa);

        //Localizacao Xo, Yo, Largura, Altura
        Formrazaoempresa.setBounds(120, 140, 400, 20);
        pl.add(Formrazaoempresa);
        lblrazaoempresa.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        lblrazaoempresa.setForeground(new Color(26, 32, 183));

        // Unit name field. It is editable only in the empty form state, and it is overwritten by
        // buscarEmpresaArquivo and buscar.
        Formrazaoempresa.setDocument(Validacao.getDocumento(TipoTexto.NONE, 50, 0));

        Formrazaoempresa.setVisible(true);
        Formrazaoempresa.addMouseListener(this);
        //********************************************************************

        //********************************************************************
        //Insere o campo f_recurso
        //********************************************************************
        JLabel lblf_recurso = new JLabel("Recursos:");
        lblf_recurso.setBounds(530, 120, 100, 20);
        lblf_recurso.setVisible(true);
        lblf_recurso.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        lblf_recurso.setForeground(new Color(26, 32, 183));
        pl.add(lblf_recurso);

        //Localizacao Xo, Yo, Largura, Altura
        Formf_recurso.setBounds(530, 140, 140, 20);
        Formf_recurso.setVisible(true);
        Formf_recurso.addMouseListener(this);
        pl.add(Formf_recurso);

        //********************************************************************
        //Insere o campo operacao_fiscal
        //********************************************************************
        JLabel lbloperacao_fiscal = new JLabel("Grupo Financeiro");
        lbloperacao_fiscal.setBounds(20, 170, 120, 20);
        pl.add(lbloperacao_fiscal);

        //Localizacao Xo, Yo, Largura, Altura
        Formoperacao_fiscal.setBounds(20, 190, 70, 20);
        pl.add(Formoperacao_fiscal);
        lbloperacao_fiscal.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        lbloperacao_fiscal.setForeground(new Color(26, 32, 183));

        // Financial group code field. Its name, operacaofiscal, routes F7, F8 and Enter to
        // Scecodfi. DesativaFormConta400 does not change its editable flag, so it stays editable
        // after a record is loaded.
        Formoperacao_fiscal.setDocument(Validacao.getDocumento(TipoTexto.NONE, 6, 1));
        Formoperacao_fiscal.setHorizontalAlignment(JTextField.RIGHT);

        Formoperacao_fiscal.setVisible(true);
        Formoperacao_fiscal.addMouseListener(this);
        Formoperacao_fiscal.addKeyListener(this);
        Formoperacao_fiscal.setName("operacaofiscal");

        //********************************************************************
        Formoperacao_fiscal.addFocusListener(new FocusAdapter() {

            @Override
            public void focusGained(FocusEvent e) {
            }
        });
        Formoperacao_fiscal.addFocusListener(new FocusAdapter() {

            @Override
            public void focusLost(FocusEvent e) {
                int i = 0;
                String Formnulo = Formoperacao_fiscal.getText();
                if (Formnulo.length() != 0) {
                    CampointeiroChaveOperacaoFiscal();
                    Scecodfi.BuscarScecodfi(1);
                    i = Scecodfi.getRetornoBancoScecodfi();
                    if (i == 1) {
                        buscarCodigoFiscalArquivo();
                    }
                }
            }
        });
        //********************************************************************
        //********************************************************************      

        //Localizacao Xo, Yo, Largura, Altura
        jButtonLookupOperacao.setBounds(90, 190, 20, 20);
        jButtonLookupOperacao.setVisible(true);
        jButtonLookupOperacao.setToolTipText("Clique aqui para buscar um registro");
        jButtonLookupOperacao.addActionListener(this);
        jButtonLookupOperacao.setEnabled(true);
        jButtonLookupOperacao.setIcon((new ImageIcon(getClass().getResource("/imagem/seta.png"))));
        // The arrow opens the financial group lookup. When a record is loaded, it is re-enabled
        // only if that record's paid total is zero.
        pl.add(jButtonLookupOperacao);

        //********************************************************************
        JLabel lblnatureza1 = new JLabel("Descrição");
        lblnatureza1.setBounds(120, 170, 90, 20);
        pl.add(lblnatureza1);

        //Localizacao Xo, Yo, Largura, Altura
        Formnatureza1.setBounds(120, 190, 400, 20);
        pl.add(Formnatureza1);
        lblnatureza1.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        lblnatureza1.setForeground(new Color(26, 32, 183));

        Formnatureza1.setDocument(Validacao.getDocumento(TipoTexto.NONE, 40, 0));

        Formnatureza1.setVisible(true);
        Formnatureza1.addMouseListener(this);
        Formnatureza1.addKeyListener(this);
        // This name has no branch in keyPressed, so in this field only F2, F3, F5, F6 and F9 do
        // anything.
        Formnatureza1.setName("natureza1");

        //********************************************************************
        //********************************************************************
        //Insere o campo situacao_ne
        //********************************************************************
        JLabel lblsituacao = new JLabel("Situação");
        lblsituacao.setBounds(530, 170, 100, 20);
        lblsituacao.setVisible(true);
        lblsituacao.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        lblsituacao.setForeground(new Color(26, 32, 183));
        pl.add(lblsituacao);

        //Localizacao Xo, Yo, Largura, Altura
        Formsituacao.setBounds(530, 190, 170, 20);
        Formsituacao.setVisible(true);
        Formsituacao.addMouseListener(this);
        pl.add(Formsituacao);

        //********************************************************************
        //Insere o campo coddeb (Natureza do Debito)        
        //********************************************************************
        JLabel lblcoddeb = new JLabel("Natureza:");
        lblcoddeb.setBounds(20, 220, 100, 20);
        lblcoddeb.setVisible(true);
        lblcoddeb.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        lblcoddeb.setForeground(new Color(26, 32, 183));
        pl.add(lblcoddeb);

        //Localizacao Xo, Yo, Largura, Altura
        Formcoddeb.setBounds(20, 240, 70, 20);
        // Nature code field, read-only in both form states. It is filled from the financial group
        // in buscarCodigoFiscalArquivo and from the record in buscar.
        Formcoddeb.setDocument(Validacao.getDocumento(TipoTexto.NONE, 8, 1));
        Formcoddeb.setHorizontalAlignment(JTextField.RIGHT);
        Formcoddeb.setVisible(true);
        Formcoddeb.addMouseListener(this);
        Formcoddeb.addKeyListener(this);
        Formcoddeb.setName("codigo_conta1011");

        //********************************************************************
        Formcoddeb.addFocusListener(new FocusAdapter() {

            @Override
            public void focusGained(FocusEvent e) {
            }
        });
        Formcoddeb.addFocusListener(new FocusAdapter() {

            @Override
            public void focusLost(FocusEvent e) {
            }
        });
        //********************************************************************
        //********************************************************************

        pl.add(Formcoddeb);
        //Localizacao Xo, Yo, Largura, Altura
        jButtonLookupContasDebito.setBounds(90, 240, 20, 20);
        jButtonLookupContasDebito.setVisible(true);
        jButtonLookupContasDebito.setToolTipText("Clique aqui para buscar um registro");
        jButtonLookupContasDebito.addActionListener(this);
        jButtonLookupContasDebito.setEnabled(true);
        jButtonLookupContasDebito.setIcon((new ImageIcon(getClass().getResource("/imagem/seta.png"))));
        pl.add(jButtonLookupContasDebito);

        //********************************************************************
        //Insere o campo deb (Descrição Natureza )
        //********************************************************************
        JLabel lbldeb = new JLabel("");
        lbldeb.setBounds(150, 220, 100, 20);
        lbldeb.setVisible(true);
        lbldeb.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        lbldeb.setForeground(new Color(26, 32, 183));
        pl.add(lbldeb);

        //Localizacao Xo, Yo, Largura, Altura
        Formdeb.setBounds(120, 240, 300, 20);
        Formdeb.setVisible(true);
        Formdeb.addMouseListener(this);
        Formdeb.addKeyListener(this);
        pl.add(Formdeb);

        //********************************************************************
        //Insere o campo processo
        //********************************************************************
        JLabel lblprocesso = new JLabel("Processo:");
        lblprocesso.setBounds(20, 260, 100, 20);
        lblprocesso.setVisible(true);
        lblprocesso.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        lblprocesso.setForeground(new Color(26, 32, 183));
        pl.add(lblprocesso);

        //Localizacao Xo, Yo, Largura, Altura
        Formprocesso.setBounds(20, 280, 90, 20);
        Formprocesso.setDocument(Validacao.getDocumento(TipoTexto.NONE, 20, 0));

        Formprocesso.setVisible(true);
        Formprocesso.addMouseListener(this);
        pl.add(Formprocesso);

        //********************************************************************
        //Insere o campo contrato
        //********************************************************************
        JLabel lblcontrato = new JLabel("Contrato:");
        lblcontrato.setBounds(120, 260, 100, 20);
        lblcontrato.setVisible(true);
        lblcontrato.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        lblcontrato.setForeground(new Color(26, 32, 183));
        pl.add(lblcontrato);

        //Localizacao Xo, Yo, Largura, Altura
        Formcontrato.setBounds(120, 280, 250, 20);
        Formcontrato.setDocument(Validacao.getDocumento(TipoTexto.NONE, 20, 0));

        Formcontrato.setVisible(true);
        Formcontrato.addMouseListener(this);
        pl.add(Formcontrato);

        //********************************************************************
        //Insere o campo historico
        //********************************************************************        
        JLabel lblhistorico = new JLabel("Descrição");
        lblhistorico.setBounds(20, 305, 90, 20);
        lblhistorico.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        lblhistorico.setForeground(new Color(26, 32, 183));
        pl.add(lblhistorico);

        // Editable in both form states; its text goes to Conta400.sethistorico unchanged.
        Formhistorico.setVisible(true);
        Formhistorico.setEditable(true);
        Formhistorico.addMouseListener(this);

        Formhistorico.setLineWrap(true);
        Formhistorico.setWrapStyleWord(true);

        jScrollPane1observacao.setVisible(true);
        jScrollPane1observacao.setBounds(20, 325, 500, 110);
        jScrollPane1observacao.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        pl.add(jScrollPane1observacao);

        //********************************************************************
        //insere o campo responsavel
        //********************************************************************
        JLabel lblresponsavel = new JLabel("Ordenador de Despesa");
        lblresponsavel.setBounds(20, 435, 180, 20);
        lblresponsavel.setVisible(true);
        lblresponsavel.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        lblresponsavel.setForeground(new Color(26, 32, 183));
        pl.add(lblresponsavel);

        //Localizacao Xo, Yo, Largura, Altura
        Formresponsavel.setBounds(20, 455, 320, 20);
        Formresponsavel.setDocument(Validacao.getDocumento(TipoTexto.NONE, 50, 0));

        Formresponsavel.setVisible(true);
        Formresponsavel.addMouseListener(this);
        pl.add(Formresponsavel);

        //********************************************************************
        //Insere o campo funcao_ne
        //********************************************************************
        JLabel lblfuncao = new JLabel("Função:");
        lblfuncao.setBounds(20, 480, 100, 20);
        lblfuncao.setVisible(true);
        lblfuncao.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        lblfuncao.setForeground(new Color(26, 32, 183));
        pl.add(lblfuncao);

        //Localizacao Xo, Yo, Largura, Altura
        Formfuncao.setBounds(20, 500, 60, 20);
        // Function, subfunction, program and project are read-only on this screen. LimparImagem
        // sets each to 1, buscar shows the stored values, and AtualizarTelaBuffer writes them
        // back, storing 0 for an empty field.
        Formfuncao.setDocument(Validacao.getDocumento(TipoTexto.NONE, 6, 1));
        Formfuncao.setHorizontalAlignment(JTextField.RIGHT);
        Formfuncao.setVisible(true);
        Formfuncao.addMouseListener(this);
        pl.add(Formfuncao);

        //********************************************************************
        //Insere o campo subfuncao_ne
        //********************************************************************
        JLabel lblsubfuncao = new JLabel("Subfunção:");
        lblsubfuncao.setBounds(120, 480, 100, 20);
        lblsubfuncao.setVisible(true);
        lblsubfuncao.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        lblsubfuncao.setForeground(new Color(26, 32, 183));
        pl.add(lblsubfuncao);

        //Localizacao Xo, Yo, Largura, Altura
        Formsubfuncao.setBounds(120, 500, 60, 20);
        Formsubfuncao.setDocument(Validacao.getDocumento(TipoTexto.NONE, 6, 1));
        Formsubfuncao.setHorizontalAlignment(JTextField.RIGHT);

        Formsubfuncao.setVisible(true);
        Formsubfuncao.addMouseListener(this);
        pl.add(Formsubfuncao);

        //********************************************************************
        //Insere o campo programa_ne
        //********************************************************************
        JLabel lblprograma = new JLabel("Programa:");
        lblprograma.setBounds(220, 480, 100, 20);
        lblprograma.setVisible(true);
        lblprograma.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        lblprograma.setForeground(new Color(26, 32, 183));
        pl.add(lblprograma);

        //Localizacao Xo, Yo, Largura, Altura
        Formprograma.setBounds(220, 500, 60, 20);
        Formprograma.setDocument(Validacao.getDocumento(TipoTexto.NONE, 2, 0));
        Formprograma.setHorizontalAlignment(JTextField.RIGHT);
        Formprograma.setVisible(true);
        Formprograma.addMouseListener(this);
        pl.add(Formprograma);

        //********************************************************************
        //Insere o campo projeto_ne
        //********************************************************************
        JLabel lblprojeto = new JLabel("Projeto:");
        lblprojeto.setBounds(320, 480, 100, 20);
        lblprojeto.setVisible(true);
        lblprojeto.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        lblprojeto.setForeground(new Color(26, 32, 183));
        pl.add(lblprojeto);

        //Localizacao Xo, Yo, Largura, Altura
        Formprojeto.setBounds(320, 500, 60, 20);
        Formprojeto.setDocument(Validacao.getDocumento(TipoTexto.NONE, 6, 1));
        Formprojeto.setHorizontalAlignment(JTextField.RIGHT);
        Formprojeto.setVisible(true);
        Formprojeto.addMouseListener(this);
        pl.add(Formprojeto);

        //********************************************************************
        //(cartao 2 - infor valor)
        //********************************************************************
        JLabel lblcart2 = new JLabel("");
        // Empty label used only to draw the titled border framing the value fields. It covers
        // 180x270 pixels from (530, 220).
        lblcart2.setBounds(530, 220, 180, 270);
        lblcart2.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
        lblcart2.setBorder(BorderFactory.createTitledBorder("  Valores da NE"));
        pl.add(lblcart2);

        //********************************************************************
        //Insere o campo vl_empenho
        //********************************************************************
        JLabel lblvl_empenho = new JLabel("Total Empenho:");
        lblvl_empenho.setBounds(580, 240, 100, 20);
        lblvl_empenho.setVisible(true);
        lblvl_empenho.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        lblvl_empenho.setForeground(new Color(26, 32, 183));
        pl.add(lblvl_empenho);

        //Localizacao Xo, Yo, Largura, Altura
        Formvl_empenho.setBounds(580, 260, 100, 20);
        Formvl_empenho.setVisible(true);
        Formvl_empenho.addMouseListener(this);

        //********************************************************************
        Formvl_empenho.addFocusListener(new FocusAdapter() {

            @Override
            public void focusGained(FocusEvent e) {
            }
        });
        Formvl_empenho.addFocusListener(new FocusAdapter() {

            @Override
            public void focusLost(FocusEvent e) {
            }
        });
        //********************************************************************
        //********************************************************************

        pl.add(Formvl_empenho);

        //********************************************************************
        //Insere o campo vl_suplemento
        //********************************************************************
        JLabel lblvl_suplemento = new JLabel("VL Suplementado:");
        lblvl_suplemento.setBounds(580, 290, 150, 20);
        lblvl_suplemento.setVisible(true);
        lblvl_suplemento.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        lblvl_suplemento.setForeground(new Color(26, 32, 183));
        pl.add(lblvl_suplemento);

        //Localizacao Xo, Yo, Largura, Altura
        Formvl_suplemento.setBounds(580, 310, 100, 20);
        Formvl_suplemento.setVisible(true);
        Formvl_suplemento.addMouseListener(this);

        //********************************************************************
        Formvl_suplemento.addFocusListener(new FocusAdapter() {

            @Override
            public void focusGained(FocusEvent e) {
            }
        });
        Formvl_suplemento.addFocusListener(new FocusAdapter() {

            @Override
            public void focusLost(FocusEvent e) {
            }
        });
        //********************************************************************
        //********************************************************************
        pl.add(Formvl_suplemento);

        //********************************************************************
        //Insere o campo vl_anulado
        //********************************************************************
        JLabel lblvl_anulado = new JLabel("VL Anulado:");
        lblvl_anulado.setBounds(580, 340, 100, 20);
        lblvl_anulado.setVisible(true);
        lblvl_anulado.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        lblvl_anulado.setForeground(new Color(26, 32, 183));
        pl.add(lblvl_anulado);

        //Localizacao Xo, Yo, Largura, Altura
        Formvl_anulado.setBounds(580, 360, 100, 20);
        Formvl_anulado.setVisible(true);
        Formvl_anulado.addMouseListener(this);

        //********************************************************************
        Formvl_anulado.addFocusListener(new FocusAdapter() {

            @Override
            public void focusGained(FocusEvent e) {
            }
        });
        Formvl_anulado.addFocusListener(new FocusAdapter() {

            @Override
            public void focusLost(FocusEvent e) {
            }
        });
        //********************************************************************
        //********************************************************************
        pl.add(Formvl_anulado);

        //********************************************************************
        //Insere o campo vl_anulado_pg
        //********************************************************************
        JLabel lblvl_anulado_pg = new JLabel("VL Anulado Pago:");
        lblvl_anulado_pg.setBounds(580, 390, 150, 20);
        lblvl_anulado_pg.setVisible(true);
        lblvl_anulado_pg.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        lblvl_anulado_pg.setForeground(new Color(26, 32, 183));
        pl.add(lblvl_anulado_pg);

        //Localizacao Xo, Yo, Largura, Altura
        Formvl_anulado_pg.setBounds(580, 410, 100, 20);
        Formvl_anulado_pg.setVisible(true);
        Formvl_anulado_pg.addMouseListener(this);

        //********************************************************************
        Formvl_anulado_pg.addFocusListener(new FocusAdapter() {

            @Override
            public void focusGained(FocusEvent e) {
            }
        });
        Formvl_anulado_pg.addFocusListener(new FocusAdapter() {

            @Override
            public void focusLost(FocusEvent e) {
            }
        });
        //********************************************************************
        //********************************************************************
        pl.add(Formvl_anulado_pg);

        //********************************************************************
        //Insere o campo vl_pago
        //********************************************************************
        JLabel lblvl_pago = new JLabel("Notas Empenho:");
        lblvl_pago.setBounds(580, 440, 150, 20);
        lblvl_pago.setVisible(true);
        lblvl_pago.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        lblvl_pago.setForeground(new Color(26, 32, 183));
        pl.add(lblvl_pago);

        //Localizacao Xo, Yo, Largura, Altura
        Formvl_pago.setBounds(580, 460, 100, 20);
        Formvl_pago.setVisible(true);
        Formvl_pago.addMouseListener(this);

        //********************************************************************
        Formvl_pago.addFocusListener(new FocusAdapter() {

            @Override
            public void focusGained(FocusEvent e) {
            }
        });
        Formvl_pago.addFocusListener(new FocusAdapter() {

            @Override
            public void focusLost(FocusEvent e) {
            }
        });
        //********************************************************************
        //********************************************************************
        pl.add(Formvl_pago);

        //********************************************************************
        f.add(pl);
        f.setVisible(true);

        // Clears the buffer and fields, then sets the state for entering a number. This is the
        // same pair run by F5, the clear button and a completed save.
        LimparImagem();
        HabilitaFormConta400();

        Formempenho.requestFocus();
    }

    /**
     * Shows a stored licitacao_tipo code in the combo by mapping it to its display text (direction
     * 1). A non-editable JComboBox ignores setSelectedItem for a value missing from its list.
     * Making the combo editable just for the assignment lets the mapped text show even then, and
     * it is locked again right after.
     */
    public static void atualiza_combo_licitacao(String valor) {
        String pega = Conta400.TabelaDisplay(valor.trim(), "licitacao_tipo", 1);
        Formlicitacao.setEditable(true);
        Formlicitacao.setSelectedItem(pega);
        Formlicitacao.setEditable(false);
    }

    /**
     * The selected text is mapped back to its stored code (direction 0). A null selection or a null
     * mapping throws at trim().
     */
    public static String inserir_banco_licitacao() {
        String pegar = (String) Formlicitacao.getSelectedItem();
        pegar = pegar.trim();
        String pega = null;
        pega = Conta400.TabelaDisplay(pegar, "licitacao_tipo", 0);
        pega = pega.trim();
        return pega;
    }

    /**
     * Same mapping as atualiza_combo_licitacao, over the tipo_n table.
     */
    public static void atualiza_combo_tipo(String valor) {
        String pega = Conta400.TabelaDisplay(valor.trim(), "tipo_n", 1);
        Formtipo_ne.setEditable(true);
        Formtipo_ne.setSelectedItem(pega);
        Formtipo_ne.setEditable(false);
    }

    /**
     * Same reverse mapping as inserir_banco_licitacao, for the tipo_n table.
     */
    public static String inserir_banco_tipo() {
        String pegar = (String) Formtipo_ne.getSelectedItem();
        pegar = pegar.trim();
        String pega = null;
        pega = Conta400.TabelaDisplay(pegar, "tipo_n", 0);
        pega = pega.trim();
        return pega;
    }

    /**
     * Same mapping as atualiza_combo_licitacao, over the situacao_ne table.
     */
    public static void atualiza_combo_situacao(String valor) {
        String pega = Conta400.TabelaDisplay(valor.trim(), "situacao_ne", 1);
        Formsituacao.setEditable(true);
        Formsituacao.setSelectedItem(pega);
        Formsituacao.setEditable(false);
    }

    /**
     * Same reverse mapping as inserir_banco_licitacao, for the situacao_ne table.
     */
    public static String inserir_banco_situacao() {
        String pegar = (String) Formsituacao.getSelectedItem();
        pegar = pegar.trim();
        String pega = null;
        pega = Conta400.TabelaDisplay(pegar, "situacao_ne", 0);
        pega = pega.trim();
        return pega;
    }

    /**
     * Same mapping as atualiza_combo_licitacao, over the fr table.
     */
    public static void atualiza_combo_fr(String valor) {
        String pega = Conta400.TabelaDisplay(valor.trim(), "fr", 1);
        Formf_recurso.setEditable(true);
        Formf_recurso.setSelectedItem(pega);
        Formf_recurso.setEditable(false);
    }

    /**
     * Same reverse mapping as inserir_banco_licitacao, for the fr table.
     */
    public static String inserir_banco_fr() {
        String pegar = (String) Formf_recurso.getSelectedItem();
        pegar = pegar.trim();
        String pega = null;
        pega = Conta400.TabelaDisplay(pegar, "fr", 0);
        pega = pega.trim();
        return pega;
    }

    /**
     * Copies the unit loaded in Sceemp into the form. The code is rewritten from the buffer's int,
     * so typed text is normalised: 007 comes back as 7.
     */
    void buscarEmpresaArquivo() {
        Formrazaoempresa.setText(Sceemp.getrazao());

        String str = "";
        str = Integer.toString(Sceemp.getcodigo_empresa());
        Formcod_empresa.setText(str);
    }

    /**
     * Copies the financial group loaded in Scecodfi into the form, then follows its
     * conta_orcamento. That number goes into the nature code field, and
     * CampointeiroChaveContaDebito loads the matching Conta101 record for the description. Loading
     * Conta101 here also decides the classification and description that AtualizarTelaBuffer later
     * copies into Conta400.
     */
    void buscarCodigoFiscalArquivo() {
        Formnatureza1.setText(Scecodfi.getnatureza1());
        String str = "";
        str = Integer.toString(Scecodfi.getcodigo_fiscal());
        Formoperacao_fiscal.setText(str);

        str = Integer.toString(Scecodfi.getconta_orcamento());
        Formcoddeb.setText(str);
        CampointeiroChaveContaDebito(Scecodfi.getconta_orcamento());
    }

    /**
     * Shows the Conta101 record currently in the buffer as nature code and description; used after
     * the F7 and F8 nature searches.
     */
    private void buscarConta101Debito() {
        String str = "";
        Formdeb.setText(Conta101.getdescricao());
        str = Integer.toString(Conta101.getcodigo());
        Formcoddeb.setText(str);
    }

    /**
     * Copies the record held in Conta400 into every form field except the four combos, which keep
     * their current selection. Integer columns are shown through Integer.toString, and amounts
     * through setValorObject. It finishes by reloading Conta101 for the stored nature code, which
     * also replaces the Conta101 buffer that AtualizarTelaBuffer later reads.
     */
    static void buscar() {
        String str = "";
        Formempenho.setText(Conta400.getempenho());
        str = Integer.toString(Conta400.getorigem_ne());
        Formorigem_ne.setText(str);
        Formdata_emissao.setValue(Conta400.getdata_emissao());
        Formgrupo_finan.setText(Conta400.getgrupo_finan());
        Formregistro.setText(Conta400.getregistro());
        Formprocesso.setText(Conta400.getprocesso());

        Formcontrato.setText(Conta400.getcontrato());
        str = Integer.toString(Conta400.getfuncao());
        Formfuncao.setText(str);
        str = "";
        str = Integer.toString(Conta400.getsubfuncao());
        Formsubfuncao.setText(str);
        str = "";
        str = Integer.toString(Conta400.getprojeto());
        Formprojeto.setText(str);
        Formvl_empenho.setValorObject(Conta400.getvl_empenho());
        Formvl_suplemento.setValorObject(Conta400.getvl_suplemento());
        Formvl_anulado.setValorObject(Conta400.getvl_anulado());
        Formvl_anulado_pg.setValorObject(Conta400.getvl_anulado_pg());
        Formvl_pago.setValorObject(Conta400.getvl_pago());
        str = "";
        str = Integer.toString(Conta400.getitem_despesa());
        // item_despesa is shown in the financial group field, and AtualizarTelaBuffer writes that
        // field back with setitem_despesa. A group chosen on screen therefore becomes the record's
        // item.
        Formoperacao_fiscal.setText(str);
        Formresponsavel.setText(Conta400.getresponsavel());
        Formhistorico.setText(Conta400.gethistorico());
        str = "";
        str = Integer.toString(Conta400.getprograma());
        Formprograma.setText(str);
        // Unit and group names come from Conta400's own descriptive getters, not from fresh Sceemp
        // or Scecodfi searches.
        Formrazaoempresa.setText(Conta400.getdescricaounidade());
        str = "";
        str = Integer.toString(Conta400.getunidade());
        Formcod_empresa.setText(str);
        Formnatureza1.setText(Conta400.getdescricaonatureza1());
        str = "";
        str = Integer.toString(Conta400.getconta101());
        Formcoddeb.setText(str);

        int ContaDebito = Conta400.getconta101();
        // A code of 0 or less means no nature is linked, so the description is cleared instead of
        // searched. An empty nature field is saved as 0 by AtualizarTelaBuffer and takes this
        // branch on the next load.
        if (ContaDebito > 0) {
            Conta101.setcodigo(ContaDebito);
            Conta101.BuscarConta101(1, "codigo");
            Formdeb.setText(Conta101.getdescricao());
        } else {
            Formdeb.setText("");
        }
    }

    /**
     * Resets the Conta400 buffer and returns every field to its default: empty texts, 0 for
     * origin, 1 for function, subfunction, project and program, 0.00 for the four secondary
     * amounts, and today's date. The fixed combo texts must match entries of the Conta400 arrays,
     * because a non-editable JComboBox ignores an unknown item and keeps its old selection.
     */
    public void LimparImagem() {
        Conta400.LimpaVariavelConta400();
        Formempenho.setText("");
        Formorigem_ne.setText("0");
        Formdata_emissao.setValue(Validacao.data_hoje_usuario);
        Formgrupo_finan.setText("");

        Formrazaoempresa.setText("");
        Formoperacao_fiscal.setText("");
        Formnatureza1.setText("");
        Formcoddeb.setText("");
        Formdeb.setText("");
        Formregistro.setText("");
        Formprocesso.setText("");
        Formcontrato.setText("");
        Formcod_empresa.setText("");
        Formfuncao.setText("1");
        Formsubfuncao.setText("1");
        Formprojeto.setText("1");
        Formprograma.setText("1");
        Formvl_empenho.setText("");
        Formvl_suplemento.setText("0.00");
        Formvl_anulado.setText("0.00");
        Formvl_anulado_pg.setText("0.00");
        Formvl_pago.setText("0.00");
        Formoperacao_fiscal.setText("");
        Formnatureza1.setText("");
        Formresponsavel.setText("");
        Formhistorico.setText("");
        Formdescricaofornecedor.setText("");

        Formlicitacao.setSelectedItem("Dispensa de Licitação");
        Formtipo_ne.setSelectedItem("Principal");
        Formsituacao.setSelectedItem("Pago pelo Próprio Órgão");
        Formf_recurso.setSelectedItem("Recursos Próprios");

        // Removes the unit field's key listener. HabilitaFormConta400 adds it back, and every
        // shown caller runs it right after this method.
        Formcod_empresa.removeKeyListener(this);
        Formempenho.requestFocus();
    }

    //Atualiza o Arquivo em Memoria (BUFFER)
    private void AtualizarTelaBuffer() {
        String Formnulo = "";
        // The number is stored as the text shown in the field, the same key CampointeiroChave uses
        // for searches.
        Conta400.setempenho(Formempenho.getText());
        Formnulo = Formorigem_ne.getText();
        if (Formnulo.length() == 0) {
            Conta400.setorigem_ne(0);
        } else {
            int i = Integer.parseInt(Formorigem_ne.getText());
            Conta400.setorigem_ne(i);
        }

        // One date field feeds all three dates, and DateField.getValue is cast to java.util.Date.
        Conta400.setdata_emissao((Date) Formdata_emissao.getValue(), 0);
        Conta400.setdata_saida((Date) Formdata_emissao.getValue(), 0);
        Conta400.setdata_chegada((Date) Formdata_emissao.getValue(), 0);
        Conta400.setgrupo_finan(Formgrupo_finan.getText());
        Conta400.setregistro(Formregistro.getText());
        Conta400.setprocesso(Formprocesso.getText());
        Conta400.setcontrato(Formcontrato.getText());

        // An empty nature code is stored as 0, which makes buscar clear the description when this
        // record is loaded again.
        Formnulo = Formcoddeb.getText();
        if (Formnulo.length() == 0) {
            Conta400.setconta101(0);
        } else {
            int i = Integer.parseInt(Formcoddeb.getText());
            Conta400.setconta101(i);
        }

        Formnulo = Formcod_empresa.getText();
        if (Formnulo.length() == 0) {
            Conta400.setunidade(0);
        } else {
            int i = Integer.parseInt(Formcod_empresa.getText());
            Conta400.setunidade(i);
        }

        Formnulo = Formfuncao.getText();
        if (Formnulo.length() == 0) {
            Conta400.setfuncao(0);
        } else {
            int i = Integer.parseInt(Formfuncao.getText());
            Conta400.setfuncao(i);
        }

        Formnulo = Formsubfuncao.getText();
        if (Formnulo.length() == 0) {
            Conta400.setsubfuncao(0);
        } else {
            int i = Integer.parseInt(Formsubfuncao.getText());
            Conta400.setsubfuncao(i);
        }
        Formnulo = Formprojeto.getText();
        if (Formnulo.length() == 0) {
            Conta400.setprojeto(0);
        } else {
            int i = Integer.parseInt(Formprojeto.getText());
            Conta400.setprojeto(i);
        }

        Conta400.setvl_empenho(Formvl_empenho.getValor());
        Conta400.setvl_suplemento(Formvl_suplemento.getValor());
        Conta400.setvl_anulado(Formvl_anulado.getValor());
        Conta400.setvl_anulado_pg(Formvl_anulado_pg.getValor());
        Conta400.setvl_pago(Formvl_pago.getValor());

        Formnulo = Formoperacao_fiscal.getText();
        if (Formnulo.length() == 0) {
            Conta400.setitem_despesa(0);
        } else {
            int i = Integer.parseInt(Formoperacao_fiscal.getText());
            Conta400.setitem_despesa(i);
        }
        Conta400.setresponsavel(Formresponsavel.getText());
        Conta400.sethistorico(Formhistorico.getText());

        Formnulo = Formprograma.getText();
        if (Formnulo.length() == 0) {
            Conta400.setprograma(0);
        } else {
            int i = Integer.parseInt(Formprograma.getText());
            Conta400.setprograma(i);
        }

        // Classification and description come from whichever Conta101 record was loaded last: by
        // buscar, by choosing a financial group, or by an F7 or F8 nature search.
        Conta400.setconta101classificacao(Conta101.getclassificacao());
        Conta400.setconta101descricao(Conta101.getdescricao());

        // Natureza is fixed at 1 for every save from this screen.
        Conta400.setnatureza(1);
    }

    /**
     * Sets the form up for entering or looking up a number. The number, unit, group, group
     * description, value total and free-text fields become editable, while origin, nature, the
     * budget codes and the secondary amounts stay read-only. The combos accept list picks only,
     * and the unit and group lookup buttons are enabled. Finally it restores the unit field's key
     * listener removed by LimparImagem.
     */
    private void HabilitaFormConta400() {
        Formempenho.setEditable(true);
        Formorigem_ne.setEditable(false);
        Formtipo_ne.setEditable(false);
        Formlicitacao.setEditable(false);
        Formrazaoempresa.setEditable(true);
        Formcoddeb.setEditable(false);
        Formdeb.setEditable(false);
        Formoperacao_fiscal.setEditable(true);
        Formnatureza1.setEditable(true);
        Formsituacao.setEditable(false);
        Formdescricaofornecedor.setEditable(true);
        Formgrupo_finan.setEditable(true);
        Formregistro.setEditable(true);
        Formprocesso.setEditable(true);
        Formcontrato.setEditable(true);
        Formcod_empresa.setEditable(true);
        Formfuncao.setEditable(false);
        Formsubfuncao.setEditable(false);
        Formprojeto.setEditable(false);
        Formprograma.setEditable(false);
        Formf_recurso.setEditable(false);
        Formvl_empenho.setEditable(true);
        Formvl_suplemento.setEditable(false);
        Formvl_anulado.setEditable(false);
        Formvl_anulado_pg.setEditable(false);
        Formvl_pago.setEditable(false);
        Formoperacao_fiscal.setEditable(true);
        Formnatureza1.setEditable(true);
        Formresponsavel.setEditable(true);
        Formhistorico.setEditable(true);
        jButtonLookupOperacao.setEnabled(true);
        jButtonLookupContas.setEnabled(true);                   // botao_empresa
        Formcod_empresa.addKeyListener(this);
    }

    private void DesativaFormOperacaoFiscal() {
        Formcoddeb.setEditable(false);
        Formdeb.setEditable(false);
    }

    private void DesativaFormConta101() {
        Formoperacao_fiscal.setEditable(false);
        Formnatureza1.setEditable(false);
    }

    /**
     * Locks the unit code and name after a unit is exported from the lookup.
     */
    private void DesativaFormSceemp() {
        Formcod_empresa.setEditable(false);
        Formrazaoempresa.setEditable(false);
    }

    /**
     * Sets the form state for a loaded record. The number, unit, nature and group description
     * fields are locked and the unit lookup is disabled; the value total, process, contract,
     * responsible and description text stay editable. The financial group lookup and the unit
     * field's key listener come back only when the paid total is zero. Otherwise both keep their
     * previous state, and Formoperacao_fiscal's editable flag is not changed here.
     */
    public void DesativaFormConta400() {
        Formgrupo_finan.removeKeyListener(this);
        Formempenho.setEditable(false);
        Formorigem_ne.setEditable(false);
        Formtipo_ne.setEditable(false);
        Formrazaoempresa.setEditable(false);
        Formdescricaofornecedor.setEditable(false);
        Formsituacao.setEditable(false);
        Formgrupo_finan.setEditable(true);
        Formcoddeb.setEditable(false);
        Formdeb.setEditable(false);
        Formnatureza1.setEditable(false);
        Formregistro.setEditable(true);
        Formprocesso.setEditable(true);
        Formcontrato.setEditable(true);
        Formf_recurso.setEditable(false);
        Formvl_empenho.setEditable(true);
        Formvl_suplemento.setEditable(false);
        Formvl_anulado.setEditable(false);
        Formvl_anulado_pg.setEditable(false);
        Formvl_pago.setEditable(false);
        Formresponsavel.setEditable(true);
        Formhistorico.setEditable(true);
        jButtonLookupContas.setEnabled(false);   // botao_empresa
        Formcod_empresa.removeKeyListener(this);
        Formcod_empresa.setEditable(false);

        BigDecimal TotalGeral = new BigDecimal(0.00);
        BigDecimal Valor_Empenho_Pago = Conta400.getvl_pago();
        // compareTo ignores scale, so a paid total of 0.00 counts as zero here, whereas
        // BigDecimal.equals would tell 0.00 and 0 apart. getvl_pago must not return null, or
        // compareTo throws.
        if (Valor_Empenho_Pago.compareTo(TotalGeral) == 0) {
            jButtonLookupOperacao.setEnabled(true);   // botao_operacao
            Formcod_empresa.addKeyListener(this);
        }
    }

    //Validacao dos dados campos do formulario
    public int ValidarDD() {
        int retornoValidacao = 0;
        return retornoValidacao;
    }

    //BUSCA A DESCRICAO DA CONTA DE DEBITO PELO CODIGO DE ORCAMENTO
    private void CampointeiroChaveContaDebito(int codigo_orcamento) {
        Conta101.setcodigo(codigo_orcamento);
        Conta101.BuscarConta101(1, "codigo");
        int i = Conta101.getRetornoBancoConta101();
        if (i == 1) {
            Formdeb.setText(Conta101.getdescricao());
        }
    }

    //PREENCHE A CHAVE DA CONTA101 COM O CODIGO DA TELA
    private void CampointeiroChaveConta101() {
        // An empty nature code becomes key 0. Other text is parsed and throws if it is not an
        // integer.
        String Formnulo = "";
        Formnulo = Formcoddeb.getText();
        if (Formnulo.length() == 0) {
            Conta101.setcodigo(0);
        } else {
            int i = Integer.parseInt(Formcoddeb.getText());
            Conta101.setcodigo(i);
        }
    }

    //PREENCHE A CHAVE DO CODIGO FISCAL COM O CODIGO DA TELA
    void CampointeiroChaveOperacaoFiscal() {
        // Same empty-means-0 rule, for the Scecodfi key taken from the financial group field.
        String Formnulo = "";
        Formnulo = Formoperacao_fiscal.getText();
        if (Formnulo.length() == 0) {
            Scecodfi.setcodigo_fiscal(0);
        } else {
            int i = Integer.parseInt(Formoperacao_fiscal.getText());
            Scecodfi.setcodigo_fiscal(i);
        }
    }

    //PREENCHE A CHAVE DA EMPRESA COM O CODIGO DA TELA
    void CampointeiroChaveEmpresa() {
        // Same empty-means-0 rule, for the Sceemp key taken from the unit field.
        String Formnulo = "";
        Formnulo = Formcod_empresa.getText();
        if (Formnulo.length() == 0) {
            Sceemp.setcodigo_empresa(0);
        } else {
            int i = Integer.parseInt(Formcod_empresa.getText());
            Sceemp.setcodigo_empresa(i);
        }
    }

    private void CampointeiroChaveEmpresaMatriz() {
        Conta000.setcodigo_contabil(1);
        Conta000.BuscarConta000();
        Conta000.getRetornoBancoConta000();
    }

    //PREENCHE A CHAVE DO EMPENHO COM O NUMERO DA TELA
    private void CampointeiroChave() {
        // Puts the number text, separators included, into Conta400 as the search key. Every number
        // search and every previous or next step starts here.
        Conta400.setempenho(Formempenho.getText());
    }

    //Detecta qual tecla do teclado foi pressionada
    @Override
    public void keyTyped(KeyEvent e) {
    }

    @Override
    public void keyPressed(KeyEvent e) {
        // Handles function keys and Enter in every component registered with this listener. F2
        // saves, F3 and F9 jump to the first and last record, F5 clears and F6 refuses deletion.
        // F7, F8 and Enter act on the table chosen by the source component's name: codigoempresa
        // uses Sceemp, operacaofiscal Scecodfi, empenho_numero Conta400 and codigo_conta101
        // Conta101.
        int tecla = e.getKeyCode();
        int i = 0;

        //Se a tecla F2 foi acionada
        if (tecla == KeyEvent.VK_F2) {
            AtualizarTelaBuffer();
            int Keysave = ValidarDD();
            if (Keysave == 0) {

                //Verifica se já existe o empenho no banco de dados
                i = Conta400.getRetornoBancoConta400();
                if (i == 0) {
                    JOptionPane.showMessageDialog(null, "Inclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
                    return;
                }

                //********************************************************************
                //********************************************************************
                Object[] options = {"Sim", "Não"};
                int fecha = 0;
                // showOptionDialog returns the index of the chosen option, so Sim (index 0) equals
                // YES_OPTION. Não (index 1) or closing the dialog (CLOSED_OPTION, -1) leaves the
                // record untouched.
                fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
                if (fecha == JOptionPane.YES_OPTION) {
                    AtualizarTelaBuffer();
                    //************************************************************
                    //Acessa classe CONTA400 para gravar as informações contidas
                    //no bloco AtualizarTelaBuffer
                    //************************************************************
                    Conta400.IncluirConta400Errado(5);
                    // After the write, the form and buffer are cleared and reset for a new number,
                    // so the saved record no longer shows.
                    LimparImagem();
                    HabilitaFormConta400();
                }
            }
        }

        //*************************************
        //Se a tecla F5 foi acionada
        //*************************************
        if (tecla == KeyEvent.VK_F5) {
            LimparImagem();
            HabilitaFormConta400();
        }

        //*********************************************************************************
        //Se a tecla F6 foi acionada
        //*********************************************************************************
        if (tecla == KeyEvent.VK_F6) {
            // Deletion is refused from both F6 and the delete button. Returning here skips the
            // remaining key checks.
            JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
            return;
        }

        //*********************************************************************************
        //Se a tecla F7 foi acionada
        //*********************************************************************************
        if (tecla == KeyEvent.VK_F7) {
            //*************************************************************************
            //Identifica qual o objeto componente desencadeou a ativacao da tecla F7
            //para poder realizar a pesquisa correta de acordo com o objeto.
            //*************************************************************************
            Component c = (Component) e.getSource();
            // The source is the component that had focus when the key was pressed. In each branch
            // below, the key is set from that field, the buffer is asked for the previous record,
            // and the result is copied without checking a result code.
            String nomeobjecto = c.getName();
            if (nomeobjecto.equals("codigoempresa")) {
                CampointeiroChaveEmpresa();
                Sceemp.BuscarMenorSceemp();
                buscarEmpresaArquivo();
            }

            if (nomeobjecto.equals("codigo_conta101")) {
                CampointeiroChaveConta101();
                Conta101.BuscarMenorConta101(0, "codigo");
                buscarConta101Debito();
            }

            if (nomeobjecto.equals("operacaofiscal")) {
                CampointeiroChaveOperacaoFiscal();
                Scecodfi.BuscarMenorScecodfi(0, "E", 1, "orcamento");  // buscar pelo codigo 
                buscarCodigoFiscalArquivo();
            }

            if (nomeobjecto.equals("empenho_numero")) {
                CampointeiroChave();
                // Previous record relative to the typed number. The form is then filled and locked
                // as for a loaded record, the same sequence the toolbar's previous button runs;
                // every Conta400 call in this class passes the same argument 5.
                Conta400.BuscarMenorConta400(5);
                buscar();
                DesativaFormConta400();
            }
        }

        //*********************************************************************************
        //Se a tecla F8 foi acionada
        //*********************************************************************************
        if (tecla == KeyEvent.VK_F8) {
            //*************************************************************************
            //Identifica qual o objeto componente desencadeou a ativacao da tecla F8
            //para poder realizar a pesquisa correta de acordo com o objeto.
            //*************************************************************************
            Component c = (Component) e.getSource();
            String nomeobjecto = c.getName();
            if (nomeobjecto.equals("codigo_conta101")) {
                CampointeiroChaveConta101();
                Conta101.BuscarMaiorConta101(0, "codigo");
                buscarConta101Debito();
            }
            if (nomeobjecto.equals("codigoempresa")) {
                CampointeiroChaveEmpresa();
                Sceemp.BuscarMaiorSceemp();
                buscarEmpresaArquivo();
            }
            if (nomeobjecto.equals("operacaofiscal")) {
                CampointeiroChaveOperacaoFiscal();
                Scecodfi.BuscarMaiorScecodfi(0, "E", 1, "orcamento");  // buscar pelo codigo
                buscarCodigoFiscalArquivo();
            }

            if (nomeobjecto.equals("empenho_numero")) {
                CampointeiroChave();
                // Next record relative to the typed number, mirroring the F7 branch and the
                // toolbar's next button.
                Conta400.BuscarMaiorConta400(5);
                buscar();
                DesativaFormConta400();
            }
        }

        //*********************************************************************************
        //Se a tecla F9 foi acionada
        //*********************************************************************************
        if (tecla == KeyEvent.VK_F9) {
            // F9 and F3 ignore which field has focus. They always move the main record to the last
            // or first one, then fill and lock the form.
            Conta400.FimarquivoConta400(5);
            buscar();
            DesativaFormConta400();
        }

        //*********************************************************************************
        //Se a tecla F3 foi acionada
        //*********************************************************************************
        if (tecla == KeyEvent.VK_F3) {
            Conta400.InicioarquivoConta400(5);
            buscar();
            DesativaFormConta400();
        }

        //Se a tecla ENTER foi acionada
        if (tecla == KeyEvent.VK_ENTER) {
            // Enter repeats the searches done on focus loss for the three named fields, copying
            // only when the result code is 1. Unlike the number field's focus-lost handler, no
            // separators are stripped here, so any text in the number field is searched.
            Component c = (Component) e.getSource();
            String nomeobjecto = c.getName();

            if (nomeobjecto.equals("codigoempresa")) {
                CampointeiroChaveEmpresa();
                Sceemp.BuscarSceemp();
                i = Sceemp.getRetornoBancoSceemp();
                if (i == 1) {
                    buscarEmpresaArquivo();
                }
            }

            if (nomeobjecto.equals("operacaofiscal")) {
                CampointeiroChaveOperacaoFiscal();
                Scecodfi.BuscarScecodfi(1);
                i = Scecodfi.getRetornoBancoScecodfi();
                if (i == 1) {
                    buscarCodigoFiscalArquivo();
                }
            }

            if (nomeobjecto.equals("empenho_numero")) {
                CampointeiroChave();
                Conta400.BuscarConta400(5);
                i = Conta400.getRetornoBancoConta400();
                if (i == 1) {
                    buscar();
                    DesativaFormConta400();
                }
            }
        }
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        Object o = e.getSource();

        //*************************************************************
        //Solicitação de Pesquisa unidades
        //*************************************************************			
        if (o == jButtonLookupContas) {
            jButtonLookupContas.setEnabled(false);
            criarTelaLookupContas();
            MontagridPesquisaLookupContas();
        }

        //*************************************************************
        //Solicitação de Pesquisa operação fiscal
        //*************************************************************			
        if (o == jButtonLookupOperacao) {
            jButtonLookupOperacao.setEnabled(false);
            criarTelaLookupOperacao();
            MontagridPesquisaLookupOperacao();
        }

        //*************************************************************
        //Solicitação de Composição do Empenho
        //*************************************************************	    
        if (o == jButtonLookupContasDebito) {
            jButtonLookupContasDebito.setEnabled(false);
            criarTelaLookupContasDebito();
            // The notes list uses the number in the Conta400 buffer. It shows the notes of the
            // record last loaded or cleared, not of text typed since.
            MontagridPesquisaLookupContasDebito(Conta400.getempenho());
        }

        //************************************************************************
        //Solicitação de Exclusao do Registro atual
        //************************************************************************
        if (o == jButtonExclui) {
            JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
            return;
        }

        //*************************************************************
        //Solicitação de Pesquisa número empenho
        //*************************************************************			
        if (o == jButtonLookupEmpenho) {
            jButtonLookupEmpenho.setEnabled(false);
            criarTelaLookupEmpenho();
            MontagridPesquisaLookupEmpenho();
        }

        //************************************************************************
        //Solicitação de Gravacao do Registro atual
        //************************************************************************
        if (o == jButtonSalva) {
            AtualizarTelaBuffer();
            int Keysave = ValidarDD();
            if (Keysave == 0) {
                //Verifica se já existe o empenho no banco de dados
                int i = Conta400.getRetornoBancoConta400();
                if (i == 0) {
                    JOptionPane.showMessageDialog(null, "Inclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
                    return;
                }

                Object[] options = {"Sim", "Não"};
                int fecha = 0;
                fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
                if (fecha == JOptionPane.YES_OPTION) {
                    //************************************************************************
                    //Acessa classe CONTA400 para gravar as informações contidas
                    //no bloco AtualizarTelaBuffer
                    //************************************************************************
                    AtualizarTelaBuffer();
                    Conta400.IncluirConta400Errado(5);
                    LimparImagem();
                    HabilitaFormConta400();
                }
            }
        }

        //************************************************************************
        //Solicitação de Limpeza
        //************************************************************************
        if (o == jButtonLimpa) {
            LimparImagem();
            HabilitaFormConta400();
        }

        //************************************************************************
        //Selecao dos Botões de Navegacao no DataBse 
        //************************************************************************
        if (o == jButtonAnterior) {
            // Previous and next use the typed number as the starting key, while last and first
            // below ignore it.
            CampointeiroChave();
            Conta400.BuscarMenorConta400(5);
            buscar();
            DesativaFormConta400();
        }

        if (o == jButtonProximo) {
            CampointeiroChave();
            Conta400.BuscarMaiorConta400(5);
            buscar();
            DesativaFormConta400();
        }

        if (o == jButtonUltimo) {
            Conta400.FimarquivoConta400(5);
            buscar();
            DesativaFormConta400();
        }

        if (o == jButtonPrimeiro) {
            Conta400.InicioarquivoConta400(5);
            buscar();
            DesativaFormConta400();
        }

    }

    @Override
    public void keyReleased(KeyEvent e) {
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        e.getButton();
        e.getButton();
        if (e.getButton() == MouseEvent.BUTTON3) {
            JTextComponent vai = (JTextComponent) e.getComponent();
            new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());
        }
    }

    public void mouseEntered(MouseEvent e) {
    }

    public void mouseExited(MouseEvent e) {
    }

    public void mousePressed(MouseEvent e) {
    }

    public void mouseReleased(MouseEvent e) {
    }
}
