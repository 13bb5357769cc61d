/*
 * Swing screen for keeping Conta400 records, keyed by an empenho number: it loads a record into
 * the form, lets the user edit it, and saves it as an insert or an update through the shared
 * static Conta400 buffer. Widgets and buffer objects are static, so buscar, LimparImagem and
 * AtualizarTelaBuffer move values between one set of fields and one buffer. Four lookup windows
 * fill JTables over JDBC, and three copy a chosen row back into the form and run the matching
 * search. Toolbar buttons and function keys share one navigation and save flow, and the last
 * search result decides insert or update.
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
import javax.swing.table.TableColumnModel;
import javax.swing.text.JTextComponent;

import net.sf.nachocalendar.components.DateField;

/**
 * Acts as its own ActionListener, KeyListener and MouseListener. criarTelaConta400 registers this
 * instance on the toolbar, the lookup buttons and most fields. actionPerformed tells buttons apart
 * by object reference, and keyPressed tells fields apart by the component name set on each one.
 */
public class JConta400 implements ActionListener,KeyListener,MouseListener {
    /**
     * Shared buffer objects. Each is one static instance, so a search by one handler leaves its
     * values for the next. For example, buscar reads Conta400 after BuscarConta400 has filled it,
     * and AtualizarTelaBuffer copies the Conta101 classification left by whichever Conta101 search
     * ran last.
     */
    static Conta400 Conta400 = new Conta400();
    static Sceemp Sceemp = new Sceemp();
    static Scecodfi Scecodfi = new Scecodfi();
    static Conta101 Conta101 = new Conta101();
    static Conta000 Conta000 = new Conta000();
    private JFrame f = new JFrame();
    private JPanel pl = new JPanel();
    private JButton jButtonNotaEmpenho = new JButton("Inserir Nota Empenho");
    
    /**
     * Form widgets are static, so every JConta400 instance, the static buscar and the combo
     * helpers work on the same components. The number field is formatted with the Mascara.EMPENHO
     * mask.
     */
    static JFormattedTextField Formempenho = new JFormattedTextField(Mascara.EMPENHO.getMascara());    
    static JTextField Formorigem_ne = new JTextField("");
    /**
     * Combo items come from arrays held by the static Conta400 buffer. The atualiza_combo_* and
     * inserir_banco_* helpers convert between these labels and stored values through
     * Conta400.TabelaDisplay.
     */
    static JComboBox Formlicitacao  = new JComboBox( Conta400.licitacao_tipo ); 
    static JComboBox Formtipo_ne = new JComboBox( Conta400.tipo_n );  
    static JComboBox Formsituacao = new JComboBox( Conta400.situacao_ne );
    static JComboBox Formf_recurso = new JComboBox(Conta400.fr);
    static JTextField Formcoddeb = new JTextField("");
    static JTextField Formdeb = new JTextField("");
    static JTextField Formcod_empresa = new JTextField("");
    static JTextField Formrazaoempresa = new JTextField("");    
    static JTextField Formoperacao_fiscal = new JTextField("");
    static JTextField Formnatureza1 = new JTextField("");
    /**
     * Formgrupo_finan and Formregistro are never added to pl, so they are not shown on screen.
     * They still carry the loaded values from buscar to AtualizarTelaBuffer on the next save.
     */
    static JTextField Formgrupo_finan = new JTextField("");
    static JTextField Formregistro = new JTextField("");
    static JTextField Formprocesso = new JTextField("");
    static JTextField Formcontrato = new JTextField("");
    static JTextField Formfuncao = new JTextField("");
    static JTextField Formsubfuncao = new JTextField("");
    static JTextField Formprojeto = new JTextField("");
    static JTextField Formprograma = new JTextField("");
    /**
     * Money fields. buscar fills them with setValorObject from the buffer's BigDecimal values,
     * AtualizarTelaBuffer reads them back with getValor, and LimparImagem sets their text
     * directly.
     */
    static JTextFieldMoedaReal Formvl_empenho = new JTextFieldMoedaReal();
    static JTextFieldMoedaReal Formvl_suplemento = new JTextFieldMoedaReal();
    static JTextFieldMoedaReal Formvl_anulado = new JTextFieldMoedaReal();
    static JTextFieldMoedaReal Formvl_anulado_pg = new JTextFieldMoedaReal();
    static JTextFieldMoedaReal Formvl_pago = new JTextFieldMoedaReal();
    static JTextField Formresponsavel = new JTextField("");
    static JTextArea Formhistorico = new JTextArea();
    /**
     * Built during class initialization around Formhistorico, so the text area already sits in its
     * scroll pane when criarTelaConta400 places the pane on the panel.
     */
    static JScrollPane jScrollPane1observacao = new JScrollPane(JConta400.Formhistorico);
    static JTextField Formdescricaofornecedor = new JTextField("");    
    /**
     * Emission date. AtualizarTelaBuffer casts its value to java.util.Date, and LimparImagem
     * resets it to Validacao.data_hoje_usuario.
     */
    static DateField Formdata_emissao = new DateField();
    
	
    /**
     * Toolbar whose buttons mirror the function keys: first F3, previous F7, next F8, last F9,
     * save F2, delete F6, clear F5. The buttons always navigate Conta400, while F7 and F8 act on
     * the record type of the focused field.
     */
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
     * Returns a panel whose single GridLayout cell holds a centred label with the given text, so
     * the label fills the whole panel.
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
     * Opens the unit (Sceemp) lookup. actionPerformed disables this button while the window is
     * open; the window's close or export enables it again, and a disabled button fires no further
     * clicks.
     */
    private JButton jButtonLookupContas = new JButton();
	
    private JTable jTableLookupContas = null;
    private JScrollPane jScrollLookupContas = null;

    /**
     * Row and column vectors behind the unit lookup model. They are rebuilt on each
     * criarTelaLookupContas call, so every new window starts with an empty model.
     */
    private Vector linhasLookupContas= null;
    private Vector colunasLookupContas = null;
    private DefaultTableModel TableModelLookupContas=null;

    /**
     * Builds and shows the unit lookup window but runs no query. actionPerformed calls
     * MontagridPesquisaLookupContas right after it, and that method needs TableModelLookupContas
     * to exist, so this one must run first.
     */
    public void criarTelaLookupContas() {
        final JFrame frame = new JFrame();
        JPanel telaLookupContas = new JPanel();
        telaLookupContas.setLayout(null);
        telaLookupContas.setVisible(true);
        linhasLookupContas= new Vector();
        colunasLookupContas = new Vector();        
        colunasLookupContas.add("Código");
        colunasLookupContas.add("Descrição");
        TableModelLookupContas = new DefaultTableModel(linhasLookupContas,colunasLookupContas);
        jTableLookupContas = new JTable(TableModelLookupContas);
        jTableLookupContas.setVisible(true);
        jTableLookupContas.getTableHeader().setReorderingAllowed(false);
        jTableLookupContas.getTableHeader().setResizingAllowed(false);
        jTableLookupContas.getTableHeader().setBackground(Color.LIGHT_GRAY);
        jTableLookupContas.setForeground(Color.black);
        jTableLookupContas.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
        jTableLookupContas.setGridColor(Color.lightGray);
        jTableLookupContas.setShowHorizontalLines(true);
        jTableLookupContas.setShowVerticalLines(true);
        jTableLookupContas.setEnabled(true);
        jTableLookupContas.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // With a row sorter the view order can differ from the model order. The export handler
        // reads both the selected row and its cell through JTable, which uses view indices, so the
        // value matches the row the user picked.
        jTableLookupContas.setAutoCreateRowSorter(true);
        jTableLookupContas.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
        TableColumnModel columnModel_0 = jTableLookupContas.getColumnModel();
        columnModel_0.getColumn(0).setPreferredWidth(100);
        columnModel_0.getColumn(1).setPreferredWidth(380);        
        jScrollLookupContas = new JScrollPane (jTableLookupContas);        
        jScrollLookupContas.setVisible(true);
        jScrollLookupContas.setBounds(20, 20, 500, 260);        
        jScrollLookupContas.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        jScrollLookupContas.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);        
        telaLookupContas.add(jScrollLookupContas);
        
        JButton ButtonExporta = new JButton("Exportar Unidade");
        ButtonExporta.setVisible(true);
        ButtonExporta.setBounds(185, 290, 150, 20);
        ButtonExporta.setForeground(new Color(200,133,50));
        // Copies the unit code of the selected row into Formcod_empresa and runs the Sceemp search
        // on it. It then fills the code and name fields and locks both, so the chosen unit is not
        // retyped by hand.
        ButtonExporta.addActionListener(new ActionListener()
        { 
            @Override
            public void actionPerformed(ActionEvent e)
            {
                int ver_linha=0;
                
		ver_linha = jTableLookupContas.getSelectedRow();
                String retorna="";
                // getSelectedRow returns -1 when no row is selected. The handler stops here and
                // the window stays open for another try.
                if (ver_linha<0) {
                    JOptionPane.showMessageDialog(null,"Selecione um registro","Operador",JOptionPane.ERROR_MESSAGE);
                    return;
                }
		Object obj = null;
		obj = jTableLookupContas.getValueAt(jTableLookupContas.getSelectedRow(),0);
                retorna = obj.toString().trim();Formcod_empresa.setText(retorna);
                
                // Unlike the focus-lost and Enter paths, this sequence does not read
                // getRetornoBancoSceemp before copying. The form therefore shows whatever the
                // Sceemp buffer holds after the search.
                CampointeiroChaveEmpresa();
                Sceemp.BuscarSceemp();
                buscarEmpresaArquivo();
                DesativaFormSceemp();
                // dispose releases the window. The button is enabled again here because dispose
                // does not go through windowClosing, where the close path enables it.
                frame.dispose();jButtonLookupContas.setEnabled(true);              
                
            }
        }   );    
        telaLookupContas.add(ButtonExporta);        
        frame.setSize(540,350);
        frame.setTitle("Unidades");
        // HIDE_ON_CLOSE only hides the frame when the user closes it. The windowClosing handler
        // below still runs and enables the lookup button again.
        frame.setDefaultCloseOperation(frame.HIDE_ON_CLOSE);
	frame.setResizable(false);
	frame.add(telaLookupContas);
	frame.setVisible(true);

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	Dimension windowSize = frame.getSize();

	// Centres the window on screen. On a 1366x768 screen, a 540x350 frame gets x = (1366-540)/2 =
	// 413 and y = (768-350)/2 = 209.
	int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
	int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
	frame.setLocation(x, y);
        frame.addWindowListener(new WindowAdapter() {
            // The no-argument windowClosed declared here is a helper called from windowClosing. It
            // does not override WindowAdapter.windowClosed(WindowEvent), so it runs only when the
            // user closes the window.
            public void windowClosing(WindowEvent e) {windowClosed();}
            protected void windowClosed() {
                                             jButtonLookupContas.setEnabled(true);
                                          }   
        });   
    }
    
    /**
     * Loads every Sceemp row as code and name, ordered by name, into the unit lookup model. SQL
     * errors and other exceptions are shown in a dialog rather than passed to the caller.
     */
    public void MontagridPesquisaLookupContas() {    
       // Clears any rows left in the model before loading.
       TableModelLookupContas.setRowCount(0);
       Connection con = Conexao.obterConexao(); 
       String q = "";        
       
       q+= " select codigo_empresa, razao ";
       q+= " from Sceemp";
       q+= " order by razao ; "; 
       
       try { 
              Statement st = con.createStatement();	
	      ResultSet rs = st.executeQuery(q);
              while (rs.next()) {
                  Vector linhagrid1= new Vector();
                  // trim on a NULL column value throws NullPointerException, which the second
                  // catch reports. Rows added before that point stay in the model.
                  linhagrid1.addElement(rs.getString(1).trim());
                  linhagrid1.addElement(rs.getString(2).trim());                  
                  TableModelLookupContas.addRow(linhagrid1);  
              }   
              // Signals a full data change, so the table and its sorter refresh after the batch
              // load.
              TableModelLookupContas.fireTableDataChanged();    
              st.close();
	      con.close();
              rs.close();
	      st=null;
	      rs=null;
	      con=null;	
        } 
        catch (SQLException e1) { JOptionPane.showMessageDialog(null,"JFin33000 - Erro 1 ! \n"+e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
        catch (Exception e2) {  JOptionPane.showMessageDialog(null,"JFin33000 - Erro 2 ! \n"+e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
    } 
    
    

    
    /**
     * Opens a read-only list of the conta440 entries for the current empenho. Unlike the other
     * lookups, this window has no export button and copies nothing back to the form.
     */
    private JButton jButtonLookupContasDebito = new JButton();
    
    private JTable jTableLookupContasDebito = null;
    private JScrollPane jScrollLookupContasDebito = null;
    private Vector linhasLookupContasDebito = null;
    private Vector colunasLookupContasDebito = null;
    private DefaultTableModel TableModelLookupContasDebito=null;
 
    /**
     * Builds the four-column composition window. The model stays empty until
     * MontagridPesquisaLookupContasDebito fills it with the rows of one empenho.
     */
    public void criarTelaLookupContasDebito() {
        final JFrame frame = new JFrame();
        JPanel telaLookupContasDebito = new JPanel();
        telaLookupContasDebito.setLayout(null);
        telaLookupContasDebito.setVisible(true);
        linhasLookupContasDebito= new Vector();
        colunasLookupContasDebito = new Vector();        
        colunasLookupContasDebito.add("Nota ");
        colunasLookupContasDebito.add("Valor");
        colunasLookupContasDebito.add("Emissão");
        colunasLookupContasDebito.add("Credor");        
        TableModelLookupContasDebito = new DefaultTableModel(linhasLookupContasDebito,colunasLookupContasDebito);
        jTableLookupContasDebito = new JTable(TableModelLookupContasDebito);
        jTableLookupContasDebito.setVisible(true);
        jTableLookupContasDebito.getTableHeader().setReorderingAllowed(false);
        jTableLookupContasDebito.getTableHeader().setResizingAllowed(false);
        jTableLookupContasDebito.getTableHeader().setBackground(Color.LIGHT_GRAY);
        jTableLookupContasDebito.setForeground(Color.black);
        jTableLookupContasDebito.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
        jTableLookupContasDebito.setGridColor(Color.lightGray);
        jTableLookupContasDebito.setShowHorizontalLines(true);
        jTableLookupContasDebito.setShowVerticalLines(true);
        jTableLookupContasDebito.setEnabled(true);
        jTableLookupContasDebito.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        jTableLookupContasDebito.setAutoCreateRowSorter(true);
        jTableLookupContasDebito.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));


        TableColumnModel columnModel_0 = jTableLookupContasDebito.getColumnModel();
        columnModel_0.getColumn(0).setPreferredWidth(90);
        columnModel_0.getColumn(1).setPreferredWidth(70);
        columnModel_0.getColumn(2).setPreferredWidth(80);
        columnModel_0.getColumn(3).setPreferredWidth(290);
        // The value column holds the BigDecimal read by getBigDecimal and is drawn by a
        // CellRender_Moeda built with the argument 2.
        columnModel_0.getColumn(1).setCellRenderer(new CellRender_Moeda(2));          

        jScrollLookupContasDebito = new JScrollPane (jTableLookupContasDebito);        
        jScrollLookupContasDebito.setVisible(true);
        jScrollLookupContasDebito.setBounds(20, 20, 540, 260);        
        jScrollLookupContasDebito.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        jScrollLookupContasDebito.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);        
        telaLookupContasDebito.add(jScrollLookupContasDebito);
        
        
        frame.setSize(590,350);
        frame.setTitle("Composição Empenho");
        frame.setDefaultCloseOperation(frame.HIDE_ON_CLOSE);
	frame.setResizable(false);
	frame.add(telaLookupContasDebito);
	frame.setVisible(true);
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	Dimension windowSize = frame.getSize();
	int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
	int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
	frame.setLocation(x, y);
        frame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {windowClosed();}
            protected void windowClosed() {
                                             jButtonLookupContasDebito.setEnabled(true);
                                          }   
        });   
    }
    
    /**
     * Lists conta440 rows whose empenho equals the given number, ordered by nota_empenho, each
     * with the supplier name from scefor. actionPerformed passes Conta400.getempenho(), so the
     * list follows the number held in the shared buffer rather than the text on screen.
     */
    public void MontagridPesquisaLookupContasDebito(String Empenho) {    
       TableModelLookupContasDebito.setRowCount(0);
       Connection con = Conexao.obterConexao(); 
       String q = "";        
       q+= " select nota_empenho, valor_empenho ,data_emissao,scefor.razao";
       q+= "  from conta440";
       // INNER JOIN leaves out conta440 rows whose fornecedor has no matching scefor.codigo, so
       // those entries do not appear in the list.
       q+= "  INNER JOIN scefor ON scefor.codigo   = conta440.fornecedor";          
       // The empenho is bound as a PreparedStatement parameter rather than joined into the SQL
       // text.
       q+= "  where  empenho=?";        
       q+= "  order by nota_empenho"; 
       // Prints the SQL text to standard output on every call.
       System.out.println(q);
       try { 
              PreparedStatement st = con.prepareStatement(q);
              st.setString(1, Empenho);
	      ResultSet rs = st.executeQuery();
              while (rs.next()) {
                  Vector linhagrid1= new Vector();
                  // The note number and the date are stored as formatted strings. The value is
                  // stored as the BigDecimal itself, and the column renderer formats it.
                  linhagrid1.addElement(Mascara.NOTA_EMPENHO.mascarar_nota_empenho(rs.getString(1).trim()));
                  linhagrid1.addElement(rs.getBigDecimal(2));
                  linhagrid1.addElement(Validacao.formato_usuario_data.format(rs.getDate(3)));                  
                  linhagrid1.addElement(rs.getString(4).trim());
                  TableModelLookupContasDebito.addRow(linhagrid1);  
              }   
              TableModelLookupContasDebito.fireTableDataChanged();    
              st.close();
	      con.close();
              rs.close();
	      st=null;
	      rs=null;
	      con=null;	
        } 
        catch (SQLException e1) { JOptionPane.showMessageDialog(null,"Conta101 Lancamento Débito - Erro 1 ! \n"+e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
        catch (Exception e2) {  JOptionPane.showMessageDialog(null,"Conta101 Lancamento Débito  Erro 2 ! \n"+e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
    }    


    
    /**
     * Opens the fiscal group (Scecodfi) lookup. It is disabled while its window is open, and
     * DesativaFormConta400 also disables it for a loaded record unless the paid value is zero.
     */
    private JButton jButtonLookupOperacao = new JButton();
	
    private JTable jTableLookupOperacao = null;
    private JScrollPane jScrollLookupOperacao = null;

    private Vector linhasLookupOperacao= null;
    private Vector colunasLookupOperacao = null;
    private DefaultTableModel TableModelLookupOperacao=null;

    /**
     * Builds the fiscal group lookup window. Its export button copies code and description into
     * the form and then reloads both from Scecodfi.
     */
    public void criarTelaLookupOperacao() {
        final JFrame frame = new JFrame();
        JPanel telaLookupOperacao = new JPanel();
        telaLookupOperacao.setLayout(null);
        telaLookupOperacao.setVisible(true);
        linhasLookupOperacao= new Vector();
        colunasLookupOperacao = new Vector();        
        colunasLookupOperacao.add("Código");
        colunasLookupOperacao.add("Descrição");
        TableModelLookupOperacao = new DefaultTableModel(linhasLookupOperacao,colunasLookupOperacao);
        jTableLookupOperacao = new JTable(TableModelLookupOperacao);
        jTableLookupOperacao.setVisible(true);
        jTableLookupOperacao.getTableHeader().setReorderingAllowed(false);
        jTableLookupOperacao.getTableHeader().setResizingAllowed(false);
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
        TableColumnModel columnModel_0 = jTableLookupOperacao.getColumnModel();
        columnModel_0.getColumn(0).setPreferredWidth(100);
        columnModel_0.getColumn(1).setPreferredWidth(380);        
        jScrollLookupOperacao = new JScrollPane (jTableLookupOperacao);        
        jScrollLookupOperacao.setVisible(true);
        jScrollLookupOperacao.setBounds(20, 20, 500, 260);        
        jScrollLookupOperacao.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        jScrollLookupOperacao.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);        
        telaLookupOperacao.add(jScrollLookupOperacao);
        
        JButton ButtonExporta = new JButton("Exportar Operação");
        ButtonExporta.setVisible(true);
        ButtonExporta.setBounds(185, 290, 150, 20);
        ButtonExporta.setForeground(new Color(200,133,50));
        ButtonExporta.addActionListener(new ActionListener()
        { 
            @Override
            public void actionPerformed(ActionEvent e)
            {
                int ver_linha=0;
                
		ver_linha = jTableLookupOperacao.getSelectedRow();
                String retorna="";
                if (ver_linha<0) {
                    JOptionPane.showMessageDialog(null,"Selecione um registro","Operador",JOptionPane.ERROR_MESSAGE);
                    return;
                }
		Object obj = null;
		obj = jTableLookupOperacao.getValueAt(jTableLookupOperacao.getSelectedRow(),0);
                // Code and description are first taken straight from the grid. If the Scecodfi
                // search then finds the code, buscarCodigoFiscalArquivo overwrites both and also
                // fills the Natureza code and description.
                retorna = obj.toString().trim();Formoperacao_fiscal.setText(retorna);
                
                obj = jTableLookupOperacao.getValueAt(jTableLookupOperacao.getSelectedRow(),1);
                retorna = obj.toString().trim();Formnatureza1.setText(retorna);
                
                CampointeiroChaveOperacaoFiscal();
                Scecodfi.BuscarScecodfi(1);
                // A getRetornoBancoScecodfi value of 1 counts as found. Any other value leaves the
                // grid values in the form and the Natureza fields unchanged.
                int i=0;i = Scecodfi.getRetornoBancoScecodfi();
                if (i==1) {
                   buscarCodigoFiscalArquivo();
                }
                // The window is disposed even when the search finds nothing. The button is enabled
                // again here because dispose does not trigger windowClosing.
                frame.dispose();jButtonLookupOperacao.setEnabled(true);  
                
            }
        }   );    
        telaLookupOperacao.add(ButtonExporta);        
        frame.setSize(540,350);
        frame.setTitle("Grupo Financeiro");
        frame.setDefaultCloseOperation(frame.HIDE_ON_CLOSE);
	frame.setResizable(false);
	frame.add(telaLookupOperacao);
	frame.setVisible(true);

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	Dimension windowSize = frame.getSize();

	int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
	int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
	frame.setLocation(x, y);
        frame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {windowClosed();}
            protected void windowClosed() {
                                             jButtonLookupOperacao.setEnabled(true);
                                          }   
        });   
    }
    
    /**
     * Loads Scecodfi rows as code and description, ordered by description, for the fiscal group
     * lookup.
     */
    public void MontagridPesquisaLookupOperacao() {    
       TableModelLookupOperacao.setRowCount(0);
       Connection con = Conexao.obterConexao(); 
       String q = "";        
       
       q+= " select codigo_fiscal, natureza1 ";
       q+= " from Scecodfi";
       // Keeps only rows whose conta_orcamento is greater than '0'. buscarCodigoFiscalArquivo
       // later uses conta_orcamento as the Conta101 code for the Natureza field.
       q+= " where conta_orcamento > '0'";
       q+= " order by natureza1 ; "; 
       
       try { 
              Statement st = con.createStatement();	
	      ResultSet rs = st.executeQuery(q);
              while (rs.next()) {
                  Vector linhagrid1= new Vector();
                  
                  // The code is read as an int and passed to Validacao.preencheZerosEsquerda with
                  // width 6 for display. On export, Integer.parseInt in
                  // CampointeiroChaveOperacaoFiscal ignores leading zeros, so text such as 000123
                  // becomes the key 123.
                  String codigoFormatado = Validacao.preencheZerosEsquerda(rs.getInt(1),6);
                                    
                  linhagrid1.addElement(codigoFormatado);
                  
                  linhagrid1.addElement(rs.getString(2).trim());                  
                  TableModelLookupOperacao.addRow(linhagrid1);  
              }   
              TableModelLookupOperacao.fireTableDataChanged();    
              st.close();
	      con.close();
              rs.close();
	      st=null;
	      rs=null;
	      con=null;	
        } 
        catch (SQLException e1) { JOptionPane.showMessageDialog(null,"JFin33000 - Erro 1 ! \n"+e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
        catch (Exception e2) {  JOptionPane.showMessageDialog(null,"JFin33000 - Erro 2 ! \n"+e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
    }  
    


    /**
     * Opens the empenho lookup. Picking a row loads the whole record with the same
     * search-show-lock sequence used by Enter on the number field.
     */
    private JButton jButtonLookupEmpenho = new JButton();
    
    private JTable jTableLookupEmpenho = null;
    private JScrollPane jScrollLookupEmpenho = null;
    private Vector linhasLookupEmpenho = null;
    private Vector colunasLookupEmpenho = null;
    private DefaultTableModel TableModelLookupEmpenho=null;
 
    /**
     * Builds the empenho lookup window. Its export button puts the masked number from column 0
     * into Formempenho and loads that record.
     */
    public void criarTelaLookupEmpenho() {
        final JFrame frame = new JFrame();
        JPanel telaLookupEmpenho = new JPanel();
        telaLookupEmpenho.setLayout(null);
        telaLookupEmpenho.setVisible(true);
        linhasLookupEmpenho= new Vector();
        colunasLookupEmpenho = new Vector();        
        colunasLookupEmpenho.add("Número Empenho");
        colunasLookupEmpenho.add("Data Emissão");
        colunasLookupEmpenho.add("Fornecedor");        
        TableModelLookupEmpenho = new DefaultTableModel(linhasLookupEmpenho,colunasLookupEmpenho);
        jTableLookupEmpenho = new JTable(TableModelLookupEmpenho);
        jTableLookupEmpenho.setVisible(true);
        jTableLookupEmpenho.getTableHeader().setReorderingAllowed(false);
        jTableLookupEmpenho.getTableHeader().setResizingAllowed(false);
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
        TableColumnModel columnModel_0 = jTableLookupEmpenho.getColumnModel();
        columnModel_0.getColumn(0).setPreferredWidth(120);
        columnModel_0.getColumn(1).setPreferredWidth(90);
        columnModel_0.getColumn(2).setPreferredWidth(310);        
        jScrollLookupEmpenho = new JScrollPane (jTableLookupEmpenho);
        jScrollLookupEmpenho.setVisible(true);
        jScrollLookupEmpenho.setBounds(20, 20, 500, 260);        
        jScrollLookupEmpenho.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        jScrollLookupEmpenho.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);        
        telaLookupEmpenho.add(jScrollLookupEmpenho);
        
        JButton ButtonExporta = new JButton("Exportar Número");
        ButtonExporta.setVisible(true);
        ButtonExporta.setBounds(185, 290, 150, 20);
        ButtonExporta.setForeground(new Color(200,133,50));
        ButtonExporta.addActionListener(new ActionListener()
        { 
            @Override
            public void actionPerformed(ActionEvent e)
            {
                int ver_linha=0;
                
		ver_linha = jTableLookupEmpenho.getSelectedRow();
                String retorna="";
                if (ver_linha<0) {
                    JOptionPane.showMessageDialog(null,"Selecione um registro","Operador",JOptionPane.ERROR_MESSAGE);
                    return;
                }
		Object obj = null;
                obj = jTableLookupEmpenho.getValueAt(jTableLookupEmpenho.getSelectedRow(),0);
                // The grid number was formatted by Mascara.EMPENHO.mascarar_empenho, and this text
                // is handed to CampointeiroChave unchanged.
                retorna = obj.toString().trim();Formempenho.setText(retorna);
                
                // Search then display: BuscarConta400 fills the buffer, buscar copies it to the
                // form, and DesativaFormConta400 applies the locks for a loaded record. No
                // found-check runs here, unlike the focus-lost and Enter paths.
                CampointeiroChave();
                Conta400.BuscarConta400(0);
                buscar();
                DesativaFormConta400();
                frame.dispose();jButtonLookupEmpenho.setEnabled(true);                
                
            }
        }   );    
        telaLookupEmpenho.add(ButtonExporta);        
        frame.setSize(540,350);
        frame.setTitle("Número Empenho");
        frame.setDefaultCloseOperation(frame.HIDE_ON_CLOSE);
	frame.setResizable(false);
	frame.add(telaLookupEmpenho);
	frame.setVisible(true);
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	Dimension windowSize = frame.getSize();
	int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
	int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
	frame.setLocation(x, y);
        frame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {windowClosed();}
            protected void windowClosed() {
                                             jButtonLookupEmpenho.setEnabled(true);
                                          }   
        });   
    }
    
    /**
     * Loads every Conta400 row with its emission date and the natureza1 text of its item_despesa
     * from scecodfi, newest emission first.
     */
    public void MontagridPesquisaLookupEmpenho() {    
       TableModelLookupEmpenho.setRowCount(0);
       Connection con = Conexao.obterConexao(); 
       String q = "";        
       q+= " select empenho, data_emissao,natureza1 ";
       q+= " from Conta400";
       // INNER JOIN leaves out empenhos whose item_despesa has no scecodfi row. Such records
       // cannot be picked here and are reached by typing the number or by navigation.
       q+= " INNER JOIN scecodfi ON  scecodfi.codigo_fiscal  = conta400.item_despesa  ";        
       q+= " order by data_emissao desc; ";        
       try { 
              Statement st = con.createStatement();	
	      ResultSet rs = st.executeQuery(q);
              while (rs.next()) {
                  Vector linhagrid1= new Vector();
                  linhagrid1.addElement(Mascara.EMPENHO.mascarar_empenho(rs.getString(1).trim()));
                  linhagrid1.addElement(Validacao.formato_usuario_data.format(rs.getDate(2)));
                  // The third column, headed Fornecedor, is filled with scecodfi.natureza1 from
                  // the query.
                  linhagrid1.addElement(rs.getString(3).trim());                  
                  TableModelLookupEmpenho.addRow(linhagrid1);  
              }   
              TableModelLookupEmpenho.fireTableDataChanged();    
              st.close();
	      con.close();
              rs.close();
	      st=null;
	      rs=null;
	      con=null;	
        } 
        catch (SQLException e1) { JOptionPane.showMessageDialog(null,"JConta400 - Erro 31 ! \n"+e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
        catch (Exception e2) {  JOptionPane.showMessageDialog(null,"JConta400 - Erro 2 ! \n"+e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
    }   
    
	
    /**
     * Working copies of the loaded record's total and paid values. criarTelaMovimento sets them
     * just before its balance check.
     */
    private BigDecimal Valor_Empenho_Atual = new BigDecimal(0); 
    private BigDecimal Valor_Empenho_Pago = new BigDecimal(0); 
    
    /**
     * Opens the JConta441 screen for the loaded empenho after two checks: a record must be loaded,
     * and its total must differ from its paid value.
     */
    public void criarTelaMovimento() {
        // The JConta441 instance is created before the checks, so it exists even when the method
        // returns early.
        JConta441 telaMovimento = new JConta441();
        // A return flag of 0 means no Conta400 record is loaded. The form is then cleared and
        // unlocked so the user starts again.
        int i=0;i = Conta400.getRetornoBancoConta400();
        if (i==0) {
            JOptionPane.showMessageDialog(null,"Não Existe Empenho Ativo","Operador",JOptionPane.ERROR_MESSAGE);
            LimparImagem(); 
            HabilitaFormConta400();
            return;
        }
        Valor_Empenho_Atual = Conta400.getvl_empenho();
        Valor_Empenho_Pago = Conta400.getvl_pago();
        // BigDecimal.compareTo ignores scale, so 1000.0 and 1000.00 count as equal. With total
        // 1000.00 and paid 1000.00 the screen refuses; with paid 400.00 it opens.
        if (Valor_Empenho_Atual.compareTo(Valor_Empenho_Pago) == 0) {
            JOptionPane.showMessageDialog(null,"Saldo Empenho Insuficiente","Operador",JOptionPane.ERROR_MESSAGE);
            return;
        } 
        // The number comes from the buffer, so it is the number of the record last loaded or
        // saved.
        telaMovimento.criarTelaConta441(Conta400.getempenho());        
    }    

    
    

    /**
     * Builds the main 720x580 empenho window: toolbar, fields at fixed positions and listener
     * wiring. It then clears and unlocks the form and puts focus on the number field.
     */
    public void criarTelaConta400() {      
	  
      f.setSize(720,580);
	  f.setTitle("JConta400 - Empenho ");
	  f.setDefaultCloseOperation(f.HIDE_ON_CLOSE);
      f.setResizable(false);
	  Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	  Dimension windowSize = f.getSize();
	  int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
	  int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
	  f.setLocation(x, y);
      // Closing only hides the frame because of HIDE_ON_CLOSE, and the windowClosed helper here
      // has an empty body.
      f.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {windowClosed();}
            protected void windowClosed() {
					 						
					                         }   
      });
	  	  	  	  	 
    
      // Null layout: every component is placed by its own setBounds call, so a new field needs
      // explicit coordinates inside the 720x580 frame.
      pl.setLayout(null);
      pl.setVisible(true);
	  // Icons load from /imagem on the classpath. getResource returns null for a missing file, and
	  // the ImageIcon URL constructor then throws while the screen is being built.
	  jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/imagem/primeiro.png")));
	  jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/imagem/anterior.png")));         
	  jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/imagem/proximo.png")));
          jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/imagem/ultimo.png")));
          jButtonSalva.setIcon(new ImageIcon(getClass().getResource("/imagem/salvar.png")));
          jButtonExclui.setIcon(new ImageIcon(getClass().getResource("/imagem/excluir.png")));          
          jButtonLimpa.setIcon(new ImageIcon(getClass().getResource("/imagem/limpar_tudo.png")));
	  
          jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
          jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
          jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
          jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
          jButtonSalva.setToolTipText(" Salvar (F2) ");
          jButtonExclui.setToolTipText(" Excluir (F6) ");          
          jButtonLimpa.setToolTipText(" Limpar Tudo (F5) ");
	  
          // This instance handles every toolbar click in actionPerformed, which tells the buttons
          // apart by reference.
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
          jBarraFerramentas.setFloatable(false);
          jBarraFerramentas.setVisible(true);
	  jBarraFerramentas.setBounds(1,1, 250, 40);
          pl.add(jBarraFerramentas,null);          
		  
		  
	  // Opens the JConta441 screen through criarTelaMovimento, which first checks for a loaded
	  // record and a remaining balance.
	  jButtonNotaEmpenho.setBounds(430,510,230,20);
	  jButtonNotaEmpenho.setToolTipText("Clique para visualizar Relatório");
	  jButtonNotaEmpenho.setVisible(true);
	  jButtonNotaEmpenho.addActionListener(this);
	  jButtonNotaEmpenho.setForeground(new Color(200,133,50));
	  pl.add(jButtonNotaEmpenho);   
          
            
          JLabel lblempenho = new JLabel("Número Empenho:");
          lblempenho.setBounds(20,70,150,20);
          lblempenho.setVisible(true);
          lblempenho.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
          lblempenho.setForeground(new java.awt.Color( 26,32,183));       
          pl.add(lblempenho);
          Formempenho.setBounds(20,90,100,20);
          Formempenho.addKeyListener(this);
          Formempenho.setVisible(true);          
          Formempenho.addMouseListener(this);
          // keyPressed uses component names to decide which record F7, F8 and Enter act on.
          // Renaming a field without changing the matching string there cuts those keys off from
          // it.
          Formempenho.setName("empenho_numero");
          // COMMIT: on focus loss a valid edit is committed as the field's value. Text the
          // formatter rejects stays in the field and the value does not change.
          Formempenho.setFocusLostBehavior(javax.swing.JFormattedTextField.COMMIT);
          Formempenho.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent e) {                        
            }
          });            
          // Looks up the number when focus leaves the field. A found record is shown and locked;
          // if nothing is found, the form keeps what the user typed.
          Formempenho.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                String Formnulo = JConta400.Formempenho.getText();
                // Removes -, . and _ only to test for emptiness, so a field showing nothing but
                // mask characters runs no search. The search itself still receives the full text.
                Formnulo = Formnulo.replaceAll("[-._]", "").trim(); 
                if (Formnulo.length()!=0)
                { 
                CampointeiroChave();
                Conta400.BuscarConta400(0);
                int i=0;i = Conta400.getRetornoBancoConta400();
                if (i==1){
                buscar();
                DesativaFormConta400(); 
                } 
                }                 
            }
          });            
          pl.add(Formempenho);
          jButtonLookupEmpenho.setBounds(120,90,20,20);
          jButtonLookupEmpenho.setVisible(true);
          jButtonLookupEmpenho.setToolTipText("Clique aqui para buscar um registro");
          jButtonLookupEmpenho.addActionListener(this);
          jButtonLookupEmpenho.setEnabled(true);
          jButtonLookupEmpenho.setIcon(new ImageIcon(getClass().getResource("/imagem/seta.png")));       
          pl.add(jButtonLookupEmpenho);



          JLabel lblorigem_ne = new JLabel("Origem:");
          lblorigem_ne.setBounds(160,70,100,20);
          lblorigem_ne.setVisible(true);
          lblorigem_ne.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
          lblorigem_ne.setForeground(new java.awt.Color( 26,32,183));       
          pl.add(lblorigem_ne);
          Formorigem_ne.setBounds(160,90,90,20);
          // Validacao.getDocumento sets the document that limits input. The same arguments (NONE,
          // 6, 1) are used for the unit, fiscal group, function, subfunction and project fields.
          Formorigem_ne.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
          Formorigem_ne.setHorizontalAlignment(Formorigem_ne.RIGHT);
          Formorigem_ne.setVisible(true);
          Formorigem_ne.addMouseListener(this);
          pl.add(Formorigem_ne);

          
          JLabel lbldata_emissao = new JLabel("Data Emissão:");
          lbldata_emissao.setBounds(270,70,100,20);
          lbldata_emissao.setVisible(true);
          lbldata_emissao.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
          lbldata_emissao.setForeground(new java.awt.Color( 26,32,183));       
          pl.add(lbldata_emissao);
          Formdata_emissao.setBounds(270,90,80,20);
          Formdata_emissao.setVisible(true);
          Formdata_emissao.addMouseListener(this);
          pl.add(Formdata_emissao);          

          JLabel lbllicitacao = new JLabel("Modalidade Licitação:");
		  lbllicitacao.setBounds(360,70,150,20);
		  lbllicitacao.setVisible(true);
		  lbllicitacao.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		  lbllicitacao.setForeground(new java.awt.Color( 26,32,183));		  
          pl.add(lbllicitacao);
          Formlicitacao.setBounds(360,90,160,20);
          Formlicitacao.setVisible(true);
          Formlicitacao.addMouseListener(this);
	      pl.add(Formlicitacao);  

          JLabel lbltipo_ne = new JLabel("Tipo Empenho");
		  lbltipo_ne.setBounds(530,70,100,20);
		  lbltipo_ne.setVisible(true);
		  lbltipo_ne.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		  lbltipo_ne.setForeground(new java.awt.Color( 26,32,183));		  
          pl.add(lbltipo_ne);
          Formtipo_ne.setBounds(530,90,100,20);
          Formtipo_ne.setVisible(true);
          Formtipo_ne.addMouseListener(this);
	      pl.add(Formtipo_ne);

		  
          JLabel lblcod_empresa = new JLabel("Unidade");
          lblcod_empresa.setBounds(20,120,90,20);
	      pl.add(lblcod_empresa);
          Formcod_empresa.setBounds(20,140,70,20);pl.add(Formcod_empresa);
		  lblcod_empresa.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
          lblcod_empresa.setForeground(new java.awt.Color( 26,32,183));
          Formcod_empresa.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
          Formcod_empresa.addKeyListener(this);		  
          Formcod_empresa.setVisible(true);
          Formcod_empresa.addMouseListener(this);
          Formcod_empresa.setHorizontalAlignment(Formcod_empresa.RIGHT);
          // Name checked by keyPressed for F7, F8 and Enter on the unit field.
          Formcod_empresa.setName("codigoempresa");           
          Formcod_empresa.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent e) {                        
            }
          });              
          // On focus loss a non-empty unit code is parsed by CampointeiroChaveEmpresa and
          // searched. The code and name shown change only when Sceemp reports a found record.
          Formcod_empresa.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {                
                String Formnulo = JConta400.Formcod_empresa.getText();
                if (Formnulo.length()!=0)
                {                
                CampointeiroChaveEmpresa();
                Sceemp.BuscarSceemp();
                int i=0;i = Sceemp.getRetornoBancoSceemp();
                if (i==1) {
                    buscarEmpresaArquivo();
                }
                } 
            }
          });            
		  
          jButtonLookupContas.setBounds(90,140,20,20);
          jButtonLookupContas.setVisible(true);
          jButtonLookupContas.setToolTipText("Clique aqui para buscar um registro");
          jButtonLookupContas.addActionListener(this);
          jButtonLookupContas.setEnabled(true);
          jButtonLookupContas.setIcon(new ImageIcon(getClass().getResource("/imagem/seta.png")));   
          pl.add(jButtonLookupContas);
           
          JLabel lblrazaoempresa = new JLabel("Razão");
          lblrazaoempresa.setBounds(120,120,90,20);
	      pl.add(lblrazaoempresa);
          Formrazaoempresa.setBounds(120,140,400,20);pl.add(Formrazaoempresa);
		  lblrazaoempresa.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
          lblrazaoempresa.setForeground(new java.awt.Color( 26,32,183));
          Formrazaoempresa.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,50,0));
          Formrazaoempresa.setVisible(true);
          Formrazaoempresa.addMouseListener(this);

          
          JLabel lblf_recurso = new JLabel("Recursos:");
		  lblf_recurso.setBounds(530,120,100,20);
		  lblf_recurso.setVisible(true);
		  lblf_recurso.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		  lblf_recurso.setForeground(new java.awt.Color( 26,32,183));		  
		  pl.add(lblf_recurso);
		  Formf_recurso.setBounds(530,140,140,20);
		  Formf_recurso.setVisible(true);
		  Formf_recurso.addMouseListener(this);
		  pl.add(Formf_recurso);          
          
          JLabel lbloperacao_fiscal = new JLabel("Grupo Financeiro");
          lbloperacao_fiscal.setBounds(20,170,120,20);
	      pl.add(lbloperacao_fiscal);
          Formoperacao_fiscal.setBounds(20,190,70,20);pl.add(Formoperacao_fiscal);
		  lbloperacao_fiscal.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
          lbloperacao_fiscal.setForeground(new java.awt.Color( 26,32,183));
          Formoperacao_fiscal.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
          Formoperacao_fiscal.setHorizontalAlignment(Formoperacao_fiscal.RIGHT);
          Formoperacao_fiscal.setVisible(true);
          Formoperacao_fiscal.addMouseListener(this);
          Formoperacao_fiscal.addKeyListener(this);
          // Name checked by keyPressed for F7, F8 and Enter on the fiscal group field.
          Formoperacao_fiscal.setName("operacaofiscal");           

          Formoperacao_fiscal.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent e) {                        
            }
          });              
          // On focus loss a non-empty code is searched with BuscarScecodfi(1), the same call used
          // by Enter and the lookup export. A hit fills the description, the Natureza code and the
          // Natureza description.
          Formoperacao_fiscal.addFocusListener(new FocusAdapter() {
            @Override
          public void focusLost(FocusEvent e) {                
                String Formnulo = JConta400.Formoperacao_fiscal.getText();
                if (Formnulo.length()!=0) {                    
                CampointeiroChaveOperacaoFiscal();
                Scecodfi.BuscarScecodfi(1);
                int i=0;i = Scecodfi.getRetornoBancoScecodfi();
                if (i==1) {
                    buscarCodigoFiscalArquivo();
                }
                } 
            }
          });              

          
          jButtonLookupOperacao.setBounds(90,190,20,20);
          jButtonLookupOperacao.setVisible(true);
          jButtonLookupOperacao.setToolTipText("Clique aqui para buscar um registro");
          jButtonLookupOperacao.addActionListener(this);
          jButtonLookupOperacao.setEnabled(true);
          jButtonLookupOperacao.setIcon(new ImageIcon(getClass().getResource("/imagem/seta.png")));           
          pl.add(jButtonLookupOperacao);
		  
          JLabel lblnatureza1 = new JLabel("Descrição");
          lblnatureza1.setBounds(120,170,90,20);
	      pl.add(lblnatureza1);
          Formnatureza1.setBounds(120,190,400,20);pl.add(Formnatureza1);
		  lblnatureza1.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
          lblnatureza1.setForeground(new java.awt.Color( 26,32,183));
          Formnatureza1.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,40,0));
          Formnatureza1.setVisible(true);
          Formnatureza1.addMouseListener(this);
          Formnatureza1.addKeyListener(this);          
          Formnatureza1.setName("natureza1");           

          
          JLabel lblsituacao = new JLabel("Situação");
		  lblsituacao.setBounds(530,170,100,20);
		  lblsituacao.setVisible(true);
		  lblsituacao.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		  lblsituacao.setForeground(new java.awt.Color( 26,32,183));		  
          pl.add(lblsituacao);
          Formsituacao.setBounds(530,190,170,20);
          Formsituacao.setVisible(true);
          Formsituacao.addMouseListener(this);
	      pl.add(Formsituacao);  
          
          JLabel lblcoddeb = new JLabel("Natureza:");
          lblcoddeb.setBounds(20,220,100,20);
          lblcoddeb.setVisible(true);
          lblcoddeb.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
          lblcoddeb.setForeground(new java.awt.Color( 26,32,183));       
          pl.add(lblcoddeb);
          // Natureza code. Both HabilitaFormConta400 and DesativaFormConta400 make it
          // non-editable, so it is filled by buscar, buscarCodigoFiscalArquivo or
          // buscarConta101Debito. AtualizarTelaBuffer saves it as conta101.
          Formcoddeb.setBounds(20,240,70,20);Formcoddeb.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,8,1));
          Formcoddeb.setHorizontalAlignment(Formcoddeb.RIGHT);
          Formcoddeb.setVisible(true);
          Formcoddeb.addMouseListener(this);
          Formcoddeb.addKeyListener(this);
          Formcoddeb.setName("codigo_conta1011");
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
          pl.add(Formcoddeb);
          // Sits beside the Natureza code, but opens the composition list for the current empenho
          // rather than a code lookup.
          jButtonLookupContasDebito.setBounds(90,240,20,20);
          jButtonLookupContasDebito.setVisible(true);
          jButtonLookupContasDebito.setToolTipText("Clique aqui para buscar um registro");
          jButtonLookupContasDebito.addActionListener(this);
          jButtonLookupContasDebito.setEnabled(true);
          jButtonLookupContasDebito.setIcon(new ImageIcon(getClass().getResource("/imagem/seta.png")));
          pl.add(jButtonLookupContasDebito);          
          
          JLabel lbldeb = new JLabel("");
          lbldeb.setBounds(150,220,100,20);
          lbldeb.setVisible(true);
          lbldeb.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
          lbldeb.setForeground(new java.awt.Color( 26,32,183));       
          pl.add(lbldeb);
          // Description of the Natureza code. No code here makes it editable; buscar and
          // CampointeiroChaveContaDebito fill it from the Conta101 buffer.
          Formdeb.setBounds(120,240,300,20);
          Formdeb.setVisible(true);
          Formdeb.addMouseListener(this);
          Formdeb.addKeyListener(this);
          pl.add(Formdeb);

          JLabel lblprocesso = new JLabel("Processo:");
          lblprocesso.setBounds(20,260,100,20);
          lblprocesso.setVisible(true);
          lblprocesso.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
          lblprocesso.setForeground(new java.awt.Color( 26,32,183));       
          pl.add(lblprocesso);
          Formprocesso.setBounds(20,280,90,20);
          Formprocesso.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,20,0));
          Formprocesso.setVisible(true);
          Formprocesso.addMouseListener(this);          
          pl.add(Formprocesso);
          
          JLabel lblcontrato = new JLabel("Contrato:");
          lblcontrato.setBounds(120,260,100,20);
          lblcontrato.setVisible(true);
          lblcontrato.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
          lblcontrato.setForeground(new java.awt.Color( 26,32,183));       
          pl.add(lblcontrato);
          Formcontrato.setBounds(120,280,250,20);
          Formcontrato.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,20,0));
          Formcontrato.setVisible(true);
          Formcontrato.addMouseListener(this);          
          pl.add(Formcontrato);
          
          JLabel lblhistorico = new JLabel("Descrição");
		  lblhistorico.setBounds(20,305,90,20);
		  lblhistorico.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		  lblhistorico.setForeground(new java.awt.Color( 26,32,183));	
		  pl.add(lblhistorico);

	      // Word-wrapping text area for the description, saved as historico by
	      // AtualizarTelaBuffer.
	      Formhistorico.setVisible(true);
	      Formhistorico.setEditable(true);
		  Formhistorico.addMouseListener(this);		  
	      Formhistorico.setLineWrap(true);
	      Formhistorico.setWrapStyleWord(true);
	      jScrollPane1observacao.setVisible(true);
	      jScrollPane1observacao.setBounds(20,325,500,110); 
	      jScrollPane1observacao.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		  pl.add(jScrollPane1observacao);
          
          JLabel lblresponsavel = new JLabel("Ordenador de Despesa");
          lblresponsavel.setBounds(20,435,180,20);
          lblresponsavel.setVisible(true);
          lblresponsavel.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
          lblresponsavel.setForeground(new java.awt.Color( 26,32,183));       
          pl.add(lblresponsavel);
          Formresponsavel.setBounds(20,455,320,20);
          Formresponsavel.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,50,0));
          Formresponsavel.setVisible(true);
          Formresponsavel.addMouseListener(this);          
          pl.add(Formresponsavel);          
          
          JLabel lblfuncao = new JLabel("Função:");
          lblfuncao.setBounds(20,480,100,20);
          lblfuncao.setVisible(true);
          lblfuncao.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
          lblfuncao.setForeground(new java.awt.Color( 26,32,183));       
          pl.add(lblfuncao);
          // Function, subfunction, program and project start at 1 in LimparImagem.
          // HabilitaFormConta400 makes them non-editable and DesativaFormConta400 does not change
          // that, so they hold either those defaults or the values buscar loads.
          Formfuncao.setBounds(20,500,60,20);Formfuncao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
          Formfuncao.setHorizontalAlignment(Formfuncao.RIGHT);
          Formfuncao.setVisible(true);
          Formfuncao.addMouseListener(this);
          pl.add(Formfuncao);
          
          JLabel lblsubfuncao = new JLabel("Subfunção:");
          lblsubfuncao.setBounds(120,480,100,20);
          lblsubfuncao.setVisible(true);
          lblsubfuncao.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
          lblsubfuncao.setForeground(new java.awt.Color( 26,32,183));       
          pl.add(lblsubfuncao);
          Formsubfuncao.setBounds(120,500,60,20);Formsubfuncao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
          Formsubfuncao.setHorizontalAlignment(Formsubfuncao.RIGHT);
          Formsubfuncao.setVisible(true);
          Formsubfuncao.addMouseListener(this);
          pl.add(Formsubfuncao);          

          JLabel lblprograma = new JLabel("Programa:");
          lblprograma.setBounds(220,480,100,20);
          lblprograma.setVisible(true);
          lblprograma.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
          lblprograma.setForeground(new java.awt.Color( 26,32,183));       
          pl.add(lblprograma);
          Formprograma.setBounds(220,500,60,20);Formprograma.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,2,0));
          Formprograma.setHorizontalAlignment(Formprograma.RIGHT);
          Formprograma.setVisible(true);
          Formprograma.addMouseListener(this);
          pl.add(Formprograma);          
          
          JLabel lblprojeto = new JLabel("Projeto:");
          lblprojeto.setBounds(320,480,100,20);
          lblprojeto.setVisible(true);
          lblprojeto.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
          lblprojeto.setForeground(new java.awt.Color( 26,32,183));       
          pl.add(lblprojeto);
          Formprojeto.setBounds(320,500,60,20);Formprojeto.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
          Formprojeto.setHorizontalAlignment(Formprojeto.RIGHT);
          Formprojeto.setVisible(true);
          Formprojeto.addMouseListener(this);
          pl.add(Formprojeto);                    

          // Empty label used only for its titled border. Its bounds enclose the five value fields,
          // so the border frames them.
          JLabel lblcart2 = new JLabel("");
          lblcart2.setBounds(530,220,180,270);
          lblcart2.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
          lblcart2.setBorder(BorderFactory.createTitledBorder("  Valores da NE"));
          pl.add(lblcart2);          

          JLabel lblvl_empenho = new JLabel("Total Empenho:");
          lblvl_empenho.setBounds(580,240,100,20);
          lblvl_empenho.setVisible(true);
          lblvl_empenho.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
          lblvl_empenho.setForeground(new java.awt.Color( 26,32,183));       
          pl.add(lblvl_empenho);
          // Total value. It is the only value field editable in both form states; the other four
          // are locked and show what the stored record holds.
          Formvl_empenho.setBounds(580,260,100,20);
          Formvl_empenho.setVisible(true);
          Formvl_empenho.addMouseListener(this);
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
          pl.add(Formvl_empenho);  
          
          JLabel lblvl_suplemento = new JLabel("VL Suplementado:");
          lblvl_suplemento.setBounds(580,290,150,20);
          lblvl_suplemento.setVisible(true);
          lblvl_suplemento.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
          lblvl_suplemento.setForeground(new java.awt.Color( 26,32,183));       
          pl.add(lblvl_suplemento);
          Formvl_suplemento.setBounds(580,310,100,20);
          Formvl_suplemento.setVisible(true);
          Formvl_suplemento.addMouseListener(this);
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
          pl.add(Formvl_suplemento);          
          
          JLabel lblvl_anulado = new JLabel("VL Anulado:");
          lblvl_anulado.setBounds(580,340,100,20);
          lblvl_anulado.setVisible(true);
          lblvl_anulado.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
          lblvl_anulado.setForeground(new java.awt.Color( 26,32,183));       
          pl.add(lblvl_anulado);
          Formvl_anulado.setBounds(580,360,100,20);
          Formvl_anulado.setVisible(true);
          Formvl_anulado.addMouseListener(this);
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
          pl.add(Formvl_anulado);  
          
          JLabel lblvl_anulado_pg = new JLabel("VL Anulado Pago:");
          lblvl_anulado_pg.setBounds(580,390,150,20);
          lblvl_anulado_pg.setVisible(true);
          lblvl_anulado_pg.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
          lblvl_anulado_pg.setForeground(new java.awt.Color( 26,32,183));       
          pl.add(lblvl_anulado_pg);
          Formvl_anulado_pg.setBounds(580,410,100,20);
          Formvl_anulado_pg.setVisible(true);
          Formvl_anulado_pg.addMouseListener(this);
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
          pl.add(Formvl_anulado_pg);  
          
          JLabel lblvl_pago = new JLabel("Notas Empenho:");
          lblvl_pago.setBounds(580,440,150,20);
          lblvl_pago.setVisible(true);
          lblvl_pago.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
          lblvl_pago.setForeground(new java.awt.Color( 26,32,183));       
          pl.add(lblvl_pago);
          // Field labelled Notas Empenho that holds vl_pago. criarTelaMovimento and
          // DesativaFormConta400 read that value from the buffer, not from this widget.
          Formvl_pago.setBounds(580,460,100,20);
          Formvl_pago.setVisible(true);
          Formvl_pago.addMouseListener(this);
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
          pl.add(Formvl_pago); 
          
          
          
          
            
        
		   
	  
	  // The panel is added and shown before the form is reset, so LimparImagem and
	  // HabilitaFormConta400 act on visible components.
	  f.add(pl);
	  f.setVisible(true);
	  
	  // The unit and fiscal fields got one key listener each above. LimparImagem removes one and
	  // HabilitaFormConta400 adds one, so each ends with a single registration.
	  LimparImagem();
	  HabilitaFormConta400();
          
          // Puts the cursor on the number field so the user can type a number or press F3, F7, F8
          // or F9 straight away.
          Formempenho.requestFocus();          
	  
    }
	  

    
    
    /**
     * Shows a stored licitação value in its combo. TabelaDisplay with argument 1 maps the trimmed
     * value to a display label.
     */
    public static void atualiza_combo_licitacao(String valor) {        
        String pega = Conta400.TabelaDisplay(valor.trim(), "licitacao_tipo", 1);
        // While the combo is editable, setSelectedItem accepts a label that is not among its
        // items. Locking it again keeps that selection.
        Formlicitacao.setEditable(true);
        Formlicitacao.setSelectedItem( pega );
        Formlicitacao.setEditable(false);
    }

    /**
     * Reverse of atualiza_combo_licitacao: maps the selected label to its stored form with
     * TabelaDisplay argument 0. A null selection, or a null result from TabelaDisplay, makes trim
     * throw NullPointerException.
     */
    public static String inserir_banco_licitacao() {
        String pegar = (String)Formlicitacao.getSelectedItem();
        pegar = pegar.trim();
        String pega = null;
        pega = Conta400.TabelaDisplay(pegar, "licitacao_tipo", 0);
        pega = pega.trim();
        return pega;
    }    
    
    /**
     * Same display mapping as the licitação pair, for the tipo_n table and Formtipo_ne.
     */
    public static void atualiza_combo_tipo(String valor) {        
        String pega = Conta400.TabelaDisplay(valor.trim(), "tipo_n", 1);
        Formtipo_ne.setEditable(true);
        Formtipo_ne.setSelectedItem( pega );
        Formtipo_ne.setEditable(false);
    }

    /**
     * Same reverse mapping as inserir_banco_licitacao, for the tipo_n table.
     */
    public static String inserir_banco_tipo() {
        String pegar = (String)Formtipo_ne.getSelectedItem();
        pegar = pegar.trim();
        String pega = null;
        pega = Conta400.TabelaDisplay(pegar, "tipo_n", 0);
        pega = pega.trim();
        return pega;
    } 
    
    
    /**
     * Same display mapping, for the situacao_ne table and Formsituacao.
     */
    public static void atualiza_combo_situacao(String valor) {        
        String pega = Conta400.TabelaDisplay(valor.trim(), "situacao_ne", 1);
        Formsituacao.setEditable(true);
        Formsituacao.setSelectedItem( pega );
        Formsituacao.setEditable(false);
    }

    /**
     * Same reverse mapping, for the situacao_ne table.
     */
    public static String inserir_banco_situacao() {
        String pegar = (String)Formsituacao.getSelectedItem();
        pegar = pegar.trim();
        String pega = null;
        pega = Conta400.TabelaDisplay(pegar, "situacao_ne", 0);
        pega = pega.trim();
        return pega;
    }     
    
    /**
     * Same display mapping, for the fr table and Formf_recurso.
     */
    public static void atualiza_combo_fr(String valor) {        
        String pega = Conta400.TabelaDisplay(valor.trim(), "fr", 1);
        Formf_recurso.setEditable(true);
        Formf_recurso.setSelectedItem( pega );
        Formf_recurso.setEditable(false);
    }

    /**
     * Same reverse mapping, for the fr table.
     */
    public static String inserir_banco_fr() {
        String pegar = (String)Formf_recurso.getSelectedItem();
        pegar = pegar.trim();
        String pega = null;
        pega = Conta400.TabelaDisplay(pegar, "fr", 0);
        pega = pega.trim();
        return pega;
    }       
          
	  
    /**
     * Copies the Sceemp buffer into the unit fields. The code is rewritten from the buffer's int,
     * so typed leading zeros disappear; 007 shows as 7 when the buffer returns 7.
     */
    void buscarEmpresaArquivo(){
          Formrazaoempresa.setText(Sceemp.getrazao());
          String str=Integer.toString(Sceemp.getcodigo_empresa());Formcod_empresa.setText(str);
    }
    
    /**
     * Copies the Scecodfi buffer into the fiscal group fields and uses its conta_orcamento as the
     * Natureza code. It then looks that code up in Conta101 to fill the Natureza description.
     */
    void buscarCodigoFiscalArquivo(){
          Formnatureza1.setText(Scecodfi.getnatureza1());
          String str=Integer.toString(Scecodfi.getcodigo_fiscal());Formoperacao_fiscal.setText(str);
          str=Integer.toString(Scecodfi.getconta_orcamento());Formcoddeb.setText(str);
          // If Conta101 has no such code, Formdeb keeps its earlier text while Formcoddeb already
          // shows the new code.
          CampointeiroChaveContaDebito(Scecodfi.getconta_orcamento());
    }
	  
    /**
     * Shows the Conta101 buffer's description and code in the Natureza fields after F7 or F8 moves
     * through Conta101.
     */
    private void buscarConta101Debito(){
          Formdeb.setText(Conta101.getdescricao());
          String str=Integer.toString(Conta101.getcodigo());Formcoddeb.setText(str);
    }
 

  /**
   * Static copy of the Conta400 buffer into the form, called after each search, navigation step or
   * insert. Ints are shown through Integer.toString, so a zero appears as 0. The combo boxes are
   * not touched here.
   */
  static void buscar() {
	  
       int i=0;
       String str="";
          
       Formempenho.setText(Conta400.getempenho());
       str=Integer.toString(Conta400.getorigem_ne());Formorigem_ne.setText(str); 

       // The date object from the buffer is handed straight to the DateField.
       Formdata_emissao.setValue(Conta400.getdata_emissao());
       
       Formgrupo_finan.setText(Conta400.getgrupo_finan());
       Formregistro.setText(Conta400.getregistro());
       Formprocesso.setText(Conta400.getprocesso());
       Formcontrato.setText(Conta400.getcontrato());
       
       str=Integer.toString(Conta400.getfuncao());
       Formfuncao.setText(str);
       str=Integer.toString(Conta400.getsubfuncao());
       Formsubfuncao.setText(str);
       str=Integer.toString(Conta400.getprojeto());
       Formprojeto.setText(str);              
       // Money values go through setValorObject with the buffer's BigDecimal values.
       Formvl_empenho.setValorObject(Conta400.getvl_empenho());
       Formvl_suplemento.setValorObject(Conta400.getvl_suplemento());
       Formvl_anulado.setValorObject(Conta400.getvl_anulado());
       Formvl_anulado_pg.setValorObject(Conta400.getvl_anulado_pg());
       Formvl_pago.setValorObject(Conta400.getvl_pago());       
       // item_despesa is the fiscal group code shown in Formoperacao_fiscal. Its description comes
       // from Conta400.getdescricaonatureza1 below, not from a new Scecodfi search.
       str=Integer.toString(Conta400.getitem_despesa());
       Formoperacao_fiscal.setText(str);
       Formresponsavel.setText(Conta400.getresponsavel());
       Formhistorico.setText(Conta400.gethistorico());
       str=Integer.toString(Conta400.getprograma());
       Formprograma.setText(str);
       
       // Unit name and code come from the Conta400 buffer, so no Sceemp search runs here.
       Formrazaoempresa.setText(Conta400.getdescricaounidade());
       str=Integer.toString(Conta400.getunidade());
       
       Formcod_empresa.setText(str);
       Formnatureza1.setText(Conta400.getdescricaonatureza1());
       str=Integer.toString(Conta400.getconta101());
        
       Formcoddeb.setText(str);
       // A Natureza code above 0 triggers a Conta101 search by codigo to fetch its description; 0
       // or a negative code clears it. The search also replaces the shared Conta101 buffer, which
       // AtualizarTelaBuffer reads on the next save.
       i=Conta400.getconta101();
       if (i>0) {
        Conta101.setcodigo(i);
        Conta101.BuscarConta101(1,"codigo");
        Formdeb.setText(Conta101.getdescricao());
       } else {
        Formdeb.setText("");
       }
	   
  }

  
/**
 * Resets buffer and form for a new record and drops the key listeners on the unit and fiscal group
 * fields. Each caller here follows it with HabilitaFormConta400, which adds them back.
 */
public void LimparImagem() {
      
      
       Conta400.LimpaVariavelConta400();
       
       Formempenho.setText("");
       Formorigem_ne.setText("0");
       // A new record starts with the date given by Validacao.data_hoje_usuario.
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
          // Function, subfunction, project and program start at 1. These fields are locked, so the
          // defaults are what a new record saves.
          Formfuncao.setText("1");
          Formsubfuncao.setText("1");
          Formprojeto.setText("1");
          Formprograma.setText("1");          
          // The total starts empty while the other four values start as 0.00. What getValor
          // returns for empty text depends on JTextFieldMoedaReal.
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
          
          // Default selections by label. On a non-editable combo, JComboBox ignores
          // setSelectedItem for a label that is not one of its items and keeps the earlier
          // selection.
          Formlicitacao.setSelectedItem( "Dispensa de Licitação" );
          Formtipo_ne.setSelectedItem( "Principal" );
		  Formsituacao.setSelectedItem("Pago pelo Próprio Órgão");
          Formf_recurso.setSelectedItem( "Recursos Próprios" );

		  
          // Removing here and adding in HabilitaFormConta400 keeps a single registration. Swing
          // delivers a key event once per registration, so a second add would run every handler
          // twice.
          Formoperacao_fiscal.removeKeyListener(this);
          Formcod_empresa.removeKeyListener(this);          
          
          Formempenho.requestFocus();   
   }  
  
  /**
   * Copies the form into the Conta400 buffer before a save. Non-empty numeric text goes through
   * Integer.parseInt, which throws NumberFormatException on anything that is not an int, such as
   * 12a.
   */
  private void AtualizarTelaBuffer() {
    
          String Formnulo = "";
          
          Conta400.setempenho(Formempenho.getText());
          Formnulo = Formorigem_ne.getText();
          // Empty text is stored as 0 rather than parsed; the same rule holds for each numeric
          // field below.
          if (Formnulo.length() == 0 ) { Conta400.setorigem_ne(0);}
          else {int i=Integer.parseInt(Formorigem_ne.getText());Conta400.setorigem_ne(i);}

          // The emission date is also stored as data_saida and data_chegada, so all three dates
          // are equal on every save from this screen.
          Conta400.setdata_emissao((Date) Formdata_emissao.getValue(),0);
          Conta400.setdata_saida((Date) Formdata_emissao.getValue(),0);
          Conta400.setdata_chegada((Date) Formdata_emissao.getValue(),0);
          
          Conta400.setgrupo_finan(Formgrupo_finan.getText());
          Conta400.setregistro(Formregistro.getText());
          Conta400.setprocesso(Formprocesso.getText());
          Conta400.setcontrato(Formcontrato.getText());         
          
          // The Natureza code is saved as conta101.
          Formnulo = Formcoddeb.getText();
          if (Formnulo.length() == 0 ) { Conta400.setconta101(0);}
          else {int i=Integer.parseInt(Formcoddeb.getText());Conta400.setconta101(i);}
          
          Formnulo = Formcod_empresa.getText();
          if (Formnulo.length() == 0 ) { Conta400.setunidade(0);}
          else {int i=Integer.parseInt(Formcod_empresa.getText());Conta400.setunidade(i);} 
          
          Formnulo = Formfuncao.getText();
          if (Formnulo.length() == 0 ) { Conta400.setfuncao(0);}
          else {int i=Integer.parseInt(Formfuncao.getText());Conta400.setfuncao(i);}          

          Formnulo = Formsubfuncao.getText();
          if (Formnulo.length() == 0 ) { Conta400.setsubfuncao(0);}
          else {int i=Integer.parseInt(Formsubfuncao.getText());Conta400.setsubfuncao(i);}          

          Formnulo = Formprojeto.getText();
          if (Formnulo.length() == 0 ) { Conta400.setprojeto(0);}
          else {int i=Integer.parseInt(Formprojeto.getText());Conta400.setprojeto(i);}          
          
          // All five values are saved from the widgets, so the locked ones are written back as
          // buscar loaded them.
          Conta400.setvl_empenho(Formvl_empenho.getValor());
          Conta400.setvl_suplemento(Formvl_suplemento.getValor());
          Conta400.setvl_anulado(Formvl_anulado.getValor());
          Conta400.setvl_anulado_pg(Formvl_anulado_pg.getValor());
          Conta400.setvl_pago(Formvl_pago.getValor());          
          Formnulo = Formoperacao_fiscal.getText();
          if (Formnulo.length() == 0 ) { Conta400.setitem_despesa(0); }
          else {int i=Integer.parseInt(Formoperacao_fiscal.getText());Conta400.setitem_despesa(i);}          
          Conta400.setresponsavel(Formresponsavel.getText());
          Conta400.sethistorico(Formhistorico.getText());
          Formnulo = Formprograma.getText();
          if (Formnulo.length() == 0 ) { Conta400.setprograma(0);}
          else {int i=Integer.parseInt(Formprograma.getText());Conta400.setprograma(i);}
          // Classification and description come from the shared Conta101 buffer, that is from the
          // last Conta101 search made anywhere, not from Formcoddeb.
          Conta400.setconta101classificacao(Conta101.getclassificacao());
          Conta400.setconta101descricao(Conta101.getdescricao());
          // natureza is set to 1 on every save from this screen.
          Conta400.setnatureza(1); 
   }
  
  

  /**
   * Form state for a new record. Number, unit and fiscal group are typeable and their lookup
   * buttons are enabled. Natureza, function, subfunction, program, project and every value except
   * the total stay locked.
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
          jButtonLookupContas.setEnabled(true);  
          // Adds back the key listeners that LimparImagem or DesativaFormConta400 removed.
          Formoperacao_fiscal.addKeyListener(this);
          Formcod_empresa.addKeyListener(this);          
  }  

  /**
   * Locks the Natureza code and description.
   */
  private void DesativaFormOperacaoFiscal() {
          Formcoddeb.setEditable(false);
          Formdeb.setEditable(false);
  }    
  
  
  /**
   * Locks the fiscal group code and description fields.
   */
  private void DesativaFormConta101() {
          Formoperacao_fiscal.setEditable(false);
          Formnatureza1.setEditable(false);
  }       
  
  /**
   * Locks the unit code and name after a lookup export. The lookup button is enabled again at
   * export, so the unit can still be changed through it.
   */
  private void DesativaFormSceemp() {
          Formcod_empresa.setEditable(false);
          Formrazaoempresa.setEditable(false);
  }        
  
  /**
   * Form state for a loaded record. Number, unit and fiscal group are locked and their lookups
   * disabled, then the paid-value check at the end may enable the lookups again.
   */
  public void DesativaFormConta400() {
          Formgrupo_finan.removeKeyListener(this);
          // With the number locked, a save sends the loaded number back through setempenho in
          // AtualizarTelaBuffer.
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
          
          // The total stays editable for a loaded record, so a save can change it.
          Formvl_empenho.setEditable(true);
          Formvl_suplemento.setEditable(false);
          Formvl_anulado.setEditable(false);
          Formvl_anulado_pg.setEditable(false);
          Formvl_pago.setEditable(false);
          
          Formoperacao_fiscal.setEditable(false);
          Formnatureza1.setEditable(false);
          Formresponsavel.setEditable(true);
          Formhistorico.setEditable(true);      
          // Lookups are disabled first and enabled again only by the paid-value check below.
          jButtonLookupOperacao.setEnabled(false);
          jButtonLookupContas.setEnabled(false);
          Formoperacao_fiscal.removeKeyListener(this);
          Formoperacao_fiscal.setEditable(false);
          Formcod_empresa.removeKeyListener(this);
          Formcod_empresa.setEditable(false);
          // sem notas lancadas, unidade e grupo financeiro continuam alteraveis
          BigDecimal TotalGeral = new BigDecimal(0);
          // This local shadows the Valor_Empenho_Pago field, which is not changed here. With
          // vl_pago at 0.00 the comparison gives 0, so lookups and key listeners come back. The
          // fields still stay non-editable, so changes go through the lookup buttons or the keys.
          BigDecimal Valor_Empenho_Pago = Conta400.getvl_pago();
          if (Valor_Empenho_Pago.compareTo(TotalGeral) == 0) {
              jButtonLookupOperacao.setEnabled(true);
              jButtonLookupContas.setEnabled(true);
              Formoperacao_fiscal.addKeyListener(this);
              Formcod_empresa.addKeyListener(this);              
          }
  }
  
  
  
  /**
   * Validation hook used by both save paths. It returns 0 in every case, so a save always goes on
   * to the confirmation dialog.
   */
  public int ValidarDD(){ 
        int retornoValidacao=0;
        return retornoValidacao;
  } 
 
  
  /**
   * Searches Conta101 by the given code and fills the Natureza description only when the search
   * reports 1.
   */
  private void CampointeiroChaveContaDebito(int codigo_orcamento) {          
          Conta101.setcodigo(codigo_orcamento);
          Conta101.BuscarConta101(1,"codigo");
          int i=0;i = Conta101.getRetornoBancoConta101();
          if (i==1){
          Formdeb.setText(Conta101.getdescricao());
		  } 
  } 
  
  /**
   * Copies Formcoddeb into the Conta101 key, using 0 when the field is empty. Non-integer text
   * throws NumberFormatException.
   */
  private void CampointeiroChaveConta101() {
          
          String Formnulo = "";
          Formnulo = Formcoddeb.getText();
          if (Formnulo.length() == 0 ) {Conta101.setcodigo(0);}
          else {int i=Integer.parseInt(Formcoddeb.getText());Conta101.setcodigo(i);}
    
  }

  /**
   * Copies Formoperacao_fiscal into the Scecodfi key, using 0 when the field is empty. Non-integer
   * text throws NumberFormatException.
   */
  void CampointeiroChaveOperacaoFiscal() {
          
          String Formnulo = "";
          Formnulo = Formoperacao_fiscal.getText();
          if (Formnulo.length() == 0  ) {Scecodfi.setcodigo_fiscal(0);}
          else {int i=Integer.parseInt(Formoperacao_fiscal.getText());Scecodfi.setcodigo_fiscal(i);}
    
  }
  
  
  /**
   * Copies Formcod_empresa into the Sceemp key, using 0 when the field is empty. Non-integer text
   * throws NumberFormatException.
   */
  void CampointeiroChaveEmpresa() {
          
          String Formnulo = "";
          Formnulo = Formcod_empresa.getText();
          if (Formnulo.length() == 0) {Sceemp.setcodigo_empresa(0);}
          else {int i=Integer.parseInt(Formcod_empresa.getText());Sceemp.setcodigo_empresa(i);} 
    
  } 

  /**
   * Loads Conta000 for codigo_contabil 1. The return flag is read and not kept.
   */
  private void CampointeiroChaveEmpresaMatriz() {
    
          Conta000.setcodigo_contabil(1); 
          Conta000.BuscarConta000();
          Conta000.getRetornoBancoConta000();
    
  } 
  /**
   * Sets the Conta400 key from the raw number text, mask characters included, before a search or
   * navigation step.
   */
  private void CampointeiroChave() {
          
          Conta400.setempenho(Formempenho.getText());
    
  }  

         
    /**
     * No action on typed characters; every key is handled in keyPressed.
     */
    @Override
	public void keyTyped(KeyEvent e)
	{
	}
	
	/**
	 * Key handler for the fields wired with addKeyListener(this): F2 save, F3 first, F5 clear, F6
	 * refuse delete, F7 previous, F8 next, F9 last, Enter search. F7, F8 and Enter act on the
	 * focused field's record type; F3 and F9 move through Conta400 from any wired field.
	 */
	@Override
	public void keyPressed(KeyEvent e) { 
          int tecla = e.getKeyCode();
          // F2 saves, matching the tooltip on the save button. The buffer
          // is filled before the insert-or-update decision, and filled again after the user
          // confirms.
          if (tecla == KeyEvent.VK_F2) {
            	
              AtualizarTelaBuffer();          
              int Keysave = 0;
              Keysave= ValidarDD();
              if (Keysave == 0) {                
                  int i = 0;
                  // A return flag of 0 from the last Conta400 search means the number is not
                  // stored, so the save inserts. Any other value leads to an update.
                  i = Conta400.getRetornoBancoConta400();
                  if (i == 0) 
                  {
                    Object[] options = { "Sim", "Não" };
                    int fecha = 0;
                    // showOptionDialog returns the index of the chosen option, 0 for Sim. Closing
                    // the dialog returns -1 and nothing is saved. YES_OPTION equals DEFAULT_OPTION
                    // (0), and the options array supplies the buttons.
                    fecha = JOptionPane.showOptionDialog(null,"Confirma Inclusão ?","Operador",JOptionPane.YES_OPTION,JOptionPane.QUESTION_MESSAGE,null, options, options[0]);
                    if (fecha == 0)    
                    {           
                      AtualizarTelaBuffer();
                      // After an insert the record is searched again and shown, so the form
                      // reflects what was stored and the loaded-record locks apply.
                      Conta400.IncluirConta400(0); 
                      Conta400.BuscarConta400(0);
                      buscar();
                      DesativaFormConta400();
                      }    
                  } 
                  else
                  {
                    Object[] options = { "Sim", "Não" };
                    int fecha = 0;
                    fecha = JOptionPane.showOptionDialog(null,"Confirma Alteração ?","Operador",JOptionPane.YES_OPTION,JOptionPane.QUESTION_MESSAGE,null, options, options[0]);
                    if (fecha == 0)
                    {
                    AtualizarTelaBuffer();
                    // An update does not reload the record, so the form keeps the values just
                    // saved and the lock state is unchanged.
                    Conta400.AlterarConta400(0); 
                    }	 
							  
                  }                      	
		    }  
               
          }
          // F5 starts a new record: clear, then unlock.
          if (tecla == KeyEvent.VK_F5) {
              LimparImagem();
              HabilitaFormConta400();	  
          }  

          // Delete is refused from the keyboard, as it is from the toolbar.
          if (tecla == KeyEvent.VK_F6) {
              JOptionPane.showMessageDialog(null,"Exclusão Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);
              return;
          }        
          if (tecla == KeyEvent.VK_F7) {	  
            // The source is the focused field that received the key. Its name picks which buffer
            // steps backward, starting from the field's current value.
            Component c = (Component) e.getSource();
            String nomeobjecto = c.getName();
            if (nomeobjecto.equals("codigoempresa")) {
              CampointeiroChaveEmpresa();
              Sceemp.BuscarMenorSceemp();                  
              buscarEmpresaArquivo();
            }
            if (nomeobjecto.equals("codigo_conta101")) {
              CampointeiroChaveConta101();
              Conta101.BuscarMenorConta101(0,"codigo");                  
              buscarConta101Debito();
            }            
            if (nomeobjecto.equals("operacaofiscal")) {
              CampointeiroChaveOperacaoFiscal();
              Scecodfi.BuscarMenorScecodfi(0,"E",1,"orcamento");                  
              buscarCodigoFiscalArquivo();
            }
            // On the number field, the previous Conta400 record is loaded and locked.
            if (nomeobjecto.equals("empenho_numero")) {
              CampointeiroChave();
              Conta400.BuscarMenorConta400(0);                  
              buscar();
              DesativaFormConta400();
            }                  
		      
		    }   
          // F8 mirrors F7 in the forward direction, with the same name-based choice of buffer.
          if (tecla == KeyEvent.VK_F8) {	  
            Component c = (Component) e.getSource();
            String nomeobjecto = c.getName();
            if (nomeobjecto.equals("codigo_conta101")) {
              CampointeiroChaveConta101();
              Conta101.BuscarMaiorConta101(0,"codigo");                  
              buscarConta101Debito();
            }            
            if (nomeobjecto.equals("codigoempresa")) {
              CampointeiroChaveEmpresa();
              Sceemp.BuscarMaiorSceemp();                  
              buscarEmpresaArquivo();
            }
            if (nomeobjecto.equals("operacaofiscal")) {
              CampointeiroChaveOperacaoFiscal();
              Scecodfi.BuscarMaiorScecodfi(0,"E",1,"orcamento");                  
              buscarCodigoFiscalArquivo();
            }
            if (nomeobjecto.equals("empenho_numero")) {
              CampointeiroChave();
              Conta400.BuscarMaiorConta400(0);                  
              buscar();
              DesativaFormConta400();
            }                  
		      
		}   
        // F9 and F3 jump to the last and the first Conta400 record regardless of the focused
        // field.
        if (tecla == KeyEvent.VK_F9) {
            Conta400.FimarquivoConta400(0);
            buscar();
            DesativaFormConta400();
        }
        if (tecla == KeyEvent.VK_F3) {
            Conta400.InicioarquivoConta400(0);
            buscar();
            DesativaFormConta400();
        }         
		// Enter searches the focused field's code exactly and changes the form only on a hit. On
		// the number field the found record is also locked.
		if (tecla == KeyEvent.VK_ENTER) {
              Component c = (Component) e.getSource();String nomeobjecto = c.getName();
              if (nomeobjecto.equals("codigoempresa")) {	              
		      CampointeiroChaveEmpresa();int i=0;
			  Sceemp.BuscarSceemp(); 
		      i = Sceemp.getRetornoBancoSceemp();
		      if (i==1) {
			              buscarEmpresaArquivo();
		      }
              }  
              if (nomeobjecto.equals("operacaofiscal")) {
                  CampointeiroChaveOperacaoFiscal();int i=0;
                  Scecodfi.BuscarScecodfi(1); 
                  i = Scecodfi.getRetornoBancoScecodfi();
                  if (i==1) {
                    buscarCodigoFiscalArquivo(); 
                  }   
              }
              if (nomeobjecto.equals("empenho_numero")) {
                 CampointeiroChave();int i=0;
                 Conta400.BuscarConta400(0);   
                 i = Conta400.getRetornoBancoConta400();
                 if (i==1){
                  buscar();
                  DesativaFormConta400();
                 }   
             } 
        } 	
    }      
    
    /**
     * Button dispatcher: compares the event source with each button by reference.
     */
    @Override
    public void actionPerformed(ActionEvent e) {        
			  Object o=e.getSource();
                          // Each lookup button disables itself, builds its window and then fills
                          // the grid. The order matters because each fill method uses the table
                          // model its window builder creates.
                          if (o==jButtonLookupContas) {
                              jButtonLookupContas.setEnabled(false);              
                              criarTelaLookupContas();
                              MontagridPesquisaLookupContas();
                          }
                          if (o==jButtonLookupOperacao) {
                              jButtonLookupOperacao.setEnabled(false);              
                              criarTelaLookupOperacao();
                              MontagridPesquisaLookupOperacao();
                          } 
                          if (o==jButtonLookupContasDebito) {
                              jButtonLookupContasDebito.setEnabled(false);              
                              criarTelaLookupContasDebito();
                              // The composition list uses the number in the Conta400 buffer, not
                              // the text in Formempenho.
                              MontagridPesquisaLookupContasDebito(Conta400.getempenho());
                          }
                          
                          // Opens JConta441 through the checks in criarTelaMovimento.
                          if (o==jButtonNotaEmpenho) {
                              criarTelaMovimento();
                          }      
                          // Delete is refused from the toolbar.
                          if (o==jButtonExclui) {
                              JOptionPane.showMessageDialog(null,"Exclusão Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);
                              return;
			  }
                          
                          if (o==jButtonLookupEmpenho) {
                              jButtonLookupEmpenho.setEnabled(false);              
                              criarTelaLookupEmpenho();
                              MontagridPesquisaLookupEmpenho();
                          }
					
                          // Same save flow as F2 in keyPressed: fill the buffer, validate, choose
                          // insert or update from the last search result, confirm, and reload only
                          // after an insert.
                          if (o==jButtonSalva) {
	                      AtualizarTelaBuffer();	
		              int Keysave = 0;
		              Keysave= ValidarDD();
		              if (Keysave == 0) {                
			              int i = 0;
			              i = Conta400.getRetornoBancoConta400();
						  if (i == 0) 
					      {
						      Object[] options = { "Sim", "Não" };
				              int fecha = 0;
				              fecha = JOptionPane.showOptionDialog(null,"Confirma Inclusão ?","Operador",JOptionPane.YES_OPTION,JOptionPane.QUESTION_MESSAGE,null, options, options[0]);
						      if (fecha == 0)    
							  {         
                                                              AtualizarTelaBuffer();
							      Conta400.IncluirConta400(0); 
						          Conta400.BuscarConta400(0);
								  buscar();
								  DesativaFormConta400();
							  }    
					      } 
					      else
						  {
					          Object[] options = { "Sim", "Não" };
				              int fecha = 0;
				              fecha = JOptionPane.showOptionDialog(null,"Confirma Alteração ?","Operador",JOptionPane.YES_OPTION,JOptionPane.QUESTION_MESSAGE,null, options, options[0]);
						      if (fecha == 0)
						      {								      
                                                              AtualizarTelaBuffer();
                                                              Conta400.AlterarConta400(0);
						      }								  
						  }                      	
		              }
					  
                          }
					
                          if (o==jButtonLimpa) {
                              LimparImagem();
                              HabilitaFormConta400();
                          }
					
                          // Previous and next use the number now in Formempenho as the starting
                          // key.
                          if (o==jButtonAnterior) {
                              CampointeiroChave();
                              Conta400.BuscarMenorConta400(0);                  
                              buscar();
                              DesativaFormConta400();
                          }
                          if (o==jButtonProximo) {
                              CampointeiroChave();
                              Conta400.BuscarMaiorConta400(0);                  
                              buscar();
                              DesativaFormConta400();
			  }
                          // Last and first ignore the field and jump to the ends of Conta400.
                          if (o==jButtonUltimo) {
                              Conta400.FimarquivoConta400(0);
                              buscar();
		              DesativaFormConta400();
			  }
                          if (o==jButtonPrimeiro) {
                              Conta400.InicioarquivoConta400(0);
		              buscar();
		              DesativaFormConta400();
			  }
                          
						
    }
    
        
    /**
     * No action on key release.
     */
    @Override
	public void keyReleased(KeyEvent e) {
		
	}
    
	/**
	 * A right-click on a JTextComponent that registered this listener opens a Botao_Direito_Mouse
	 * at the click position. Other components, such as the combo boxes, are ignored.
	 */
	@Override
	public void mouseClicked(MouseEvent e) { int tabClick=e.getButton();
		int opc=e.getButton();
		if (e.getButton() == MouseEvent.BUTTON3 && e.getComponent() instanceof JTextComponent) {

			JTextComponent vai = (JTextComponent) e.getComponent();
			new Botao_Direito_Mouse(vai,e.getComponent(), e.getX(), e.getY());
		}
	}
    
	@Override
	public void mouseEntered(MouseEvent e) {
		
	}
	@Override
	public void mouseExited(MouseEvent arg0) {
		
	}

	@Override
	public void mousePressed(MouseEvent arg0) {
		
	}

	@Override
	public void mouseReleased(MouseEvent arg0) {
		
	}
	
	

	
}
