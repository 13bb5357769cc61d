/*
 * A Swing screen that enters, browses, saves and deletes cash or bank movement records for one
 * bank account, which is fixed when the screen is built. criarTela34800 stores that bank code and
 * lays out the form. AtualizarTelaBuffer copies form values into the shared Scecaixa buffer, and
 * buscar copies them back out, while the Scebanco and Scecodfi buffers fill in the bank and
 * fiscal-code descriptions. Toolbar buttons and function keys drive the same save, delete, clear
 * and navigation paths, and keys are routed by each field's component name. The Scecaixa return
 * flag is reset to 0 by LimparImagem and read after lookups; it decides whether a save inserts or
 * updates and whether the date defaults are copied. Each lookup pop-up must be built before its
 * grid is filled, and exporting a row writes back into the form.
 */
package sysweb;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import net.sf.nachocalendar.components.DateField;

/**
 * Acts as its own action, key, mouse and item listener. All seven toolbar buttons and most fields
 * register this instance, so actionPerformed tells sources apart by object identity and keyPressed
 * by component name.
 */
public class JFin34800 implements ActionListener, KeyListener, MouseListener, ItemListener {

    /**
     * Shared movement buffer. The Campointeiro methods and AtualizarTelaBuffer write keys and
     * values into it before searches and saves, and buscar reads it back after a lookup or
     * navigation step.
     */
    Scecaixa scecaixa = new Scecaixa();
    /**
     * Bank buffer. Each BuscarScebanco call in this class follows CampointeiroChaveBanco, so its
     * key comes from codigoBancoTela; buscarbanco shows its code and description.
     */
    Scebanco Scebanco = new Scebanco();
    /**
     * Fiscal-code buffer whose key comes from Formdeb_cre through CampointeiroChaveCodigoFiscal.
     * buscarCodigoFiscal shows its codigo_fiscal and natureza1.
     */
    Scecodfi Scecodfi = new Scecodfi();
    JFrame f = new JFrame();
    JPanel pl = new JPanel();
    private JTextField Formbanco = new JTextField("");
    private JTextField Formnome_banco = new JTextField("");
    /**
     * nachocalendar date field; every read of its value in this class casts getValue to
     * java.util.Date.
     */
    private DateField Formdata_movimento = new DateField();
    private JTextField Formdescricao = new JTextField("");
    private JTextField Formnr_doc = new JTextField("");
    private JTextFieldMoedaReal Formvalor = new JTextFieldMoedaReal();
    private DateField Formdata_compensado = new DateField();
    /**
     * Holds the fiscal code under the label Despesa. When it is non-empty and nonzero, ValidarDD
     * requires the code to exist in Scecodfi before a save can go ahead.
     */
    private JTextField Formdeb_cre = new JTextField("");
    /**
     * Movement code, the record key that CampointeiroChave parses before each movement search or
     * navigation step.
     */
    private JTextField Formcodigo = new JTextField("");
    static JTextField Formstatusscecaixa = new JTextField("");
    private JTextField Formconta_liq = new JTextField("");
    /**
     * Static, so the static mapping methods below can reach it; as a static field, every instance
     * of this screen shares this one combo.
     */
    static JComboBox Formtipo_movimento = new JComboBox(Scecaixa.mov_caixa);
    private JCheckBox Checkgravado = new JCheckBox("Compensado");
    /**
     * S or N mirror of the Compensado check box. AtualizarTelaBuffer writes it into scecaixa, and
     * buscar sets it from the loaded record.
     */
    private String gravado = "N";
    private JToolBar jToolBar1 = new JToolBar();
    private JButton jButton1 = new JButton();
    private JButton jButton2 = new JButton();
    private JButton jButton3 = new JButton();
    private JButton jButton4 = new JButton();
    private JButton jButton8 = new JButton();
    private JButton jButton9 = new JButton();
    private JButton jButton12 = new JButton();
    private JButton jButtonLookupBancos = new JButton();
    /**
     * The bank lookup table, scroll pane and model stay null until criarTelaLookupBancos runs.
     * MontagridPesquisaLookupBancos uses the model, so it must be called after that method.
     */
    private JTable jTableLookupBancos = null;
    private JScrollPane jScrollLookupBancos = null;
    private Vector linhasLookupBancos = null;
    private Vector colunasLookupBancos = null;
    private DefaultTableModel TableModelLookupBancos = null;

    /**
     * Builds and shows a new two-column bank lookup window on every call and replaces the table,
     * scroll pane and model fields; the caller fills the grid afterwards. The panel has a null
     * layout, so each child is placed with setBounds.
     */
    public void criarTelaLookupBancos() {

        JFrame janelaLookupBancos = new JFrame();
        JPanel telaLookupBancos = new JPanel();
        telaLookupBancos.setLayout(null);
        telaLookupBancos.setVisible(true);

        this.linhasLookupBancos = new Vector();
        this.colunasLookupBancos = new Vector();
        this.colunasLookupBancos.add("Código");
        this.colunasLookupBancos.add("Descrição");

        // The model starts with the empty row vector and the two column names; rows arrive later
        // through addRow.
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
        jTableLookupBancos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // With a row sorter, getSelectedRow and JTable.getValueAt both work in view indices, so
        // the export reads the row as the user sees it even after sorting by a column.
        jTableLookupBancos.setAutoCreateRowSorter(true);
        jTableLookupBancos.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
        jTableLookupBancos.getColumnModel().getColumn(0).setPreferredWidth(100);
        jTableLookupBancos.getColumnModel().getColumn(1).setPreferredWidth(380);


        this.jScrollLookupBancos = new JScrollPane(jTableLookupBancos);
        jScrollLookupBancos.setVisible(true);
        jScrollLookupBancos.setBounds(20, 20, 500, 260);
        jScrollLookupBancos.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        jScrollLookupBancos.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
        telaLookupBancos.add(this.jScrollLookupBancos);


        JButton ButtonExporta = new JButton("Exportar Código");
        ButtonExporta.setVisible(true);
        ButtonExporta.setBounds(185, 290, 150, 20);
        ButtonExporta.setForeground(new java.awt.Color(200, 133, 50));

        ButtonExporta.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {

                int ver_linha = 0;
                String retorna = "";
                Object obj = null;

                ver_linha = jTableLookupBancos.getSelectedRow();

                // A negative index means nothing is selected; the window stays open so the user
                // can pick a row.
                if (ver_linha < 0) {
                    JOptionPane.showMessageDialog(null, "Selecione um registro","Operador", JOptionPane.ERROR_MESSAGE);
                    return;
                }

                // Column 0 holds the formatted code and column 1 the description, and both are
                // trimmed before they reach the form.
                obj = jTableLookupBancos.getValueAt(jTableLookupBancos.getSelectedRow(), 0);
                retorna = obj.toString().trim();
                Formbanco.setText(retorna);

                obj = jTableLookupBancos.getValueAt(jTableLookupBancos.getSelectedRow(), 1);
                retorna = obj.toString().trim();
                Formnome_banco.setText(retorna);


                // The bank key is taken from this screen's bank code, not from the exported code,
                // so the Scebanco lookup ignores which row was chosen.
                CampointeiroChaveBanco();
                Scebanco.BuscarScebanco(0);
                
                // Locks the bank code and name once they are filled, so they cannot be typed over
                // by hand.
                DesativaFormScebanco();

                // Disposing frees this window, and the next lookup builds a new one. The lookup
                // button is re-enabled here because the opening path disabled it.
                janelaLookupBancos.dispose();
                jButtonLookupBancos.setEnabled(true);
            }
        });

        telaLookupBancos.add(ButtonExporta);

        janelaLookupBancos.setSize(540, 350);
        janelaLookupBancos.setTitle("Cadastro de Bancos");
        janelaLookupBancos.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        janelaLookupBancos.setResizable(false);
        janelaLookupBancos.add(telaLookupBancos);
        janelaLookupBancos.setVisible(true);

        // Centres the window. On a 1920x1080 screen, x = (1920 - 540) / 2 = 690 and y = (1080 -
        // 350) / 2 = 365.
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension windowSize = janelaLookupBancos.getSize();
        int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
        int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
        janelaLookupBancos.setLocation(x, y);

        janelaLookupBancos.addWindowListener(

                new WindowAdapter() {

                    // Closing from the title bar only hides the window (HIDE_ON_CLOSE), so this
                    // handler has to re-enable the lookup button itself.
                    public void windowClosing(WindowEvent e) {
                        windowClosed();
                    }

                    // This method takes no argument, so it is a helper called from windowClosing
                    // and not the WindowListener callback of the same name.
                    protected void windowClosed() {
                        jButtonLookupBancos.setEnabled(true);
                    }
                });


    }

    /**
     * Clears and refills the bank grid from Scebanco, ordered by description, using a connection
     * from Conexao.obterConexao. SQL errors and any other exception show a dialog, and the grid
     * keeps whatever rows were added before the failure.
     */
    public void MontagridPesquisaLookupBancos() {

        this.TableModelLookupBancos.setRowCount(0);
        Connection con = Conexao.obterConexao();
        String q = "";
        q = q + " select codigo_contabil, descricao ";
        q = q + " from Scebanco";
        q = q + " order by descricao ; ";

        try {
            Statement st = con.createStatement();
            ResultSet rs = st.executeQuery(q);
            while (rs.next()) {
                // codigo_contabil is read as an int and passed to Validacao.preencheZerosEsquerda
                // with a width of 7 before it is shown.
                String codigoFormatado = Validacao.preencheZerosEsquerda(rs.getInt(1), 7);
                Vector linhaGrid = new Vector();
                linhaGrid.addElement(codigoFormatado);
                // The description is trimmed, so a null description throws inside the loop and
                // ends in the Erro 2 dialog through the general catch.
                linhaGrid.addElement(rs.getString(2).trim());
                this.TableModelLookupBancos.addRow(linhaGrid);
            }
            TableModelLookupBancos.fireTableDataChanged();
            st.close();
            con.close();
            rs.close();
        } catch (SQLException erroSql) {
            JOptionPane.showMessageDialog(null, "JFin10200 - Erro 1 ! \n" + erroSql.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception erroGeral) {
            JOptionPane.showMessageDialog(null, "JFin10200 - Erro 2 ! \n" + erroGeral.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
    }

    private JButton jButtonLookupOperacoes = new JButton();
    private JTable jTableLookupOperacoes = null;
    private JScrollPane jScrollLookupOperacoes = null;
    private Vector linhasLookupOperacoes = null;
    private Vector colunasLookupOperacoes = null;
    private DefaultTableModel TableModelLookupOperacoes = null;

    /**
     * Builds the same kind of pop-up as the bank lookup, but over fiscal operations. Exporting
     * fills Formdeb_cre and Formconta_liq and then reloads the fiscal buffer from the chosen code.
     */
    public void criarTelaLookupOperacoes() {

        JFrame janelaLookupOperacoes = new JFrame();
        JPanel telaLookupOperacoes = new JPanel();
        telaLookupOperacoes.setLayout(null);
        telaLookupOperacoes.setVisible(true);

        this.linhasLookupOperacoes = new Vector();
        this.colunasLookupOperacoes = new Vector();
        this.colunasLookupOperacoes.add("Código");
        this.colunasLookupOperacoes.add("Descrição");

        this.TableModelLookupOperacoes = new DefaultTableModel(linhasLookupOperacoes, colunasLookupOperacoes);

        jTableLookupOperacoes = new JTable(this.TableModelLookupOperacoes);
        jTableLookupOperacoes.setVisible(true);
        jTableLookupOperacoes.getTableHeader().setReorderingAllowed(false);
        jTableLookupOperacoes.getTableHeader().setResizingAllowed(false);
        jTableLookupOperacoes.getTableHeader().setBackground(Color.LIGHT_GRAY);
        jTableLookupOperacoes.setForeground(Color.black);
        jTableLookupOperacoes.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        jTableLookupOperacoes.setGridColor(Color.lightGray);
        jTableLookupOperacoes.setShowHorizontalLines(true);
        jTableLookupOperacoes.setShowVerticalLines(true);
        jTableLookupOperacoes.setEnabled(true);
        jTableLookupOperacoes.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        jTableLookupOperacoes.setAutoCreateRowSorter(true);
        jTableLookupOperacoes.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
        jTableLookupOperacoes.getColumnModel().getColumn(0).setPreferredWidth(100);
        jTableLookupOperacoes.getColumnModel().getColumn(1).setPreferredWidth(380);

        this.jScrollLookupOperacoes = new JScrollPane(jTableLookupOperacoes);
        jScrollLookupOperacoes.setVisible(true);
        jScrollLookupOperacoes.setBounds(20, 20, 500, 260);
        jScrollLookupOperacoes.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        jScrollLookupOperacoes.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
        telaLookupOperacoes.add(this.jScrollLookupOperacoes);

        JButton ButtonExporta = new JButton("Exportar Código");
        ButtonExporta.setVisible(true);
        ButtonExporta.setBounds(185, 290, 150, 20);
        ButtonExporta.setForeground(new java.awt.Color(200, 133, 50));

        ButtonExporta.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {

                int ver_linha = 0;
                String retorna = "";
                Object obj = null;

                // A negative index means no row is selected; a message is shown and the window
                // stays open.
                ver_linha = jTableLookupOperacoes.getSelectedRow();

                if (ver_linha < 0) {
                    JOptionPane.showMessageDialog(null, "Selecione um registro","Operador", JOptionPane.ERROR_MESSAGE);
                    return;
                }


                // Column 0 goes into Formdeb_cre, which CampointeiroChaveCodigoFiscal parses next,
                // so the lookup below uses the chosen row. Integer.parseInt accepts leading zeros,
                // so a code shown as 000102 is read as 102.
                obj = jTableLookupOperacoes.getValueAt(jTableLookupOperacoes.getSelectedRow(), 0);
                retorna = obj.toString().trim();
                Formdeb_cre.setText(retorna);

                obj = jTableLookupOperacoes.getValueAt(jTableLookupOperacoes.getSelectedRow(), 1);
                retorna = obj.toString().trim();
                Formconta_liq.setText(retorna);


                // Sets the key, loads Scecodfi, rewrites the code and description from the buffer,
                // then locks the description.
                CampointeiroChaveCodigoFiscal();
                Scecodfi.BuscarScecodfi(0);
                buscarCodigoFiscal();
                DesativaFormCodigoFiscal();

                janelaLookupOperacoes.dispose();
                jButtonLookupOperacoes.setEnabled(true);
            }
        });

        telaLookupOperacoes.add(ButtonExporta);

        // Same 540x350 size, title-bar hiding and centring as the bank lookup window.
        janelaLookupOperacoes.setSize(540, 350);
        janelaLookupOperacoes.setTitle("Operações Fiscais");
        janelaLookupOperacoes.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        janelaLookupOperacoes.setResizable(false);
        janelaLookupOperacoes.add(telaLookupOperacoes);
        janelaLookupOperacoes.setVisible(true);

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension windowSize = janelaLookupOperacoes.getSize();
        int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
        int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
        janelaLookupOperacoes.setLocation(x, y);

        janelaLookupOperacoes.addWindowListener(

                new WindowAdapter() {

                    // Re-enables the operations lookup button when the window is hidden from the
                    // title bar.
                    public void windowClosing(WindowEvent e) {
                        windowClosed();
                    }

                    protected void windowClosed() {
                        jButtonLookupOperacoes.setEnabled(true);
                    }
                });
    }

    /**
     * Clears and refills the operations grid from Scecodfi, ordered by natureza1, and formats
     * codigo_fiscal with a width of 6. It needs criarTelaLookupOperacoes to have run first,
     * because the model field is null before that. Errors show a dialog, and the grid keeps the
     * rows added so far.
     */
    public void MontagridPesquisaLookupOperacoes() {

        this.TableModelLookupOperacoes.setRowCount(0);
        Connection con = Conexao.obterConexao();
        String q = "";
        q = q + " select codigo_fiscal, natureza1 ";
        q = q + " from Scecodfi";
        q = q + " order by natureza1 ; ";

        try {
            Statement st = con.createStatement();
            ResultSet rs = st.executeQuery(q);
            while (rs.next()) {
                Vector linhaGrid = new Vector();
                String codigoFormatado = Validacao.preencheZerosEsquerda(rs.getInt(1), 6);
                linhaGrid.addElement(codigoFormatado);
                // A null natureza1 throws on trim and is reported through the Erro 2 dialog.
                linhaGrid.addElement(rs.getString(2).trim());
                this.TableModelLookupOperacoes.addRow(linhaGrid);
            }
            TableModelLookupOperacoes.fireTableDataChanged();
            st.close();
            con.close();
            rs.close();
        } catch (SQLException erroSql) {
            JOptionPane.showMessageDialog(null, "JFin10130 - Erro 1 ! \n" + erroSql.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception erroGeral) {
            JOptionPane.showMessageDialog(null, "JFin10130 - Erro 2 ! \n" + erroGeral.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
    }
    /**
     * Static, so it holds the bank of the most recently built screen across all instances.
     * CampointeiroChaveBanco uses the instance field below instead.
     */
    static int codigo_Banco_Movimento = 0;
    /**
     * Set once by criarTela34800; every bank key that this screen builds comes from it.
     */
    private int codigoBancoTela = 0;

    /**
     * Builds the main screen for one bank or cash account. cod_Banco is kept for this instance,
     * and the static field holds the bank of the most recent call.
     */
    public void criarTela34800(int cod_Banco) {

        // Must be set before LimparImagem runs at the end of this method, because LimparImagem
        // calls BancoFixo, which builds the bank key from codigoBancoTela.
        codigo_Banco_Movimento = cod_Banco;
        codigoBancoTela = cod_Banco;

       
        f.setSize(550, 410);
        f.setTitle("JFin34800 - Movimento Caixa/Banco");
        f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        f.setResizable(false);

        // Centres the main frame the same way as the lookups. For 550x410 on a 1920x1080 screen, x
        // = 685 and y = 335.
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension windowSize = f.getSize();
        int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
        int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
        f.setLocation(x, y);

        JPanel pl = new JPanel();
        pl.setLayout(null);

        jButton1.setIcon(new ImageIcon(getClass().getResource("/imagem/primeiro.png")));
        jButton2.setIcon(new ImageIcon(getClass().getResource("/imagem/anterior.png")));
        jButton3.setIcon(new ImageIcon(getClass().getResource("/imagem/proximo.png")));
        jButton4.setIcon(new ImageIcon(getClass().getResource("/imagem/ultimo.png")));
        jButton8.setIcon(new ImageIcon(getClass().getResource("/imagem/salvar.png")));
        jButton9.setIcon(new ImageIcon(getClass().getResource("/imagem/excluir.png")));
        jButton12.setIcon(new ImageIcon(getClass().getResource("/imagem/limpar_tudo.png")));

        // Each tooltip names the function key that keyPressed maps to the same action: F3 first,
        // F7 previous, F8 next, F9 last, F2 save, F6 delete and F5 clear.
        jButton1.setToolTipText(" Ir para o primeiro registro (F3) ");
        jButton2.setToolTipText(" Ir para o registro anterior (F7) ");
        jButton3.setToolTipText(" Ir para o próximo registro (F8) ");
        jButton4.setToolTipText(" Ir para o último registro (F9 ");
        jButton8.setToolTipText(" Salvar (F2) ");
        jButton9.setToolTipText(" Excluir (F6) ");
        jButton12.setToolTipText(" Limpar Tudo (F5) ");


        // All seven buttons report to actionPerformed, which compares e.getSource() with each
        // button field.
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
        // The panel uses a null layout, so the toolbar needs explicit bounds to appear.
        jToolBar1.setBounds(1, 1, 250, 40);
        pl.add(jToolBar1, null);

        JLabel lblbanco = new JLabel("Banco/Caixa:");
        lblbanco.setBounds(20, 50, 90, 20);
        pl.add(lblbanco);
        Formbanco.setBounds(20, 70, 90, 20);
        pl.add(Formbanco);
        lblbanco.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        lblbanco.setForeground(new java.awt.Color(26, 32, 183));
        Formbanco.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6, 1));
        Formbanco.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        Formbanco.setVisible(true);
        // The mouse listener lets mouseClicked open the right-click menu on this field. The key
        // listener sends function keys to keyPressed.
        Formbanco.addMouseListener(this);
        Formbanco.addKeyListener(this);

        JLabel lblnome_banco = new JLabel("Descrição");
        lblnome_banco.setBounds(120, 50, 150, 20);
        pl.add(lblnome_banco);
        Formnome_banco.setBounds(120, 70, 300, 20);
        pl.add(Formnome_banco);
        lblnome_banco.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        lblnome_banco.setForeground(new java.awt.Color(26, 32, 183));
        Formnome_banco.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,50, 0));
        Formnome_banco.setVisible(true);
        Formnome_banco.addMouseListener(this);
        
        JLabel lblcodigo = new JLabel("Código:");
        lblcodigo.setBounds(20, 110, 90, 20);
        pl.add(lblcodigo);
        Formcodigo.setBounds(20, 130, 90, 20);
        pl.add(Formcodigo);
        lblcodigo.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        lblcodigo.setForeground(new java.awt.Color(26, 32, 183));
        Formcodigo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,8, 1));
        Formcodigo.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        Formcodigo.addKeyListener(this);
        Formcodigo.setVisible(true);
        Formcodigo.addMouseListener(this);
        // keyPressed matches this name to send navigation keys and Enter to the movement record
        // instead of the fiscal code.
        Formcodigo.setName("codigolancamento");

        Formcodigo.addFocusListener(
                new FocusAdapter() {

                    public void focusGained(FocusEvent e) {
                    }
                });

        Formcodigo.addFocusListener(
                new FocusAdapter() {

                    // Leaving the code field with text in it searches for that movement. If the
                    // flag comes back as 1, the form is filled and the code is locked; otherwise
                    // the form is left unchanged.
                    public void focusLost(FocusEvent e) {
                        String Formnulo = Formcodigo.getText();
                        if (Formnulo.length() != 0) {
                            CampointeiroChave();
                            scecaixa.Buscarscecaixa(0);
                            int i = scecaixa.getRetornoBancoscecaixa();
                            if (i == 1) {
                                buscar();
                                DesativaFormscecaixa();
                            }
                        }
                    }
                });
        
        JLabel lbltipo_movimento = new JLabel("Movimento:");
        lbltipo_movimento.setBounds(150, 110, 150, 20);
        pl.add(lbltipo_movimento);
        Formtipo_movimento.setBounds(150, 130, 80, 20);
        pl.add(Formtipo_movimento);
        lbltipo_movimento.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        lbltipo_movimento.setForeground(new java.awt.Color(26, 32, 183));
        Formtipo_movimento.setVisible(true);
        // The combo's items come from Scecaixa.mov_caixa; the static methods below map between
        // stored values and the text shown here.
        Formtipo_movimento.addMouseListener(this);
        
        JLabel lbldata_movimento = new JLabel("Data Movimento");
        lbldata_movimento.setBounds(260, 110, 150, 20);
        pl.add(lbldata_movimento);
        Formdata_movimento.setBounds(265, 130, 80, 20);
        pl.add(Formdata_movimento);
        lbldata_movimento.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        lbldata_movimento.setForeground(new java.awt.Color(26, 32, 183));
        Formdata_movimento.setVisible(true);
        Formdata_movimento.addMouseListener(this);
        Formdata_compensado.addKeyListener(this);

        Formdata_movimento.addFocusListener(
                new FocusAdapter() {

                    // Entering the movement date copies it into the compensation date only for a
                    // new record, as the focusLost handler does.
                    public void focusGained(FocusEvent e) {
   if (scecaixa.getRetornoBancoscecaixa() != 0) {
       return;
   }
        Date dat_inicio = null;
        dat_inicio = (Date) Formdata_movimento.getValue();
        Formdata_compensado.setValue(dat_inicio);                    
                    }
                });

        Formdata_movimento.addFocusListener(
                new FocusAdapter() {

                    // For a record loaded from storage (flag not 0), the stored compensation date
                    // is kept and not overwritten by the movement date.
                    public void focusLost(FocusEvent e) {
   int existe = scecaixa.getRetornoBancoscecaixa();
   if (existe == 0){
        Date dat_inicio = null;
        dat_inicio = (Date) Formdata_movimento.getValue();
        Formdata_compensado.setValue(dat_inicio);                       
   }
                    }
                });
        
        JLabel lbldata_compensado = new JLabel("Data de Compensação");
        lbldata_compensado.setBounds(380, 110, 150, 20);
        pl.add(lbldata_compensado);
        Formdata_compensado.setBounds(400, 130, 80, 20);
        pl.add(Formdata_compensado);
        lbldata_compensado.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        lbldata_compensado.setForeground(new java.awt.Color(26, 32, 183));
        // In new-record mode HabilitaFormscecaixa disables this field, so the focus handlers that
        // copy the movement date are what give it a value then.
        Formdata_compensado.setVisible(true);
        Formdata_compensado.addMouseListener(this);
        Formdata_compensado.addKeyListener(this);

        Formdata_compensado.addFocusListener(
                new FocusAdapter() {

                    public void focusGained(FocusEvent e) {
                    }
                });

        Formdata_compensado.addFocusListener(
                new FocusAdapter() {

                    public void focusLost(FocusEvent e) {
                    }
                });
        
        JLabel lblvalor = new JLabel("Valor:");
        lblvalor.setBounds(150, 160, 90, 20);
        pl.add(lblvalor);
        Formvalor.setBounds(150, 180, 90, 20);
        pl.add(Formvalor);
        lblvalor.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        lblvalor.setForeground(new java.awt.Color(26, 32, 183));
        Formvalor.setVisible(true);
        Formvalor.addMouseListener(this);

        Formvalor.addFocusListener(
                new FocusAdapter() {

                    // Entering the value field repeats the copy for a new record, so the
                    // compensation date matches the movement date as it stands when the value is
                    // typed.
                    public void focusGained(FocusEvent e) {
   int existe = scecaixa.getRetornoBancoscecaixa();
   if (existe == 0){
        Date dat_inicio = null;
        dat_inicio = (Date) Formdata_movimento.getValue();
        Formdata_compensado.setValue(dat_inicio);                       
   }
                    }
                });

        Formvalor.addFocusListener(
                new FocusAdapter() {

                    public void focusLost(FocusEvent e) {

                    }
                });

        
        JLabel lblnr_doc = new JLabel("Documento");
        lblnr_doc.setBounds(300, 160, 90, 20);
        pl.add(lblnr_doc);
        Formnr_doc.setBounds(300, 180, 90, 20);
        pl.add(Formnr_doc);
        lblnr_doc.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        lblnr_doc.setForeground(new java.awt.Color(26, 32, 183));
        Formnr_doc.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
        Formnr_doc.setVisible(true);
        Formnr_doc.addMouseListener(this);
        
        JLabel lbldeb_cre = new JLabel("Despesa");
        lbldeb_cre.setBounds(20, 240, 90, 20);
        pl.add(lbldeb_cre);
        Formdeb_cre.setBounds(20, 260, 90, 20);
        pl.add(Formdeb_cre);
        lbldeb_cre.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        lbldeb_cre.setForeground(new java.awt.Color(26, 32, 183));
        Formdeb_cre.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6, 1));
        Formdeb_cre.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        Formdeb_cre.setVisible(true);
        Formdeb_cre.addMouseListener(this);
        Formdeb_cre.addKeyListener(this);
        // keyPressed matches this name to send navigation keys and Enter to the fiscal-code
        // lookup.
        Formdeb_cre.setName("operacaofiscal");

        Formdeb_cre.addFocusListener(
                new FocusAdapter() {

                    public void focusGained(FocusEvent e) {
                    }
                });

        Formdeb_cre.addFocusListener(
                new FocusAdapter() {

                    // Leaving the fiscal-code field with text looks up that code. If it is found,
                    // the code and description are rewritten and the description is locked;
                    // otherwise the description keeps its current text.
                    public void focusLost(FocusEvent e) {


                        String Formnulo = Formdeb_cre.getText();
                        if (Formnulo.length() != 0) {
                            CampointeiroChaveCodigoFiscal();
                            Scecodfi.BuscarScecodfi(0);
                            int i = Scecodfi.getRetornoBancoScecodfi();
                            if (i == 1) {
                                buscarCodigoFiscal();
                                DesativaFormCodigoFiscal();
                            }
                        }


                    }
                });
        
        // Opens the operations lookup through actionPerformed, which disables this button until
        // the pop-up closes or exports a row.
        jButtonLookupOperacoes.setBounds(110, 260, 20, 20);
        jButtonLookupOperacoes.setVisible(true);
        jButtonLookupOperacoes.setToolTipText("Clique aqui para buscar um registro");
        jButtonLookupOperacoes.addActionListener(this);
        jButtonLookupOperacoes.setEnabled(true);
        jButtonLookupOperacoes.setIcon(new ImageIcon(getClass().getResource("/imagem/seta.png")));
        pl.add(jButtonLookupOperacoes);
        
        JLabel lblconta_liq = new JLabel("Descrição");
        lblconta_liq.setBounds(140, 240, 150, 20);
        pl.add(lblconta_liq);
        Formconta_liq.setBounds(140, 260, 350, 20);
        pl.add(Formconta_liq);
        lblconta_liq.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        lblconta_liq.setForeground(new java.awt.Color(26, 32, 183));
        // Stays editable until a fiscal code is found, after which DesativaFormCodigoFiscal locks
        // it.
        Formconta_liq.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,50, 0));
        Formconta_liq.setVisible(true);
        Formconta_liq.addMouseListener(this);
        
        // The Complemento text is what AtualizarTelaBuffer stores as the movement's descricao. The
        // Descrição field above only shows the fiscal code's natureza1.
        JLabel lbldescricao = new JLabel("Complemento:");
        lbldescricao.setBounds(140, 290, 90, 20);
        pl.add(lbldescricao);
        Formdescricao.setBounds(140, 310, 350, 20);
        pl.add(Formdescricao);
        lbldescricao.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        lbldescricao.setForeground(new java.awt.Color(26, 32, 183));
        Formdescricao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,50, 0));
        Formdescricao.setVisible(true);
        Formdescricao.addMouseListener(this);

        f.add(pl);
        f.getContentPane().add(pl);
        f.setVisible(true);

        // Starts in new-record mode. LimparImagem clears the form, resets the flag and shows the
        // bank, and HabilitaFormscecaixa then enables entry. The frame is made visible first, so
        // the focus request inside LimparImagem targets a displayed component.
        LimparImagem();
        HabilitaFormscecaixa();

    }

    /**
     * Copies the scecaixa buffer into the form after a lookup or navigation step, then fills in
     * the bank and, for a nonzero fiscal code, its description. Numbers are shown with
     * Integer.toString, so a zero nr_doc appears as 0 and not as an empty field.
     */
    void buscar() {
        int i = 0;
        String str = "";

        str = Integer.toString(scecaixa.getbanco());
        Formbanco.setText(str);
        Formdata_movimento.setValue(scecaixa.getdata_movimento());
        Formdescricao.setText(scecaixa.getdescricao());
        str = Integer.toString(scecaixa.getnr_doc());
        Formnr_doc.setText(str);
        // The BigDecimal value goes to the currency field through setValorObject;
        // AtualizarTelaBuffer reads it back with getValor.
        Formvalor.setValorObject(scecaixa.getvalor());
        Formdata_compensado.setValue(scecaixa.getdata_compensado());
        str = Integer.toString(scecaixa.getdeb_cre());
        Formdeb_cre.setText(str);
        str = Integer.toString(scecaixa.getcodigo());
        Formcodigo.setText(str);

        // Only an exact "S" counts as compensated; any other text, including a lowercase s, clears
        // the flag.
        if (scecaixa.getcompensado().equals("S")) {
            gravado = "S";
            Checkgravado.setSelected(true);
        } else {
            gravado = "N";
            Checkgravado.setSelected(false);
        }

        // The bank key comes from codigoBancoTela, so when this lookup returns 1, buscarbanco
        // overwrites the Formbanco value written above with the bank buffer's code.
        CampointeiroChaveBanco();
        Scebanco.BuscarScebanco(0);
        i = Scebanco.getRetornoBancoScebanco();
        if (i == 1) {
            buscarbanco();
            DesativaFormScebanco();
        }
        
        str = Integer.toString(scecaixa.getdeb_cre());
        Formdeb_cre.setText(str);
        
        // Zero stands for no fiscal code, so no lookup runs and Formconta_liq keeps the text it
        // already had.
        int Codfiscal = scecaixa.getdeb_cre();
        if (Codfiscal != 0) {
            CampointeiroChaveCodigoFiscal();
            Scecodfi.BuscarScecodfi(0);
            int retornoScecodfi = Scecodfi.getRetornoBancoScecodfi();
            if (retornoScecodfi == 1) {
                buscarCodigoFiscal();
                DesativaFormCodigoFiscal();
            }
        }
        
    }

    /**
     * Shows the fiscal buffer's code in Integer.toString form, so a code exported from the grid is
     * redisplayed without its grid formatting.
     */
    void buscarCodigoFiscal() {

        String str = "";
        str = Integer.toString(Scecodfi.getcodigo_fiscal());
        Formdeb_cre.setText(str);
        Formconta_liq.setText(Scecodfi.getnatureza1());


    }

    /**
     * Shows the bank buffer's codigo_contabil and description; it is called only after a lookup
     * that returned 1.
     */
    void buscarbanco() {
        String str = "";
        str = Integer.toString(Scebanco.getcodigo_contabil());
        Formbanco.setText(str);
        Formnome_banco.setText(Scebanco.getdescricao());
    }

    /**
     * Loads and shows this screen's fixed bank and then locks its fields. LimparImagem calls it,
     * so a cleared form still shows the bank. If the flag is not 1, the bank fields keep their
     * current text.
     */
    void BancoFixo() {
        int i=0;
        CampointeiroChaveBanco();
        Scebanco.BuscarScebanco(0);
        i = Scebanco.getRetornoBancoScebanco();
        if(i==1) {
          buscarbanco();
          DesativaFormScebanco();    
        }        
    }

    /**
     * Maps a stored value through Scecaixa.TabelaDisplay with index 1 and selects the result. A
     * non-editable JComboBox ignores setSelectedItem for an object that is not in its list, so the
     * combo is made editable for the call and locked again afterwards.
     */
    public static void atualiza_combo_mov_caixa(String valor) {

        String pega = Scecaixa.TabelaDisplay(valor.trim(), "mov_caixa", 1);
        Formtipo_movimento.setEditable(true);
        Formtipo_movimento.setSelectedItem(pega);
        Formtipo_movimento.setEditable(false);

    }

    /**
     * Maps the selected combo text through Scecaixa.TabelaDisplay with index 0 and returns the
     * result trimmed. A null selection or a null mapping result throws NullPointerException on
     * trim.
     */
    public static String inserir_banco_mov_caixa() {

        String pegar = (String) Formtipo_movimento.getSelectedItem();
        pegar = pegar.trim();

        String pega = null;
        pega = Scecaixa.TabelaDisplay(pegar, "mov_caixa", 0);
        pega = pega.trim();
        return pega;

    }

    /**
     * Returns the screen to an empty new record with today's user date in both date fields. It
     * then reloads the fixed bank and puts the cursor in the code field.
     */
    void LimparImagem() {

        Formdata_movimento.setValue(Validacao.data_hoje_usuario);
        Formdescricao.setText("");
        Formnr_doc.setText("");
        Formvalor.setText("");
        Formdata_compensado.setValue(Validacao.data_hoje_usuario);
        Formdeb_cre.setText("");
        Formcodigo.setText("");
        Formtipo_movimento.setSelectedItem("Saida");
        Checkgravado.setSelected(false);
        gravado = "N";
        Formconta_liq.setText("");
        // Resetting the flag to 0 marks the screen as a new record. The date focus handlers read
        // this flag to copy dates, and both delete paths read it and refuse anything but 1.
        scecaixa.setRetornoBancoscecaixa(0);
        BancoFixo();
        Formcodigo.requestFocus();

    }

    /**
     * Copies every form field into scecaixa. Empty numeric fields become 0, while text that is not
     * an integer makes Integer.parseInt throw NumberFormatException out of the calling save
     * handler.
     */
    void AtualizarTelaBuffer() {
        String Formnulo = "";
        int i = 0;

        Formnulo = "";
        Formnulo = Formbanco.getText();
        if (Formnulo.length() == 0) {
            // This bank value is replaced by this screen's bank code whenever
            // CampointeiroChaveBanco runs.
            scecaixa.setbanco(0);
        } else {
            i = Integer.parseInt(Formbanco.getText());
            scecaixa.setbanco(i);
        }

        scecaixa.setdata_movimento((Date) Formdata_movimento.getValue(), 0);

        scecaixa.setdescricao(Formdescricao.getText());

        Formnulo = "";
        Formnulo = Formnr_doc.getText();
        if (Formnulo.length() == 0) {
            scecaixa.setnr_doc(0);
        } else {
            i = Integer.parseInt(Formnr_doc.getText());
            scecaixa.setnr_doc(i);
        }

        // The value goes in as the BigDecimal that the currency field returns.
        scecaixa.setvalor(Formvalor.getValor());

        scecaixa.setdata_compensado((Date) Formdata_compensado.getValue(), 0);

        Formnulo = "";
        Formnulo = Formdeb_cre.getText();
        if (Formnulo.length() == 0) {
            scecaixa.setdeb_cre(0);
        } else {
            i = Integer.parseInt(Formdeb_cre.getText());
            scecaixa.setdeb_cre(i);
        }


        Formnulo = "";
        Formnulo = Formcodigo.getText();
        if (Formnulo.length() == 0) {
            scecaixa.setcodigo(0);
        } else {
            i = Integer.parseInt(Formcodigo.getText());
            scecaixa.setcodigo(i);
        }

        // Reads the check box again here so the buffer follows the box's current state, whatever
        // buscar set earlier.
        if (Checkgravado.isSelected()) {
            gravado = "S";
        } else {
            gravado = "N";
        }
        scecaixa.setcompensado(gravado);

    }

    /**
     * New-record mode: the code can be typed and the compensation date is disabled. Formbanco
     * stays read-only because the bank comes from criarTela34800.
     */
    void HabilitaFormscecaixa() {

        Formbanco.setEditable(false);
        Formtipo_movimento.setEditable(true);
        Formdata_movimento.setEnabled(true);
        Formdata_compensado.setEnabled(false);
        Formdescricao.setEditable(true);
        Formnr_doc.setEditable(true);
        Formvalor.setEditable(true);
        Formdeb_cre.setEditable(true);
        Formcodigo.setEditable(true);
        Formtipo_movimento.setEditable(false);
        Formconta_liq.setEditable(true);
        Checkgravado.setEnabled(true);

    }

   /**
    * Locks the bank code and name after a successful bank lookup.
    */
   void DesativaFormScebanco() {
        Formbanco.setEditable(false);
        Formnome_banco.setEditable(false);
   }

   /**
    * Locks only the fiscal description; the code stays editable so another code can be looked up.
    */
   void DesativaFormCodigoFiscal() {
       Formconta_liq.setEditable(false);
    }

    
    /**
     * Loaded-record mode: the code is locked so edits stay tied to the record on screen, and the
     * compensation date becomes editable.
     */
    void DesativaFormscecaixa() {

        Formtipo_movimento.setEditable(true);
        Formdata_movimento.setEnabled(true);
        Formdata_compensado.setEnabled(true);
        Formdescricao.setEditable(true);
        Formnr_doc.setEditable(true);
        Formvalor.setEditable(true);
        Formdeb_cre.setEditable(true);
        Formcodigo.setEditable(false);
        Formtipo_movimento.setEditable(false);
        Checkgravado.setEnabled(true);

    }

    /**
     * Returns 0 when the form may be saved or deleted; callers go ahead only on 0. The checks run
     * in order and stop at the first failure: the bank check, an empty value, a value of zero or
     * less, then a fiscal code that cannot be found.
     */
    public int ValidarDD() {
        String Formnulo = "";

        BigDecimal ValorMovimento = new BigDecimal(0.0);
        BigDecimal ValorZero = new BigDecimal(0.0);
        int i = 0;
        int retornoValidacao = 0;

        // A result of 1 from the bank check stops validation at once, with no message from this
        // method.
        retornoValidacao = scecaixa.verificabanco(0);
        if (retornoValidacao == 1) {
            return retornoValidacao;
        }

        Formnulo = "";
        Formnulo = Formvalor.getText();
        // An empty value field fails silently and returns 1 without a dialog.
        if (Formnulo.length() == 0) {
            return 1;
        }

        ValorMovimento = Formvalor.getValor();
        // compareTo ignores scale, so 0.00 counts as zero and is rejected. A value of -10 gives -1
        // and is rejected with the same message, while 25.50 gives 1 and passes.
        if (ValorMovimento.compareTo(ValorZero) == 0) {
            JOptionPane.showMessageDialog(null, "Informe Valor para Movimento ", "Operador", JOptionPane.ERROR_MESSAGE);
            return 1;
        }       

        if (ValorMovimento.compareTo(ValorZero) == -1) {
            JOptionPane.showMessageDialog(null, "Informe Valor para Movimento ", "Operador", JOptionPane.ERROR_MESSAGE);
            return 1;
        }
        

        // An empty field or a code of 0 skips this check. Any other code must come back from
        // Scecodfi with a flag other than 0; for example, 102 with no matching record shows the
        // message and returns 1.
        Formnulo = Formdeb_cre.getText();
        if (Formnulo.length() != 0) {
            i = Integer.parseInt(Formdeb_cre.getText());
            if (i != 0) {
                
                CampointeiroChaveCodigoFiscal();
                Scecodfi.BuscarScecodfi(0);
                int retornoScecodfi = Scecodfi.getRetornoBancoScecodfi();
                if (retornoScecodfi == 0) {
                    JOptionPane.showMessageDialog(null, "Informe Código Despesa ", "Operador", JOptionPane.ERROR_MESSAGE);
                    return 1;
                }                
                
            }
        }
        
        
    // Returns the bank check's result, which reaches this point only when it was not 1.
    return retornoValidacao;        
    
    }
    
    /**
     * Sets the Scecodfi key from Formdeb_cre. Empty text becomes 1, not 0, so a search from an
     * empty field starts from code 1, while "102" gives 102.
     */
    void CampointeiroChaveCodigoFiscal() {
        String Formnulo = "";
        int i = 0;
        
        Formnulo = Formdeb_cre.getText();
        if (Formnulo.length() == 0) {
            Scecodfi.setcodigo_fiscal(1);
        } else {
            i = Integer.parseInt(Formdeb_cre.getText());
            Scecodfi.setcodigo_fiscal(i);
        }        
    }    
    
    // O banco/caixa do movimento é sempre o recebido em criarTela34800
    void CampointeiroChaveBanco() {
        
        Scebanco.setcodigo_contabil(codigoBancoTela);
        scecaixa.setbanco(codigoBancoTela);
        
       
    }

    /**
     * Sets only the movement code key in scecaixa; empty text becomes 0, so F3 on an empty code
     * field searches from key 0.
     */
    void CampointeiroChave() {
        String Formnulo = "";
        int i = 0;

        Formnulo = "";
        Formnulo = Formcodigo.getText();
        if (Formnulo.length() == 0) {
            scecaixa.setcodigo(0);
        } else {
            i = Integer.parseInt(Formcodigo.getText());
            scecaixa.setcodigo(i);
        }
    }

    public void keyTyped(KeyEvent e) {
    }

    /**
     * Handles keys from the fields that registered this listener. F2, F5 and F6 act on any of
     * those fields, while F3, F7, F8, F9 and Enter act only on the fields named operacaofiscal or
     * codigolancamento.
     */
    public void keyPressed(KeyEvent e) {

        int i = 0;
        int Keysave = 0;
        int fecha = 0;

        int tecla = e.getKeyCode();

        // F2 saves. The buffer is filled and validated, and then a search by the current key
        // decides the path: a flag of 0 means insert, anything else means update.
        if (tecla == KeyEvent.VK_F2) {
            AtualizarTelaBuffer();
            Keysave = ValidarDD();
            if (Keysave == 0) {
                scecaixa.Buscarscecaixa(0);
                i = scecaixa.getRetornoBancoscecaixa();
                if (i == 0) {
                    Object[] options = {"Sim", "Não"};
                fecha = JOptionPane.showOptionDialog(null, "Confirma inclusão ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
                // showOptionDialog returns the index of the chosen option, so 0 is Sim. Closing
                // the dialog returns -1 and counts as no.
                if (fecha == 0) {
                    // Refills the buffer from the form right before the write, so the values
                    // written are the screen's values as they stand after the search.
                    AtualizarTelaBuffer();
                    scecaixa.Incluirscecaixa(0);
                    // An insert clears the screen for the next entry, while an update keeps the
                    // record on screen.
                    LimparImagem();
                }
                } else {
                    Object[] options = {"Sim", "Não"};
                    fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
                    if (fecha == 0) {
                        AtualizarTelaBuffer();
                        scecaixa.Alterarscecaixa(0);
                    }
                }
            }

        }
        if (tecla == KeyEvent.VK_F5) {
            LimparImagem();
            HabilitaFormscecaixa();
        }

        // F6 deletes without refilling the buffer first. It relies on the flag left by the last
        // load: only 1 reaches the confirmation.
        if (tecla == KeyEvent.VK_F6) {

            Keysave = ValidarDD();
            if (Keysave == 0) {
                i = scecaixa.getRetornoBancoscecaixa();
                if (i == 1) {
                    Object[] options = {"Sim", "Não"};
                    fecha = JOptionPane.showOptionDialog(null, "Confirma exclusão ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
                    if (fecha == 0) {
                        scecaixa.deletescecaixa();
                        LimparImagem();
                    } else {
                        JOptionPane.showMessageDialog(null, " Cancelado pelo usuário ", "Operador", JOptionPane.ERROR_MESSAGE);
                    }
                } else {
                    JOptionPane.showMessageDialog(null, " Registro não válido ", "Operador", JOptionPane.ERROR_MESSAGE);
                }
            }

        }

        // Navigation keys act on whichever record the focused field belongs to, found by component
        // name; keys pressed in other fields do nothing here.
        if (tecla == KeyEvent.VK_F7) {
            Component c = (Component) e.getSource();
            String nomeobjecto = c.getName();
            
            if ("operacaofiscal".equals(nomeobjecto)) {

                CampointeiroChaveCodigoFiscal();
                Scecodfi.BuscarMenorScecodfi(0, "C", 1, "orcamento");
                buscarCodigoFiscal();

            }           
            // Starts from the code on screen, loads the previous movement, shows it and switches
            // to loaded-record mode.
            if ("codigolancamento".equals(nomeobjecto)) {

                CampointeiroChave();
                scecaixa.BuscarMenorscecaixa(0);
                buscar();
                DesativaFormscecaixa();

            }

        }

        if (tecla == KeyEvent.VK_F8) {
            Component c = (Component) e.getSource();
            String nomeobjecto = c.getName();
            // F8 moves to the next fiscal code or the next movement, depending on the focused
            // field.
            if ("operacaofiscal".equals(nomeobjecto)) {

                CampointeiroChaveCodigoFiscal();
                Scecodfi.BuscarMaiorScecodfi(0, "C", 1, "orcamento");
                buscarCodigoFiscal();

            }
            
           
            if ("codigolancamento".equals(nomeobjecto)) {

                CampointeiroChave();
                scecaixa.BuscarMaiorscecaixa(0);
                buscar();
                DesativaFormscecaixa();

            }

        }

        // F9 moves to the last record of the focused field's table.
        if (tecla == KeyEvent.VK_F9) {
            Component c = (Component) e.getSource();
            String nomeobjecto = c.getName();
            
            if ("operacaofiscal".equals(nomeobjecto)) {

                CampointeiroChaveCodigoFiscal();
                Scecodfi.FimarquivoScecodfi(0, "C", 1, "orcamento");
                buscarCodigoFiscal();

            }
            if ("codigolancamento".equals(nomeobjecto)) {

                CampointeiroChave();
                scecaixa.Fimarquivoscecaixa(0);
                buscar();
                DesativaFormscecaixa();

            }
        }

        // F3 moves to the first record of the focused field's table.
        if (tecla == KeyEvent.VK_F3) {
            Component c = (Component) e.getSource();
            String nomeobjecto = c.getName();
            
            if ("operacaofiscal".equals(nomeobjecto)) {

                CampointeiroChaveCodigoFiscal();
                Scecodfi.InicioarquivoScecodfi(0, "C", 1, "orcamento");
                buscarCodigoFiscal();

            }
            
            if ("codigolancamento".equals(nomeobjecto)) {

                CampointeiroChave();
                scecaixa.Inicioarquivoscecaixa(0);
                buscar();
                DesativaFormscecaixa();

            }

        }

        // Enter on the fiscal field rewrites the code and description only when the lookup returns
        // 1. On the code field, it loads the movement and locks the code when the movement is
        // found.
        if (tecla == KeyEvent.VK_ENTER) {
            Component c = (Component) e.getSource();

            String nomeobjecto = c.getName();

           
              if ("operacaofiscal".equals(nomeobjecto)) {

                CampointeiroChaveCodigoFiscal();
                Scecodfi.BuscarScecodfi(1);
                i = Scecodfi.getRetornoBancoScecodfi();
                if (i == 1) {
                buscarCodigoFiscal();
                }

            }
              
            if ("codigolancamento".equals(nomeobjecto)) {

                CampointeiroChave();
                scecaixa.Buscarscecaixa(0);
                i = scecaixa.getRetornoBancoscecaixa();
                if (i == 1) {
                    buscar();
                    DesativaFormscecaixa();
                }

            }
            
        }

    }

    /**
     * Handles the toolbar and lookup buttons, identified by comparing the event source with each
     * button field.
     */
    public void actionPerformed(ActionEvent e) {

        int i = 0;
        int Keysave = 0;
        int fecha = 0;

        Object o = e.getSource();
        // The button is disabled before its window opens, and the export and title-bar close paths
        // re-enable it, so only one pop-up of each kind is open at a time. The window is built
        // before the grid is filled because the fill uses the model that the build creates.
        if (o == jButtonLookupBancos) {
            jButtonLookupBancos.setEnabled(false);
            criarTelaLookupBancos();
            MontagridPesquisaLookupBancos();
        }
        if (o == jButtonLookupOperacoes) {
            jButtonLookupOperacoes.setEnabled(false);
            criarTelaLookupOperacoes();
            MontagridPesquisaLookupOperacoes();
        }


        // Button delete, unlike F6, refills the buffer from the form before validating. It still
        // deletes only when the flag from the last load is 1.
        if (o == jButton9) {
            AtualizarTelaBuffer();
            Keysave = ValidarDD();
            if (Keysave == 0) {
                i = scecaixa.getRetornoBancoscecaixa();
                if (i == 1) {
                    Object[] options = {"Sim", "Não"};
                    fecha = JOptionPane.showOptionDialog(null, "Confirma exclusão ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
                    if (fecha == 0) {
                        // The buffer is refilled again after confirmation, so the delete uses the
                        // screen values.
                        AtualizarTelaBuffer();
                        scecaixa.deletescecaixa();
                        LimparImagem();
                    }
                } else {
                    JOptionPane.showMessageDialog(null, " Registro não Ativo ", "Operador", JOptionPane.ERROR_MESSAGE);
                }
            }

        }

        // Same insert-or-update path as F2, decided by searching the current key.
        if (o == jButton8) {
            AtualizarTelaBuffer();
            Keysave = ValidarDD();
            if (Keysave == 0) {
                scecaixa.Buscarscecaixa(0);
                i = scecaixa.getRetornoBancoscecaixa();
                if (i == 0) {
                    Object[] options = {"Sim", "Não"};
                fecha = JOptionPane.showOptionDialog(null, "Confirma inclusão ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
                if (fecha == 0) {
                    AtualizarTelaBuffer();
                    scecaixa.Incluirscecaixa(0);
                    LimparImagem();
                }
                } else {
                    Object[] options = {"Sim", "Não"};
                    fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
                    if (fecha == 0) {
                        AtualizarTelaBuffer();
                        scecaixa.Alterarscecaixa(0);
                    }
                }
            }

        }

        // Clears the form and returns to new-record mode, as F5 does.
        if (o == jButton12) {
            LimparImagem();
            HabilitaFormscecaixa();
        }

        // Previous movement from the current code, followed by loaded-record mode; jButton3,
        // jButton4 and jButton1 do the same for next, last and first.
        if (o == jButton2) {
            CampointeiroChave();
            scecaixa.BuscarMenorscecaixa(0);
            buscar();
            DesativaFormscecaixa();

        }

        if (o == jButton3) {

            CampointeiroChave();
            scecaixa.BuscarMaiorscecaixa(0);
            buscar();
            DesativaFormscecaixa();

        }
        if (o == jButton4) {

            CampointeiroChave();
            scecaixa.Fimarquivoscecaixa(0);
            buscar();
            DesativaFormscecaixa();
        }

        if (o == jButton1) {

            CampointeiroChave();
            scecaixa.Inicioarquivoscecaixa(0);
            buscar();
            DesativaFormscecaixa();


        }

    }

    public void keyReleased(KeyEvent e) {
    }

    /**
     * A right click on any text component that registered this listener opens the
     * Botao_Direito_Mouse menu at the click position within that component.
     */
    public void mouseClicked(MouseEvent e) {
        if (e.getButton() == MouseEvent.BUTTON3 && e.getComponent() instanceof JTextComponent) {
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

    /**
     * No item listener work is done; the class only declares the interface.
     */
    public void itemStateChanged(ItemEvent arg0) {
    }
}
