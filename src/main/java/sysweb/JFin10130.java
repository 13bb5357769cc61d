/*
 * Runs a Swing form that reads, saves, deletes and steps through Scecodfi records, with a debit
 * and a credit account code resolved against Conta101. Toolbar buttons (actionPerformed) and
 * function keys (keyPressed) lead to the same steps. The form's text goes into the shared scecodfi
 * buffer through CampointeiroChave or AtualizarTelaBuffer before each database call, and buscar
 * copies the buffer back onto the form afterwards. Three lookup windows each build a table, fill
 * it straight from SQL, and export the chosen code into a form field. criarTela10130 must run
 * first, because it places the components and attaches every listener the other methods rely on.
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

import javax.swing.BorderFactory;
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
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

  /**
   * Acts as its own action, key and mouse listener, so one instance handles toolbar and lookup
   * clicks, function keys in the text fields, and right-clicks; the components below appear only
   * once criarTela10130 lays them out.
   */
  public class JFin10130 implements ActionListener, KeyListener, MouseListener {
    
    /**
     * The one record buffer every action works through: lookups, navigation and saves read the key
     * or fields from it after the form is copied in, and buscar shows whatever it holds
     * afterwards.
     */
    Scecodfi scecodfi = new Scecodfi();
    /**
     * The field has the same simple name as its class, and Java resolves a variable before a type,
     * so Conta101.x here always means this instance. The debit and credit lookups share it, so
     * each result must be read before the next setcodigo/BuscarConta101 replaces it.
     */
    Conta101 Conta101 = new Conta101();

    JFrame f = new JFrame();
    /**
     * criarTela10130 declares a local panel with this same name and places every component on that
     * one, so this field's panel receives nothing in this class.
     */
    JPanel pl = new JPanel();

    // Componentes da Tela
    
    private JTextField Formcodigo_fiscal = new JTextField("");
    
    /**
     * Static, so all JFin10130 instances share this field; the operations lookup writes the second
     * column of the chosen row here.
     */
    static JTextField Formnatureza1 = new JTextField("");
    
    static JTextArea Formdescricao = new JTextArea();
    /**
     * Wrapping the area at construction means the description is placed on screen through this
     * pane, not through the area itself.
     */
    static  JScrollPane jScrollPane1 = new JScrollPane(Formdescricao);    
    
    /**
     * Items come from the static Scecodfi.movimentaestoque array; being static, the combo can be
     * set and read by the static helpers further down without an instance.
     */
    static JComboBox Formmov_estoque = new JComboBox(Scecodfi.movimentaestoque);
    
    /**
     * Same arrangement as the stock combo, with items from Scecodfi.naturezamovimento.
     */
    static JComboBox Formnatureza = new JComboBox(Scecodfi.naturezamovimento);
    
    /**
     * Items from Scecodfi.padraomovimento; handled by atualiza_combo_padraomov and
     * inserir_banco_padraomov.
     */
    static JComboBox Formpadrao_mov = new JComboBox(Scecodfi.padraomovimento);
    
    /**
     * Shown under the Característica label; items from Scecodfi.origemmovimento.
     */
    static JComboBox Formorigem = new JComboBox(Scecodfi.origemmovimento);
    
    /**
     * Placed under the Conta Contábil label, yet stored through setcategoria; empty text is saved
     * as 0.
     */
    private JTextField Formcategoria = new JTextField("");
    
    static JTextField FormstatusScecodfi = new JTextField("");
    
    /**
     * Debit and credit account codes; focus loss or the account lookups resolve them in Conta101
     * and fill the description and classification fields beside them.
     */
    private JTextField Formcoddeb = new JTextField("");
    private JTextField Formcodcre = new JTextField("");
    
    /**
     * Account descriptions, kept read-only by HabilitaFormScecodfi and filled only from Conta101
     * results.
     */
    private JTextField Formdeb = new JTextField("");
    private JTextField Formcre = new JTextField("");
    
    /**
     * Both use the mask from Mascara.PLANOCONTAS and are filled from Conta101.getclassificacao,
     * never typed by the user.
     */
    private JFormattedTextField Formclassificacaodeb = new JFormattedTextField(Mascara.PLANOCONTAS.getMascara());
    private JFormattedTextField Formclassificacaocre = new JFormattedTextField(Mascara.PLANOCONTAS.getMascara());

    
    private JToolBar jToolBar1 = new JToolBar();
    
    /**
     * Toolbar buttons: 1 first, 2 previous, 3 next, 4 last, 8 save, 9 delete, 12 clear; each
     * repeats a function key in keyPressed (F3, F7, F8, F9, F2, F6, F5 in that order).
     */
    private JButton jButton1 = new JButton();
    private JButton jButton2 = new JButton();
    private JButton jButton3 = new JButton();
    private JButton jButton4 = new JButton();
    private JButton jButton8 = new JButton();
    private JButton jButton9 = new JButton();
    private JButton jButton12 = new JButton();
    
    private static final long serialVersionUID = 1L;
    
  /**
   * actionPerformed disables this button while the operations lookup is open, and the export or
   * the window close enables it again, so the button cannot open a second lookup window on top of
   * the first.
   */
  private JButton jButtonLookupOperacoes = new JButton();
  
  /**
   * Created anew on each open by criarTelaLookupOperacoes; MontagridPesquisaLookupOperacoes then
   * fills the model, so it has to run after the builder or the model would still be null.
   */
  private JTable jTableLookupOperacoes = null;  
  private JScrollPane jScrollLookupOperacoes = null;   
  private Vector linhasLookupOperacoes = null;
  private Vector colunasLookupOperacoes = null;
  private DefaultTableModel TableModelLookupOperacoes = null;  
  
  /**
   * Builds and shows the operations lookup window (table plus export button) with no rows; the
   * caller loads data afterwards.
   */
  public void criarTelaLookupOperacoes() {
      JFrame janela = new JFrame();
      JPanel telaLookupOperacoes = new JPanel();     
         
      // With a null layout nothing is sized for you, which is why the scroll pane and button below
      // each get explicit setBounds.
      telaLookupOperacoes.setLayout(null);
      telaLookupOperacoes.setVisible(true);      
        
      linhasLookupOperacoes = new Vector();
      colunasLookupOperacoes = new Vector();
      
      colunasLookupOperacoes.add("Código");
      colunasLookupOperacoes.add("Descrição");
      
      // The model starts from the empty row vector; rows arrive later through addRow in the grid
      // filler.
      TableModelLookupOperacoes = new DefaultTableModel(linhasLookupOperacoes,colunasLookupOperacoes);
      jTableLookupOperacoes = new JTable(TableModelLookupOperacoes);
      
        jTableLookupOperacoes.setVisible(true);
        jTableLookupOperacoes.getTableHeader().setReorderingAllowed(false); //desativa a movimentação de colunas 
        jTableLookupOperacoes.getTableHeader().setResizingAllowed(false); //desativa a opção de redimensionar qualquer coluna
        jTableLookupOperacoes.getTableHeader().setBackground(Color.LIGHT_GRAY);
        jTableLookupOperacoes.setForeground(Color.black);
        jTableLookupOperacoes.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jTableLookupOperacoes.setGridColor(Color.lightGray);
        jTableLookupOperacoes.setShowHorizontalLines(true);
        jTableLookupOperacoes.setShowVerticalLines(true);    
        jTableLookupOperacoes.setEnabled(true);
        // AUTO_RESIZE_OFF keeps the widths set below (100 + 380 = 480 px inside a 500 px pane)
        // instead of stretching columns to fit, and the horizontal bar is always shown for wider
        // content.
        jTableLookupOperacoes.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // Header clicks sort the view; the export reads through JTable.getValueAt, which takes
        // view coordinates, so the row the user sees selected is the one exported even after
        // sorting.
        jTableLookupOperacoes.setAutoCreateRowSorter(true);
        jTableLookupOperacoes.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
       
       jTableLookupOperacoes.getColumnModel().getColumn(0).setPreferredWidth(100);
       jTableLookupOperacoes.getColumnModel().getColumn(1).setPreferredWidth(380);
      
      jScrollLookupOperacoes = new JScrollPane(jTableLookupOperacoes);
      jScrollLookupOperacoes.setVisible(true);
      jScrollLookupOperacoes.setBounds(20, 20, 500, 260);
      jScrollLookupOperacoes.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
      jScrollLookupOperacoes.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
      telaLookupOperacoes.add(jScrollLookupOperacoes);  
      JButton ButtonExporta = new JButton("Exportar Código");
      ButtonExporta.setVisible(true);
      ButtonExporta.setBounds(185, 290, 150, 20);
      ButtonExporta.setForeground(new Color(200,133,50));
      
      // Export: copy the selected row's code and natureza into the form, load that record, then
      // close this window.
      ButtonExporta.addActionListener(new ActionListener(){
      public void actionPerformed(ActionEvent e) {
           
        int ver_linha = 0;
        ver_linha = jTableLookupOperacoes.getSelectedRow();
            // getSelectedRow returns -1 when nothing is selected, so the check rejects that case
            // before any cell is read.
            if (ver_linha < 0){
            JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
            return;}
            
     String retorna = "";
     Object obj = null;
            
     // Column 0 holds the code text the grid filler formatted; it is trimmed and becomes the key
     // that CampointeiroChave parses next.
     obj = jTableLookupOperacoes.getValueAt(jTableLookupOperacoes.getSelectedRow(),0);
     retorna = obj.toString().trim();
     Formcodigo_fiscal.setText(retorna);
     
     obj = jTableLookupOperacoes.getValueAt(jTableLookupOperacoes.getSelectedRow(),1);
     retorna = obj.toString().trim();
     Formnatureza1.setText(retorna);    
     
        
        // Order matters here: the key must be in scecodfi before BuscarScecodfi, buscar then
        // copies the fetched values onto the form, and only after that does DesativaFormScecodfi
        // lock the key field.
        CampointeiroChave();
        scecodfi.BuscarScecodfi(0);
        buscar();
        DesativaFormScecodfi();
        
     // dispose does not raise windowClosing, so the lookup button is enabled again here as well as
     // in the close listener.
     janela.dispose();
     jButtonLookupOperacoes.setEnabled(true);

        
         }
        });
        telaLookupOperacoes.add(ButtonExporta);  
        janela.setSize(540, 350);
        janela.setTitle("Operações Fiscais");
        // HIDE_ON_CLOSE only hides the frame on a title-bar close; the listener added below
        // handles enabling the lookup button again in that case.
        janela.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        janela.setResizable(false);
        janela.add(telaLookupOperacoes);
        janela.setVisible(true);
        //Obtendo o tamanho screenSize da tela
	Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        //Obtendo o tamanho windowSize da janela
	Dimension windowSize = janela.getSize();
        //Centralizando a janela
	int x = (int)((screenSize.getWidth() - windowSize.getWidth()) / 2);
	// Centering example: on a 1920x1080 screen the 540x350 window gets x = (1920 - 540) / 2 = 690
	// and y = (1080 - 350) / 2 = 365. setSize ran earlier, so getSize already returns the final
	// size.
	int y = (int)((screenSize.getHeight() - windowSize.getHeight()) / 2);
	janela.setLocation(x,y);
       
  // windowClosing fires when the user closes the window from the title bar; the helper enables the
  // operations button again so a new lookup can be opened.
  janela.addWindowListener(new java.awt.event.WindowAdapter() {
     public void windowClosing(java.awt.event.WindowEvent e) {
     windowClosed();       
     } 
    protected void windowClosed() {
        jButtonLookupOperacoes.setEnabled(true);
     }  
    });
   
  } // final da tela Lookup .   
  /**
   * Reloads the operations grid with every Scecodfi row ordered by natureza1; it clears and fills
   * the model that criarTelaLookupOperacoes created, so it must follow that call.
   */
  public void MontagridPesquisaLookupOperacoes(){
        // Empties the model first, so a reload replaces rows instead of adding to them.
        TableModelLookupOperacoes.setRowCount(0);  
        Statement st;
        ResultSet rs;
        
        // A connection is fetched on each call and closed once the loop finishes.
        Connection con = Conexao.obterConexao();
        
        String q = "";
       
     q += " select codigo_fiscal, natureza1 ";
     q += " from Scecodfi";
     q += " order by natureza1 ; " ;
  
    try {
        
     st = con.createStatement();
     rs = st.executeQuery(q);

    while (rs.next()) {
    Vector linha = new Vector();

    String codigo = "";
    // The integer code goes through Validacao.preencheZerosEsquerda with width 6 before display;
    // Integer.parseInt in CampointeiroChave still reads text with leading zeros, e.g. "000042"
    // gives 42.
    codigo = Validacao.preencheZerosEsquerda(rs.getInt(1), 6);
    linha.addElement(codigo);
    
    // A null natureza1 would make trim throw NullPointerException; the general catch reports it as
    // Erro 2 and the rows added up to then stay in the grid.
    linha.addElement(rs.getString(2).trim());
    
    TableModelLookupOperacoes.addRow(linha);

        }
     // Signals a full data change once the batch of addRow calls is done.
     TableModelLookupOperacoes.fireTableDataChanged();
       st.close();
       con.close();
       rs.close();
       
    } catch (SQLException sqlEx) {
      // SQL failures show Erro 1 and any other exception shows Erro 2; both end the method without
      // rethrowing, and the caller cannot tell that anything failed.
      JOptionPane.showMessageDialog(null, "JFin10130 - Erro 1 ! \n" + sqlEx.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      return;
     } catch (Exception ex){
      JOptionPane.showMessageDialog(null, "JFin10130 - Erro 2 ! \n" + ex.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      return;} // Fim tabela do Lookup .

    }     

   // Inicio Tela Lookup Contas .   
   private JButton jButtonLookupContasDebito = new JButton();
  
  private JTable jTableLookupContasDebito = null;  
  private JScrollPane jScrollLookupContasDebito = null;
  private Vector linhasLookupContasDebito = null;
  private Vector colunasLookupContasDebito = null;
  private DefaultTableModel TableModelLookupContasDebito = null;  
  
   /**
    * Builds the debit account lookup: three columns of 70 + 250 + 200 = 520 px inside a 540 px
    * pane, and an export that fills Formcoddeb.
    */
   public void criarTelaLookupContasDebito() {
      JFrame janela = new JFrame();
      JPanel telaLookupContasDebito = new JPanel();     
         
      telaLookupContasDebito.setLayout(null);
      telaLookupContasDebito.setVisible(true);      
        
      linhasLookupContasDebito = new Vector();
      colunasLookupContasDebito = new Vector();
      
      colunasLookupContasDebito.add("Código");
      colunasLookupContasDebito.add("Descrição");
      colunasLookupContasDebito.add("Classificação");
      
      TableModelLookupContasDebito = new DefaultTableModel(linhasLookupContasDebito,colunasLookupContasDebito);
      jTableLookupContasDebito = new JTable(TableModelLookupContasDebito);
      
        jTableLookupContasDebito.setVisible(true);
        jTableLookupContasDebito.getTableHeader().setReorderingAllowed(false); //desativa a movimentação de colunas 
        jTableLookupContasDebito.getTableHeader().setResizingAllowed(false); //desativa a opção de redimensionar qualquer coluna
        jTableLookupContasDebito.getTableHeader().setBackground(Color.LIGHT_GRAY);
        jTableLookupContasDebito.setForeground(Color.black);
        jTableLookupContasDebito.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jTableLookupContasDebito.setGridColor(Color.lightGray);
        jTableLookupContasDebito.setShowHorizontalLines(true);
        jTableLookupContasDebito.setShowVerticalLines(true);    
        jTableLookupContasDebito.setEnabled(true);
        jTableLookupContasDebito.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        jTableLookupContasDebito.setAutoCreateRowSorter(true);
        jTableLookupContasDebito.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
       
       jTableLookupContasDebito.getColumnModel().getColumn(0).setPreferredWidth(70);
       jTableLookupContasDebito.getColumnModel().getColumn(1).setPreferredWidth(250);
       jTableLookupContasDebito.getColumnModel().getColumn(2).setPreferredWidth(200);
      
      jScrollLookupContasDebito = new JScrollPane(jTableLookupContasDebito);
      jScrollLookupContasDebito.setVisible(true);
      jScrollLookupContasDebito.setBounds(20, 20, 540, 260);
      jScrollLookupContasDebito.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
      jScrollLookupContasDebito.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
      telaLookupContasDebito.add(jScrollLookupContasDebito);  
      JButton ButtonExporta = new JButton("Exportar Código Contábil");
      ButtonExporta.setVisible(true);
      ButtonExporta.setBounds(150, 290, 200, 20);
      ButtonExporta.setForeground(new Color(200,133,50));
      
      ButtonExporta.addActionListener(new ActionListener(){
      public void actionPerformed(ActionEvent e) {
           
        int ver_linha = 0;
        ver_linha = jTableLookupContasDebito.getSelectedRow();
            if (ver_linha < 0){
            JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
            return;}
            
     String retorna = "";
     Object obj = null;
            
     // Only the code column is exported; CampointeiroChaveContaDebito then reads the account again
     // to fill the description and classification instead of copying columns 1 and 2.
     obj = jTableLookupContasDebito.getValueAt(jTableLookupContasDebito.getSelectedRow(),0);
     retorna = obj.toString().trim();
     Formcoddeb.setText(retorna);    
     
     
        
   // The code text must be in Formcoddeb before this call, which parses it with Integer.parseInt.
   CampointeiroChaveContaDebito();
   
     janela.dispose();
     jButtonLookupContasDebito.setEnabled(true);
        
         }
        });
        telaLookupContasDebito.add(ButtonExporta);  
        janela.setSize(590, 350);
        janela.setTitle("Plano de Contas");
        janela.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        janela.setResizable(false);
        janela.add(telaLookupContasDebito);
        janela.setVisible(true);
        //Obtendo o tamanho screenSize da tela
	Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        //Obtendo o tamanho windowSize da janela
	Dimension windowSize = janela.getSize();
        //Centralizando a janela
	int x = (int)((screenSize.getWidth() - windowSize.getWidth()) / 2);
	int y = (int)((screenSize.getHeight() - windowSize.getHeight()) / 2);
	janela.setLocation(x,y);
       
  janela.addWindowListener(new java.awt.event.WindowAdapter() {
     public void windowClosing(java.awt.event.WindowEvent e) {
     windowClosed();       
     } 
    protected void windowClosed() {
        jButtonLookupContasDebito.setEnabled(true);
     }  
    });
   
  } // final da tela Lookup .
  
  /**
   * Lists the Conta101 rows with tipo 'A' and nivel1 '04', ordered by classificacao, for the debit
   * field; the credit filler differs only in using nivel1 '05'.
   */
  public void MontagridPesquisaLookupContasDebito(){
      
  TableModelLookupContasDebito.setRowCount(0);
  
  
        Statement st;
        ResultSet rs;
        Connection con = Conexao.obterConexao();
        
        String q = "";
       
     q += " select codigo, descricao, classificacao ";
     q += " from Conta101";
     q += " where tipo = 'A'";
     q += " and nivel1 = '04'";
     q += " order by classificacao ; " ;
  
    try {
        
     st = con.createStatement();
     rs = st.executeQuery(q);

    while (rs.next()) {
        
    String codigo = "";
    // Account codes use width 7 here, against 6 for the fiscal codes in the operations grid.
    codigo = Validacao.preencheZerosEsquerda(rs.getInt(1), 7);

    Vector linha = new Vector();
    linha.addElement(codigo);
    linha.addElement(rs.getString(2).trim());
    // The stored classificacao is displayed through Mascara.PLANOCONTAS.mascarar_plano, the same
    // Mascara entry whose mask the form's classification fields use.
    linha.addElement(Mascara.PLANOCONTAS.mascarar_plano(rs.getString(3).trim()));
    
    TableModelLookupContasDebito.addRow(linha);

        }
     TableModelLookupContasDebito.fireTableDataChanged();
       st.close();
       con.close();
       rs.close();
       
    } catch (SQLException sqlEx) {
      // Same error handling as the operations grid, with dialog titles that name the debit lookup.
      JOptionPane.showMessageDialog(null, "Conta101 Lancamento Débito - Erro 1 ! \n" + sqlEx.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      return;
     } catch (Exception ex){
      JOptionPane.showMessageDialog(null, "Conta101 Lancamento Débito  Erro 2 ! \n" + ex.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      return;} // Fim tabela do Lookup .

    }      
   // Inicio Tela Lookup Contas . 
   private JButton jButtonLookupContas = new JButton();
  
   private JTable jTableLookupContas = null;  
  private JScrollPane jScrollLookupContas = null; 
  private Vector linhasLookupContas = null;
  private Vector colunasLookupContas = null;
  private DefaultTableModel TableModelLookupContas = null;  
  
  /**
   * Credit account lookup; the same layout as the debit one, but the export fills Formcodcre and
   * enables jButtonLookupContas again.
   */
  public void criarTelaLookupContas() {
      JFrame janela = new JFrame();
      JPanel telaLookupContas = new JPanel();     
         
      telaLookupContas.setLayout(null);
      telaLookupContas.setVisible(true);      
        
      linhasLookupContas = new Vector();
      colunasLookupContas = new Vector();
      
      colunasLookupContas.add("Código");
      colunasLookupContas.add("Descrição");
      colunasLookupContas.add("Classificação");
      
      TableModelLookupContas = new DefaultTableModel(linhasLookupContas,colunasLookupContas);
      jTableLookupContas = new JTable(TableModelLookupContas);
      
        jTableLookupContas.setVisible(true);
        jTableLookupContas.getTableHeader().setReorderingAllowed(false); //desativa a movimentação de colunas 
        jTableLookupContas.getTableHeader().setResizingAllowed(false); //desativa a opção de redimensionar qualquer coluna
        jTableLookupContas.getTableHeader().setBackground(Color.LIGHT_GRAY);
        jTableLookupContas.setForeground(Color.black);
        jTableLookupContas.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jTableLookupContas.setGridColor(Color.lightGray);
        jTableLookupContas.setShowHorizontalLines(true);
        jTableLookupContas.setShowVerticalLines(true);    
        jTableLookupContas.setEnabled(true);
        jTableLookupContas.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        jTableLookupContas.setAutoCreateRowSorter(true);
        jTableLookupContas.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
       
       jTableLookupContas.getColumnModel().getColumn(0).setPreferredWidth(70);
       jTableLookupContas.getColumnModel().getColumn(1).setPreferredWidth(250);
       jTableLookupContas.getColumnModel().getColumn(2).setPreferredWidth(200);
      
      jScrollLookupContas = new JScrollPane(jTableLookupContas);
      jScrollLookupContas.setVisible(true);
      jScrollLookupContas.setBounds(20, 20, 540, 260);
      jScrollLookupContas.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
      jScrollLookupContas.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
      telaLookupContas.add(jScrollLookupContas);  
      JButton ButtonExporta = new JButton("Exportar Código Contábil");
      ButtonExporta.setVisible(true);
      ButtonExporta.setBounds(150, 290,200, 20);
      ButtonExporta.setForeground(new Color(200,133,50));
      
      ButtonExporta.addActionListener(new ActionListener(){
      public void actionPerformed(ActionEvent e) {
           
        int ver_linha = 0;
        ver_linha = jTableLookupContas.getSelectedRow();
            if (ver_linha < 0){
            JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
            return;}
            
     String retorna = "";
     Object obj = null;
            
     obj = jTableLookupContas.getValueAt(jTableLookupContas.getSelectedRow(),0);
     retorna = obj.toString().trim();
     // Only the code column goes to the credit field; CampointeiroChaveContaCredito fetches the
     // rest from Conta101.
     Formcodcre.setText(retorna);
     
        
   CampointeiroChaveContaCredito();
   
     janela.dispose();
     jButtonLookupContas.setEnabled(true);
        
         }
        });
        telaLookupContas.add(ButtonExporta);  
        janela.setSize(590, 350);
        janela.setTitle("Plano de Contas");
        janela.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        janela.setResizable(false);
        janela.add(telaLookupContas);
        janela.setVisible(true);
        //Obtendo o tamanho screenSize da tela
	Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        //Obtendo o tamanho windowSize da janela
	Dimension windowSize = janela.getSize();
        //Centralizando a janela
	int x = (int)((screenSize.getWidth() - windowSize.getWidth()) / 2);
	int y = (int)((screenSize.getHeight() - windowSize.getHeight()) / 2);
	janela.setLocation(x,y);
       
  janela.addWindowListener(new java.awt.event.WindowAdapter() {
     public void windowClosing(java.awt.event.WindowEvent e) {
     windowClosed();       
     } 
    protected void windowClosed() {
        jButtonLookupContas.setEnabled(true);
     }  
    });
   
  } // final da tela Lookup .
  
  /**
   * Fills the credit lookup grid; it must run after criarTelaLookupContas, which creates the model
   * cleared here.
   */
  public void MontagridPesquisaLookupContas(){
      
  TableModelLookupContas.setRowCount(0);
  
  
        Statement st;
        ResultSet rs;
        Connection con = Conexao.obterConexao();
        
        String q = "";
       
     q += " select codigo, descricao, classificacao ";
     q += " from Conta101";
     q += " where tipo = 'A'";
     // The only difference from the debit query: nivel1 '05' instead of '04'.
     q += " and nivel1 = '05'"; 
     q += " order by classificacao ; " ;
  
    try {
        
     st = con.createStatement();
     rs = st.executeQuery(q);

    while (rs.next()) {
        
    String codigo = "";
    codigo = Validacao.preencheZerosEsquerda(rs.getInt(1), 7);

    Vector linha = new Vector();
    linha.addElement(codigo);
    linha.addElement(rs.getString(2).trim());
    linha.addElement(Mascara.PLANOCONTAS.mascarar_plano(rs.getString(3).trim()));
    
    TableModelLookupContas.addRow(linha);

        }
    
     TableModelLookupContas.fireTableDataChanged();
       st.close();
       con.close();
       rs.close();
       
    } catch (SQLException sqlEx) {
      JOptionPane.showMessageDialog(null, "Conta101  - Erro 1 ! \n" + sqlEx.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      return;
     } catch (Exception ex){
      JOptionPane.showMessageDialog(null, "Conta101 - Erro 2 ! \n" + ex.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
      return;} // Fim tabela do Lookup .

    }     

    // Tela aonde o usuario irá cadastrar as principais informações 
    public void criarTela10130(){
    
     // Builds and shows the main form in a fixed 650x530 window with absolute positions; this is
     // where every listener used by the other methods gets attached, so it has to run before them.
     f.setSize(650 , 530);
     f.setTitle("JFin10130 - Contas Despesas");
     f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
     f.setResizable(false);
    
     Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
     Dimension windowSize = f.getSize();
     int x = (int)((screenSize.getWidth() - windowSize.getWidth()) / 2);
     int y = (int)((screenSize.getHeight() - windowSize.getHeight()) / 2);
     // For example, on a 1920x1080 screen: x = (1920 - 650) / 2 = 635, y = (1080 - 530) / 2 = 275.
     f.setLocation(x,y);
    
     // This local panel hides the pl field; every component below goes on this one.
     JPanel pl = new JPanel();
     pl.setLayout(null); 
             
    // jButton primeiro      
    
     jButton1.setIcon(new ImageIcon(getClass().getResource("/imagem/primeiro.png")));
     // Icons load from /imagem on the classpath; if a file is absent getResource returns null and
     // the ImageIcon(URL) constructor throws.
     jButton2.setIcon(new ImageIcon(getClass().getResource("/imagem/anterior.png")));
     jButton3.setIcon(new ImageIcon(getClass().getResource("/imagem/proximo.png")));
     jButton4.setIcon(new ImageIcon(getClass().getResource("/imagem/ultimo.png")));
     jButton8.setIcon(new ImageIcon(getClass().getResource("/imagem/salvar.png")));
     jButton9.setIcon(new ImageIcon(getClass().getResource("/imagem/excluir.png")));
     jButton12.setIcon(new ImageIcon(getClass().getResource("/imagem/limpar_tudo.png")));
                  
     jButton1.setToolTipText(" Ir para o primeiro registro (F3) ");
     jButton2.setToolTipText(" Ir para o registro anterior (F7) ");
     jButton3.setToolTipText(" Ir para o próximo registro (F8) ");
     jButton4.setToolTipText(" Ir para o último registro (F9 ");
     jButton8.setToolTipText(" Salvar (F2) ");
     jButton9.setToolTipText(" Excluir (F6) ");
     jButton12.setToolTipText(" Limpar Tudo (F5) ");

     // All toolbar buttons report to this object's actionPerformed, which tells them apart by
     // comparing the event source.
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
                
     // Not floatable, so the toolbar cannot be dragged out of its fixed bounds in the null layout.
     jToolBar1.setFloatable(false);
     jToolBar1.setVisible(true);
     jToolBar1.setBounds(1, 1, 250, 40);
     
     pl.add(jToolBar1, null); 
      
    JLabel lblcodigo_fiscal  = new JLabel("Código Despesa");
    lblcodigo_fiscal.setBounds(30, 50, 120, 20);
    pl.add(lblcodigo_fiscal);
    Formcodigo_fiscal.setBounds(30, 70, 90, 20);
    pl.add(Formcodigo_fiscal);
    lblcodigo_fiscal.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN,12));
    lblcodigo_fiscal.setForeground(new java.awt.Color(26,32,183));
    // Validacao.getDocumento sets which input the key field accepts, with arguments 6 and 1; the
    // debit and credit code fields use the same pair.
    Formcodigo_fiscal.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
    Formcodigo_fiscal.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
    // This key listener is what makes Enter and the function keys work while the key field has
    // focus.
    Formcodigo_fiscal.addKeyListener(this); 
    Formcodigo_fiscal.setVisible(true);
    Formcodigo_fiscal.addMouseListener(this);
    Formcodigo_fiscal.addFocusListener(new java.awt.event.FocusAdapter() {
     public void focusGained(java.awt.event.FocusEvent e) { }
     });
    // Leaving the key field with text in it fetches that record; only a result of 1 from
    // getRetornoBancoScecodfi refreshes and locks the form, so an unknown code leaves the typed
    // values in place for a new entry.
    Formcodigo_fiscal.addFocusListener(new java.awt.event.FocusAdapter() {
	public void focusLost(java.awt.event.FocusEvent e) {
      
     String Formnulo = Formcodigo_fiscal.getText();
      if (Formnulo.length()!=0) {
      CampointeiroChave();
      scecodfi.BuscarScecodfi(0);
      int i = scecodfi.getRetornoBancoScecodfi();
       if (i==1) {
        buscar();
        DesativaFormScecodfi();
            } // fim do se i
        }// if do formnulo
      } // fim do focuslost
     });
     
    // The arrow button sits just right of the key field and opens the operations lookup.
    jButtonLookupOperacoes.setBounds(120,70,20,20);
    jButtonLookupOperacoes.setVisible(true);
    jButtonLookupOperacoes.setToolTipText("Clique aqui para buscar um registro");
    jButtonLookupOperacoes.addActionListener(this);
    jButtonLookupOperacoes.setEnabled(true);
    jButtonLookupOperacoes.setIcon(new ImageIcon(getClass().getResource("/imagem/seta.png")));
    pl.add(jButtonLookupOperacoes);  
     
    JLabel lblnatureza1  = new JLabel("Natureza");
    lblnatureza1.setBounds(180, 50,90, 20);
    pl.add(lblnatureza1);
    Formnatureza1.setBounds(180, 70,350, 20); 
    pl.add(Formnatureza1);
    lblnatureza1.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN,12));
    lblnatureza1.setForeground(new java.awt.Color(26,32,183));
    // Natureza text is limited by Validacao.getDocumento with arguments 40 and 0.
    Formnatureza1.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,40, 0));
    Formnatureza1.setVisible(true);
    Formnatureza1.addMouseListener(this);
    Formnatureza1.addKeyListener(this);
    JLabel lblorigem  = new JLabel("Característica");
    lblorigem.setBounds(180, 100,90, 20);
    pl.add(lblorigem);
    
    // HabilitaFormScecodfi and DesativaFormScecodfi both keep this combo non-editable, so only
    // list items can be chosen.
    Formorigem.setBounds(280, 100,250, 20); 
    pl.add(Formorigem);
    lblorigem.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN,12));
    lblorigem.setForeground(new java.awt.Color(26,32,183));
    Formorigem.setVisible(true);
    Formorigem.addMouseListener(this);
    
    JLabel lbldescricao  = new JLabel("Descrição");
    lbldescricao.setBounds(180, 130,90, 20);
    pl.add(lbldescricao);
    lbldescricao.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN,12));
    lbldescricao.setForeground(new java.awt.Color(26,32,183));
    // The description area gets its own document from Validacao.getDocumento with arguments 128
    // and 0.
    Formdescricao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,128,0));
    Formdescricao.setVisible(true);
    Formdescricao.setEditable(true);
    Formdescricao.addMouseListener(this);
    
    jScrollPane1.setVisible(true);
    jScrollPane1.setBounds(180, 150, 350, 100);
    jScrollPane1.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
    jScrollPane1.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);    
    pl.add(jScrollPane1);
    // The second "Natureza" label belongs to the combo; the first one labels the natureza1 text
    // field.
    JLabel lblnatureza  = new JLabel("Natureza");
    lblnatureza.setBounds(20, 130,90, 20);
    pl.add(lblnatureza);
    Formnatureza.setBounds(20, 150,120, 20); 
    pl.add(Formnatureza);
    lblnatureza.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN,12));
    lblnatureza.setForeground(new java.awt.Color(26,32,183));
    Formnatureza.setVisible(true);
    Formnatureza.addMouseListener(this);
    JLabel lblmov_estoque  = new JLabel("Movimenta Estoque");
    lblmov_estoque.setBounds(20, 260,190, 20);
    pl.add(lblmov_estoque);
    Formmov_estoque.setBounds(20, 280,150, 20); 
    pl.add(Formmov_estoque);
    lblmov_estoque.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN,12));
    lblmov_estoque.setForeground(new java.awt.Color(26,32,183));
    Formmov_estoque.setVisible(true);
    Formmov_estoque.addMouseListener(this);
    JLabel lblpadrao_mov  = new JLabel("Padrão Movimento");
    lblpadrao_mov.setBounds(200, 260,230, 20);
    pl.add(lblpadrao_mov);
    Formpadrao_mov.setBounds(200, 280, 220, 20); 
    pl.add(Formpadrao_mov);
    lblpadrao_mov.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN,12));
    lblpadrao_mov.setForeground(new java.awt.Color(26,32,183));
    Formpadrao_mov.setVisible(true);
    Formpadrao_mov.addMouseListener(this);
    JLabel lblcategoria  = new JLabel("Conta Contábil");
    lblcategoria.setBounds(440, 260,90, 20);
    pl.add(lblcategoria);
    Formcategoria.setBounds(440, 280,90, 20);
    pl.add(Formcategoria);
    lblcategoria.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN,12));
    lblcategoria.setForeground(new java.awt.Color(26,32,183));
    Formcategoria.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,8,1));
    Formcategoria.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
    Formcategoria.setVisible(true);
    Formcategoria.addMouseListener(this);
    Formcategoria.addFocusListener(new java.awt.event.FocusAdapter() {
     public void focusGained(java.awt.event.FocusEvent e) { }
     });
    Formcategoria.addFocusListener(new java.awt.event.FocusAdapter() {
     public void focusLost(java.awt.event.FocusEvent e) {
     
     } // fim do focuslost
    });
    // An empty label with a titled border acts as a frame: it spans y 320 to 390, around the debit
    // row placed at y 340 to 380.
    JLabel pLabel1 = new JLabel("");
    pLabel1.setBounds(10, 320, 610, 70);
    pLabel1.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
    pLabel1.setBorder(BorderFactory.createTitledBorder("Orçamento Débito"));
    pl.add(pLabel1);
    
    JLabel lblcoddeb  = new JLabel("Código:");
    lblcoddeb.setBounds(20, 340, 100, 20);
    lblcoddeb.setVisible(true);
    lblcoddeb.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
    lblcoddeb.setForeground(new java.awt.Color(26,32,183));
    pl.add(lblcoddeb);
    Formcoddeb.setBounds(20, 360,70, 20); 
    Formcoddeb.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
    Formcoddeb.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
    Formcoddeb.setVisible(true);
    Formcoddeb.addMouseListener(this);
    Formcoddeb.addKeyListener(this);
    Formcoddeb.addFocusListener(new java.awt.event.FocusAdapter() {
     public void focusGained(java.awt.event.FocusEvent e) { }
     });
    // Leaving a non-empty debit code looks it up in Conta101; a result of 1 fills the description
    // and classification, otherwise both keep their previous text. Text that Integer.parseInt
    // cannot read throws NumberFormatException inside the listener.
    Formcoddeb.addFocusListener(new java.awt.event.FocusAdapter() {
     public void focusLost(java.awt.event.FocusEvent e) {
    
    String Formnulo = Formcoddeb.getText();
    if (Formnulo.length()!=0) {
    
    int conv = 0;
    conv = Integer.parseInt(Formcoddeb.getText());
    Conta101.setcodigo(conv);
    Conta101.BuscarConta101(0,"codigo");
    
    int i = Conta101.getRetornoBancoConta101();
       if (i==1) {
        buscarConta101Debito();
            } // fim do se i
        }// if do formnulo
      } // fim do focuslost
     }); 
   pl.add(Formcoddeb); 
   jButtonLookupContasDebito.setBounds(90,360,20,20);
   jButtonLookupContasDebito.setVisible(true);
   jButtonLookupContasDebito.setToolTipText("Clique aqui para buscar um registro");
   jButtonLookupContasDebito.addActionListener(this);
   jButtonLookupContasDebito.setEnabled(true);
   jButtonLookupContasDebito.setIcon(new ImageIcon(getClass().getResource("/imagem/seta.png")));
   pl.add(jButtonLookupContasDebito);  
   JLabel lbldeb  = new JLabel("");
    lbldeb.setBounds(150, 140,100, 20);
    lbldeb.setVisible(true);
    lbldeb.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
    lbldeb.setForeground(new java.awt.Color(26,32,183));
    pl.add(lbldeb);
    Formdeb.setBounds(120, 360, 300, 20); 
    Formdeb.setVisible(true);
    Formdeb.addMouseListener(this);
    Formdeb.addKeyListener(this);
    pl.add(Formdeb);
    JLabel lblclassificacao  = new JLabel("");
    lblclassificacao.setBounds(150, 50,80, 20);
    lblclassificacao.setVisible(true);
    lblclassificacao.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
    lblclassificacao.setForeground(new java.awt.Color(26,32,183));
    pl.add(lblclassificacao);
    Formclassificacaodeb.setBounds(430,360,180,20);
    Formclassificacaodeb.setVisible(true);
    Formclassificacaodeb.addMouseListener(this);
    Formclassificacaodeb.addKeyListener(this);
    // COMMIT: on focus loss the text becomes the field's value if it parses under the mask;
    // otherwise the text stays as typed and the value is unchanged.
    Formclassificacaodeb.setFocusLostBehavior(JFormattedTextField.COMMIT);
    pl.add(Formclassificacaodeb);
    // A second bordered frame, spanning y 390 to 460, around the credit row at y 410 to 450.
    JLabel pLabel2 = new JLabel("");
    pLabel2.setBounds(10, 390, 610, 70);
    pLabel2.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
    pLabel2.setBorder(BorderFactory.createTitledBorder("Orçamento Crédito"));
    pl.add(pLabel2);
    
    JLabel lblcodcre  = new JLabel("Código:");
    lblcodcre.setBounds(20, 410, 100, 20);
    lblcodcre.setVisible(true);
    lblcodcre.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
    lblcodcre.setForeground(new java.awt.Color(26,32,183));
    pl.add(lblcodcre);
    Formcodcre.setBounds(20, 430,70, 20); 
    Formcodcre.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
    Formcodcre.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
    Formcodcre.setVisible(true);
    Formcodcre.addMouseListener(this);
    Formcodcre.addKeyListener(this);
    Formcodcre.addFocusListener(new java.awt.event.FocusAdapter() {
     public void focusGained(java.awt.event.FocusEvent e) { }
     });
    // Same resolution as the debit field, through the same shared Conta101 object, filling the
    // credit description and classification.
    Formcodcre.addFocusListener(new java.awt.event.FocusAdapter() {
     public void focusLost(java.awt.event.FocusEvent e) {
    
    String Formnulo = Formcodcre.getText();
    if (Formnulo.length()!=0) {
    
    int conv = 0;
    conv = Integer.parseInt(Formcodcre.getText());
    Conta101.setcodigo(conv);
    Conta101.BuscarConta101(0,"codigo");
    
    int i = Conta101.getRetornoBancoConta101();
       if (i==1) {
        buscarConta101Credito();
            } // fim do se i
        }// if do formnulo
      } // fim do focuslost
     }); 
   pl.add(Formcodcre); 
   jButtonLookupContas.setBounds(90,430,20,20);
   jButtonLookupContas.setVisible(true);
   jButtonLookupContas.setToolTipText("Clique aqui para buscar um registro");
   jButtonLookupContas.addActionListener(this);
   jButtonLookupContas.setEnabled(true);
   jButtonLookupContas.setIcon(new ImageIcon(getClass().getResource("/imagem/seta.png")));
   pl.add(jButtonLookupContas);  
    Formclassificacaocre.setBounds(430,430,180,20);
    Formclassificacaocre.setVisible(true);
    Formclassificacaocre.addMouseListener(this);
    Formclassificacaocre.addKeyListener(this);
    Formclassificacaocre.setFocusLostBehavior(JFormattedTextField.COMMIT);
    pl.add(Formclassificacaocre);
   JLabel lblcre  = new JLabel("");
    lblcre.setBounds(150, 410,100, 20);
    lblcre.setVisible(true);
    lblcre.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
    lblcre.setForeground(new java.awt.Color(26,32,183));
    pl.add(lblcre);
    Formcre.setBounds(120, 430, 300, 20); 
    Formcre.setVisible(true);
    Formcre.addMouseListener(this);
    Formcre.addKeyListener(this);
    pl.add(Formcre);
    f.add(pl);
    f.getContentPane().add(pl);
    // The frame is shown only after every component is placed, so its first paint already has the
    // whole layout.
    f.setVisible(true);
    
    // Starts blank and editable: default combo items, empty fields, an empty buffer, and the key
    // field unlocked.
    LimparImagem();
    HabilitaFormScecodfi();
    
    Formcodigo_fiscal.requestFocus();
    
    } // fim da tela comandotela10130
    
    /**
     * Passes the trimmed value with flag 1 through Scecodfi.TabelaDisplay and selects the string
     * it returns. The combo is made editable for the call because a non-editable JComboBox ignores
     * setSelectedItem for objects not in its list; it is locked again right after.
     */
    public static  void atualiza_combo_mov_estoque(String valor){ 
    String pega = Scecodfi.TabelaDisplay(valor.trim(),"movimentaestoque", 1);
    Formmov_estoque.setEditable(true);
    Formmov_estoque.setSelectedItem(pega); 
    Formmov_estoque.setEditable(false);
    } // fim atualiza para mostrar   
    
    /**
     * The opposite direction: takes the selected item, trims it, passes it with flag 0 through
     * TabelaDisplay under the movimentaestoque name, and returns the trimmed result.
     */
    public static String inserir_banco_mov_estoque(){ 
    String pegar = (String)Formmov_estoque.getSelectedItem();
    pegar = pegar.trim();
    String pega = null;
    pega = Scecodfi.TabelaDisplay(pegar.trim(),"movimentaestoque", 0);
    pega = pega.trim(); 
    return pega;
    } // fim atualiza para mostrar
    
    // comando para mostrar na tela
    public static void atualiza_combo_natureza(String valor){ 
    // Same editable-select-lock sequence as the stock combo, using the naturezamovimento table
    // name.
    String pega = Scecodfi.TabelaDisplay(valor.trim(),"naturezamovimento", 1);
    Formnatureza.setEditable(true);
    Formnatureza.setSelectedItem(pega); 
    Formnatureza.setEditable(false);
    } // fim atualiza para mostrar
    
    public static String inserir_banco_natureza(){ 
    String pegar = (String)Formnatureza.getSelectedItem();
    pegar = pegar.trim();
    String pega = null;
    // Converts the Formnatureza selection with flag 0 under naturezamovimento and returns it
    // trimmed.
    pega = Scecodfi.TabelaDisplay(pegar.trim(),"naturezamovimento", 0);
    pega = pega.trim(); 
    return pega;
    } // fim atualiza para mostrar
    
    // comando para mostrar na tela
    public static  void atualiza_combo_padraomov(String valor){ 
    // Shows the value on Formpadrao_mov through TabelaDisplay with flag 1 under padraomovimento.
    String pega = Scecodfi.TabelaDisplay(valor.trim(),"padraomovimento", 1);
    Formpadrao_mov.setEditable(true);
    Formpadrao_mov.setSelectedItem(pega); 
    Formpadrao_mov.setEditable(false);
    } // fim atualiza para mostrar   
    
    public static String inserir_banco_padraomov(){ 
    String pegar = (String)Formpadrao_mov.getSelectedItem();
    pegar = pegar.trim();
    String pega = null;
    // Returns the Formpadrao_mov selection converted with flag 0 under padraomovimento.
    pega = Scecodfi.TabelaDisplay(pegar.trim(),"padraomovimento", 0);
    pega = pega.trim(); 
    return pega;
    } // fim atualiza para mostrar
    
       // comando para mostrar na tela
    public static  void atualiza_combo_origem(String valor){ 
    // Shows the value on Formorigem through TabelaDisplay with flag 1 under origemmovimento.
    String pega = Scecodfi.TabelaDisplay(valor.trim(),"origemmovimento", 1);
    Formorigem.setEditable(true);
    Formorigem.setSelectedItem(pega); 
    Formorigem.setEditable(false);
    } // fim atualiza para mostrar   
    
    public static String inserir_banco_origem(){ 
    String pegar = (String)Formorigem.getSelectedItem();
    pegar = pegar.trim();
    String pega = null;
    // Returns the Formorigem selection converted with flag 0 under origemmovimento.
    pega = Scecodfi.TabelaDisplay(pegar.trim(),"origemmovimento", 0);
    pega = pega.trim(); 
    return pega;
    } // fim atualiza para mostrar
   
  // Inicio do Metodo buscar    
  void buscar(){
     // Copies the buffered record onto the form. Integers are printed without padding (42 shows as
     // "42"), and both account codes are resolved through Conta101 to fill their description and
     // classification.
     String str = "";
          
     str = Integer.toString(scecodfi.getcodigo_fiscal());
     Formcodigo_fiscal.setText(str); 
     
     Formnatureza1.setText(scecodfi.getnatureza1());
     Formdescricao.setText(scecodfi.getdescricao());
     
     str = Integer.toString(scecodfi.getcategoria());
     Formcategoria.setText(str);
     
     str = Integer.toString(scecodfi.getconta_orcamento());
     Formcoddeb.setText(str);
       
     str = Integer.toString(scecodfi.getcontrapartida());
     Formcodcre.setText(str);
     
     // A code of 0 or less means no debit account: the description and classification are blanked
     // instead of looked up, so no name from the previous record remains.
     int ContaDebito = scecodfi.getconta_orcamento();
         
    if (ContaDebito > 0) {     
      
     Conta101.setcodigo(ContaDebito);
     // Description and classification are read right away, because the credit lookup below reuses
     // the same Conta101 object and overwrites them.
     Conta101.BuscarConta101(1,"codigo");
     Formdeb.setText(Conta101.getdescricao());
     Formclassificacaodeb.setText(Conta101.getclassificacao());
  
     } else { Formdeb.setText(""); 
             Formclassificacaodeb.setText("");
            }   
     
     int ContaCredito = scecodfi.getcontrapartida();
     
     // Same rule for the credit side: only a positive code is looked up, otherwise both fields are
     // blanked.
     if (ContaCredito > 0) {   
      
     Conta101.setcodigo(ContaCredito);
     Conta101.BuscarConta101(1,"codigo");
     Formcre.setText(Conta101.getdescricao());
     Formclassificacaocre.setText(Conta101.getclassificacao());
     
     } else { Formcre.setText("");
              Formclassificacaocre.setText("");
            }   
    
     
  } // final do metodo buscar  
    
      
  /**
   * Reads whatever Conta101 holds now; the focus handler calls it only after its lookup returned
   * 1.
   */
  private void buscarConta101Debito(){
    Formdeb.setText(Conta101.getdescricao());
    Formclassificacaodeb.setText(Conta101.getclassificacao());
   }   // fim do metodo buscarConta101
  
  private void buscarConta101Credito(){
    Formcre.setText(Conta101.getdescricao());
    Formclassificacaocre.setText(Conta101.getclassificacao());
   }   // fim do metodo buscarConta101
  
  
              
   /**
    * Resets the form for a new entry. On these non-editable combos setSelectedItem changes the
    * selection only when the string exactly matches a list item, so these defaults must match the
    * Scecodfi arrays. It also empties the buffer and moves focus to the key field.
    */
   void LimparImagem(){
        
    Formmov_estoque.setSelectedItem("99 - Não Informado");
    Formnatureza.setSelectedItem("01 - Entrada");
    Formpadrao_mov.setSelectedItem("02 - Lançamento Desdobrado");
    Formorigem.setSelectedItem("2 - Simples Receitas / Despesas"); 
    Formcodigo_fiscal.setText("");      
    Formnatureza1.setText("");
    Formdescricao.setText("");
    Formcategoria.setText("");
    Formcre.setText("");
    Formdeb.setText("");
    Formcodcre.setText("");
    Formcoddeb.setText("");  
    Formclassificacaocre.setText("");
    Formclassificacaodeb.setText("");
        scecodfi.LimparVariavelScecodfi();
        Formcodigo_fiscal.requestFocus();
    
    }  // fim de Limparimagem
   
   /**
    * Copies form text into scecodfi before validating and saving. Each numeric field turns empty
    * text into 0 and anything else goes through Integer.parseInt, so "0042" becomes 42 and
    * non-numeric text throws NumberFormatException. Combo selections and account descriptions are
    * not copied here.
    */
   void AtualizarTelaBuffer(){
   
   String Formnulo = "";
       
   Formnulo = Formcodigo_fiscal.getText();
   if (Formnulo.length()==0) {
       scecodfi.setcodigo_fiscal(0);
   } else {
    int i = Integer.parseInt(Formcodigo_fiscal.getText());
    scecodfi.setcodigo_fiscal(i); }
      
    scecodfi.setnatureza1(Formnatureza1.getText());
    scecodfi.setdescricao(Formdescricao.getText());
   
   Formnulo = Formcategoria.getText();
   if (Formnulo.length()==0) {
       scecodfi.setcategoria(0);
   } else {
    int i = Integer.parseInt(Formcategoria.getText());
    scecodfi.setcategoria(i); }
   
   Formnulo = Formcoddeb.getText();
   if (Formnulo.length()==0) {
       scecodfi.setconta_orcamento(0);
   } else {
    int i = Integer.parseInt(Formcoddeb.getText());
    scecodfi.setconta_orcamento(i); }
   
   Formnulo = Formcodcre.getText();
   if (Formnulo.length()==0) {
       scecodfi.setcontrapartida(0);
   } else {
    int i = Integer.parseInt(Formcodcre.getText());
    scecodfi.setcontrapartida(i); }
     
   
   } // fim do atualiza tela buffer 
  
  /**
   * Unlocks the key, natureza, description and category for typing, while the combos stay
   * list-only and the account description and classification fields stay read-only.
   */
  void HabilitaFormScecodfi(){
   Formcodigo_fiscal.setEditable(true);
   Formnatureza1.setEditable(true);
   Formorigem.setEditable(false);
   Formdescricao.setEditable(true);
   Formmov_estoque.setEditable(false);
   Formpadrao_mov.setEditable(false);
   Formcategoria.setEditable(true);
   Formcre.setEditable(false);
   Formdeb.setEditable(false);
   Formclassificacaocre.setEditable(false);
   Formclassificacaodeb.setEditable(false);
   }
  /**
   * Applied after a record is loaded: the key becomes read-only so the loaded code cannot be
   * retyped, while natureza, description and category stay open for changes. F5 or the clear
   * button unlock the key again through HabilitaFormScecodfi.
   */
  void DesativaFormScecodfi(){
  Formcodigo_fiscal.setEditable(false);
   Formnatureza1.setEditable(true);
   Formorigem.setEditable(false);
   Formdescricao.setEditable(true);
   Formcategoria.setEditable(true);
   }
  /**
   * Returns 0 when both checks pass. A 1 from verificacodigo_fiscal is returned at once and
   * verificanatureza1 is skipped; otherwise the natureza1 result is returned as it is. Callers
   * save only when the result is 0.
   */
  public int ValidarDD(){
        
  int retornoValidacao = 0;  
    
  retornoValidacao = 0; 
  retornoValidacao = scecodfi.verificacodigo_fiscal(0);
    if (retornoValidacao == 1) {
        return retornoValidacao;}
                                                      
  retornoValidacao = 0;
  retornoValidacao = scecodfi.verificanatureza1(0);
    if (retornoValidacao == 1) {
        return retornoValidacao;}
              
    return retornoValidacao; 
  
  }  
    
  
  /**
   * Writes only the key into scecodfi, so lookups and navigation start from the typed code: ""
   * sets 0, "15" sets 15.
   */
  void CampointeiroChave(){
  String Formnulo = "";
   Formnulo = Formcodigo_fiscal.getText();
   if (Formnulo.length()==0) {
       scecodfi.setcodigo_fiscal(0);
   } else {
    int i = Integer.parseInt(Formcodigo_fiscal.getText());
    scecodfi.setcodigo_fiscal(i); }
  }
  
    /**
     * Resolves the debit code after the lookup export; an empty or non-numeric field would make
     * parseInt throw NumberFormatException. A result of 1 fills the description and
     * classification, anything else leaves them unchanged.
     */
    private void CampointeiroChaveContaDebito(){
    
  int debito = Integer.parseInt(Formcoddeb.getText());
    Conta101.setcodigo(debito);
    Conta101.BuscarConta101(1,"codigo");
    
    int i = Conta101.getRetornoBancoConta101();
    if (i==1) {
        Formdeb.setText(Conta101.getdescricao());
        Formclassificacaodeb.setText(Conta101.getclassificacao());
    } // fim do se i
    
   }
    
    /**
     * The credit counterpart: parses Formcodcre, looks it up through the shared Conta101, and
     * fills the credit fields only on a result of 1.
     */
    private void CampointeiroChaveContaCredito(){
    
  int credito = Integer.parseInt(Formcodcre.getText());
    Conta101.setcodigo(credito);
    Conta101.BuscarConta101(1,"codigo");
    
    int i = Conta101.getRetornoBancoConta101();
    if (i==1) {
        Formcre.setText(Conta101.getdescricao());
        Formclassificacaocre.setText(Conta101.getclassificacao()); 
    } // fim do se i
    
   }

         
  
  public void keyTyped(KeyEvent e) {}
  
  /**
   * Handles function keys for the text fields that register this listener; the description area,
   * the category field and the combos do not register it, so shortcuts do nothing while they have
   * focus. Each key runs the same steps as its toolbar button in actionPerformed.
   */
  public void keyPressed(KeyEvent e){
  
   int tecla = e.getKeyCode();
  
  // F2 saves: the form is copied into the buffer and validated. If validation returns 0, a
  // getRetornoBancoScecodfi of 0 leads to the inclusion prompt and any other value to the
  // alteration prompt; only the answer Sim writes.
  if (tecla==KeyEvent.VK_F2){

      AtualizarTelaBuffer();
       
      int Keysave = ValidarDD();
      if (Keysave == 0) {
       int i = scecodfi.getRetornoBancoScecodfi();
            if (i == 0) { 
       Object[] options = {"Sim","Não"};
       int fecha = 0;  
       fecha = JOptionPane.showOptionDialog(null ,"Confirma inclusão ?" ,
            "Operador" ,JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,
            null, options, options[0]);
          if (fecha == JOptionPane.YES_OPTION) {
          // The buffer is filled again from the same fields right before the write.
          AtualizarTelaBuffer();
          scecodfi.IncluirScecodfi(0);
          } // fim do acao do principal   
                } else {  Object[] options = {"Sim","Não"};
                  int fecha = 0;  
         
           fecha = JOptionPane.showOptionDialog(null ,"Confirma Alteração ?" ,
              "Operador" ,JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,
                null, options, options[0]);  
          if (fecha == JOptionPane.YES_OPTION) {
           AtualizarTelaBuffer();
           scecodfi.AlterarScecodfi(0);
           } // fim do  acao do principal
            
         } // fim do senao i =-0
          } //  fim do keystore  
      } // fim da tecla F2
      
  
   // F5 clears everything and unlocks the key field for a new code.
   if (tecla==KeyEvent.VK_F5){

       LimparImagem();
       HabilitaFormScecodfi();
   
      } // fim tecla5
   
   
   // After confirmation, podeExcluirOperacaoFiscal sets the result flag: 0 allows the delete,
   // after which the form is cleared and the method returns; any other value keeps the record and
   // reports that dependent records exist. It acts on the key the buffer already holds, because
   // the form is not copied in first.
   if (tecla==KeyEvent.VK_F6){
            
       Object[] options = {"Sim","Não"};
      
           
           int fecha = 0;  
         
           fecha = JOptionPane.showOptionDialog(null ,"Deseja Excluir ?" ,
              "Operador" ,JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,
                null, options, options[0]);
      
      if (fecha == JOptionPane.YES_OPTION) {
          
           scecodfi.podeExcluirOperacaoFiscal();
            int retorno = scecodfi.getRetornoBancoScecodfi();
            if (retorno==0) {
            
           scecodfi.deleteScecodfi();
           LimparImagem();
           return;
           
            } // fim do se retorno
            
            JOptionPane.showMessageDialog(null,"Existe Registros para esse Registro","Operador",JOptionPane.ERROR_MESSAGE);
            
          }     
      } // fim da tecla6 
   
   // F7 moves to the previous record: key into the buffer, BuscarMenorScecodfi with (0, "C", 0,
   // "geral"), then display and lock the key.
   if (tecla==KeyEvent.VK_F7){ 
        
           CampointeiroChave();   
           scecodfi.BuscarMenorScecodfi(0,"C",0,"geral");
           buscar();
           DesativaFormScecodfi();
 
      } // fim tecla 7
     
   // F8 moves to the next record with BuscarMaiorScecodfi and the same arguments.
   if (tecla==KeyEvent.VK_F8){ 
        
           CampointeiroChave();       
           scecodfi.BuscarMaiorScecodfi(0,"C",0,"geral");
           buscar();
           DesativaFormScecodfi();
  
      } // fim tecla8
   
  // F9 jumps to the last record through FimarquivoScecodfi.
  if (tecla==KeyEvent.VK_F9){ 
        
           CampointeiroChave();
           scecodfi.FimarquivoScecodfi(0,"C",0,"geral");
           buscar();
           DesativaFormScecodfi();

      } // fim tecla9
     
   // F3 jumps to the first record through InicioarquivoScecodfi.
   if (tecla==KeyEvent.VK_F3){ 
        
           CampointeiroChave();
           scecodfi.InicioarquivoScecodfi(0,"C",0,"geral");
           buscar();
           DesativaFormScecodfi();

      } // fim tecla F3
  
   // Enter fetches the typed code, and the form is refreshed and locked only when the result is 1,
   // the same rule as leaving the key field.
   if (tecla==KeyEvent.VK_ENTER){ 
             
           CampointeiroChave();
           scecodfi.BuscarScecodfi(0);
           int i = scecodfi.getRetornoBancoScecodfi();
           if (i==1) {
            buscar();
            DesativaFormScecodfi();
            }
  
      } // fim tecla Enter
  
  } 
 
 
 
 
 /**
  * Routes clicks by comparing the event source. Each lookup button disables itself, then its
  * window is built before the grid is filled, because the fill method clears the model that the
  * builder creates.
  */
 public void actionPerformed(ActionEvent e){
 
 Object o = e.getSource();
 
 if (o == jButtonLookupContas){
    
   jButtonLookupContas.setEnabled(false);
   
   criarTelaLookupContas();
   MontagridPesquisaLookupContas();
   
 }
 if (o == jButtonLookupContasDebito){
    
   jButtonLookupContasDebito.setEnabled(false);
   
   criarTelaLookupContasDebito();
   MontagridPesquisaLookupContasDebito();
   
 }
  if (o == jButtonLookupOperacoes){
    
   jButtonLookupOperacoes.setEnabled(false);
   
   criarTelaLookupOperacoes();
   MontagridPesquisaLookupOperacoes();
   
 }

   // Toolbar delete: the same confirmation and dependency check as F6.
   if (o==jButton9){
       Object[] options = {"Sim","Não"};
      
           
           int fecha = 0;  
         
           fecha = JOptionPane.showOptionDialog(null ,"Deseja Excluir ?" ,
              "Operador" ,JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,
                null, options, options[0]);
      
      if (fecha == JOptionPane.YES_OPTION) {
          
          scecodfi.podeExcluirOperacaoFiscal();
            int retorno = scecodfi.getRetornoBancoScecodfi();
            
            if (retorno==0) {
             scecodfi.deleteScecodfi();
             LimparImagem();
           return;
           
            } // fim do se retorno
            JOptionPane.showMessageDialog(null,"Existe Registros para esse Registro","Operador",JOptionPane.ERROR_MESSAGE);
          }     
      } // fim da tecla6 
   
   // Toolbar save: the same validation and choice between inclusion and alteration as F2.
   if (o==jButton8) {

      AtualizarTelaBuffer();
      
      int Keysave = ValidarDD();
      if (Keysave == 0) {
       int i = scecodfi.getRetornoBancoScecodfi();
            if (i == 0) { 
       Object[] options = {"Sim","Não"};
       int fecha = 0;  
       fecha = JOptionPane.showOptionDialog(null ,"Confirma inclusão ?" ,
            "Operador" ,JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,
            null, options, options[0]);
          if (fecha == JOptionPane.YES_OPTION) {
          AtualizarTelaBuffer();
          scecodfi.IncluirScecodfi(0);
          } // fim do acao do principal   
                } else {  Object[] options = {"Sim","Não"};
                  int fecha = 0;  
         
           fecha = JOptionPane.showOptionDialog(null ,"Confirma Alteração ?" ,
              "Operador" ,JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,
                null, options, options[0]);  
          if (fecha == JOptionPane.YES_OPTION) {
           AtualizarTelaBuffer();
           scecodfi.AlterarScecodfi(0);
           } // fim do  acao do principal
            
         } // fim do senao i =-0
          } //  fim do keystore  
      } // fim da tecla F2
      
      
   // Clear button: the same steps as F5.
   if (o==jButton12){

       LimparImagem();
       HabilitaFormScecodfi();
   
      } // fim tecla5
   
   // Navigation buttons 2, 3, 4 and 1 repeat F7, F8, F9 and F3 in that order.
   if (o==jButton2){ 
           CampointeiroChave();   
           scecodfi.BuscarMenorScecodfi(0,"C",0,"geral");
           buscar();
           DesativaFormScecodfi(); 
      } // fim tecla 7
     
   if (o==jButton3){ 
          CampointeiroChave();
           scecodfi.BuscarMaiorScecodfi(0,"C",0,"geral");
           buscar();
           DesativaFormScecodfi();
        } // fim tecla8
   
  if (o==jButton4){ 
           CampointeiroChave();
           scecodfi.FimarquivoScecodfi(0,"C",0,"geral");
           buscar();
           DesativaFormScecodfi();
      } // fim tecla9
     
   if (o==jButton1){ 
           CampointeiroChave();
           scecodfi.InicioarquivoScecodfi(0,"C",0,"geral");
           buscar();
           DesativaFormScecodfi();

      } // fim tecla F3
    
  } // fim do actionperformed
 
 public void keyReleased(KeyEvent e){}
  
 /**
  * A right-click (BUTTON3) on a text component opens Botao_Direito_Mouse at the click position;
  * other buttons, and the combos, which are not text components, get no menu.
  */
 public void mouseClicked(MouseEvent e) {
        e.getButton();
         e.getButton();
        // o menu do botao direito so vale para campos de texto
        if (e.getButton()==MouseEvent.BUTTON3 && e.getComponent() instanceof JTextComponent)
          {
          JTextComponent vai = (JTextComponent) e.getComponent();
          new Botao_Direito_Mouse (vai,e.getComponent(),e.getX(),e.getY());  
          } // fim de if
    }
 public void mouseEntered(MouseEvent e){}
 public void mouseExited(MouseEvent e){}
 public void mousePressed(MouseEvent e){} 
 public void mouseReleased(MouseEvent e) { }
    
  
  
 
    
     
    
       private JTabbedPane jTabbedPane1 = null;

 
    
	
    /**
     * Returns a panel whose single GridLayout(1,1) cell holds a centered label with the given
     * text, so the label fills the whole panel.
     */
    protected JComponent makeTextPanel(String text) {
    JPanel panel = new JPanel(false);
    JLabel filler = new JLabel(text);
    filler.setHorizontalAlignment(JLabel.CENTER);
    panel.setLayout(new GridLayout(1, 1));
    panel.add(filler);
    return panel;  
      
 }  
        
}
