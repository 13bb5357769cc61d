/*
 * Cadastro de Produtos is a Swing screen for a product record. Its text fields, combos and
 * checkbox are copied to and from one shared Scemat buffer, and that buffer does the loads,
 * inserts, updates, deletes and first/previous/next/last navigation. The focus, key and button
 * handlers all follow the same path: put a key into a buffer, call its
 * Buscar/Menor/Maior/Inicio/Fimarquivo method, then copy the buffer back into the form.
 * Classification, group and brand codes are resolved through their own Scetipo, Scemodel and
 * Scemarca buffers, either by focus-lost lookups or by pop-up pick lists. Read-only grids list
 * suppliers and invoices for the loaded product. A JasperReports ledger report is filled from a
 * direct JDBC query.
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
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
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

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRResultSetDataSource;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JasperViewer;

public class JFin10911 implements ActionListener, KeyListener, MouseListener, ItemListener
{
  /**
   * Static buffer for the current product, shared by every instance of this screen. buscar reads
   * from it, AtualizarTelaBuffer writes to it, and all save, delete, navigation and report calls
   * use the cod_produto it currently holds.
   */
  static Scemat Scemat_2 = new Scemat();
  /**
   * Buffer for the brand record. CampointeiroChavemarca sets its key from Formmarcacodigo, and
   * buscarScemarcaarquivo copies its code and description back into the form.
   */
  Scemarca Scemarca = new Scemarca();
  /**
   * Buffer for the classification record. Its key is codigo_contabil, set from Formscetipocodigo
   * by CampointeiroChaveScetipo or from the product's tabelatipo in buscar.
   */
  Scetipo Scetipo = new Scetipo();
  /**
   * Buffer for the group record. It is keyed by codigo, and its produto description ends up in
   * Formproduto rather than in a field of its own.
   */
  Scemodel Scemodel = new Scemodel();
  /**
   * Buffer read by InicializacaoRelatorio for the company header printed on the ledger report. It
   * is always looked up with codigo_contabil 1.
   */
  Conta000 Conta000 = new Conta000();

  /**
   * Main window. criarTela10911 sizes, centres and shows it, and it hides instead of disposing on
   * close.
   */
  JFrame f = new JFrame();
  JPanel pl = new JPanel();

  private JTextField Formcod_produto = new JTextField("");
  private JTextField Formproduto = new JTextField("");
  private JTextField Formtipo = new JTextField("");
  private JTextField Formmarca = new JTextField("");
  private JTextField Formdimensao = new JTextField("");
  private JTextField Formcor = new JTextField("");
  private JTextField Formunidade = new JTextField("");
  /**
   * The three Saldo Atual fields are filled from the buffer in buscar and kept read-only by
   * HabilitaFormScemat. AtualizarTelaBuffer never copies them back, so the screen cannot change
   * them.
   */
  private JTextFieldMoedaRealUnitario Formquantidade = new JTextFieldMoedaRealUnitario(2);
  /**
   * Quantity and total of the balance snapshot. Focus leaving either one calls
   * setvalorLiquidoNota, which recomputes FormValorUnitario from them.
   */
  private JTextFieldMoedaRealUnitario FormSaldoBalanco = new JTextFieldMoedaRealUnitario(2);
  private JTextFieldMoedaRealUnitario FormTotalBalanco = new JTextFieldMoedaRealUnitario(2);
  /**
   * Receives the four-decimal unit value computed by setvalorLiquidoNota. AtualizarTelaBuffer
   * stores it in the buffer as valor_unit_balanco.
   */
  private JTextFieldMoedaRealUnitario FormValorUnitario = new JTextFieldMoedaRealUnitario(4);
  private JTextFieldMoedaRealUnitario FormTotalAtual = new JTextFieldMoedaRealUnitario(2);
  private JTextFieldMoedaRealUnitario FormValorUnitarioAtual = new JTextFieldMoedaRealUnitario(4);
  /**
   * Stock limits. buscar sets them with setValorObject, AtualizarTelaBuffer reads them back with
   * getValor, and both stay editable in both form modes.
   */
  private JTextFieldMoedaReal Formlim_inf = new JTextFieldMoedaReal();
  private JTextFieldMoedaReal Formlim_sup = new JTextFieldMoedaReal();
  private JTextField Formdesc_01 = new JTextField("");
  /**
   * The three code fields for classification, group and brand each carry a component name, and
   * keyPressed uses that name to choose the table the F3/F7/F8/F9 keys move through. Each field's
   * text must parse as an int when it is saved or looked up.
   */
  private JTextField Formscetipocodigo = new JTextField("");
  private JTextField Formposicao_produto = new JTextField("");
  private JTextField Formcoluna_produto = new JTextField("");
  private JTextField Formscemodelcodigo = new JTextField("");
  private JTextField Formmarcacodigo = new JTextField("");

  /**
   * Static, so all instances share one checkbox. Its selected state becomes the S/N value in
   * imprime_lista when the record is saved.
   */
  static JCheckBox Checkgravado = new JCheckBox(" Imprime Lista ");
  /**
   * "S" or "N", kept in line with Checkgravado by buscar, LimparImagem and AtualizarTelaBuffer
   * before it is passed to setimprime_lista.
   */
  private String gravado = "N";

  /**
   * Static combos filled from Scemat's arrays. The static atualiza_combo_* and inserir_banco_*
   * methods translate between a stored value and the item text shown through Scemat.TabelaDisplay.
   */
  static JComboBox Formestocagem = new JComboBox(Scemat.desc_estocagem);
  static JComboBox Formcaracteristica = new JComboBox(Scemat.caracteristica);
  static JComboBox Formdestinoproduto = new JComboBox(Scemat.produto_destino);

  private JToolBar jToolBar1 = new JToolBar();
  private JButton jButton1 = new JButton();
  private JButton jButton2 = new JButton();
  private JButton jButton3 = new JButton();
  private JButton jButton4 = new JButton();
  private JButton jButton8 = new JButton();
  private JButton jButton9 = new JButton();
  private JButton jButton12 = new JButton();

  /**
   * Tables, models and row vectors of the three pick lists. Each criarTela1/2/3 call builds them
   * anew, replacing the previous instance, and the matching MontagridFointerErroIntegracao method
   * fills them.
   */
  private JTable jTable1 = null;
  private JScrollPane jScrollPane1 = null;
  private Vector linhas1 = null;
  private Vector colunas1 = null;
  @SuppressWarnings("rawtypes")
  private DefaultTableModel TableModel1 = null;
  private JTable jTable2 = null;
  private JScrollPane jScrollPane2 = null;
  private Vector linhas2 = null;
  private Vector colunas2 = null;
  @SuppressWarnings("rawtypes")
  private DefaultTableModel TableModel2 = null;
  private JTable jTable3 = null;
  private JScrollPane jScrollPane3 = null;
  private Vector linhas3 = null;
  private Vector colunas3 = null;
  @SuppressWarnings("rawtypes")
  private DefaultTableModel TableModel3 = null;
  /**
   * Arrow buttons that open the pick lists. Each one is disabled while its pop-up is open and is
   * re-enabled by the pop-up's select button or window close.
   */
  private JButton lookup1 = new JButton();
  private JButton lookup2 = new JButton();
  private JButton lookup3 = new JButton();
  private JTabbedPane jTabbedPane1 = null;

  /**
   * Builds a non-double-buffered panel holding one centred label. It is used as the body of each
   * tab, and criarTela10911 then swaps its GridLayout for a null layout so fields can be placed by
   * absolute bounds.
   */
  protected JComponent makeTextPanel(String text)
  {
    JPanel panel = new JPanel(false);
    JLabel filler = new JLabel(text);
    filler.setHorizontalAlignment(JLabel.CENTER);
    panel.setLayout(new GridLayout(1, 1));
    panel.add(filler);
    return panel;
  }

  /**
   * The supplier and invoice grid models are static so the static MontaRelacionamentoGrid,
   * MontagridFornecedores and MontagridNotas can refill them without an instance. Each
   * criarTela10911 call replaces them.
   */
  private JTable jTableFornecedores = null;
  private JScrollPane jScrollPaneFornecedores = null;
  private Vector linhasFornecedores = null;
  private Vector colunasFornecedores = null;
  @SuppressWarnings("rawtypes")
  private static DefaultTableModel TableModelFornecedores = null;
  private JTable jTableNotas = null;
  private JScrollPane jScrollPaneNotas = null;
  private Vector linhasNotas = null;
  private Vector colunasNotas = null;
  @SuppressWarnings("rawtypes")
  private static DefaultTableModel TableModelNotas = null;

  /**
   * Opens the ledger report for the product in the buffer, after a confirmation dialog handled in
   * actionPerformed.
   */
  private JButton jButtonEmpresasBalancete = new JButton("Razão");
  private JButton jButtonLookupCadastro = new JButton();

  /**
   * Opens the classification pick list in a new window and builds jTable1 and TableModel1.
   * actionPerformed fills the model right after this returns, so this must run first. Selecting a
   * row writes the code and description into the form without running a database lookup.
   */
  public void criarTela1()
  {
    JFrame g1 = new JFrame();
    JPanel tela1 = new JPanel();
    tela1.setLayout(null);
    tela1.setVisible(true);

    this.linhas1 = new Vector();
    this.colunas1 = new Vector();
    this.colunas1.add("Código");
    this.colunas1.add("Descrição");

    this.TableModel1 = new DefaultTableModel(this.linhas1, this.colunas1);
    this.jTable1 = new JTable(this.TableModel1);
    this.jTable1.setVisible(true);
    this.jTable1.getTableHeader().setReorderingAllowed(false);
    this.jTable1.getTableHeader().setResizingAllowed(false);
    this.jTable1.getTableHeader().setBackground(Color.LIGHT_GRAY);
    this.jTable1.setForeground(Color.black);
    this.jTable1.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
    this.jTable1.setGridColor(Color.lightGray);
    this.jTable1.setShowHorizontalLines(true);
    this.jTable1.setShowVerticalLines(true);
    this.jTable1.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    // With a row sorter, clicking a header reorders the view. getSelectedRow and JTable.getValueAt
    // both use view indexes, so the row read below is the one the user sees selected.
    this.jTable1.setAutoCreateRowSorter(true);
    this.jTable1.getColumnModel().getColumn(0).setPreferredWidth(100);
    this.jTable1.getColumnModel().getColumn(1).setPreferredWidth(350);
    this.jScrollPane1 = new JScrollPane(this.jTable1);
    this.jScrollPane1.setVisible(true);
    this.jScrollPane1.setBounds(20, 20, 470, 300);
    this.jScrollPane1.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
    this.jScrollPane1.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
    tela1.add(this.jScrollPane1);

    JButton botao1 = new JButton("Exportar Classificação");
    botao1.setVisible(true);
    botao1.setBounds(120, 330, 200, 25);
    botao1.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        int ver_linha = 0;
        ver_linha = JFin10911.this.jTable1.getSelectedRow();
        // getSelectedRow returns -1 when nothing is selected. The method then shows a message and
        // leaves the window open.
        if (ver_linha < 0) {
          JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
          return;
        }
        String retorna = "";
        Object obj = null;
        // Column 0 holds the code text written by MontagridFointerErroIntegracao1. setText does
        // not fire the field's focus listener, so Scetipo is not queried here.
        obj = JFin10911.this.jTable1.getValueAt(JFin10911.this.jTable1.getSelectedRow(), 0);
        retorna = obj.toString().trim();
        JFin10911.this.Formscetipocodigo.setText(retorna);

        retorna = "";
        obj = null;
        obj = JFin10911.this.jTable1.getValueAt(JFin10911.this.jTable1.getSelectedRow(), 1);
        retorna = obj.toString().trim();
        JFin10911.this.Formtipo.setText(retorna);
        // Disposing the window and re-enabling lookup1 lets the arrow button open a fresh pick
        // list.
        g1.dispose();
        JFin10911.this.lookup1.setEnabled(true);
      }
    });
    tela1.add(botao1);

    g1.setSize(530, 400);
    g1.setLocation(320, 330);
    g1.setTitle("Consulta Classificaçao Contábil");
    // HIDE_ON_CLOSE only hides the frame, so the window listener below is what re-enables lookup1
    // when the user closes it without choosing a row.
    g1.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
    g1.setResizable(false);
    g1.add(tela1);
    g1.setVisible(true);
    g1.addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e) {
        // Calls the no-argument helper declared next. It is a local method of this adapter, not
        // the WindowAdapter.windowClosed(WindowEvent) callback.
        windowClosed();
      }

      protected void windowClosed()
      {
        JFin10911.this.lookup1.setEnabled(true);
      } } );
  }

  /**
   * Group pick list, built like criarTela1 but over jTable2. The chosen code goes to
   * Formscemodelcodigo and the description to Formproduto, and MontagridFointerErroIntegracao2
   * must run after this to fill TableModel2.
   */
  public void criarTela2()
  {
    JFrame g2 = new JFrame();
    JPanel tela2 = new JPanel();
    tela2.setLayout(null);
    tela2.setVisible(true);

    this.linhas2 = new Vector();
    this.colunas2 = new Vector();
    this.colunas2.add("Código");
    this.colunas2.add("Descrição");

    this.TableModel2 = new DefaultTableModel(this.linhas2, this.colunas2);
    this.jTable2 = new JTable(this.TableModel2);
    this.jTable2.setVisible(true);
    this.jTable2.getTableHeader().setReorderingAllowed(false);
    this.jTable2.getTableHeader().setResizingAllowed(false);
    this.jTable2.getTableHeader().setBackground(Color.LIGHT_GRAY);
    this.jTable2.setForeground(Color.black);
    this.jTable2.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
    this.jTable2.setGridColor(Color.lightGray);
    this.jTable2.setShowHorizontalLines(true);
    this.jTable2.setShowVerticalLines(true);
    this.jTable2.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    this.jTable2.setAutoCreateRowSorter(true);
    this.jTable2.getColumnModel().getColumn(0).setPreferredWidth(100);
    this.jTable2.getColumnModel().getColumn(1).setPreferredWidth(350);
    this.jScrollPane2 = new JScrollPane(this.jTable2);
    this.jScrollPane2.setVisible(true);
    this.jScrollPane2.setBounds(20, 20, 470, 300);
    this.jScrollPane2.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
    this.jScrollPane2.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
    tela2.add(this.jScrollPane2);

    JButton botao2 = new JButton("Exportar Grupo");
    botao2.setVisible(true);
    botao2.setBounds(120, 330, 200, 20);
    tela2.add(botao2);
    botao2.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        int ver_linha = 0;
        ver_linha = JFin10911.this.jTable2.getSelectedRow();
        if (ver_linha < 0) {
          JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
          return;
        }
        String retorna = "";
        Object obj = null;
        obj = JFin10911.this.jTable2.getValueAt(JFin10911.this.jTable2.getSelectedRow(), 0);
        retorna = obj.toString().trim();
        // The code text lands in Formscemodelcodigo as shown in the grid. AtualizarTelaBuffer and
        // CampointeiroChaveScemodel later run it through Integer.parseInt.
        JFin10911.this.Formscemodelcodigo.setText(retorna);

        retorna = "";
        obj = null;
        obj = JFin10911.this.jTable2.getValueAt(JFin10911.this.jTable2.getSelectedRow(), 1);
        retorna = obj.toString().trim();

        JFin10911.this.Formproduto.setText(retorna);
        g2.dispose();
        JFin10911.this.lookup2.setEnabled(true);
      }
    });
    g2.setSize(530, 400);
    g2.setLocation(320, 330);
    g2.setTitle("Consulta Grupo Produtos");
    g2.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
    g2.setResizable(false);
    g2.add(tela2);
    g2.setVisible(true);
    g2.addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e) {
        windowClosed();
      }

      protected void windowClosed()
      {
        JFin10911.this.lookup2.setEnabled(true);
      } } );
  }

  /**
   * Brand pick list, built like criarTela1 but over jTable3. The chosen code goes to
   * Formmarcacodigo and the description to Formmarca, and MontagridFointerErroIntegracao3 fills
   * TableModel3 afterwards.
   */
  public void criarTela3()
  {
    JFrame g3 = new JFrame();
    JPanel tela3 = new JPanel();
    tela3.setLayout(null);
    tela3.setVisible(true);

    this.linhas3 = new Vector();
    this.colunas3 = new Vector();
    this.colunas3.add("Código");
    this.colunas3.add("Descrição");

    this.TableModel3 = new DefaultTableModel(this.linhas3, this.colunas3);
    this.jTable3 = new JTable(this.TableModel3);
    this.jTable3.setVisible(true);
    this.jTable3.getTableHeader().setReorderingAllowed(false);
    this.jTable3.getTableHeader().setResizingAllowed(false);
    this.jTable3.getTableHeader().setBackground(Color.LIGHT_GRAY);
    this.jTable3.setForeground(Color.black);
    this.jTable3.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
    this.jTable3.setGridColor(Color.lightGray);
    this.jTable3.setShowHorizontalLines(true);
    this.jTable3.setShowVerticalLines(true);
    this.jTable3.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    this.jTable3.setAutoCreateRowSorter(true);
    this.jTable3.getColumnModel().getColumn(0).setPreferredWidth(100);
    this.jTable3.getColumnModel().getColumn(1).setPreferredWidth(350);
    this.jScrollPane3 = new JScrollPane(this.jTable3);
    this.jScrollPane3.setVisible(true);
    this.jScrollPane3.setBounds(20, 20, 470, 300);
    this.jScrollPane3.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
    this.jScrollPane3.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
    tela3.add(this.jScrollPane3);

    JButton botao3 = new JButton("OK");
    botao3.setVisible(true);
    botao3.setBounds(120, 330, 200, 25);
    tela3.add(botao3);
    botao3.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        int ver_linha = 0;
        ver_linha = JFin10911.this.jTable3.getSelectedRow();
        if (ver_linha < 0) {
          JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
          return;
        }
        String retorna = "";
        Object obj = null;
        obj = JFin10911.this.jTable3.getValueAt(JFin10911.this.jTable3.getSelectedRow(), 0);
        retorna = obj.toString().trim();
        JFin10911.this.Formmarcacodigo.setText(retorna);

        retorna = "";
        obj = null;
        obj = JFin10911.this.jTable3.getValueAt(JFin10911.this.jTable3.getSelectedRow(), 1);
        retorna = obj.toString().trim();
        JFin10911.this.Formmarca.setText(retorna);
        g3.dispose();
        JFin10911.this.lookup3.setEnabled(true);
      }
    });
    g3.setSize(530, 400);
    g3.setLocation(320, 330);
    g3.setTitle("Consulta Marca Produtos");
    g3.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
    g3.setResizable(false);
    g3.add(tela3);
    g3.setVisible(true);
    g3.addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e) {
        windowClosed();
      }

      protected void windowClosed()
      {
        JFin10911.this.lookup3.setEnabled(true);
      } } );
  }

  /**
   * State of the product search window. RazaoLookupAgencia is the description filter that
   * MontagridPesquisaLookupAgencia reads, and it keeps its value across openings.
   */
  private JTable jTableLookupAgencia = null;
  private JScrollPane jScrollLookupAgencia = null;
  private Vector linhasLookupAgencia = null;
  private Vector colunasLookupAgencia = null;
  private DefaultTableModel TableModelLookupAgencia = null;
  private JFrame JFrameLookupAgencia = null;
  private JTextField JFormRazaoLookupAgencia = new JTextField("");
  /**
   * Description filter. An empty string means no WHERE clause, so the first fill of a new window
   * lists every product.
   */
  private String RazaoLookupAgencia = "";

  /**
   * Opens the product search window: a sortable grid of code and description, a filter box with an
   * Atualizar button, and an Exportar Item button. The button loads the chosen product into the
   * main form and locks its code field. The grid is filled once at the end of this method.
   */
  public void criarTelaLookupAgencia()
  {
    this.JFrameLookupAgencia = new JFrame();
    JPanel telaLookupAgencia = new JPanel();
    telaLookupAgencia.setLayout(null);
    telaLookupAgencia.setVisible(true);
    this.linhasLookupAgencia = new Vector();
    this.colunasLookupAgencia = new Vector();

    this.colunasLookupAgencia.add("Produto");
    this.colunasLookupAgencia.add("Descrição");

    this.TableModelLookupAgencia = new DefaultTableModel(this.linhasLookupAgencia, this.colunasLookupAgencia);
    this.jTableLookupAgencia = new JTable(this.TableModelLookupAgencia);
    this.jTableLookupAgencia.setVisible(true);
    this.jTableLookupAgencia.getTableHeader().setReorderingAllowed(false);
    this.jTableLookupAgencia.getTableHeader().setResizingAllowed(true);
    this.jTableLookupAgencia.getTableHeader().setBackground(Color.LIGHT_GRAY);
    this.jTableLookupAgencia.setForeground(Color.black);
    this.jTableLookupAgencia.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
    this.jTableLookupAgencia.setSelectionBackground(Color.green);
    this.jTableLookupAgencia.setGridColor(Color.lightGray);
    this.jTableLookupAgencia.setShowHorizontalLines(true);
    this.jTableLookupAgencia.setShowVerticalLines(true);
    this.jTableLookupAgencia.setEnabled(true);
    this.jTableLookupAgencia.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    this.jTableLookupAgencia.setAutoCreateRowSorter(true);
    this.jTableLookupAgencia.setFont(new Font("Dialog", Font.PLAIN, 11));
    this.jTableLookupAgencia.getColumnModel().getColumn(0).setPreferredWidth(80);
    this.jTableLookupAgencia.getColumnModel().getColumn(1).setPreferredWidth(400);

    // Numeric and text renderers for the code and description columns. They are classes of the
    // wider program.
    this.jTableLookupAgencia.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Numero());
    this.jTableLookupAgencia.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Texto());
    this.jScrollLookupAgencia = new JScrollPane(this.jTableLookupAgencia);
    this.jScrollLookupAgencia.setVisible(true);
    this.jScrollLookupAgencia.setBounds(20, 20, 500, 220);
    this.jScrollLookupAgencia.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
    this.jScrollLookupAgencia.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
    telaLookupAgencia.add(this.jScrollLookupAgencia);

    JLabel lblrazao = new JLabel("Descrição Produto");
    lblrazao.setBounds(20, 250, 190, 20);
    lblrazao.setVisible(true);
    lblrazao.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblrazao.setForeground(new Color(26, 32, 183));
    telaLookupAgencia.add(lblrazao);

    this.JFormRazaoLookupAgencia.setBounds(20, 270, 200, 20);
    // The filter box gets a Validacao document built with UPPER and 40, and
    // MontagridPesquisaLookupAgencia matches its trimmed text with LIKE.
    this.JFormRazaoLookupAgencia.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER, 40, 0));
    this.JFormRazaoLookupAgencia.setVisible(true);
    telaLookupAgencia.add(this.JFormRazaoLookupAgencia);

    JButton ButtonAtualizar = new JButton("Atualizar");
    ButtonAtualizar.setVisible(true);
    ButtonAtualizar.setBounds(290, 270, 130, 20);
    ButtonAtualizar.setForeground(new Color(200, 133, 50));
    ButtonAtualizar.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        // The filter is read only when Atualizar is clicked. Typing alone does not requery.
        JFin10911.this.RazaoLookupAgencia = JFin10911.this.JFormRazaoLookupAgencia.getText().trim();
        JFin10911.this.MontagridPesquisaLookupAgencia();
      }
    });
    telaLookupAgencia.add(ButtonAtualizar);

    JButton ButtonExporta = new JButton("Exportar Item");
    ButtonExporta.setVisible(true);
    ButtonExporta.setBounds(150, 340, 140, 20);
    ButtonExporta.setForeground(new Color(200, 133, 50));
    ButtonExporta.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        int ver_linha = 0;
        ver_linha = JFin10911.this.jTableLookupAgencia.getSelectedRow();
        if (ver_linha < 0) {
          JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
          return;
        }
        String retorna = "";
        Object obj = null;
        // Column 0 is cod_produto as read from scemat, trimmed, and it becomes the key for
        // BuscarScemat.
        obj = JFin10911.this.jTableLookupAgencia.getValueAt(JFin10911.this.jTableLookupAgencia.getSelectedRow(), 0);
        retorna = obj.toString().trim();
        JFin10911.Scemat_2.setcod_produto(retorna);
        // Loads the product into the shared buffer. buscar then copies it to the form, refreshes
        // the related descriptions and grids, and DesativaFormScemat locks the code field so the
        // next save goes down the update path.
        JFin10911.Scemat_2.BuscarScemat(0);
        JFin10911.this.buscar();
        JFin10911.this.DesativaFormScemat();
        JFin10911.this.JFrameLookupAgencia.dispose();
      }
    });
    telaLookupAgencia.add(ButtonExporta);

    this.JFrameLookupAgencia.setSize(550, 400);
    this.JFrameLookupAgencia.setTitle("Cadastro de Produtos");
    this.JFrameLookupAgencia.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
    this.JFrameLookupAgencia.setResizable(false);
    this.JFrameLookupAgencia.add(telaLookupAgencia);
    this.JFrameLookupAgencia.setVisible(true);
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension windowSize = this.JFrameLookupAgencia.getSize();
    // Centres the window. For example, on a 1366x768 screen a 550x400 window gets x = (1366-550)/2
    // = 408 and y = (768-400)/2 = 184.
    int x = (int)((screenSize.getWidth() - windowSize.getWidth()) / 2.0D);
    int y = (int)((screenSize.getHeight() - windowSize.getHeight()) / 2.0D);
    this.JFrameLookupAgencia.setLocation(x, y);
    this.JFrameLookupAgencia.addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e) {
        windowClosed();
      }

      protected void windowClosed()
      {
      }
    });
    // Fills the grid right after the window is shown, using whatever RazaoLookupAgencia holds.
    MontagridPesquisaLookupAgencia();
  }

  /**
   * Clears the product search grid and reloads cod_produto and desc_01 from scemat, sorted by
   * description, optionally filtered by a substring of the description. SQL errors and any other
   * exception are reported in a dialog, and the grid is left as far as it was filled.
   */
  public void MontagridPesquisaLookupAgencia()
  {
    this.TableModelLookupAgencia.setRowCount(0);
    Connection con = Conexao.obterConexao();

    String q = "";

    q = q + " select cod_produto, desc_01 ";
    q = q + " from scemat ";
    // The WHERE clause and its setString bind are added under the same condition, so the
    // placeholder count always matches the bound values.
    if (!this.RazaoLookupAgencia.equals(""))
      q = q + " where desc_01 like ? ";
    q = q + " order by desc_01 ; ";
    try
    {
      PreparedStatement st = con.prepareStatement(q);
      if (!this.RazaoLookupAgencia.equals(""))
        st.setString(1, "%" + this.RazaoLookupAgencia + "%");
      ResultSet rs = st.executeQuery();
      while (rs.next()) {
        Vector linhagrid1 = new Vector();

        linhagrid1.addElement(rs.getString(1).trim());
        linhagrid1.addElement(rs.getString(2).trim());

        this.TableModelLookupAgencia.addRow(linhagrid1);
      }

      // addRow already notifies the table, and this extra event makes the view repaint after the
      // bulk load.
      this.TableModelLookupAgencia.fireTableDataChanged();
      st.close();
      con.close();

      rs.close();
    } catch (SQLException e17) {
      JOptionPane.showMessageDialog(null, "Scemat - Erro 17 ! \n" + e17.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
    } catch (Exception e18) {
      JOptionPane.showMessageDialog(null, "Scemat - Erro 18 ! \n" + e18.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
    }
  }

  /**
   * Access level passed to criarTela10911. The save handlers refuse an insert when it equals "B"
   * and still allow updates.
   */
  static String autonomia_geral = "";

  /**
   * Builds and shows the main product window, then resets it to an empty form in editable
   * (new-record) mode. The Autonomia argument is stored in the static autonomia_geral and only
   * checked when saving a new product.
   */
  public void criarTela10911(String Autonomia)
  {
    autonomia_geral = Autonomia;

    this.f.setSize(700, 580);
    this.f.setTitle("JFin10911 - Cadastro de Produtos");
    this.f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
    this.f.setResizable(false);
    // Centres the 700x580 window. For example, on a 1366x768 screen it gets x = 333 and y = 94.
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension windowSize = this.f.getSize();
    int x = (int)((screenSize.getWidth() - windowSize.getWidth()) / 2.0D);
    int y = (int)((screenSize.getHeight() - windowSize.getHeight()) / 2.0D);
    this.f.setLocation(x, y);

    JPanel pl = new JPanel();
    pl.setLayout(null);
    // Toolbar icons come from the classpath under /imagem. The tooltips give each button's key
    // shortcut, which keyPressed handles separately.
    this.jButton1.setIcon(new ImageIcon(getClass().getResource("/imagem/primeiro.png")));
    this.jButton2.setIcon(new ImageIcon(getClass().getResource("/imagem/anterior.png")));
    this.jButton3.setIcon(new ImageIcon(getClass().getResource("/imagem/proximo.png")));
    this.jButton4.setIcon(new ImageIcon(getClass().getResource("/imagem/ultimo.png")));

    this.jButton8.setIcon(new ImageIcon(getClass().getResource("/imagem/salvar.png")));
    this.jButton9.setIcon(new ImageIcon(getClass().getResource("/imagem/excluir.png")));
    this.jButton12.setIcon(new ImageIcon(getClass().getResource("/imagem/limpar_tudo.png")));

    this.jButton1.setToolTipText(" Ir para o primeiro registro (F3) ");
    this.jButton2.setToolTipText(" Ir para o registro anterior (F7) ");
    this.jButton3.setToolTipText(" Ir para o próximo registro (F8) ");
    this.jButton4.setToolTipText(" Ir para o último registro (F9) ");

    this.jButton8.setToolTipText(" Salvar (F2) ");
    this.jButton9.setToolTipText(" Excluir (F6) ");
    this.jButton12.setToolTipText(" Limpar Tudo (F5) ");

    // All toolbar and arrow buttons share this object as listener, and actionPerformed tells them
    // apart by comparing the event source.
    this.jButton1.addActionListener(this);
    this.jButton2.addActionListener(this);
    this.jButton3.addActionListener(this);
    this.jButton4.addActionListener(this);

    this.jButton8.addActionListener(this);
    this.jButton9.addActionListener(this);
    this.jButton12.addActionListener(this);

    this.jToolBar1.addSeparator();
    this.jToolBar1.add(this.jButton1);
    this.jToolBar1.add(this.jButton2);
    this.jToolBar1.add(this.jButton3);
    this.jToolBar1.add(this.jButton4);
    this.jToolBar1.addSeparator();
    this.jToolBar1.add(this.jButton12);
    this.jToolBar1.addSeparator();
    this.jToolBar1.add(this.jButton8);
    this.jToolBar1.add(this.jButton9);

    this.jToolBar1.setFloatable(false);
    this.jToolBar1.setVisible(true);
    this.jToolBar1.setBounds(1, 1, 250, 40);
    pl.add(this.jToolBar1, null);

    JLabel lblcod_produto = new JLabel("Código");
    lblcod_produto.setBounds(20, 50, 90, 20);
    pl.add(lblcod_produto);
    this.Formcod_produto.setBounds(20, 70, 140, 20);
    pl.add(this.Formcod_produto);
    lblcod_produto.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblcod_produto.setForeground(new Color(26, 32, 183));
    // The product code field is text, not numeric, and is limited by its Validacao document to 18
    // characters.
    this.Formcod_produto.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 18, 0));
    this.Formcod_produto.setVisible(true);
    this.Formcod_produto.addMouseListener(this);
    this.Formcod_produto.addKeyListener(this);
    // keyPressed reads this name to send F3/F7/F8/F9 to product navigation when the key is pressed
    // in this field.
    this.Formcod_produto.setName("codigomaterial");
    this.Formcod_produto.addFocusListener(new FocusAdapter() {
      public void focusGained(FocusEvent e) {
      }
    });
    // Leaving a non-empty code field looks the product up. Only a return value of 1 from
    // getRetornoBancoScemat fills the form and locks the code; otherwise the typed code stays
    // editable, which keyPressed and actionPerformed treat as a new product.
    this.Formcod_produto.addFocusListener(new FocusAdapter() {
      public void focusLost(FocusEvent e) {
        String Formnulo = JFin10911.this.Formcod_produto.getText();
        if (Formnulo.length() == 0) {
          return;
        }

        JFin10911.Scemat_2.setcod_produto(JFin10911.this.Formcod_produto.getText());
        JFin10911.Scemat_2.BuscarScemat(0);
        int i = JFin10911.Scemat_2.getRetornoBancoScemat();
        if (i == 1) {
          JFin10911.this.buscar();
          JFin10911.this.DesativaFormScemat();
        }

      }
    });
    // Opens the product search window through actionPerformed.
    this.jButtonLookupCadastro.setBounds(160, 70, 20, 20);
    this.jButtonLookupCadastro.setVisible(true);
    this.jButtonLookupCadastro.setToolTipText("Clique aqui para buscar um registro");
    this.jButtonLookupCadastro.addActionListener(this);
    this.jButtonLookupCadastro.setEnabled(true);
    this.jButtonLookupCadastro.setIcon(new ImageIcon(getClass().getResource("/imagem/seta.png")));
    pl.add(this.jButtonLookupCadastro);

    JLabel lbldesc_01 = new JLabel("Descrição Produto");
    lbldesc_01.setBounds(210, 50, 120, 20);
    pl.add(lbldesc_01);
    this.Formdesc_01.setBounds(210, 70, 380, 20);
    pl.add(this.Formdesc_01);
    lbldesc_01.setFont(new Font("Dialog", Font.PLAIN, 12));
    lbldesc_01.setForeground(new Color(26, 32, 183));
    this.Formdesc_01.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 52, 0));
    this.Formdesc_01.setVisible(true);
    this.Formdesc_01.addMouseListener(this);

    JLabel lblFormscetipocodigo = new JLabel("Código");
    lblFormscetipocodigo.setBounds(20, 100, 90, 20);
    pl.add(lblFormscetipocodigo);
    this.Formscetipocodigo.setBounds(20, 120, 70, 20);
    pl.add(this.Formscetipocodigo);
    lblFormscetipocodigo.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblFormscetipocodigo.setForeground(new Color(26, 32, 183));
    // The code fields for classification, group and brand share this document setup with 6 and 1,
    // and they are right-aligned like numbers.
    this.Formscetipocodigo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
    this.Formscetipocodigo.addKeyListener(this);
    this.Formscetipocodigo.setVisible(true);
    this.Formscetipocodigo.addMouseListener(this);
    this.Formscetipocodigo.setHorizontalAlignment(JTextField.RIGHT);
    this.Formscetipocodigo.setName("codigocontabil");
    this.Formscetipocodigo.addFocusListener(new FocusAdapter() {
      public void focusGained(FocusEvent e) {
      }
    });
    this.Formscetipocodigo.addFocusListener(new FocusAdapter() {
      public void focusLost(FocusEvent e) {
        String Formnulo = JFin10911.this.Formscetipocodigo.getText();
        if (Formnulo.length() == 0) {
          return;
        }
        // CampointeiroChaveScetipo turns the text into the int key, with empty text becoming 0.
        // Only a return value of 1 from BuscarScetipo copies the description and normalised code
        // back.
        JFin10911.this.CampointeiroChaveScetipo();
        JFin10911.this.Scetipo.BuscarScetipo();
        int i = JFin10911.this.Scetipo.getRetornoBancoScetipo();
        if (i == 1)
          JFin10911.this.buscarScetipoarquivo();
      }
    });
    // Opens the classification pick list. actionPerformed disables it until the pop-up is closed
    // or used.
    this.lookup1.setBounds(90, 120, 20, 19);
    this.lookup1.setVisible(true);
    this.lookup1.setToolTipText("Clique aqui para buscar um registro");
    this.lookup1.addActionListener(this);
    this.lookup1.setEnabled(true);
    this.lookup1.setIcon(new ImageIcon(getClass().getResource("/imagem/seta.png")));
    pl.add(this.lookup1);

    JLabel lbltipo = new JLabel("Classificação Contábil");
    lbltipo.setBounds(120, 100, 130, 20);
    pl.add(lbltipo);
    lbltipo.setFont(new Font("Dialog", Font.PLAIN, 12));
    lbltipo.setForeground(new Color(26, 32, 183));
    this.Formtipo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 50, 0));
    this.Formtipo.setBounds(120, 120, 320, 20);
    this.Formtipo.setVisible(true);
    this.Formtipo.addMouseListener(this);
    pl.add(this.Formtipo);

    JLabel lblFormscemodelcodigo = new JLabel("Grupo");
    lblFormscemodelcodigo.setBounds(20, 150, 90, 20);
    pl.add(lblFormscemodelcodigo);
    this.Formscemodelcodigo.setBounds(20, 170, 70, 20);
    pl.add(this.Formscemodelcodigo);
    lblFormscemodelcodigo.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblFormscemodelcodigo.setForeground(new Color(26, 32, 183));
    this.Formscemodelcodigo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
    this.Formscemodelcodigo.addKeyListener(this);
    this.Formscemodelcodigo.setVisible(true);
    this.Formscemodelcodigo.addMouseListener(this);
    this.Formscemodelcodigo.setHorizontalAlignment(JTextField.RIGHT);
    this.Formscemodelcodigo.setName("codigomodelo");
    this.Formscemodelcodigo.addFocusListener(new FocusAdapter() {
      public void focusGained(FocusEvent e) {
      }
    });
    this.Formscemodelcodigo.addFocusListener(new FocusAdapter() {
      public void focusLost(FocusEvent e) {
        String Formnulo = JFin10911.this.Formscemodelcodigo.getText();
        if (Formnulo.length() == 0) {
          return;
        }

        // Same key, lookup and copy sequence as the classification field, against Scemodel, whose
        // description is shown in Formproduto.
        JFin10911.this.CampointeiroChaveScemodel();
        JFin10911.this.Scemodel.BuscarScemodel();
        int i = JFin10911.this.Scemodel.getRetornoBancoScemodel();
        if (i == 1)
          JFin10911.this.buscarScemodelarquivo();
      }
    });
    this.lookup2.setBounds(90, 170, 20, 19);
    this.lookup2.setVisible(true);
    this.lookup2.setToolTipText("Clique aqui para buscar um registro");
    this.lookup2.addActionListener(this);
    this.lookup2.setEnabled(true);
    this.lookup2.setIcon(new ImageIcon(getClass().getResource("/imagem/seta.png")));
    pl.add(this.lookup2);

    JLabel lblproduto = new JLabel("Descrição Grupo");
    lblproduto.setBounds(120, 150, 190, 20);
    pl.add(lblproduto);
    this.Formproduto.setBounds(120, 170, 320, 20);
    pl.add(this.Formproduto);
    lblproduto.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblproduto.setForeground(new Color(26, 32, 183));
    this.Formproduto.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 25, 0));
    this.Formproduto.addKeyListener(this);
    this.Formproduto.setVisible(true);
    this.Formproduto.addMouseListener(this);
    this.Formproduto.addFocusListener(new FocusAdapter() {
      public void focusGained(FocusEvent e) {
      }
    });
    this.Formproduto.addFocusListener(new FocusAdapter() {
      public void focusLost(FocusEvent e) {
      }
    });
    JLabel lblFormmarcacodigo = new JLabel("Marca");
    lblFormmarcacodigo.setBounds(20, 190, 90, 20);
    pl.add(lblFormmarcacodigo);
    this.Formmarcacodigo.setBounds(20, 210, 70, 20);
    pl.add(this.Formmarcacodigo);
    lblFormmarcacodigo.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblFormmarcacodigo.setForeground(new Color(26, 32, 183));
    this.Formmarcacodigo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
    this.Formmarcacodigo.addKeyListener(this);
    this.Formmarcacodigo.setVisible(true);
    this.Formmarcacodigo.addMouseListener(this);
    this.Formmarcacodigo.setHorizontalAlignment(JTextField.RIGHT);
    this.Formmarcacodigo.setName("codigomarca");
    this.Formmarcacodigo.addFocusListener(new FocusAdapter() {
      public void focusGained(FocusEvent e) {
      }
    });
    this.Formmarcacodigo.addFocusListener(new FocusAdapter() {
      public void focusLost(FocusEvent e) {
        String Formnulo = JFin10911.this.Formmarcacodigo.getText();
        if (Formnulo.length() == 0) {
          return;
        }

        // Same key, lookup and copy sequence against Scemarca, with the description going to
        // Formmarca.
        JFin10911.this.CampointeiroChavemarca();
        JFin10911.this.Scemarca.BuscarScemarca();
        int i = JFin10911.this.Scemarca.getRetornoBancoScemarca();
        if (i == 1) {
          JFin10911.this.buscarScemarcaarquivo();
        }

      }

    });
    this.lookup3.setBounds(90, 210, 20, 19);
    this.lookup3.setVisible(true);
    this.lookup3.setToolTipText("Clique aqui para buscar um registro");
    this.lookup3.addActionListener(this);
    this.lookup3.setEnabled(true);
    this.lookup3.setIcon(new ImageIcon(getClass().getResource("/imagem/seta.png")));
    pl.add(this.lookup3);

    JLabel lblmarca = new JLabel("Descrição");
    lblmarca.setBounds(120, 190, 90, 20);
    pl.add(lblmarca);
    this.Formmarca.setBounds(120, 210, 320, 20);
    pl.add(this.Formmarca);
    lblmarca.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblmarca.setForeground(new Color(26, 32, 183));
    this.Formmarca.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 50, 0));
    this.Formmarca.setVisible(true);
    this.Formmarca.addMouseListener(this);
    this.Formmarca.addFocusListener(new FocusAdapter() {
      public void focusGained(FocusEvent e) {
      }
    });
    this.Formmarca.addFocusListener(new FocusAdapter() {
      public void focusLost(FocusEvent e) {
      }
    });
    this.jTabbedPane1 = new JTabbedPane();
    this.jTabbedPane1.setVisible(true);
    // Tab layout policy 0 is JTabbedPane.WRAP_TAB_LAYOUT, so tabs wrap onto more rows instead of
    // scrolling.
    this.jTabbedPane1.setTabLayoutPolicy(0);
    this.jTabbedPane1.setBounds(20, 250, 650, 280);
    this.jTabbedPane1.setForeground(new Color(26, 32, 183));
    this.jTabbedPane1.setFont(new Font("Dialog", Font.PLAIN, 12));

    ImageIcon icon = null;
    pl.add(this.jTabbedPane1);
    JComponent tabpage0 = makeTextPanel("");
    this.jTabbedPane1.addTab("Quantitativo", icon, tabpage0, "Quantitativo");
    // Mnemonic key codes 49, 50 and 51 are KeyEvent.VK_1, VK_2 and VK_3, so Alt+1 to Alt+3 select
    // the first three tabs.
    this.jTabbedPane1.setMnemonicAt(0, 49);
    // makeTextPanel gave the page a GridLayout. Replacing it with null lets the setBounds calls
    // below position the fields.
    tabpage0.setLayout(null);

    JComponent tabpage1 = makeTextPanel("");
    this.jTabbedPane1.addTab("Fornecedor", icon, tabpage1, "Fornecedor");
    this.jTabbedPane1.setMnemonicAt(1, 50);
    tabpage1.setLayout(null);

    JComponent tabpage2 = makeTextPanel("");
    this.jTabbedPane1.addTab("Notas Fiscais", icon, tabpage2, "Notas Fiscais");
    this.jTabbedPane1.setMnemonicAt(2, 51);
    tabpage2.setLayout(null);

    JComponent tabpage3 = makeTextPanel("");
    this.jTabbedPane1.addTab("Outros", icon, tabpage3, "Outros");
    this.jTabbedPane1.setMnemonicAt(3, 51);
    tabpage3.setLayout(null);

    JLabel lbllim_inf = new JLabel("Limite Inferior");
    lbllim_inf.setBounds(20, 10, 90, 20);
    tabpage0.add(lbllim_inf);
    this.Formlim_inf.setBounds(20, 30, 90, 20);
    tabpage0.add(this.Formlim_inf);
    lbllim_inf.setFont(new Font("Dialog", Font.PLAIN, 12));
    lbllim_inf.setForeground(new Color(26, 32, 183));
    this.Formlim_inf.setVisible(true);
    this.Formlim_inf.addMouseListener(this);
    this.Formlim_inf.addFocusListener(new FocusAdapter() {
      public void focusGained(FocusEvent e) {
      }
    });
    this.Formlim_inf.addFocusListener(new FocusAdapter()
    {
      public void focusLost(FocusEvent e)
      {
      }
    });
    JLabel lbllim_sup = new JLabel("Limite Superior");
    lbllim_sup.setBounds(200, 10, 90, 20);
    tabpage0.add(lbllim_sup);
    this.Formlim_sup.setBounds(200, 30, 90, 20);
    tabpage0.add(this.Formlim_sup);
    lbllim_sup.setFont(new Font("Dialog", Font.PLAIN, 12));
    lbllim_sup.setForeground(new Color(26, 32, 183));
    this.Formlim_sup.setVisible(true);
    this.Formlim_sup.addMouseListener(this);
    this.Formlim_sup.addFocusListener(new FocusAdapter() {
      public void focusGained(FocusEvent e) {
      }
    });
    this.Formlim_sup.addFocusListener(new FocusAdapter()
    {
      public void focusLost(FocusEvent e)
      {
      }
    });
    // An empty label with a titled border acts as a frame around the Saldo Balanço fields. JLabel
    // is not opaque by default, so it does not hide the fields placed inside its bounds.
    JLabel pLabel2 = new JLabel("");
    pLabel2.setBounds(320, 5, 320, 80);
    pLabel2.setFont(new Font("Dialog", Font.PLAIN, 9));
    pLabel2.setBorder(BorderFactory.createTitledBorder("Saldo Balanço"));
    pLabel2.setForeground(new Color(26, 32, 183));
    tabpage0.add(pLabel2);

    JLabel lblSaldoBalanco = new JLabel("Quantidade");
    lblSaldoBalanco.setBounds(330, 30, 140, 20);
    tabpage0.add(lblSaldoBalanco);
    this.FormSaldoBalanco.setBounds(330, 50, 80, 20);
    tabpage0.add(this.FormSaldoBalanco);
    lblSaldoBalanco.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblSaldoBalanco.setForeground(new Color(26, 32, 183));
    this.FormSaldoBalanco.setVisible(true);
    this.FormSaldoBalanco.addMouseListener(this);
    this.FormSaldoBalanco.addFocusListener(new FocusAdapter() {
      public void focusGained(FocusEvent e) {
      }
    });
    // Recomputes the balance unit value whenever focus leaves the quantity, and again below for
    // the total.
    this.FormSaldoBalanco.addFocusListener(new FocusAdapter()
    {
      public void focusLost(FocusEvent e) {
        JFin10911.this.setvalorLiquidoNota();
      }
    });
    JLabel lblValortotalbalanco = new JLabel("Valor Total");
    lblValortotalbalanco.setBounds(430, 30, 90, 20);
    tabpage0.add(lblValortotalbalanco);
    this.FormTotalBalanco.setBounds(430, 50, 80, 20);
    tabpage0.add(this.FormTotalBalanco);
    lblValortotalbalanco.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblValortotalbalanco.setForeground(new Color(26, 32, 183));
    this.FormTotalBalanco.setVisible(true);
    this.FormTotalBalanco.addMouseListener(this);
    this.FormTotalBalanco.addFocusListener(new FocusAdapter() {
      public void focusGained(FocusEvent e) {
      }
    });
    this.FormTotalBalanco.addFocusListener(new FocusAdapter()
    {
      public void focusLost(FocusEvent e) {
        JFin10911.this.setvalorLiquidoNota();
      }
    });
    JLabel lblValorUnitario = new JLabel("Valor Unitário");
    lblValorUnitario.setBounds(550, 30, 90, 20);
    tabpage0.add(lblValorUnitario);
    this.FormValorUnitario.setBounds(550, 50, 80, 20);
    tabpage0.add(this.FormValorUnitario);
    lblValorUnitario.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblValorUnitario.setForeground(new Color(26, 32, 183));
    this.FormValorUnitario.setVisible(true);
    this.FormValorUnitario.addMouseListener(this);

    JLabel pLabel3 = new JLabel("");
    pLabel3.setBounds(320, 105, 320, 80);
    pLabel3.setFont(new Font("Dialog", Font.PLAIN, 9));
    pLabel3.setBorder(BorderFactory.createTitledBorder("Saldo Atual"));
    pLabel3.setForeground(new Color(26, 32, 183));
    tabpage0.add(pLabel3);

    JLabel lblquantidade = new JLabel("Quantidade");
    lblquantidade.setBounds(330, 130, 90, 20);
    tabpage0.add(lblquantidade);
    this.Formquantidade.setBounds(330, 150, 90, 20);
    tabpage0.add(this.Formquantidade);
    lblquantidade.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblquantidade.setForeground(new Color(26, 32, 183));
    this.Formquantidade.setVisible(true);
    this.Formquantidade.addMouseListener(this);

    JLabel lblValortotalatual = new JLabel("Valor Total");
    lblValortotalatual.setBounds(430, 130, 90, 20);
    tabpage0.add(lblValortotalatual);
    this.FormTotalAtual.setBounds(430, 150, 80, 20);
    tabpage0.add(this.FormTotalAtual);
    lblValortotalatual.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblValortotalatual.setForeground(new Color(26, 32, 183));
    this.FormTotalAtual.setVisible(true);
    this.FormTotalAtual.addMouseListener(this);

    JLabel lblValorUnitarioAtual = new JLabel("Valor Unitário");
    lblValorUnitarioAtual.setBounds(550, 130, 90, 20);
    tabpage0.add(lblValorUnitarioAtual);
    this.FormValorUnitarioAtual.setBounds(550, 150, 80, 20);
    tabpage0.add(this.FormValorUnitarioAtual);
    lblValorUnitarioAtual.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblValorUnitarioAtual.setForeground(new Color(26, 32, 183));
    this.FormValorUnitarioAtual.setVisible(true);
    this.FormValorUnitarioAtual.addMouseListener(this);

    JLabel lblcor = new JLabel("Cor");
    lblcor.setBounds(20, 60, 90, 20);
    tabpage0.add(lblcor);
    this.Formcor.setBounds(20, 80, 150, 20);
    tabpage0.add(this.Formcor);
    lblcor.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblcor.setForeground(new Color(26, 32, 183));
    this.Formcor.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 20, 0));
    this.Formcor.setVisible(true);
    this.Formcor.addMouseListener(this);
    JLabel lblunidade = new JLabel("Unidade");
    lblunidade.setBounds(200, 60, 90, 20);
    tabpage0.add(lblunidade);
    this.Formunidade.setBounds(200, 80, 100, 20);
    tabpage0.add(this.Formunidade);
    lblunidade.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblunidade.setForeground(new Color(26, 32, 183));
    this.Formunidade.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 10, 0));
    this.Formunidade.setVisible(true);
    this.Formunidade.addMouseListener(this);
    JLabel lbldimensao = new JLabel("Modelo");
    lbldimensao.setBounds(20, 110, 90, 20);
    tabpage0.add(lbldimensao);
    this.Formdimensao.setBounds(20, 130, 220, 20);
    tabpage0.add(this.Formdimensao);
    lbldimensao.setFont(new Font("Dialog", Font.PLAIN, 12));
    lbldimensao.setForeground(new Color(26, 32, 183));
    this.Formdimensao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 20, 0));
    this.Formdimensao.setVisible(true);
    this.Formdimensao.addMouseListener(this);
    // The static checkbox is reset, re-placed and given this object as item listener on each build
    // of the screen.
    Checkgravado.setSelected(false);
    Checkgravado.setVisible(true);
    Checkgravado.setBounds(20, 160, 140, 20);
    Checkgravado.setForeground(new Color(26, 32, 183));
    Checkgravado.setFont(new Font("Dialog", Font.PLAIN, 12));
    Checkgravado.addItemListener(this);
    tabpage0.add(Checkgravado);

    JLabel lblestocagem = new JLabel("Estocagem:");
    lblestocagem.setBounds(20, 190, 150, 20);

    lblestocagem.setVisible(true);
    lblestocagem.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblestocagem.setForeground(new Color(26, 32, 183));
    tabpage0.add(lblestocagem);
    // The combos stay non-editable, so a user can only pick an item from Scemat's arrays. The
    // mouse listener adds the right-click handling from mouseClicked.
    Formestocagem.setBounds(20, 210, 160, 20);
    Formestocagem.setVisible(true);
    Formestocagem.addMouseListener(this);
    tabpage0.add(Formestocagem);

    JLabel lblcaracteristica = new JLabel("Caracteristica:");
    lblcaracteristica.setBounds(230, 190, 150, 20);

    lblcaracteristica.setVisible(true);
    lblcaracteristica.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblcaracteristica.setForeground(new Color(26, 32, 183));
    tabpage0.add(lblcaracteristica);
    Formcaracteristica.setBounds(230, 210, 160, 20);
    Formcaracteristica.setVisible(true);
    Formcaracteristica.addMouseListener(this);
    tabpage0.add(Formcaracteristica);

    JLabel lbldestinoproduto = new JLabel("Caracteristica:");
    lbldestinoproduto.setBounds(420, 190, 150, 20);

    lbldestinoproduto.setVisible(true);
    lbldestinoproduto.setFont(new Font("Dialog", Font.PLAIN, 12));
    lbldestinoproduto.setForeground(new Color(26, 32, 183));
    tabpage0.add(lbldestinoproduto);
    Formdestinoproduto.setBounds(420, 210, 160, 20);
    Formdestinoproduto.setVisible(true);
    Formdestinoproduto.addMouseListener(this);
    tabpage0.add(Formdestinoproduto);

    // The report button sits on the Quantitativo tab next to the Imprime Lista checkbox.
    this.jButtonEmpresasBalancete.setBounds(170, 160, 90, 20);
    this.jButtonEmpresasBalancete.setToolTipText("Clique para visualizar Relatório");
    this.jButtonEmpresasBalancete.setVisible(true);
    this.jButtonEmpresasBalancete.addActionListener(this);
    this.jButtonEmpresasBalancete.setForeground(new Color(200, 133, 50));
    tabpage0.add(this.jButtonEmpresasBalancete);

    // Supplier grid for the loaded product, four columns filled by MontagridFornecedores. It has
    // no row sorter and its column widths are fixed.
    this.linhasFornecedores = new Vector();
    this.colunasFornecedores = new Vector();

    this.colunasFornecedores.add("Fornecedor");
    this.colunasFornecedores.add("Telefone");
    this.colunasFornecedores.add("Fax");
    this.colunasFornecedores.add("Cidade");

    TableModelFornecedores = new DefaultTableModel(this.linhasFornecedores, this.colunasFornecedores);
    this.jTableFornecedores = new JTable(TableModelFornecedores);
    this.jTableFornecedores.setVisible(true);
    this.jTableFornecedores.getTableHeader().setReorderingAllowed(false);
    this.jTableFornecedores.getTableHeader().setResizingAllowed(false);
    this.jTableFornecedores.getTableHeader().setBackground(Color.LIGHT_GRAY);
    this.jTableFornecedores.setForeground(Color.black);
    this.jTableFornecedores.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
    this.jTableFornecedores.setGridColor(Color.lightGray);
    this.jTableFornecedores.setShowHorizontalLines(true);
    this.jTableFornecedores.setShowVerticalLines(true);
    this.jTableFornecedores.setEnabled(true);
    this.jTableFornecedores.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    this.jTableFornecedores.setFont(new Font("Dialog", Font.PLAIN, 11));

    this.jTableFornecedores.getColumnModel().getColumn(0).setPreferredWidth(300);
    this.jTableFornecedores.getColumnModel().getColumn(1).setPreferredWidth(90);
    this.jTableFornecedores.getColumnModel().getColumn(2).setPreferredWidth(90);
    this.jTableFornecedores.getColumnModel().getColumn(3).setPreferredWidth(170);

    this.jScrollPaneFornecedores = new JScrollPane(this.jTableFornecedores);
    this.jScrollPaneFornecedores.setVisible(true);
    this.jScrollPaneFornecedores.setBounds(0, 0, 645, 230);
    this.jScrollPaneFornecedores.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
    this.jScrollPaneFornecedores.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
    tabpage1.add(this.jScrollPaneFornecedores);

    // Invoice grid for the loaded product. MontagridNotas fills it in the column order declared
    // here, and its first column carries scefor.razao.
    this.linhasNotas = new Vector();
    this.colunasNotas = new Vector();

    this.colunasNotas.add("Produto");
    this.colunasNotas.add("Emissão");
    this.colunasNotas.add("Nosso Número");
    this.colunasNotas.add("Unitário");
    this.colunasNotas.add("Nota Fiscal");

    TableModelNotas = new DefaultTableModel(this.linhasNotas, this.colunasNotas);
    this.jTableNotas = new JTable(TableModelNotas);
    this.jTableNotas.setVisible(true);
    this.jTableNotas.getTableHeader().setReorderingAllowed(false);
    this.jTableNotas.getTableHeader().setResizingAllowed(false);
    this.jTableNotas.getTableHeader().setBackground(Color.LIGHT_GRAY);
    this.jTableNotas.setForeground(Color.black);
    this.jTableNotas.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
    this.jTableNotas.setGridColor(Color.lightGray);
    this.jTableNotas.setShowHorizontalLines(true);
    this.jTableNotas.setShowVerticalLines(true);
    this.jTableNotas.setEnabled(true);
    this.jTableNotas.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    this.jTableNotas.setFont(new Font("Dialog", Font.PLAIN, 11));
    this.jTableNotas.getColumnModel().getColumn(0).setPreferredWidth(300);
    this.jTableNotas.getColumnModel().getColumn(1).setPreferredWidth(70);
    this.jTableNotas.getColumnModel().getColumn(2).setPreferredWidth(90);
    this.jTableNotas.getColumnModel().getColumn(3).setPreferredWidth(100);
    this.jTableNotas.getColumnModel().getColumn(4).setPreferredWidth(70);

    // The Nosso Número and Unitário columns hold Integer and BigDecimal values from MontagridNotas
    // and are drawn with the numeric renderer.
    this.jTableNotas.getColumnModel().getColumn(2).setCellRenderer(new CellRender_Numero());
    this.jTableNotas.getColumnModel().getColumn(3).setCellRenderer(new CellRender_Numero());
    this.jScrollPaneNotas = new JScrollPane(this.jTableNotas);
    this.jScrollPaneNotas.setVisible(true);
    this.jScrollPaneNotas.setBounds(0, 0, 645, 230);
    this.jScrollPaneNotas.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
    this.jScrollPaneNotas.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
    tabpage2.add(this.jScrollPaneNotas);

    JLabel pLabel5 = new JLabel("");
    pLabel5.setBounds(20, 10, 300, 180);
    pLabel5.setFont(new Font("Dialog", Font.PLAIN, 9));
    pLabel5.setBorder(BorderFactory.createTitledBorder("Localização Física"));
    pLabel5.setForeground(new Color(26, 32, 183));
    tabpage3.add(pLabel5);
    JLabel lblposicao_produto = new JLabel("Posição");
    lblposicao_produto.setBounds(30, 40, 120, 20);
    tabpage3.add(lblposicao_produto);
    this.Formposicao_produto.setBounds(30, 60, 180, 20);
    tabpage3.add(this.Formposicao_produto);
    lblposicao_produto.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblposicao_produto.setForeground(new Color(26, 32, 183));
    this.Formposicao_produto.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 15, 0));
    this.Formposicao_produto.setVisible(true);
    this.Formposicao_produto.addMouseListener(this);

    JLabel lblcoluna_produto = new JLabel("Coluna");
    lblcoluna_produto.setBounds(30, 90, 120, 20);
    tabpage3.add(lblcoluna_produto);
    this.Formcoluna_produto.setBounds(30, 110, 180, 20);
    tabpage3.add(this.Formcoluna_produto);
    lblcoluna_produto.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblcoluna_produto.setForeground(new Color(26, 32, 183));
    this.Formcoluna_produto.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 15, 0));
    this.Formcoluna_produto.setVisible(true);
    this.Formcoluna_produto.addMouseListener(this);

    // LimparImagem must run after this point, because it clears TableModelFornecedores and
    // TableModelNotas and selects a tab in jTabbedPane1, all of which are created above.
    this.f.add(pl);
    this.f.setVisible(true);
    LimparImagem();
    // The screen opens in new-record mode with the code field editable and the derived value
    // fields read-only.
    HabilitaFormScemat();
  }

  /**
   * Derives the balance unit value as total divided by quantity and shows it in FormValorUnitario.
   * An empty field counts as zero. The result is not stored until AtualizarTelaBuffer runs on
   * save.
   */
  public void setvalorLiquidoNota()
  {
    String Formnulo = "";
    BigDecimal Quantidade_Balanco = new BigDecimal(0.0D);
    BigDecimal Valor_Unitario_Balanco = new BigDecimal(0.0D);
    BigDecimal Valor_Total_Balanco = new BigDecimal(0.0D);

    // The text is checked before getValor so that an empty field gives zero instead of being
    // converted.
    Formnulo = this.FormTotalBalanco.getText();
    if (Formnulo.length() == 0) {
      Valor_Total_Balanco = new BigDecimal(0.0D);
    }
    else
      Valor_Total_Balanco = this.FormTotalBalanco.getValor();
    Formnulo = this.FormSaldoBalanco.getText();
    if (Formnulo.length() == 0) {
      Quantidade_Balanco = new BigDecimal(0.0D);
    }
    else {
      Quantidade_Balanco = this.FormSaldoBalanco.getValor();
    }
    // Both operands get scale 5, and divide(divisor, 1) keeps the dividend's scale using rounding
    // mode 1, which is BigDecimal.ROUND_DOWN (truncation). For example, 100.00 / 3.00 gives
    // 33.33333.
    Valor_Unitario_Balanco = Valor_Total_Balanco.setScale(5, RoundingMode.UNNECESSARY).divide(Quantidade_Balanco.setScale(5, RoundingMode.UNNECESSARY), 1);
    // Rounds the truncated quotient half-up to four decimals. For example, 33.33333 becomes
    // 33.3333 and 2.50000 becomes 2.5000.
    Valor_Unitario_Balanco = Valor_Unitario_Balanco.setScale(4, RoundingMode.HALF_UP);
    this.FormValorUnitario.setValorObject(Valor_Unitario_Balanco);
  }

  /**
   * Copies the product in Scemat_2 into every form field. It then loads the classification, group
   * and brand records named by the product to show their descriptions, syncs the print-list
   * checkbox, and refills the supplier and invoice grids. Every load path calls it after a
   * Buscar/Menor/Maior/Inicio/Fimarquivo call on the buffer.
   */
  void buscar()
  {
    String str = "";
    this.Formcod_produto.setText(Scemat_2.getcod_produto());
    this.Formdimensao.setText(Scemat_2.getdimensao());
    this.Formcor.setText(Scemat_2.getcor());
    this.Formunidade.setText(Scemat_2.getunidade());
    this.FormSaldoBalanco.setValorObject(Scemat_2.getsaldo_balanco());
    this.FormValorUnitario.setValorObject(Scemat_2.getvalor_unit_balanco());
    this.FormTotalBalanco.setValorObject(Scemat_2.getvalor_total_balanco());
    this.Formquantidade.setValorObject(Scemat_2.getquantidade());
    this.FormValorUnitarioAtual.setValorObject(Scemat_2.getvalor_unitario_atual());
    this.FormTotalAtual.setValorObject(Scemat_2.getvalor_total_atual());
    this.Formlim_inf.setValorObject(Scemat_2.getlim_inf());
    this.Formlim_sup.setValorObject(Scemat_2.getlim_sup());
    this.Formdesc_01.setText(Scemat_2.getdesc_01());
    this.Formposicao_produto.setText(Scemat_2.getposicao_produto());
    this.Formcoluna_produto.setText(Scemat_2.getcoluna_produto());
    // Related codes are ints in the buffer and are shown as decimal text, so a product with no
    // classification shows 0.
    str = Integer.toString(Scemat_2.gettabelatipo());
    this.Formscetipocodigo.setText(str);
    // Each related record is loaded by the key held in the product, not by the field text, and
    // only its description is then copied to the form.
    this.Scetipo.setcodigo_contabil(Scemat_2.gettabelatipo());
    this.Scetipo.BuscarScetipo();
    buscarDescricaoTabelatipo();
    str = Integer.toString(Scemat_2.gettabelamodel());
    this.Formscemodelcodigo.setText(str);
    this.Scemodel.setcodigo(Scemat_2.gettabelamodel());
    this.Scemodel.BuscarScemodel();
    buscarDescricaoTabelaModel();
    str = Integer.toString(Scemat_2.gettabelamarca());
    this.Formmarcacodigo.setText(str);
    this.Scemarca.setcodigo(Scemat_2.gettabelamarca());
    this.Scemarca.BuscarScemarca();
    buscarDescricaoTabelaMarca();
    // Only the exact value "S" ticks the box. Any other value is treated as "N".
    if (Scemat_2.getimprime_lista().equals("S")) {
      this.gravado = "S";
      Checkgravado.setSelected(true);
    }
    else {
      this.gravado = "N";
      Checkgravado.setSelected(false);
    }
    // Runs last so the grids use the cod_produto that was just loaded into the buffer.
    MontaRelacionamentoGrid();
  }

  /**
   * The three buscarDescricao* methods copy only the description. buscar uses them because it has
   * already written the code field from the product's own key.
   */
  void buscarDescricaoTabelaModel()
  {
    this.Formproduto.setText(this.Scemodel.getproduto());
  }
  void buscarDescricaoTabelaMarca() {
    this.Formmarca.setText(this.Scemarca.getmarca());
  }
  void buscarDescricaoTabelatipo() {
    this.Formtipo.setText(this.Scetipo.gettipo());
  }
  /**
   * The *arquivo methods also rewrite the code field from the loaded record. Navigation can land
   * on a different record than the one typed, so both code and description must follow the buffer.
   */
  void buscarScemodelarquivo() {
    this.Formproduto.setText(this.Scemodel.getproduto());
    String str = Integer.toString(this.Scemodel.getcodigo());
    this.Formscemodelcodigo.setText(str);
  }

  void buscarScemarcaarquivo() {
    this.Formmarca.setText(this.Scemarca.getmarca());
    String str = Integer.toString(this.Scemarca.getcodigo());
    this.Formmarcacodigo.setText(str);
  }

  void buscarScetipoarquivo() {
    this.Formtipo.setText(this.Scetipo.gettipo());
    String str = Integer.toString(this.Scetipo.getcodigo_contabil());
    this.Formscetipocodigo.setText(str);
  }

  /**
   * Selects in the estocagem combo the text that Scemat.TabelaDisplay gives for a stored value,
   * using direction argument 1.
   */
  public static void atualiza_combo_estocagem(String valor)
  {
    String pega = Scemat.TabelaDisplay(valor.trim(), "desc_estocagem", 1);
    // A non-editable JComboBox ignores setSelectedItem for an object not in its list. Turning
    // editing on for the call lets the text be shown even if it matches no item, and editing is
    // then turned off again.
    Formestocagem.setEditable(true);
    Formestocagem.setSelectedItem(pega);

    Formestocagem.setEditable(false);
  }
  /**
   * Reverse of atualiza_combo_estocagem. It passes the trimmed selected text to
   * Scemat.TabelaDisplay with direction argument 0 and returns the trimmed result.
   */
  public static String inserir_banco_estocagem() {
    // The items come from Scemat's arrays and are read back as String. With no selection,
    // getSelectedItem returns null.
    String pegar = (String)Formestocagem.getSelectedItem();
    pegar = pegar.trim();
    String pega = null;
    pega = Scemat.TabelaDisplay(pegar, "desc_estocagem", 0);
    pega = pega.trim();
    return pega;
  }

  /**
   * Same display-and-restore sequence as the estocagem method, against the caracteristica table.
   */
  public static void atualiza_combo_caracteristica(String valor)
  {
    String pega = Scemat.TabelaDisplay(valor.trim(), "caracteristica", 1);
    Formcaracteristica.setEditable(true);
    Formcaracteristica.setSelectedItem(pega);

    Formcaracteristica.setEditable(false);
  }

  /**
   * Same reverse mapping as inserir_banco_estocagem, against the caracteristica table.
   */
  public static String inserir_banco_caracteristica() {
    String pegar = (String)Formcaracteristica.getSelectedItem();
    pegar = pegar.trim();
    String pega = null;
    pega = Scemat.TabelaDisplay(pegar, "caracteristica", 0);
    pega = pega.trim();
    return pega;
  }

  /**
   * Same display-and-restore sequence, against the produto_destino table.
   */
  public static void atualiza_combo_destino_produto(String valor) {
    String pega = Scemat.TabelaDisplay(valor.trim(), "produto_destino", 1);
    Formdestinoproduto.setEditable(true);
    Formdestinoproduto.setSelectedItem(pega);

    Formdestinoproduto.setEditable(false);
  }

  /**
   * Same reverse mapping, against the produto_destino table.
   */
  public static String inserir_banco_destino_produto() {
    String pegar = (String)Formdestinoproduto.getSelectedItem();
    pegar = pegar.trim();
    String pega = null;
    pega = Scemat.TabelaDisplay(pegar, "produto_destino", 0);
    pega = pega.trim();
    return pega;
  }

  /**
   * Returns the screen to an empty new-record state. It blanks text fields, sets money fields to
   * 0.00, clears the product buffer and both grids, selects the first tab, and sets each combo
   * back to its default item text. Callers follow it with HabilitaFormScemat when the code field
   * must become editable again.
   */
  void LimparImagem()
  {
    this.Formcod_produto.setText("");
    this.Formproduto.setText("");
    this.Formtipo.setText("");
    this.Formdimensao.setText("");
    this.Formcor.setText("");
    this.Formmarca.setText("");
    this.Formunidade.setText("");
    // Money fields are reset to "0.00" rather than empty text, so setvalorLiquidoNota and getValor
    // get a number.
    this.Formquantidade.setText("0.00");
    this.FormValorUnitarioAtual.setText("0.00");
    this.FormSaldoBalanco.setText("0.00");
    this.FormValorUnitario.setText("0.00");
    this.FormTotalBalanco.setText("");
    this.FormTotalAtual.setText("0.00");
    this.Formlim_inf.setText("0.00");
    this.Formlim_sup.setText("0.00");
    this.Formdesc_01.setText("");
    this.Formposicao_produto.setText("");
    this.Formcoluna_produto.setText("");
    this.Formscetipocodigo.setText("");
    this.Formscemodelcodigo.setText("");
    this.Formscetipocodigo.setText("");
    this.Formmarcacodigo.setText("");
    this.FormTotalBalanco.setText("0.00");

    // Clearing the buffer matters for the save path, which takes the insert-or-update decision
    // from getRetornoBancoScemat on this same buffer.
    Scemat_2.LimparVariavelScemat();
    // Puts the cursor back in the code field so the next product code can be typed at once.
    this.Formcod_produto.requestFocus();
    Checkgravado.setSelected(false);

    this.gravado = "N";
    TableModelFornecedores.setRowCount(0);
    TableModelNotas.setRowCount(0);

    this.jTabbedPane1.getModel().setSelectedIndex(0);
    // These literals must equal an item's text exactly. The combos are non-editable here, so a
    // non-matching value would leave the previous selection in place.
    Formestocagem.setSelectedItem("Estocável");
    Formcaracteristica.setSelectedItem("Não Perecível");
    Formdestinoproduto.setSelectedItem("Consumo");
  }

  /**
   * Fills the classification pick list with every scetipo row, ordered by description. The code
   * column is built by Validacao.preencheZerosEsquerda with width 7.
   */
  @SuppressWarnings("unchecked")
  public void MontagridFointerErroIntegracao1()
  {
    // TableModel1 is null until criarTela1 runs, so this method must only be called after it,
    // which actionPerformed does.
    this.TableModel1.setRowCount(0);
    Connection con = Conexao.obterConexao();

    String q = " select codigo_contabil, tipo from scetipo order by tipo ; ";
    try
    {
      Statement st = con.createStatement();
      ResultSet rs = st.executeQuery(q);
      while (rs.next()) {
        Vector linhagrid1 = new Vector();

        // The padded text is what the pick list later writes into Formscetipocodigo, where
        // Integer.parseInt reads it on save or lookup.
        String str2 = Validacao.preencheZerosEsquerda(rs.getInt(1), 7);
        linhagrid1.addElement(str2);
        linhagrid1.addElement(rs.getString(2).trim());
        this.TableModel1.addRow(linhagrid1);
      }

      this.TableModel1.fireTableDataChanged();
      st.close();
      con.close();

      rs.close();
    }
    catch (SQLException e1)
    {
      JOptionPane.showMessageDialog(null, "JFin10911 - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
    }
    catch (Exception e2) {
      JOptionPane.showMessageDialog(null, "JFin10911 - Erro 2 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
    }
  }

  /**
   * Same load as MontagridFointerErroIntegracao1, for scemodel codes and descriptions into
   * TableModel2. It requires criarTela2 to have run first.
   */
  @SuppressWarnings("unchecked")
  public void MontagridFointerErroIntegracao2() {
    this.TableModel2.setRowCount(0);
    Connection con = Conexao.obterConexao();

    String q = " select codigo, produto from scemodel order by produto ; ";
    try {
      Statement st = con.createStatement();
      ResultSet rs = st.executeQuery(q);
      while (rs.next()) {
        Vector linhagrid2 = new Vector();

        String str2 = Validacao.preencheZerosEsquerda(rs.getInt(1), 7);
        linhagrid2.addElement(str2);
        linhagrid2.addElement(rs.getString(2).trim());
        this.TableModel2.addRow(linhagrid2);
      }

      this.TableModel2.fireTableDataChanged();
      st.close();
      con.close();

      rs.close();
    }
    catch (SQLException e3)
    {
      JOptionPane.showMessageDialog(null, "JFin10911 - Erro 3 ! \n" + e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
    }
    catch (Exception e4) {
      JOptionPane.showMessageDialog(null, "JFin10911 - Erro 4 ! \n" + e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
    }
  }

  /**
   * Same load for scemarca into TableModel3. It requires criarTela3 to have run first.
   */
  @SuppressWarnings("unchecked")
  public void MontagridFointerErroIntegracao3() {
    this.TableModel3.setRowCount(0);
    Connection con = Conexao.obterConexao();

    String q = " select codigo, marca from scemarca order by marca ; ";
    try {
      Statement st = con.createStatement();
      ResultSet rs = st.executeQuery(q);
      while (rs.next()) {
        Vector linhagrid3 = new Vector();

        String str2 = Validacao.preencheZerosEsquerda(rs.getInt(1), 7);
        linhagrid3.addElement(str2);
        linhagrid3.addElement(rs.getString(2).trim());
        this.TableModel3.addRow(linhagrid3);
      }

      this.TableModel3.fireTableDataChanged();
      st.close();
      con.close();

      rs.close();
    }
    catch (SQLException e5)
    {
      JOptionPane.showMessageDialog(null, "JFin10911 - Erro 5 ! \n" + e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
    }
    catch (Exception e6) {
      JOptionPane.showMessageDialog(null, "JFin10911 - Erro 6 ! \n" + e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
    }
  }

  /**
   * Copies the editable form into Scemat_2 before validation and save. Empty code fields become 0
   * and other code text is read with Integer.parseInt, which throws NumberFormatException on
   * non-numeric text. Both save handlers call it once before ValidarDD and again after the
   * confirmation dialog.
   */
  void AtualizarTelaBuffer() {
    Scemat_2.setcod_produto(this.Formcod_produto.getText());

    Scemat_2.setdimensao(this.Formdimensao.getText());
    Scemat_2.setcor(this.Formcor.getText());
    Scemat_2.setunidade(this.Formunidade.getText());
    // The balance quantity, unit value and total are taken from the form, so a value recomputed by
    // setvalorLiquidoNota on focus loss is what gets stored.
    Scemat_2.setsaldo_balanco(this.FormSaldoBalanco.getValor());
    Scemat_2.setvalor_unit_balanco(this.FormValorUnitario.getValor());
    Scemat_2.setvalor_total_balanco(this.FormTotalBalanco.getValor());

    Scemat_2.setlim_inf(this.Formlim_inf.getValor());
    Scemat_2.setlim_sup(this.Formlim_sup.getValor());
    Scemat_2.setdesc_01(this.Formdesc_01.getText());
    Scemat_2.setcoluna_produto(this.Formcoluna_produto.getText());
    Scemat_2.setposicao_produto(this.Formposicao_produto.getText());

    // The brand key is 0 when the field is empty. For example, the padded text 0000012 from the
    // pick list parses as 12.
    String Formnulo = "";
    Formnulo = this.Formmarcacodigo.getText();
    if (Formnulo.length() == 0)
      Scemat_2.settabelamarca(0);
    else {
      int i = Integer.parseInt(this.Formmarcacodigo.getText());
      Scemat_2.settabelamarca(i);
    }

    Formnulo = this.Formscemodelcodigo.getText();
    if (Formnulo.length() == 0)
      Scemat_2.settabelamodel(0);
    else {
      int i = Integer.parseInt(this.Formscemodelcodigo.getText());
      Scemat_2.settabelamodel(i);
    }
    Formnulo = this.Formscetipocodigo.getText();
    if (Formnulo.length() == 0)
      Scemat_2.settabelatipo(0);
    else {
      int i = Integer.parseInt(this.Formscetipocodigo.getText());
      Scemat_2.settabelatipo(i);
    }

    // The checkbox is read here at save time, because itemStateChanged does nothing.
    if (Checkgravado.isSelected()) {
      this.gravado = "S";
    }
    else {
      this.gravado = "N";
    }
    Scemat_2.setimprime_lista(this.gravado);

    Formnulo = this.FormTotalBalanco.getText();
    if (Formnulo.length() == 0) {
      Scemat_2.setsaldo_balanco(new BigDecimal(0.0D));
    }

    Formnulo = this.FormSaldoBalanco.getText();
    if (Formnulo.length() == 0)
      Scemat_2.setvalor_total_balanco(new BigDecimal(0.0D));
  }

  /**
   * New-record mode. The code and descriptive fields are editable, every derived balance and
   * current-stock value is read-only, and the combos accept only items from their lists.
   */
  void HabilitaFormScemat()
  {
    this.Formcod_produto.setEditable(true);
    this.Formproduto.setEditable(true);
    this.Formdimensao.setEditable(true);
    this.Formcor.setEditable(true);
    this.Formmarca.setEditable(true);
    this.Formunidade.setEditable(true);
    this.FormTotalBalanco.setEditable(false);
    this.Formquantidade.setEditable(false);
    this.FormValorUnitarioAtual.setEditable(false);
    this.FormSaldoBalanco.setEditable(false);
    this.FormValorUnitario.setEditable(false);
    this.FormTotalAtual.setEditable(false);
    this.Formlim_inf.setEditable(true);
    this.Formlim_sup.setEditable(true);
    this.Formdesc_01.setEditable(true);
    Checkgravado.setEnabled(true);
    Formestocagem.setEditable(false);
    Formcaracteristica.setEditable(false);
    Formdestinoproduto.setEditable(false);
  }

  /**
   * Record-loaded mode after any lookup or navigation. It locks the product code so an edited key
   * cannot be saved over a loaded record, and leaves the other editable fields as they were.
   */
  void DesativaFormScemat() {
    this.Formcod_produto.setEditable(false);
    this.Formproduto.setEditable(true);
    this.Formdimensao.setEditable(true);
    this.Formcor.setEditable(true);
    this.Formmarca.setEditable(true);
    this.Formunidade.setEditable(true);

    this.Formquantidade.setEditable(false);

    this.FormSaldoBalanco.setEditable(false);

    this.Formlim_inf.setEditable(true);
    this.Formlim_sup.setEditable(true);
    this.Formdesc_01.setEditable(true);
    Checkgravado.setEnabled(true);
  }

  /**
   * Runs five checks on the buffer in a fixed order: product code, company, brand, group,
   * classification. It returns 1 as soon as any of them returns 1; otherwise it returns the
   * classification check's result. Callers save only when the result is 0.
   */
  public int ValidarDD()
  {
    int retornoValidacao = 0;
    retornoValidacao = 0;
    retornoValidacao = Scemat_2.verificacod_produto(0);
    if (retornoValidacao == 1) {
      return retornoValidacao;
    }

    retornoValidacao = 0;
    retornoValidacao = Scemat_2.verificacod_empresa(0);
    if (retornoValidacao == 1) {
      return retornoValidacao;
    }

    retornoValidacao = 0;
    retornoValidacao = Scemat_2.verificatabelamarca(0);
    if (retornoValidacao == 1) {
      return retornoValidacao;
    }

    retornoValidacao = 0;
    retornoValidacao = Scemat_2.verificatabelamodel(0);
    if (retornoValidacao == 1) {
      return retornoValidacao;
    }

    retornoValidacao = 0;
    retornoValidacao = Scemat_2.verificatabelatipo(0);
    if (retornoValidacao == 1) {
      return retornoValidacao;
    }

    return retornoValidacao;
  }

  /**
   * Clears and refills the invoice and supplier grids for the product code in Scemat_2. It is
   * static because both table models are static.
   */
  static void MontaRelacionamentoGrid()
  {
    TableModelFornecedores.setRowCount(0);
    TableModelNotas.setRowCount(0);

    MontagridNotas(Scemat_2.getcod_produto());
    MontagridFornecedores(Scemat_2.getcod_produto());
  }

  /**
   * Lists each supplier that appears on a non-cancelled note of type '50' containing the product,
   * with phones formatted by Mascara.FONE. The product code is bound as a parameter, and errors
   * end in a dialog.
   */
  @SuppressWarnings("unchecked")
  public static void MontagridFornecedores(String CodigoProduto)
  {
    TableModelFornecedores.setRowCount(0);
    Connection con = Conexao.obterConexao();

    String q = "";

    q = q + " select scefor.razao, fone1 , fone2 ,cidade ";
    q = q + " from  scefor , scemov ";
    // scemov is matched to its scenota by company, type and note number, and the note's agencia
    // column gives the supplier code in scefor.
    q = q + " INNER JOIN scenota  ON ((scenota.cod_empresa  = scemov.cod_empresa ) and   (scenota.tipo = scemov.tipo ) and     (scenota.os_numero  = scemov.os_numero ) ) ";
    q = q + " INNER JOIN scemat  ON  (scemat.cod_produto   = scemov.cod_produto )   ";
    q = q + " where scemov.cod_produto = ? ";
    q = q + " and scenota.agencia = scefor.codigo ";
    q = q + " and scenota.cancelada = 'N'   ";
    q = q + " and " + "scemov.tipo = '50'  ";
    // Grouping on the supplier columns folds the many movement lines into one row per supplier.
    // For example, three notes from the same supplier still give one row.
    q = q + " group by scemov.cod_produto ,scefor.razao, fone1,fone2, cidade  ";
    q = q + " order by scefor.razao ";
    try
    {
      PreparedStatement st = con.prepareStatement(q);
      st.setString(1, CodigoProduto);
      ResultSet rs = st.executeQuery();
      while (rs.next()) {
        Vector linhagrid3 = new Vector();
        linhagrid3.addElement(rs.getString(1).trim());
        linhagrid3.addElement(Mascara.FONE.mascarar_fone(rs.getString(2)));
        linhagrid3.addElement(Mascara.FONE.mascarar_fone(rs.getString(3)));
        linhagrid3.addElement(rs.getString(4).trim());

        TableModelFornecedores.addRow(linhagrid3);
      }
      TableModelFornecedores.fireTableDataChanged();
      st.close();
      con.close();

      rs.close();
    }
    catch (SQLException e1) {
      JOptionPane.showMessageDialog(null, "Scenota Resumo Materiais - Erro 12 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
    }
    catch (Exception e2) {
      JOptionPane.showMessageDialog(null, "Scenota Resumo Materiais- Erro 12 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
    }
  }

  /**
   * Lists every non-cancelled type '50' movement line for the product with supplier name, emission
   * date, note number, unit value and supplier invoice number, newest emission date first.
   */
  @SuppressWarnings("unchecked")
  public static void MontagridNotas(String CodigoProduto)
  {
    TableModelNotas.setRowCount(0);
    Connection con = Conexao.obterConexao();

    String q = "";

    q = q + " select scefor.razao,  data_emissao , scenota.os_numero , scemov.valor_unitario ,scenota.nota_fornecedor ";
    q = q + " from  scefor , scemov  ";
    q = q + " INNER JOIN scenota  ON ((scenota.cod_empresa  = scemov.cod_empresa ) and   (scenota.tipo = scemov.tipo ) and     (scenota.os_numero  = scemov.os_numero ) ) ";
    q = q + " INNER JOIN scemat  ON  (scemat.cod_produto   = scemov.cod_produto ) ";
    q = q + "  where scemov.cod_produto = ? ";
    q = q + " and scenota.agencia = scefor.codigo ";
    q = q + " and scenota.cancelada = 'N' ";
    q = q + " and " + "scemov.tipo = '50' ";
    // cod_produto is fixed by the WHERE clause, so emission date descending is what actually
    // orders the rows.
    q = q + " order by   scemov.cod_produto  , data_emissao  desc,  scemov.cod_produto ";
    try
    {
      PreparedStatement st = con.prepareStatement(q);
      st.setString(1, CodigoProduto);
      ResultSet rs = st.executeQuery();
      while (rs.next()) {
        Vector linhagrid3 = new Vector();
        linhagrid3.addElement(rs.getString(1).trim());
        // The date is turned into display text with Validacao.formato_usuario_data. The note
        // number and unit value keep their Integer and BigDecimal types for the numeric renderer.
        linhagrid3.addElement(Validacao.formato_usuario_data.format(rs.getDate(2)));
        linhagrid3.addElement(rs.getInt(3));
        linhagrid3.addElement(rs.getBigDecimal(4));
        linhagrid3.addElement(rs.getString(5).trim());

        TableModelNotas.addRow(linhagrid3);
      }
      TableModelNotas.fireTableDataChanged();
      st.close();
      con.close();

      rs.close();
    }
    catch (SQLException e1) {
      JOptionPane.showMessageDialog(null, "Scenota Produtos- Erro 12 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
    }
    catch (Exception e2) {
      JOptionPane.showMessageDialog(null, "Scenota Produtos - Erro 12 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
    }
  }

  /**
   * Sets the Scemarca key from Formmarcacodigo. Empty text becomes 0, and other text goes through
   * Integer.parseInt, which throws NumberFormatException if it is not an int. The focus handler
   * and the F7/F8 keys call this before querying.
   */
  void CampointeiroChavemarca() {
    String Formnulo = "";
    Formnulo = this.Formmarcacodigo.getText();
    if (Formnulo.length() == 0) {
      this.Scemarca.setcodigo(0);
    }
    else {
      int i = Integer.parseInt(this.Formmarcacodigo.getText());
      this.Scemarca.setcodigo(i);
    }
  }

  /**
   * Same key conversion for Scemodel from Formscemodelcodigo.
   */
  void CampointeiroChaveScemodel() {
    String Formnulo = "";
    Formnulo = this.Formscemodelcodigo.getText();
    if (Formnulo.length() == 0) {
      this.Scemodel.setcodigo(0);
    }
    else {
      int i = Integer.parseInt(this.Formscemodelcodigo.getText());
      this.Scemodel.setcodigo(i);
    }
  }

  /**
   * Same key conversion for Scetipo's codigo_contabil from Formscetipocodigo.
   */
  void CampointeiroChaveScetipo()
  {
    String Formnulo = "";
    Formnulo = this.Formscetipocodigo.getText();
    if (Formnulo.length() == 0) {
      this.Scetipo.setcodigo_contabil(0);
    }
    else {
      int i = Integer.parseInt(this.Formscetipocodigo.getText());
      this.Scetipo.setcodigo_contabil(i);
    }
  }

  /**
   * Puts the code field's raw text into the product buffer as its key.
   */
  void CampointeiroChave() {
    Scemat_2.setcod_produto(this.Formcod_produto.getText());
  }

  /**
   * Closes the report's statement, then its connection. Each is closed only if non-null, and
   * SQLException on close is ignored so the second close still runs when the first fails.
   */
  private static void fecharRelatorio(Statement st, Connection con) {
    try {
      if (st != null) st.close();
    } catch (SQLException e) {
    }
    try {
      if (con != null) con.close();
    } catch (SQLException e) {
    }
  }

  /**
   * Builds and shows the ledger report for the product in Scemat_2. It reads the company header
   * from Conta000, queries every movement of the product joined to its note and to scemat, and
   * fills the compiled template relatorios/JFin11007.jasper from the classpath through a
   * JRResultSetDataSource. The result opens in a JasperViewer.
   */
  void InicializacaoRelatorio()
  {
    // The header always comes from the Conta000 record with codigo_contabil 1.
    this.Conta000.setcodigo_contabil(1);
    this.Conta000.BuscarConta000();

    String periodo = "FICHA RAZÃO ALMOXARIFADO ";

    String cgc1 = "";
    String razao1 = "";
    String endereco1 = "";
    String cidade1 = "";
    String cep1 = "";
    String bairro1 = "";
    String uf1 = "";
    String mes = "";
    String nome = "";

    cgc1 = this.Conta000.getcgc().trim();
    razao1 = this.Conta000.getempresa().trim();
    endereco1 = this.Conta000.getendereco().trim();
    cidade1 = this.Conta000.getcidade().trim();
    cep1 = this.Conta000.getcep().trim();
    bairro1 = "";
    uf1 = this.Conta000.getuf().trim();

    String query = "";

    query = query + " select scemov.cod_produto, ";
    // Collapses the movement types so that 50, 55 and 56 all reach the report as '50' and every
    // other type as '71'. The template therefore only sees those two values.
    query = query + " CASE scemov.tipo";
    query = query + "    WHEN '50'  THEN '50'  ";
    query = query + "    WHEN '55'  THEN '50' ";
    query = query + "    WHEN '56'  THEN '50' ";
    query = query + "    ELSE '71' ";
    query = query + "  END   as tipo  ";
    query = query + " , scemov.os_numero , scemov.quantidade,  ";
    query = query + " valor_unitario, valor ,scenota.data_emissao ,scemat.desc_01 ,   ";
    query = query + " scemat.saldo_balanco as saldo_anterior, scemov.quantidade as quantidade_mov, ";
    query = query + " scemat.valor_unit_balanco, scemat.valor_total_balanco ";
    query = query + " from scemov ";
    query = query + "  INNER JOIN scenota  ON ((scenota.cod_empresa  = scemov.cod_empresa ) and   (scenota.tipo = scemov.tipo ) and     (scenota.os_numero  = scemov.os_numero ) )  ";
    query = query + "  inner join scemat on scemat.cod_produto = scemov.cod_produto ";
    query = query + " where scemov.cod_produto = ? ";
    query = query + " and data_emissao >= '2011-01-01'  ";
    query = query + " order by data_emissao ,scemov.tipo ";

    // Writes the SQL text to standard output before it runs.
    System.out.println(query);
    ResultSet rs13 = null;
    Connection con13 = null;
    PreparedStatement st13 = null;
    try {
      con13 = Conexao.obterConexao();
      st13 = con13.prepareStatement(query);
      // The product key comes from the buffer, so the report covers the last loaded or navigated
      // product, not text typed into the field after that.
      st13.setString(1, Scemat_2.getcod_produto());
      rs13 = st13.executeQuery();
    } catch (SQLException e0) {
      fecharRelatorio(st13, con13);
      JOptionPane.showMessageDialog(null, "JFin11007 - Erro 0 ! \n" + e0.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      return;
    }

    // The result set is read only while fillReport runs, so the statement and connection must stay
    // open until after that call.
    JRResultSetDataSource jrRS13 = new JRResultSetDataSource(rs13);

    String arquivo13 = "relatorios/JFin11007.jasper";
    InputStream is13 = getClass().getClassLoader().getResourceAsStream(arquivo13);

    String usuario1 = "";
    // Parameters go to the template by name. USUARIO is an empty string, and BAIRRO stays empty
    // because it is set to "" above instead of coming from Conta000.
    HashMap parametros13 = new HashMap();

    parametros13.put("USUARIO", usuario1);
    parametros13.put("CGC", cgc1);
    parametros13.put("RAZAO", razao1);
    parametros13.put("ENDERECO", endereco1);
    parametros13.put("CIDADE", cidade1);
    parametros13.put("CEP", cep1);
    parametros13.put("BAIRRO", bairro1);
    parametros13.put("UF", uf1);
    parametros13.put("CABECALHO", periodo);

    JasperPrint jasperPrint13 = null;
    try {
      jasperPrint13 = JasperFillManager.fillReport(is13, parametros13, jrRS13);
    } catch (JRException e1) {
      JOptionPane.showMessageDialog(null, "JFin11007 - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
    } catch (Exception e2) {
      JOptionPane.showMessageDialog(null, "JFin11007 - Erro 2 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
    }
    // Closing the statement and connection here, after filling, releases the database resources
    // once the JasperPrint holds all the pages.
    fecharRelatorio(st13, con13);

    // The false argument stops the viewer from exiting the application when it is closed.
    JasperViewer jrviewer13 = new JasperViewer(jasperPrint13, false);
    jrviewer13.setVisible(true);
  }

  /**
   * Unused; all key handling happens in keyPressed.
   */
  public void keyTyped(KeyEvent e) {
  }

  /**
   * F2 saves, F5 clears, F6 deletes, F7 goes to the previous record, F8 to the next, F9 to the
   * last, F3 to the first, and Enter looks up. They match the toolbar tooltips.
   */
  public void keyPressed(KeyEvent e) {
    // Any field that registers this listener sends its keys here. For the navigation keys, the
    // source component's name picks the table.
    int tecla = e.getKeyCode();

    // F2 follows the same steps as the save button: copy the form to the buffer, validate, then
    // insert or update depending on the buffer's return code, each after a Sim/Não confirmation.
    if (tecla == KeyEvent.VK_F2) {
      AtualizarTelaBuffer();

      int Keysave = ValidarDD();
      if (Keysave == 0) {
        // A return code of 0 goes down the insert path and any other value down the update path.
        int i = Scemat_2.getRetornoBancoScemat();
        if (i == 0) {
          // Access level "B" may update existing products but not create new ones.
          if (autonomia_geral.equals("B")) {
            JOptionPane.showMessageDialog(null, "Inclusão não Permidida Consulte Administrador", "Operador", JOptionPane.ERROR_MESSAGE);
            return;
          }
          Object[] options = { "Sim", "Não" };
          int fecha = 0;
          // showOptionDialog returns the index of the chosen option, so 0 means Sim. Closing the
          // dialog returns -1 and is treated like Não.
          fecha = JOptionPane.showOptionDialog(null, "Confirma inclusão ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
          if (fecha == 0)
          {
            // The buffer is copied from the form again after the dialog, so what is saved is the
            // form's content at confirmation time.
            AtualizarTelaBuffer();
            Scemat_2.IncluirScemat(0);
          }
        }
        else {
          Object[] options = { "Sim", "Não" };
          int fecha = 0;
          fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
          if (fecha == 0)
          {
            AtualizarTelaBuffer();
            Scemat_2.AlterarScemat(0);
          }
        }
      }
    }
    if (tecla == KeyEvent.VK_F5)
    {
      LimparImagem();
      HabilitaFormScemat();
    }

    // Delete with a guard: ExclusaoProduto runs first, and only a return code of 0 goes on to
    // deleteScemat and a cleared form. Any other value shows a message and keeps the record.
    if (tecla == KeyEvent.VK_F6)
    {
      Object[] options = { "Sim", "Não" };
      int fecha = 0;
      fecha = JOptionPane.showOptionDialog(null, "Deseja Excluir Produto ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
      if (fecha == 0) {
        Scemat_2.ExclusaoProduto();
        int retorno = Scemat_2.getRetornoBancoScemat();
        if (retorno == 0) {
          Scemat_2.deleteScemat();
          LimparImagem();
        }
        else {
          JOptionPane.showMessageDialog(null, "Existe Registros para esse Produto", "Operador", JOptionPane.ERROR_MESSAGE);
        }
      }
    }
    // F7 moves to the previous record of the table tied to the focused field. The current field
    // text is set as the key first, so the move is relative to what is shown.
    if (tecla == KeyEvent.VK_F7)
    {
      Component c = (Component)e.getSource();
      String nomeobjecto = c.getName();

      if (nomeobjecto.equals("codigocontabil")) {
        CampointeiroChaveScetipo();
        Scetipo.BuscarMenorScetipo(0);
        buscarScetipoarquivo();
      }
      else if (nomeobjecto.equals("codigomodelo")) {
        CampointeiroChaveScemodel();
        Scemodel.BuscarMenorScemodel(0);
        buscarScemodelarquivo();
      }
      else if (nomeobjecto.equals("codigomarca")) {
        CampointeiroChavemarca();
        Scemarca.BuscarMenorScemarca(0);
        buscarScemarcaarquivo();
      }
      else if (nomeobjecto.equals("codigomaterial")) {
        // For products, the typed code is the starting key. buscar then shows the record reached
        // and DesativaFormScemat locks its code.
        Scemat_2.setcod_produto(this.Formcod_produto.getText());
        Scemat_2.BuscarMenorScemat(0);
        buscar();
        DesativaFormScemat();
      }
    }

    if (tecla == KeyEvent.VK_F8)
    {
      Component c = (Component)e.getSource();
      String nomeobjecto = c.getName();

      if (nomeobjecto.equals("codigocontabil")) {
        CampointeiroChaveScetipo();
        Scetipo.BuscarMaiorScetipo(0);
        buscarScetipoarquivo();
      }
      else if (nomeobjecto.equals("codigomodelo")) {
        CampointeiroChaveScemodel();
        Scemodel.BuscarMaiorScemodel(0);
        buscarScemodelarquivo();
      }
      else if (nomeobjecto.equals("codigomarca")) {
        CampointeiroChavemarca();
        Scemarca.BuscarMaiorScemarca(0);
        buscarScemarcaarquivo();
      }
      else if (nomeobjecto.equals("codigomaterial")) {
        Scemat_2.setcod_produto(this.Formcod_produto.getText());
        Scemat_2.BuscarMaiorScemat(0);
        buscar();
        DesativaFormScemat();
      }

    }

    // F9 jumps to the last record, so no starting key is needed for the related tables or for the
    // product buffer.
    if (tecla == KeyEvent.VK_F9)
    {
      Component c = (Component)e.getSource();
      String nomeobjecto = c.getName();

      if (nomeobjecto.equals("codigocontabil")) {
        this.Scetipo.FimarquivoScetipo(0);
        buscarScetipoarquivo();
      }
      else if (nomeobjecto.equals("codigomodelo")) {
        this.Scemodel.FimarquivoScemodel(0);
        buscarScemodelarquivo();
      }
      else if (nomeobjecto.equals("codigomarca")) {
        this.Scemarca.FimarquivoScemarca(0);
        buscarScemarcaarquivo();
      }
      else if (nomeobjecto.equals("codigomaterial")) {
        Scemat_2.FimarquivoScemat(0);
        buscar();
        DesativaFormScemat();
      }
    }

    // F3 jumps to the first record of the table tied to the focused field. Only the product branch
    // sets a key from the field first.
    if (tecla == KeyEvent.VK_F3)
    {
      Component c = (Component)e.getSource();
      String nomeobjecto = c.getName();

      if (nomeobjecto.equals("codigocontabil")) {
        this.Scetipo.InicioarquivoScetipo(0);
        buscarScetipoarquivo();
      }
      else if (nomeobjecto.equals("codigomodelo")) {
        this.Scemodel.InicioarquivoScemodel(0);
        buscarScemodelarquivo();
      }
      else if (nomeobjecto.equals("codigomarca")) {
        this.Scemarca.InicioarquivoScemarca(0);
        buscarScemarcaarquivo();
      }
      else if (nomeobjecto.equals("codigomaterial")) {
        Scemat_2.setcod_produto(this.Formcod_produto.getText());
        Scemat_2.InicioarquivoScemat(0);
        buscar();
        DesativaFormScemat();
      }
    }
    // Enter looks up the typed product code from whichever field has focus. The form is filled and
    // locked only when the buffer reports 1, as in the code field's focus handler.
    if (tecla == KeyEvent.VK_ENTER) {
      Scemat_2.setcod_produto(this.Formcod_produto.getText());
      Scemat_2.BuscarScemat(0);
      int i = Scemat_2.getRetornoBancoScemat();
      if (i == 1) {
        buscar();
        DesativaFormScemat();
      }
    }
  }

  /**
   * Single handler for all toolbar and arrow buttons, matched by object identity against the event
   * source. Each button appears in only one test, so one click runs one branch.
   */
  public void actionPerformed(ActionEvent e)
  {
    Object o = e.getSource();

    // The report runs only after a Sim answer. Any other answer shows a cancellation message.
    if (o == this.jButtonEmpresasBalancete) {
      Object[] options = { "Sim", "Não" };
      int fecha = 0;
      fecha = JOptionPane.showOptionDialog(null, "Confirma Relatório ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
      if (fecha == 0)
      {
        InicializacaoRelatorio();
      } else {
        JOptionPane.showMessageDialog(null, "Movimento Cancelado", "Operador", JOptionPane.ERROR_MESSAGE);
      }
    }

    // The search window is not modal, so criarTelaLookupAgencia returns at once and the button is
    // enabled again straight away.
    if (o == this.jButtonLookupCadastro) {
      this.jButtonLookupCadastro.setEnabled(false);
      criarTelaLookupAgencia();
      this.jButtonLookupCadastro.setEnabled(true);
    }

    // Opening the pick list creates its table model, so the grid fill must come after criarTela1.
    // lookup1 stays disabled until the pop-up re-enables it.
    if (o == this.lookup1) {
      this.lookup1.setEnabled(false);
      criarTela1();
      MontagridFointerErroIntegracao1();
    }

    if (o == this.lookup2) {
      this.lookup2.setEnabled(false);
      criarTela2();
      MontagridFointerErroIntegracao2();
    }

    if (o == this.lookup3) {
      this.lookup3.setEnabled(false);
      criarTela3();
      MontagridFointerErroIntegracao3();
    }

    // Delete button, with the same ExclusaoProduto guard as the F6 key.
    if (o == this.jButton9) {
      Object[] options = { "Sim", "Não" };
      int fecha = 0;
      fecha = JOptionPane.showOptionDialog(null, "Deseja Excluir Produto ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
      if (fecha == 0) {
        Scemat_2.ExclusaoProduto();
        int retorno = Scemat_2.getRetornoBancoScemat();
        if (retorno == 0) {
          Scemat_2.deleteScemat();
          LimparImagem();
          return;
        }
        JOptionPane.showMessageDialog(null, "Existe Registros para esse Produto", "Operador", JOptionPane.ERROR_MESSAGE);
      }
    }

    // Save button, with the same copy, validate, confirm and insert-or-update steps as the F2 key.
    if (o == this.jButton8) {
      AtualizarTelaBuffer();

      int Keysave = ValidarDD();
      if (Keysave == 0) {
        int i = Scemat_2.getRetornoBancoScemat();
        if (i == 0) {
          if (autonomia_geral.equals("B")) {
            JOptionPane.showMessageDialog(null, "Inclusão não Permidida Consulte Administrador", "Operador", JOptionPane.ERROR_MESSAGE);
            return;
          }
          Object[] options = { "Sim", "Não" };
          int fecha = 0;
          fecha = JOptionPane.showOptionDialog(null, "Confirma inclusão ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
          if (fecha == 0)
          {
            AtualizarTelaBuffer();
            Scemat_2.IncluirScemat(0);
          }
        }
        else {
          Object[] options = { "Sim", "Não" };
          int fecha = 0;
          fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
          if (fecha == 0)
          {
            AtualizarTelaBuffer();
            Scemat_2.AlterarScemat(0);
          }
        }
      }
    }
    // Clears the form and returns it to editable new-record mode.
    if (o == this.jButton12)
    {
      LimparImagem();
      HabilitaFormScemat();
    }

    // Previous, next, last and first buttons each set the typed code as the buffer key, move the
    // buffer, copy the result to the form and lock the code field.
    if (o == this.jButton2)
    {
      Scemat_2.setcod_produto(this.Formcod_produto.getText());
      Scemat_2.BuscarMenorScemat(0);
      buscar();
      DesativaFormScemat();
    }

    if (o == this.jButton3)
    {
      Scemat_2.setcod_produto(this.Formcod_produto.getText());
      Scemat_2.BuscarMaiorScemat(0);
      buscar();
      DesativaFormScemat();
    }

    if (o == this.jButton4)
    {
      Scemat_2.setcod_produto(this.Formcod_produto.getText());
      Scemat_2.FimarquivoScemat(0);
      buscar();
      DesativaFormScemat();
    }

    if (o == this.jButton1)
    {
      Scemat_2.setcod_produto(this.Formcod_produto.getText());
      Scemat_2.InicioarquivoScemat(0);
      buscar();
      DesativaFormScemat();
    }
  }

  /**
   * Unused; all key handling happens in keyPressed.
   */
  public void keyReleased(KeyEvent e)
  {
  }

  /**
   * Right-click handler for every field that registers this object as mouse listener. It casts the
   * clicked component to JTextComponent and opens the Botao_Direito_Mouse menu at the click
   * position.
   */
  public void mouseClicked(MouseEvent e)
  {
    e.getButton();
    e.getButton();
    // BUTTON3 is the right mouse button. Left and middle clicks do nothing here.
    if (e.getButton() == MouseEvent.BUTTON3) {
      JTextComponent vai = (JTextComponent)e.getComponent();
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
   * Checkbox changes are ignored here. AtualizarTelaBuffer reads Checkgravado.isSelected() when
   * the record is saved.
   */
  public void itemStateChanged(ItemEvent e) {
  }
}
