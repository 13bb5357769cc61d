/*
 * Swing form for maintaining bank records. criarTela10200 builds the window: a navigation and save
 * toolbar, a key row, a data tab and a read-only checkbook grid, and the class listens to its own
 * buttons, keys and mouse clicks. Every load follows the same path: CampointeiroChave puts the
 * typed key into the shared Scebanco buffer, a Buscar or navigation call loads a record, buscar
 * copies the buffer into the fields and reloads the checkbook rows from scetalao, and
 * DesativaFormScebanco locks the key. Saving runs the other way: AtualizarTelaBuffer fills the
 * buffer before ValidarDD, and the last Scebanco result chooses between insert and update. A
 * separate lookup window lists all banks and sends the chosen code back to the form.
 * criarTela10200 must run before buscar or MontagridTalao, because they use the static checkbook
 * model it creates.
 */
package sysweb;

import java.awt.Color;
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
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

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
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

/**
 * Acts as its own listener. Toolbar buttons go to actionPerformed, function keys typed in three of
 * the fields go to keyPressed, and mouse clicks on the form fields go to mouseClicked. Both the
 * button path and the key path call the same load and save steps.
 */
public class JFin10200 implements ActionListener, KeyListener, MouseListener {

    /**
     * The field has the same name as its type, and in expressions such as
     * Scebanco.BuscarScebanco(0) Java resolves that name to this field. So every call in the class
     * works on this one instance, which holds the current key, the loaded record and the result
     * read back through getRetornoBancoScebanco.
     */
    Scebanco Scebanco = new Scebanco();
    /**
     * Main window, sized, filled and shown by criarTela10200.
     */
    JFrame f = new JFrame();
    /**
     * criarTela10200 declares its own local panel with this name and attaches that one, so this
     * field is not the panel shown in the window.
     */
    JPanel pl = new JPanel();

    private static final long serialVersionUID = 1L;
    /**
     * Like most form fields here this is static, so it is shared by every instance of the class
     * and can be reached from the static helpers. It is reassigned each time criarTela10200 runs.
     */
    static JTabbedPane jTabbedPane1 = null;

    /**
     * Puts a label in a one-cell grid panel. The tab pages pass an empty label and then switch the
     * panel to a null layout, so their children can be placed with setBounds.
     */
    protected JComponent makeTextPanel(String text) {
        JPanel panel = new JPanel(false);
        JLabel filler = new JLabel(text);
        filler.setHorizontalAlignment(JLabel.CENTER);
        panel.setLayout(new GridLayout(1, 1));
        panel.add(filler);
        return panel;
    }

    /**
     * Record key. CampointeiroChave and AtualizarTelaBuffer parse this text to an int, and empty
     * text stands for key 0. The field gets the key listener, the mouse listener and a focus-lost
     * handler that loads the record.
     */
    private JTextField Formcodigo_contabil = new JTextField("");
    static JTextField Formcod_banco = new JTextField("");
    static JTextField Formcod_agencia = new JTextField("");
    static JTextField Formconta = new JTextField("");
    static JTextField Formdescricao = new JTextField("");
    /**
     * Formagencia, Formintegra, Formnivel02 and Formcidade are copied to and from Scebanco like
     * the other fields, but criarTela10200 places none of them on a panel. They only carry values
     * between a load and a save.
     */
    static JTextField Formagencia = new JTextField("");
    static JTextField Formpraca = new JTextField("");
    /**
     * This combo is never made editable. setSelectedItem therefore accepts only values already in
     * Validacao.estados and ignores any other value.
     */
    private JComboBox Formuf = new JComboBox(Validacao.estados);
    static JTextField Formintegra = new JTextField("");
    static JTextField Formnivel02 = new JTextField("");
    private JTextField Formultimo_cheque = new JTextField("");
    /**
     * Static so that the static helper pairs atualiza_combo_tipo and inserir_banco_tipo can reach
     * it, and likewise the pair for Formativo below.
     */
    static JComboBox Formtipo = new JComboBox(Validacao.tipo_banco);
    static JComboBox Formativo = new JComboBox(Validacao.simnao);
    static JTextField Formendereco = new JTextField("");
    static JTextField Formcidade = new JTextField("");
    static JTextField Formgerente = new JTextField("");
    private JFormattedTextField Formfone = new JFormattedTextField(Mascara.FONE.getMascara());
    private JTextField Formcod_contabil = new JTextField("");
    static JTextField FormstatusScebanco = new JTextField("");
    /**
     * Opens the checkbook screen. actionPerformed lets it through only when the loaded record's
     * tipo is "1".
     */
    private JButton telaMovimentoAtalegal = new JButton("Talonário Cheques");

    /*( tela talao de cheques no banco)*/
    static JTable jTable1Estoque = null;
    /**
     * Scroll pane and initial row and column vectors for the checkbook grid built in
     * criarTela10200.
     */
    private JScrollPane jScrollPane6 = null;
    private Vector linhas2 = null;
    private Vector colunas2 = null;
    /**
     * Static so that the static MontagridTalao can refill it. It stays null until criarTela10200
     * creates it, so buscar and MontagridTalao depend on the window having been built.
     */
    static DefaultTableModel TableModelEstoque = null;

    private JToolBar jToolBar1 = new JToolBar();
    private JButton jButton1 = new JButton();
    private JButton jButton2 = new JButton();
    private JButton jButton3 = new JButton();
    private JButton jButton4 = new JButton();
    private JButton jButton8 = new JButton();
    private JButton jButton9 = new JButton();
    private JButton jButton12 = new JButton();
    /**
     * Disabled while the lookup window is open and enabled again on export or on closing that
     * window. This keeps a second lookup window from being opened while one is up.
     */
    private JButton jButtonLookupBancos = new JButton();

    /**
     * These are recreated on every criarTelaLookupBancos call. MontagridPesquisaLookupBancos fills
     * the model from the latest call, so the window must be built before the grid is filled.
     */
    private JTable jTableLookupBancos = null;
    private JScrollPane jScrollLookupBancos = null;
    private java.util.Vector linhasLookupBancos = null;
    private java.util.Vector colunasLookupBancos = null;
    private DefaultTableModel TableModelLookupBancos = null;

    /**
     * * grid de pesquisa
     */
    public void criarTelaLookupBancos() {// fn 01
        // Builds and shows the lookup window with a code and description grid and an export
        // button. The model starts empty, and the caller fills it afterwards. The frame is final
        // because the anonymous listeners below dispose it and re-enable the lookup button.
        final JFrame frameLookupBancos = new JFrame();
        JPanel telaLookupBancos = new JPanel();
        telaLookupBancos.setLayout(null);
        telaLookupBancos.setVisible(true);

        linhasLookupBancos = new java.util.Vector();
        colunasLookupBancos = new java.util.Vector();
        colunasLookupBancos.add("Código");
        colunasLookupBancos.add("Descrição");
        this.TableModelLookupBancos = new DefaultTableModel(linhasLookupBancos, colunasLookupBancos);

        jTableLookupBancos = new JTable(this.TableModelLookupBancos);
        jTableLookupBancos.setVisible(true);
        jTableLookupBancos.getTableHeader().setReorderingAllowed(false);
        jTableLookupBancos.getTableHeader().setResizingAllowed(false);
        jTableLookupBancos.getTableHeader().setBackground(Color.LIGHT_GRAY);
        jTableLookupBancos.setForeground(Color.black);
        jTableLookupBancos.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        jTableLookupBancos.setGridColor(Color.lightGray);
        jTableLookupBancos.setShowHorizontalLines(true);
        jTableLookupBancos.setShowVerticalLines(true);
        jTableLookupBancos.setEnabled(true);
        jTableLookupBancos.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF); // ajuste em off
        // With a row sorter, getSelectedRow and JTable.getValueAt both work in view order. Export
        // therefore reads the row the user sees even after sorting by a header.
        jTableLookupBancos.setAutoCreateRowSorter(true); // ordena por coluna
        jTableLookupBancos.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
        jTableLookupBancos.getColumnModel().getColumn(0).setPreferredWidth(100);
        jTableLookupBancos.getColumnModel().getColumn(1).setPreferredWidth(380);

        this.jScrollLookupBancos = new JScrollPane(jTableLookupBancos);
        jScrollLookupBancos.setVisible(true);
        jScrollLookupBancos.setBounds(20, 20, 500, 260);
        jScrollLookupBancos.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        jScrollLookupBancos.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);

        telaLookupBancos.add(jScrollLookupBancos);
        // botão exporta o registro selecionado para a tela 10200
        JButton ButtonExporta = new JButton("Exportar Código");
        ButtonExporta.setVisible(true);
        ButtonExporta.setBounds(185, 290, 150, 20);
        ButtonExporta.setForeground(new Color(200, 133, 50));
        ButtonExporta.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {

                int ver_linha = 0;
                // With no row selected, getSelectedRow returns -1. The handler then shows a
                // message and leaves the window open.
                ver_linha = jTableLookupBancos.getSelectedRow();

                if (ver_linha < 0) {
                    JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador",
                            JOptionPane.ERROR_MESSAGE);
                    return;
                }

                String retorna = "";
                java.lang.Object obj = null;

                obj = jTableLookupBancos.getValueAt(jTableLookupBancos.getSelectedRow(), 0);// código
                // The code cell holds the text formatted in MontagridPesquisaLookupBancos. If that
                // text carries leading zeros, parseInt in CampointeiroChave still gives the same
                // key, for example "0000123" becomes 123.
                retorna = obj.toString().trim();
                // insere na tela 10200
                Formcodigo_contabil.setText(retorna);

                obj = jTableLookupBancos.getValueAt(jTableLookupBancos.getSelectedRow(), 1);
                retorna = obj.toString().trim();
                Formdescricao.setText(retorna);

                // The key must reach the buffer before BuscarScebanco reads it. buscar then
                // overwrites every field from the loaded record, including the description set
                // just above. This path calls buscar whatever the lookup result, unlike the
                // focus-lost and Enter paths, which first check for a result of 1.
                CampointeiroChave();// aponta
                Scebanco.BuscarScebanco(0);
                buscar();// busca dados no scb
                DesativaFormScebanco();

                // dispose does not fire windowClosing, so the lookup button has to be enabled
                // again explicitly on the next line.
                frameLookupBancos.dispose();// fecha a janela de pesquisa
                jButtonLookupBancos.setEnabled(true);
            }
        });

        telaLookupBancos.add(ButtonExporta);

        frameLookupBancos.setSize(540, 350);
        frameLookupBancos.setTitle("Cadastro de Bancos");
        // Closing only hides the frame. The window listener added below enables the lookup button
        // again.
        frameLookupBancos.setDefaultCloseOperation(javax.swing.JFrame.HIDE_ON_CLOSE);
        frameLookupBancos.setResizable(false);
        frameLookupBancos.add(telaLookupBancos);
        frameLookupBancos.setVisible(true);

        // centraliza
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension windowSize = frameLookupBancos.getSize();
        // Centres the window. A 1920x1080 screen and this 540x350 frame give x = (1920 - 540) / 2
        // = 690 and y = (1080 - 350) / 2 = 365.
        int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
        int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
        frameLookupBancos.setLocation(x, y);

        frameLookupBancos.addWindowListener(new WindowAdapter() {

            @Override
            public void windowClosing(WindowEvent e) {
                windowClosed();

            }

            // Takes no WindowEvent, so it does not override WindowAdapter.windowClosed. It runs
            // only because windowClosing calls it.
            protected void windowClosed() {
                jButtonLookupBancos.setEnabled(true);

            }
        });
    }

    /**
     * Reloads every Scebanco row, ordered by description, into the lookup model. setRowCount(0)
     * comes first so that reopening the lookup does not repeat rows. A connection is obtained for
     * each call and closed at the end of the try.
     */
    public void MontagridPesquisaLookupBancos() {

        TableModelLookupBancos.setRowCount(0);

        Connection con = Conexao.obterConexao();
        String q = "";
        q = q + " select codigo_contabil, descricao ";
        q = q + " from Scebanco";
        q = q + " order by descricao ; ";

        try {
            Statement st = con.createStatement();
            ResultSet rs = st.executeQuery(q);

            while (rs.next()) {

                String codigoFormatado = "";
                // The numeric code is formatted by Validacao.preencheZerosEsquerda with 7 as its
                // second argument before it is shown. The description is trimmed, so a NULL
                // description makes trim throw and the generic handler below reports it.
                codigoFormatado = Validacao.preencheZerosEsquerda(rs.getInt(1), 7);

                java.util.Vector linhagrid1 = new java.util.Vector();
                linhagrid1.addElement(codigoFormatado);
                linhagrid1.addElement(rs.getString(2).trim());

                TableModelLookupBancos.addRow(linhagrid1);
            }
            TableModelLookupBancos.fireTableDataChanged();

            st.close();
            con.close();
            rs.close();

        } catch (SQLException erroSql) {
            // A SQL failure shows the driver message as "Erro 1" and any other exception as "Erro
            // 2". In both cases the rows added before the failure stay in the grid.
            JOptionPane.showMessageDialog(null, "JFin10200 - Erro 1 ! \n" + erroSql.getMessage(), "Operador",
                    JOptionPane.ERROR_MESSAGE);
        } catch (Exception erro) {
            JOptionPane.showMessageDialog(null, "JFin10200 - Erro 2 ! \n" + erro.getMessage(), "Operador",
                    JOptionPane.ERROR_MESSAGE);
        }

    }

    /**
     * * FIM grid de pesquisa
     */
    public void criarTelaMovimentoAtalegal() {// chamar talonário cheques

        // A JFin32800 object is created before any check. Then the last Scebanco result decides: 0
        // shows the no-active-bank message and returns, 1 opens the checkbook screen with the
        // buffer's code and description, and any other value does nothing.
        JFin32800 telaAtalegal = new JFin32800();

        int retornoBanco = Scebanco.getRetornoBancoScebanco();

        if (retornoBanco == 0) {
            JOptionPane.showMessageDialog(null, "Não Existe Banco Ativo", "Operador", JOptionPane.ERROR_MESSAGE);
            return;
        }

        if (retornoBanco == 1) {
            telaAtalegal.criarTela32800(Scebanco.getcodigo_contabil(), Scebanco.getdescricao());
        }
    }

    /**
     * Builds and shows the main window: toolbar, key row, two tabs and the checkbook grid. It ends
     * by clearing and unlocking the form. It must run before anything that touches
     * TableModelEstoque or jTabbedPane1.
     */
    public void criarTela10200() {

        f.setSize(670, 390);
        f.setTitle("JFin10200 - Cadastro de Bancos");
        f.setDefaultCloseOperation(javax.swing.JFrame.HIDE_ON_CLOSE);
        f.setResizable(false);

        // centraliza
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension windowSize = f.getSize();
        int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
        int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
        // Same centring as the lookup window. On a 1920x1080 screen this 670x390 frame lands at x
        // = 625, y = 345.
        f.setLocation(x, y);

        // A local panel that hides the field of the same name. This local panel is the one placed
        // in the frame.
        JPanel pl = new JPanel();
        pl.setLayout(null);

        jButton1.setIcon(new ImageIcon(getClass().getResource("/imagem/primeiro.png")));
        jButton2.setIcon(new ImageIcon(getClass().getResource("/imagem/anterior.png")));
        jButton3.setIcon(new ImageIcon(getClass().getResource("/imagem/proximo.png")));
        jButton4.setIcon(new ImageIcon(getClass().getResource("/imagem/ultimo.png")));
        jButton8.setIcon(new ImageIcon(getClass().getResource("/imagem/salvar.png")));
        jButton9.setIcon(new ImageIcon(getClass().getResource("/imagem/excluir.png")));
        jButton12.setIcon(new ImageIcon(getClass().getResource("/imagem/limpar_tudo.png")));

        // The function keys named here act only through keyPressed, which is registered on three
        // fields: the key, bank code and description. F3, F7, F8 and F9 repeat the first,
        // previous, next and last buttons.
        jButton1.setToolTipText(" Ir para o primeiro registro (F3) ");
        jButton2.setToolTipText(" Ir para o registro anterior (F7) ");
        jButton3.setToolTipText(" Ir para o próximo registro (F8) ");
        jButton4.setToolTipText(" Ir para o último registro (F9 ");
        jButton8.setToolTipText(" Salvar (F2) ");
        jButton9.setToolTipText(" Excluir (F6) ");
        jButton12.setToolTipText(" Limpar Tudo (F5) ");

        // All toolbar buttons report to actionPerformed, which tells them apart by comparing the
        // event source.
        jButton1.addActionListener(this);
        jButton2.addActionListener(this);
        jButton3.addActionListener(this);
        jButton4.addActionListener(this);
        jButton8.addActionListener(this);
        jButton9.addActionListener(this);
        jButton12.addActionListener(this);

        jToolBar1.addSeparator();
        jToolBar1.add(jButton1);
        jToolBar1.add(jButton2);
        jToolBar1.add(jButton3);
        jToolBar1.add(jButton4);
        jToolBar1.addSeparator();
        jToolBar1.add(jButton12);
        jToolBar1.addSeparator();
        jToolBar1.add(jButton8);
        jToolBar1.add(jButton9);
        jToolBar1.setFloatable(false);
        jToolBar1.setVisible(true);
        jToolBar1.setBounds(1, 1, 250, 40);
        pl.add(jToolBar1, null);

        // topo dados pequenos
        // código
        JLabel lblcodigo_contabil = new JLabel("Código");
        lblcodigo_contabil.setBounds(20, 40, 90, 20);
        pl.add(lblcodigo_contabil);
        Formcodigo_contabil.setBounds(20, 60, 70, 20);
        pl.add(Formcodigo_contabil);
        lblcodigo_contabil.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblcodigo_contabil.setForeground(new Color(26, 32, 183));// azul
        Formcodigo_contabil.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
        Formcodigo_contabil.setHorizontalAlignment(JTextField.RIGHT);
        Formcodigo_contabil.addKeyListener(this);
        Formcodigo_contabil.setVisible(true);
        Formcodigo_contabil.addMouseListener(this);
        // This focus-gained listener does nothing. The loading happens in the focus-lost listener
        // added next.
        Formcodigo_contabil.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent e) {
            }

        });
        // Leaving the key field with text in it loads the record with that key. On a hit (result
        // 1) the form is filled and the key locked. On a miss the typed text stays so a new bank
        // can be entered. An empty field does nothing.
        Formcodigo_contabil.addFocusListener(new FocusAdapter() {

            @Override
            public void focusLost(FocusEvent e) {
                String Formnulo = Formcodigo_contabil.getText();

                if (Formnulo.length() == 0) {
                    return;
                } else {

                    CampointeiroChave();// aponta registro
                    Scebanco.BuscarScebanco(0);// busca dados scb

                    int retornoBanco = Scebanco.getRetornoBancoScebanco();
                    if (retornoBanco == 1) {
                        buscar();
                        DesativaFormScebanco();
                    }

                }
            }
        }
        );

        //botão busca lookup
        jButtonLookupBancos.setBounds(90, 60, 20, 20);
        // Placed at x 90, where the 70-pixel key field that starts at x 20 ends, so the arrow sits
        // against it.
        jButtonLookupBancos.setVisible(true);
        jButtonLookupBancos.setToolTipText("Clique aqui para buscar um registro");
        jButtonLookupBancos.addActionListener(this);
        jButtonLookupBancos.setEnabled(true);
        jButtonLookupBancos.setIcon(new ImageIcon(getClass().getResource("/imagem/seta.png")));
        pl.add(jButtonLookupBancos);

        // código banco
        JLabel lblcod_banco = new JLabel("Banco");
        lblcod_banco.setBounds(140, 40, 90, 20);
        pl.add(lblcod_banco);
        Formcod_banco.setBounds(140, 60, 70, 20);
        pl.add(Formcod_banco);
        lblcod_banco.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblcod_banco.setForeground(new Color(26, 32, 183));// azul
        Formcod_banco.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 0));
        Formcod_banco.setVisible(true);
        Formcod_banco.addMouseListener(this);
        // Besides the key field, only this field and the description get the key listener, so
        // function keys work only while one of these three has focus.
        Formcod_banco.addKeyListener(this);

        // agencia
        JLabel lblcod_agencia = new JLabel("Agência");
        lblcod_agencia.setBounds(240, 40, 90, 20);
        pl.add(lblcod_agencia);
        Formcod_agencia.setBounds(240, 60, 70, 20);
        pl.add(Formcod_agencia);
        lblcod_agencia.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblcod_agencia.setForeground(new Color(26, 32, 183));// azul
        Formcod_agencia.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 0));
        Formcod_agencia.setVisible(true);
        Formcod_agencia.addMouseListener(this);

        // conta
        JLabel lblconta = new JLabel("Conta Corrente");
        lblconta.setBounds(340, 40, 90, 20);
        pl.add(lblconta);
        Formconta.setBounds(340, 60, 90, 20);
        pl.add(Formconta);
        lblconta.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblconta.setForeground(new Color(26, 32, 183));// azul
        Formconta.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 12, 0));
        Formconta.setVisible(true);
        Formconta.addMouseListener(this);

        // tipo
        JLabel lbltipo = new JLabel("Tipo");
        lbltipo.setBounds(460, 40, 90, 20);
        pl.add(lbltipo);
        Formtipo.setBounds(460, 60, 130, 22);
        lbltipo.setFont(new Font("Dialog", Font.PLAIN, 12));
        lbltipo.setForeground(new Color(26, 32, 183));// azul
        Formtipo.setVisible(true);
        // Not editable, so the user picks only from Validacao.tipo_banco and cannot type free
        // text.
        Formtipo.setEditable(false);
        Formtipo.setMaximumRowCount(10);
        pl.add(Formtipo);

        // cria a guia para descrição
        jTabbedPane1 = new JTabbedPane();
        jTabbedPane1.setVisible(true);
        jTabbedPane1.setTabLayoutPolicy(JTabbedPane.WRAP_TAB_LAYOUT);
        jTabbedPane1.setBounds(10, 90, 650, 250);
        jTabbedPane1.setForeground(new Color(26, 32, 183));
        jTabbedPane1.setFont(new Font("Dialog", Font.PLAIN, 11));
        ImageIcon icon = null;
        pl.add(jTabbedPane1);

        JComponent tabpage0 = makeTextPanel("");
        jTabbedPane1.addTab("Descrição", icon, tabpage0, "Descrição");
        // Gives the two tabs the mnemonic keys 1 and 2, matching the order they were added in.
        jTabbedPane1.setMnemonicAt(0, KeyEvent.VK_1);
        tabpage0.setLayout(null);

        JComponent tabpage1 = makeTextPanel("");
        jTabbedPane1.addTab("Talionário Cheques", icon, tabpage1, "Talionário Cheques");
        jTabbedPane1.setMnemonicAt(1, KeyEvent.VK_2);
        tabpage1.setLayout(null);

        // guia 1
        // descricao
        JLabel lbldescricao = new JLabel("Descrição");
        lbldescricao.setBounds(10, 10, 90, 20);
        tabpage0.add(lbldescricao);
        Formdescricao.setBounds(10, 30, 370, 20);
        tabpage0.add(Formdescricao);
        lbldescricao.setFont(new Font("Dialog", Font.PLAIN, 12));
        lbldescricao.setForeground(new Color(26, 32, 183));// azul
        Formdescricao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 50, 0));
        Formdescricao.setVisible(true);
        Formdescricao.addMouseListener(this);
        Formdescricao.addKeyListener(this);
        // gerente
        JLabel lblgerente = new JLabel("Gerente");
        lblgerente.setBounds(390, 10, 90, 20);
        tabpage0.add(lblgerente);
        Formgerente.setBounds(390, 30, 250, 20);
        tabpage0.add(Formgerente);
        lblgerente.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblgerente.setForeground(new Color(26, 32, 183));// azul
        Formgerente.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 30, 0));
        Formgerente.setVisible(true);
        Formgerente.addMouseListener(this);

        // endereço
        JLabel lblendereco = new JLabel("Endereço");
        lblendereco.setBounds(10, 80, 90, 20);
        tabpage0.add(lblendereco);
        Formendereco.setBounds(10, 100, 320, 20);
        tabpage0.add(Formendereco);
        lblendereco.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblendereco.setForeground(new Color(26, 32, 183));// azul
        Formendereco.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 50, 0));
        Formendereco.setVisible(true);
        Formendereco.addMouseListener(this);

        // telefone
        JLabel lblfone = new JLabel("Telefone");
        lblfone.setBounds(400, 80, 90, 20);
        tabpage0.add(lblfone);
        Formfone.setBounds(400, 100, 150, 20);
        tabpage0.add(Formfone);
        lblfone.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblfone.setForeground(new Color(26, 32, 183));// azul
        // Takes its input format from the Mascara.FONE formatter rather than a Validacao document,
        // unlike the other text fields.
        Formfone.setVisible(true);
        Formfone.addMouseListener(this);

        // praça
        JLabel lblpraca = new JLabel("Praça");
        lblpraca.setBounds(10, 130, 90, 20);
        tabpage0.add(lblpraca);
        Formpraca.setBounds(10, 150, 250, 20);
        tabpage0.add(Formpraca);
        lblpraca.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblpraca.setForeground(new Color(26, 32, 183));// azul
        Formpraca.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 25, 0));
        Formpraca.setVisible(true);
        Formpraca.addMouseListener(this);
        // uf
        JLabel lbluf = new JLabel("UF");
        lbluf.setBounds(300, 130, 90, 20);
        tabpage0.add(lbluf);
        Formuf.setBounds(300, 150, 50, 20);
        tabpage0.add(Formuf);
        lbluf.setFont(new Font("Dialog", Font.PLAIN, 12));
        lbluf.setForeground(new Color(26, 32, 183));// azul
        Formuf.setVisible(true);
        Formuf.addMouseListener(this);
        // ultimo cheque
        JLabel lblultimo_cheque = new JLabel("Último Cheque");
        lblultimo_cheque.setBounds(400, 130, 90, 20);
        tabpage0.add(lblultimo_cheque);
        Formultimo_cheque.setBounds(400, 150, 90, 20);
        tabpage0.add(Formultimo_cheque);
        lblultimo_cheque.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblultimo_cheque.setForeground(new Color(26, 32, 183));// azul
        Formultimo_cheque.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 12, 1));
        Formultimo_cheque.setVisible(true);
        Formultimo_cheque.addMouseListener(this);
        Formultimo_cheque.setHorizontalAlignment(JTextField.RIGHT);

        // ativo
        JLabel lblativo = new JLabel("Ativo");
        lblativo.setBounds(520, 130, 90, 20);
        tabpage0.add(lblativo);
        Formativo.setBounds(520, 150, 70, 20);
        tabpage0.add(Formativo);
        lblativo.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblativo.setForeground(new Color(26, 32, 183));// azul
        Formativo.setVisible(true);
        Formativo.addMouseListener(this);

        /*( código contábil)*/
        JLabel lblcod_contabil = new JLabel("Código Contábil Cheque Emitido");
        lblcod_contabil.setBounds(20, 190, 190, 20);
        tabpage0.add(lblcod_contabil);
        Formcod_contabil.setBounds(220, 190, 70, 20);
        tabpage0.add(Formcod_contabil);
        lblcod_contabil.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblcod_contabil.setForeground(new Color(26, 32, 183));
        Formcod_contabil.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
        Formcod_contabil.setHorizontalAlignment(JTextField.RIGHT);
        Formcod_contabil.setVisible(true);
        Formcod_contabil.addMouseListener(this);

        // talão de cheque
        linhas2 = new java.util.Vector();
        colunas2 = new java.util.Vector();
        colunas2.add("Requisição ");
        colunas2.add("Data");
        colunas2.add("Inicial");
        colunas2.add("Final");
        colunas2.add("Quantidade");
        this.TableModelEstoque = new DefaultTableModel(linhas2, colunas2);

        jTable1Estoque = new JTable(this.TableModelEstoque);
        jTable1Estoque.setVisible(true);
        jTable1Estoque.getTableHeader().setReorderingAllowed(false);
        jTable1Estoque.getTableHeader().setResizingAllowed(false);
        jTable1Estoque.getTableHeader().setBackground(Color.LIGHT_GRAY);
        jTable1Estoque.setForeground(Color.black);
        jTable1Estoque.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        jTable1Estoque.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
        jTable1Estoque.setGridColor(Color.lightGray);
        jTable1Estoque.setShowHorizontalLines(true);
        jTable1Estoque.setShowVerticalLines(true);
        // A disabled table accepts neither selection nor editing, so the grid only displays what
        // MontagridTalao loads.
        jTable1Estoque.setEnabled(false); // tira a edição da tabela
        jTable1Estoque.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF); // ajuste em off

        jTable1Estoque.getColumnModel().getColumn(0).setPreferredWidth(100);
        jTable1Estoque.getColumnModel().getColumn(1).setPreferredWidth(90);
        jTable1Estoque.getColumnModel().getColumn(2).setPreferredWidth(90);
        jTable1Estoque.getColumnModel().getColumn(3).setPreferredWidth(90);
        jTable1Estoque.getColumnModel().getColumn(4).setPreferredWidth(90);
        // The three numeric columns (first, last and quantity) use CellRender_Numero.
        jTable1Estoque.getColumnModel().getColumn(2).setCellRenderer(new CellRender_Numero());// a direita
        jTable1Estoque.getColumnModel().getColumn(3).setCellRenderer(new CellRender_Numero());// a direita
        jTable1Estoque.getColumnModel().getColumn(4).setCellRenderer(new CellRender_Numero());// a direita
        jScrollPane6 = new JScrollPane(jTable1Estoque);
        jScrollPane6.setVisible(true);
        jScrollPane6.setBounds(40, 20, 470, 170);
        jScrollPane6.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        jScrollPane6.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
        tabpage1.add(jScrollPane6);

        // botão chama o talonário de cheques
        telaMovimentoAtalegal.addActionListener(this);
        telaMovimentoAtalegal.setBounds(120, 200, 230, 18);
        telaMovimentoAtalegal.setVisible(true);
        telaMovimentoAtalegal.setToolTipText("Clique para Confirmar Execução do Serviço");
        tabpage1.add(telaMovimentoAtalegal);

        f.add(pl);
        f.getContentPane().add(pl);

        f.setVisible(true);

        // Clearing and then enabling leaves a blank form with an editable key, and LimparImagem
        // asks for focus on the key field.
        LimparImagem();//  evento tecla F5 // limpar
        HabilitaFormScebanco();
    }

    // Procurando Indice do combo Box ativo para exibir conteudo
    public static void atualiza_combo_ativo(String valor) {// fn 02
        // Passes valor to Validacao.TabelaDisplay with the "simnao" table and index 1, then
        // selects the result. The combo is made editable just for the call, because a non-editable
        // JComboBox ignores setSelectedItem for an item not in its list. The flag is then set back
        // to false.
        String pega = Validacao.TabelaDisplay(valor.trim(), "simnao", 1);
        Formativo.setEditable(true);
        Formativo.setSelectedItem((Object) pega);// combo é Oject; vector é string
        Formativo.setEditable(false);// seta false
    }

    /**
     * Reads the shown text of Formativo, passes it to Validacao.TabelaDisplay with "simnao" and
     * index 0, and returns the trimmed result. An empty selection or a null result makes trim
     * throw.
     */
    public static String inserir_banco_ativo() {// fn 03
        String pegar = (String) Formativo.getSelectedItem();
        pegar = pegar.trim();
        String pega = null;
        pega = Validacao.TabelaDisplay(pegar, "simnao", 0);
        pega = pega.trim();
        return pega;
    }

    /**
     * Same approach as atualiza_combo_ativo, applied to Formtipo and the "tipo_banco" table.
     */
    public static void atualiza_combo_tipo(String valor) {// fn 04
        String pega = Validacao.TabelaDisplay(valor.trim(), "tipo_banco", 1);
        Formtipo.setEditable(true);
        Formtipo.setSelectedItem((Object) pega);// combo é Oject; vector é string
        Formtipo.setEditable(false);// seta false

    }

    /**
     * Same approach as inserir_banco_ativo, applied to the selected item of Formtipo.
     */
    public static String inserir_banco_tipo() {// fn 05
        String pegar = (String) Formtipo.getSelectedItem();
        pegar = pegar.trim();
        String pega = null;
        pega = Validacao.TabelaDisplay(pegar, "tipo_banco", 0);
        pega = pega.trim();
        return pega;
    }

    /**
     * Copies each buffer value into its field. Integers go through Integer.toString, so a zero
     * code shows as "0" rather than empty. It then reloads the checkbook grid for the loaded code.
     * Formativo and Formtipo are not part of this copy. Callers run it right after a Scebanco
     * load.
     */
    void buscar() {// fn 06
        String texto = "";

        texto = Integer.toString(Scebanco.getcodigo_contabil());
        Formcodigo_contabil.setText(texto);

        Formcod_banco.setText(Scebanco.getcod_banco());

        Formcod_agencia.setText(Scebanco.getcod_agencia());

        Formconta.setText(Scebanco.getconta());

        Formdescricao.setText(Scebanco.getdescricao());

        Formagencia.setText(Scebanco.getagencia());

        Formpraca.setText(Scebanco.getpraca());

        // If the stored UF is not in the list, this non-editable combo keeps its previous
        // selection.
        Formuf.setSelectedItem(Scebanco.getuf());

        Formintegra.setText(Scebanco.getintegra());

        Formnivel02.setText(Scebanco.getnivel02());

        texto = Integer.toString(Scebanco.getultimo_cheque());
        Formultimo_cheque.setText(texto);

        Formendereco.setText(Scebanco.getendereco());

        Formcidade.setText(Scebanco.getcidade());

        Formgerente.setText(Scebanco.getgerente());

        Formfone.setText(Scebanco.getfone());

        texto = Integer.toString(Scebanco.getcod_contabil());
        Formcod_contabil.setText(texto);

        /*( Desenha grid talonário  no botão talonário )*/
        int codigo_contabil = Scebanco.getcodigo_contabil();
        MontagridTalao(codigo_contabil);
    }

    /**
     * Resets the combos to "Sim", "Conta Movimento" and "PR". Because the combos are not editable,
     * each reset takes effect only if that text is in its list. Then it empties every text field.
     * It does not touch the Scebanco buffer or the checkbook grid, which keeps the rows of the
     * last bank shown.
     */
    void LimparImagem() {// fn 07

        Formativo.setSelectedItem("Sim");
        Formtipo.setSelectedItem("Conta Movimento");

        Formcodigo_contabil.setText("");
        Formcod_banco.setText("");
        Formcod_agencia.setText("");
        Formconta.setText("");
        Formdescricao.setText("");
        Formagencia.setText("");
        Formpraca.setText("");
        Formuf.setSelectedItem("PR");
        Formintegra.setText("");
        Formnivel02.setText("");
        Formultimo_cheque.setText("");
        Formendereco.setText("");
        Formcidade.setText("");
        Formgerente.setText("");
        Formfone.setText("");
        Formcod_contabil.setText("");

        Formcodigo_contabil.requestFocus();
    }

    /**
     * Static and working on the static model. It clears the grid, then adds one row per scetalao
     * row whose banco matches. The number is placed between quotes in the query, so 15 gives where
     * banco='15'. It needs criarTela10200 to have created TableModelEstoque.
     */
    public static void MontagridTalao(int codigo_banco) {
        // grid do talonário de cheques do banco
        TableModelEstoque.setRowCount(0);

        Connection con = Conexao.obterConexao();
        String q = "";
        q = q + " select requisicao ,data_requi , inicio, final_controle, quantidade";
        q = q + " from scetalao";
        q = q + " where banco='" + codigo_banco + "'";

        try {
            Statement st = con.createStatement();
            ResultSet rs = st.executeQuery(q);

            while (rs.next()) {
                java.util.Vector linhagrid1 = new java.util.Vector();
                // getInt returns 0 for a SQL NULL, and getDate returns null, which the date cell
                // then shows as empty.
                linhagrid1.addElement(rs.getInt(1));// requisição
                linhagrid1.addElement(rs.getDate(2)); // data
                linhagrid1.addElement(rs.getInt(3));// inicial
                linhagrid1.addElement(rs.getInt(4)); // final
                linhagrid1.addElement(rs.getInt(5)); // qt
                TableModelEstoque.addRow(linhagrid1);
            }
            TableModelEstoque.fireTableDataChanged();

            st.close();
            con.close();
            rs.close();

        } catch (SQLException erroSql) {

            // A SQL failure shows "erro 5" and any other exception "erro 6". Rows added before the
            // failure stay in the grid.
            JOptionPane.showMessageDialog(null, "Conta443 - erro 5, falha na conexão ! \n" + erroSql.getMessage(),
                    "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (
                Exception erro) {

            JOptionPane.showMessageDialog(null, "conta443 - erro 6, falha na conexão ! \n" + erro.getMessage(),
                    "Operador", JOptionPane.ERROR_MESSAGE);
        }

    }

    /**
     * Copies every form field into the Scebanco buffer. The numeric fields give 0 when empty and
     * otherwise go through parseInt, so "0042" becomes 42. Text that is not a plain integer throws
     * NumberFormatException, which is not caught here. It must run before ValidarDD and before
     * IncluirScebanco or AlterarScebanco, which work from the buffer.
     */
    void AtualizarTelaBuffer() {// fn 08

        String Formnulo = "";

        Formnulo = Formcodigo_contabil.getText();
        if (Formnulo.length() == 0) {
            Scebanco.setcodigo_contabil(0);
        } else {
            int valor = Integer.parseInt(Formcodigo_contabil.getText());
            Scebanco.setcodigo_contabil(valor);
        }
        Scebanco.setcod_banco(Formcod_banco.getText());
        Scebanco.setcod_agencia(Formcod_agencia.getText());
        Scebanco.setconta(Formconta.getText());
        Scebanco.setdescricao(Formdescricao.getText());
        Scebanco.setagencia(Formagencia.getText());
        Scebanco.setpraca(Formpraca.getText());
        // Uses the combo's selected item, so an empty selection would make toString throw.
        Scebanco.setuf(Formuf.getSelectedItem().toString());

        Scebanco.setintegra(Formintegra.getText());

        Scebanco.setnivel02(Formnivel02.getText());

        Formnulo = Formultimo_cheque.getText();
        if (Formnulo.length() == 0) {
            Scebanco.setultimo_cheque(0);

        } else {
            int valor = Integer.parseInt(Formultimo_cheque.getText());
            Scebanco.setultimo_cheque(valor);
        }
        Scebanco.setendereco(Formendereco.getText());
        Scebanco.setcidade(Formcidade.getText());
        Scebanco.setgerente(Formgerente.getText());
        Scebanco.setfone(Formfone.getText());
        Formnulo = Formcod_contabil.getText();
        if (Formnulo.length() == 0) {
            Scebanco.setcod_contabil(0);

        } else {
            int valor = Integer.parseInt(Formcod_contabil.getText());
            Scebanco.setcod_contabil(valor);
        }

    }

    /**
     * Unlocks every text field, including the key, for entering a new record. The combos stay
     * non-editable, which still allows choosing from their lists.
     */
    void HabilitaFormScebanco() {// fn 09
        Formcodigo_contabil.setEditable(true);
        Formcod_banco.setEditable(true);
        Formcod_agencia.setEditable(true);
        Formconta.setEditable(true);
        Formdescricao.setEditable(true);
        Formagencia.setEditable(true);
        Formpraca.setEditable(true);
        Formuf.setEditable(false);
        Formintegra.setEditable(true);
        Formnivel02.setEditable(true);
        Formultimo_cheque.setEditable(true);
        Formativo.setEditable(false);
        Formtipo.setEditable(false);
        Formendereco.setEditable(true);
        Formcidade.setEditable(true);
        Formgerente.setEditable(true);
        Formfone.setEditable(true);
        Formcod_contabil.setEditable(true);
    }

    /**
     * Locks only the key, so the other fields of a loaded record can be changed and saved as an
     * update under the same key. Clearing the form with F5 or the clear button calls
     * HabilitaFormScebanco to unlock the key again.
     */
    void DesativaFormScebanco() {// fn 10
        Formcodigo_contabil.setEditable(false);// trava a chave do registro carregado
        Formcod_banco.setEditable(true);
        Formcod_agencia.setEditable(true);
        Formconta.setEditable(true);
        Formdescricao.setEditable(true);
        Formagencia.setEditable(true);
        Formpraca.setEditable(true);
        Formintegra.setEditable(true);
        Formnivel02.setEditable(true);
        Formultimo_cheque.setEditable(true);
        Formendereco.setEditable(true);
        Formcidade.setEditable(true);
        Formgerente.setEditable(true);
        Formfone.setEditable(true);
        Formcod_contabil.setEditable(true);
    }

    /**
     * Returns Scebanco.verificacodigo_contabil(0) unchanged in both branches. Callers save only
     * when it returns 0, and any other value skips the save without a message.
     */
    public int ValidarDD() {// fn 11
        int retornoValidacao = 0;
        retornoValidacao = 0;
        retornoValidacao = Scebanco.verificacodigo_contabil(0);
        if (retornoValidacao == 1) {
            return retornoValidacao;
        } else {
            return retornoValidacao;

        }

    }

    /**
     * Sets only the key in the buffer and leaves the other buffer values as they were. Every load
     * and navigation call starts from this key, so it must run first. An empty field gives 0, so
     * F8 on a blank form starts moving from key 0.
     */
    void CampointeiroChave() {// fn 12

        String Formnulo = "";

        Formnulo = Formcodigo_contabil.getText();
        if (Formnulo.length() == 0) {
            Scebanco.setcodigo_contabil(0);
        } else {
            int valor = Integer.parseInt(Formcodigo_contabil.getText());
            Scebanco.setcodigo_contabil(valor);
        }

    }

    public void keyTyped(KeyEvent e) {
    }

    /**
     * Maps function keys to the same steps as the toolbar. It receives events only from the three
     * fields that registered this listener.
     */
    @Override
    public void keyPressed(KeyEvent e) {
        int tecla = e.getKeyCode();

        if (tecla == KeyEvent.VK_F2) {// salvar
            // Save by F2. The buffer is filled and checked, and the Scebanco result is read right
            // after the check: 0 leads to an insert, any other value to an update. The dialog
            // returns 0 for "Sim", and closing it returns -1, so only "Sim" saves. The buffer is
            // filled again from the fields just before writing.
            AtualizarTelaBuffer();
            int Keysave = ValidarDD();
            if (Keysave == 0) {

                int retornoBanco = Scebanco.getRetornoBancoScebanco();

                if (retornoBanco == 0) {
                    Object[] options = {"Sim", "Não"};
                    int fecha = 0;
                    fecha = JOptionPane.showOptionDialog(null, "Confirma inclusão ?", "Operador",
                            JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
                    if (fecha == 0) {
                        AtualizarTelaBuffer();
                        Scebanco.IncluirScebanco(0);
                    }
                    return;
                }

                Object[] options = {"Sim", "Não"};
                int fecha = 0;
                fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador",
                        JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
                if (fecha == 0) {
                    AtualizarTelaBuffer();
                    Scebanco.AlterarScebanco(0);
                }
            }
            // Returns so that F2 never reaches the later key checks.
            return;
        }

        if (tecla == KeyEvent.VK_F5) {// limpar tudo
            LimparImagem();
            HabilitaFormScebanco();// após limpar, deixar campo digitavel

        }

        // Deletion is always refused here, so records cannot be removed from this form.
        if (tecla == KeyEvent.VK_F6) {// excluindo

            JOptionPane.showMessageDialog(null, " Proibido Exlusão ", "Operador", JOptionPane.ERROR_MESSAGE);
            return;

        }

        // Navigation: the key goes to the buffer, Scebanco moves to the lower record, the form is
        // refilled and the key locked. F8, F9 and F3 below follow the same steps with the higher,
        // last and first record. buscar runs unconditionally and shows whatever the buffer holds
        // after the move.
        if (tecla == KeyEvent.VK_F7) {// busca registro menor que o atual
            CampointeiroChave();
            Scebanco.BuscarMenorScebanco(0);// busca dados banco
            buscar();
            DesativaFormScebanco();

        }

        if (tecla == KeyEvent.VK_F8) {// busca registro maior que o atual
            CampointeiroChave();
            Scebanco.BuscarMaiorScebanco(0);// busca dados banco
            buscar();
            DesativaFormScebanco();

        }

        if (tecla == KeyEvent.VK_F9) {// busca ultimo
            CampointeiroChave();
            Scebanco.FimarquivoScebanco(0);// busca dados banco
            buscar();
            DesativaFormScebanco();

        }

        if (tecla == KeyEvent.VK_F3) {// busca inicio
            CampointeiroChave();
            Scebanco.InicioarquivoScebanco(0);// busca dados banco
            buscar();
            DesativaFormScebanco();

        }

        // Enter loads the typed key. Only on a hit is the form filled and the key locked; on a
        // miss the fields stay as typed so a new bank can be entered.
        if (tecla == KeyEvent.VK_ENTER) {// ENTER
            CampointeiroChave();
            Scebanco.BuscarScebanco(0);// busca registro do Codigo
            int retornoBanco = Scebanco.getRetornoBancoScebanco();
            if (retornoBanco == 1) {
                buscar();// apresenta conteudo codigo existente
                DesativaFormScebanco();
            }

        }
    }

    /**
     * Dispatches on the event source. Except for the checkbook and delete buttons, which return
     * early, each block falls through the remaining comparisons, and those never match the same
     * source.
     */
    @Override
    public void actionPerformed(ActionEvent e
    ) {

        Object o = e.getSource();

        if (o == telaMovimentoAtalegal) {
            // tipo comes from the buffer, meaning the last loaded or saved record, not from the
            // Formtipo combo on screen.
            String sist = Scebanco.gettipo();

            if (sist.equals("1")) {
                criarTelaMovimentoAtalegal(); // chama talonário
            } else {
                JOptionPane.showMessageDialog(null, "Tipo não admitido ", "Operador", JOptionPane.ERROR_MESSAGE);
            }

            return;
        }

        if (o == this.jButtonLookupBancos) {
            // The button is disabled first. The window and its new model must exist before
            // MontagridPesquisaLookupBancos fills them, so the order of these three calls matters.
            jButtonLookupBancos.setEnabled(false);// aqui evita  chamadas repetidas
            criarTelaLookupBancos();
            MontagridPesquisaLookupBancos();//monta grid
        }

        if (o == this.jButton9) {

            // The delete button is refused like F6.
            JOptionPane.showMessageDialog(null, "Proibido Exclusão ", "Operador", JOptionPane.ERROR_MESSAGE);
            return;
        }

        if (o == this.jButton8) {
            // Same flow as F2 in keyPressed: fill the buffer, check, then insert on result 0 or
            // update otherwise, each only after "Sim".
            AtualizarTelaBuffer();
            int Keysave = ValidarDD();
            if (Keysave == 0) {
                int retornoBanco = Scebanco.getRetornoBancoScebanco();
                if (retornoBanco == 0) {
                    Object[] options = {"Sim", "Não"};
                    int fecha = 0;
                    fecha = JOptionPane.showOptionDialog(null, "Confirma inclusão ?", "Operador",
                            JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
                    if (fecha == 0) {
                        AtualizarTelaBuffer();
                        Scebanco.IncluirScebanco(0);
                    }
                } else {

                    Object[] options = {"Sim", "Não"};
                    int fecha = 0;
                    fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador",
                            JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
                    if (fecha == 0) {
                        AtualizarTelaBuffer();
                        Scebanco.AlterarScebanco(0);
                    }

                }

            }

        }

        if (o == this.jButton12) {// limpar tudo
            // Clears the form and leaves the key editable, the same as F5.
            LimparImagem();
            HabilitaFormScebanco();// após limpar, deixar campo digitavel

        }

        if (o == this.jButton2) {// botão anterior

            // The previous, next, last and first buttons repeat the F7, F8, F9 and F3 steps: set
            // the key, move, refill, lock the key.
            CampointeiroChave();
            Scebanco.BuscarMenorScebanco(0);// busca dados banco
            buscar();
            DesativaFormScebanco();

        }
        if (o == this.jButton3) {// botão próximo

            CampointeiroChave();
            Scebanco.BuscarMaiorScebanco(0);// busca dados banco
            buscar();
            DesativaFormScebanco();

        }
        if (o == this.jButton4) {// botão último

            CampointeiroChave();
            Scebanco.FimarquivoScebanco(0);// busca dados banco
            buscar();
            DesativaFormScebanco();

        }
        if (o == this.jButton1) {// botão primeiro

            CampointeiroChave();
            Scebanco.InicioarquivoScebanco(0);// busca dados banco
            buscar();
            DesativaFormScebanco();

        }

    }

    @Override
    public void keyReleased(KeyEvent e
    ) {
    }

    /**
     * Button 3 is MouseEvent.BUTTON3, the right button. The instanceof check lets only text
     * components through, so the combos that also carry this listener get no menu. The text
     * component and the click position go to Botao_Direito_Mouse.
     */
    @Override
    public void mouseClicked(
            MouseEvent e) {

        int left = e.getButton();

        // menu do botão direito apenas em campos de texto
        if (left == 3 && e.getComponent() instanceof JTextComponent) {

            java.lang.Object vai = e.getComponent();
            JTextComponent vai2 = (JTextComponent) vai;
            new Botao_Direito_Mouse(vai2, e.getComponent(), e.getX(), e.getY());

        }

    }

    @Override
    public void mouseEntered(MouseEvent e)
    {
    }

    @Override
    public void mouseExited(MouseEvent e
    ) {
    }

    @Override
    public void mousePressed(MouseEvent e
    ) {
    }

    @Override
    public void mouseReleased(MouseEvent e
    ) {
    }

}
