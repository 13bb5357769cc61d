/*
 * Builds a Swing window for choosing a company, an emission date range and either all products or
 * one product, then runs a parameterised stock-movement query and shows its rows in a Jasper
 * report viewer. The shared static Sceemp object holds the current company record: navigation
 * (toolbar buttons and F-keys) copies the typed code into it with CampointeiroChave, asks Sceemp
 * to load a record, and copies the result back into the fields with buscar. CriarTelaJFin90000
 * must run first, because it creates the table model and scroll pane that LimparImagem,
 * AtualizarTabela and the event handlers use. The product table is filled only after a company
 * code of at least 1 is set.
 */
package sysweb;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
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
import java.io.InputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.DefaultListSelectionModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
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

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRResultSetDataSource;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JasperViewer;
import net.sf.nachocalendar.components.DateField;

/**
 * Relatório
 */

public class JFin90000 implements ActionListener,KeyListener,MouseListener {
    
    //VARIAVEIS LOGICA - CLASSES
    static Sceemp Sceemp = new Sceemp();
    
    //VARIAVEIS TELA
    private JFrame f = new JFrame();
    private JPanel pl = new JPanel();
    /**
     * These fields are static, so every JFin90000 instance shares the same components and the same
     * typed values.
     */
    static JTextField Formcodigo_empresa = new JTextField("");
    static JTextField Formrazao          = new JTextField("");
    /**
     * Handlers only test the first letter of the selected item ("T" means all products), so
     * renaming an entry changes which filter it selects.
     */
    private String tipo[] = {"Todos os Produtos", "Selecionar Produto"};
    private JComboBox ComboTipo  = new JComboBox(tipo);
    static DateField Formdatainicial = new DateField();
    static DateField Formdatafinal   = new DateField();
    private JToolBar jBarraFerramentas = new JToolBar();
    private JButton jButtonPrimeiro = new JButton();
    private JButton jButtonAnterior = new JButton();
    private JButton jButtonProximo = new JButton();
    private JButton jButtonUltimo = new JButton();
    private JButton jButtonSalvar = new JButton();
    private JButton jButtonExcluir = new JButton();
    private JButton jButtonLimpar = new JButton();
    private JButton jButtonRelatorio = new JButton("Visualizar");
    private JTable jTableProdutos = null;
    private JScrollPane jScrollProdutos = null;
    private Vector linhasProdutos = null;
    private Vector colunasProdutos = null;
    private DefaultTableModel TableModelProdutos = null;
    /**
     * Holds the first letter of the combo's selected item, taken when the combo loses focus and
     * when the report is requested.
     */
    private String pega_combo = "";
    /**
     * Copied from Sceemp by AtualizarVariavel and used by both the product-list query and the
     * report query.
     */
    private int codigo_empresa = 0;
    private java.util.Date data_inicial = null;
    private java.util.Date data_final = null;
    /**
     * An empty string means no product filter. Any other value adds a fourth bound parameter to
     * the report query.
     */
    private String codigo_produto = "";

    /**
     * Criar Formulario JFin90000
     */
    public void CriarTelaJFin90000() {
        f.setSize(570,400);
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension windowSize = f.getSize();
        // Centres the window. For example, a 1920x1080 screen and a 570x400 window give x=675 and
        // y=340.
        int x = (int)((screenSize.getWidth() - windowSize.getWidth()) / 2);
        int y = (int)((screenSize.getHeight() - windowSize.getHeight()) / 2);
        f.setLocation(x,y);
        f.setTitle("JFin90000 - Razão do Estoque");
            
        // The window is hidden rather than disposed, so its fields and the static components keep
        // their values after it is closed.
        f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE); //Fechar
        f.setResizable(false); //Redimensionar
        // The closing handler only calls an empty local method, so closing has no effect beyond
        // the hide set above.
        f.addWindowListener(new WindowAdapter() {
        @Override
        public void windowClosing(WindowEvent e) {
            windowClosed();
                    } //Fim do Close
            protected void windowClosed() {
            } //Final do window closed
        });
        // With a null layout, every component is placed by its own setBounds call, and nothing
        // moves when sizes change.
        pl.setLayout(null);
        pl.setVisible(true);
        
        //Botoes
        jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/imagem/primeiro.png")));
        jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/imagem/anterior.png")));
        jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/imagem/proximo.png")));
        jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/imagem/ultimo.png")));
        jButtonSalvar.setIcon(new ImageIcon(getClass().getResource("/imagem/salvar.png")));
        jButtonExcluir.setIcon(new ImageIcon(getClass().getResource("/imagem/excluir.png")));
        jButtonLimpar.setIcon(new ImageIcon(getClass().getResource("/imagem/limpar_tudo.png")));
        jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
        jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
        jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
        jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
        jButtonSalvar.setToolTipText(" Salvar (F2) ");
        jButtonExcluir.setToolTipText(" Excluir (F6) ");
        jButtonLimpar.setToolTipText(" Limpar Tudo (F5) ");
        // All toolbar buttons send their events to actionPerformed, which tells them apart by
        // event source.
        jButtonPrimeiro.addActionListener(this);
        jButtonAnterior.addActionListener(this);
        jButtonProximo.addActionListener(this);
        jButtonUltimo.addActionListener(this);
        jButtonSalvar.addActionListener(this);
        jButtonExcluir.addActionListener(this);
        jButtonLimpar.addActionListener(this);

        jBarraFerramentas.addSeparator();
        jBarraFerramentas.add(jButtonPrimeiro);
        jBarraFerramentas.add(jButtonAnterior);
        jBarraFerramentas.add(jButtonProximo);
        jBarraFerramentas.add(jButtonUltimo);
        jBarraFerramentas.addSeparator();
        jBarraFerramentas.add(jButtonLimpar);
        jBarraFerramentas.addSeparator();
        jBarraFerramentas.add(jButtonSalvar);
        jBarraFerramentas.add(jButtonExcluir);
        jBarraFerramentas.setFloatable(false);

        jBarraFerramentas.setVisible(true);
        jBarraFerramentas.setBounds(1,1,250,40);
        pl.add(jBarraFerramentas,null);
        JLabel lblcodigo_empresa = new JLabel("Código Empresa");
        lblcodigo_empresa.setBounds(10,50,100,20);
        lblcodigo_empresa.setVisible(true);
        lblcodigo_empresa.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        lblcodigo_empresa.setForeground(new Color(26, 32, 183));
        pl.add(lblcodigo_empresa);
        Formcodigo_empresa.setBounds(10,70,80,20);
        // The document object returned by Validacao controls what text the company code field
        // accepts.
        Formcodigo_empresa.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
        Formcodigo_empresa.setHorizontalAlignment(JTextField.RIGHT);
        // The key listener is attached only to this field, so the F-key shortcuts in keyPressed
        // act only while this field has focus.
        Formcodigo_empresa.addKeyListener(this);
        Formcodigo_empresa.setVisible(true);
        Formcodigo_empresa.addMouseListener(this);
        Formcodigo_empresa.addFocusListener(new FocusAdapter() {
        public void focusGained(FocusEvent e) {
        } //Final do foco OBtido
    });
    // When the field is left non-empty, the typed code is pushed into Sceemp and looked up. Only a
    // return value of 1 refills both fields and locks the code field. Any other value leaves the
    // screen unchanged.
    Formcodigo_empresa.addFocusListener(new FocusAdapter() {
    public void focusLost(FocusEvent e) {
    String Formnulo = Formcodigo_empresa.getText();
    if (Formnulo.length()!=0){
         CampointeiroChave();
       Sceemp.BuscarSceemp();
       int i = Sceemp.getRetornoBancoSceemp();
       if (i == 1){
         buscar();
         DesativaFormJFin90000();
       } //i
    } //Campo Vazio
    } //Fim do Focus Lost
    });
        pl.add(Formcodigo_empresa);
        JLabel lblrazao = new JLabel("Razão Empresa");
        lblrazao.setBounds(120,50,100,20);
        lblrazao.setVisible(true);
        lblrazao.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        lblrazao.setForeground(new Color(26, 32, 183));
        pl.add(lblrazao);
        Formrazao.setBounds(120,70,400,20);
        Formrazao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,40,0));
        Formrazao.setVisible(true);
        Formrazao.addMouseListener(this);
        Formrazao.addFocusListener(new FocusAdapter() {
        public void focusGained(FocusEvent e) {
        } //Final do foco OBtido
    });
    // The company name field has no lookup of its own. Only the code field drives record loading.
    Formrazao.addFocusListener(new FocusAdapter() {
    public void focusLost(FocusEvent e) {
    } //Fim do Focus Lost
    });
        pl.add(Formrazao);
        JLabel lbldatainicial = new JLabel("Data Emissão Inicial");
        lbldatainicial.setBounds(10,90,150,20);
        lbldatainicial.setVisible(true);
        lbldatainicial.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        lbldatainicial.setForeground(new Color(26, 32, 183));
        pl.add(lbldatainicial);
        Formdatainicial.setBounds(10,110,100,20);
        Formdatainicial.setVisible(true);
        pl.add(Formdatainicial);
        JLabel lbldatafinal = new JLabel("Data Emissão Final");
        lbldatafinal.setBounds(420,90,150,20);
        lbldatafinal.setVisible(true);
        lbldatafinal.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        lbldatafinal.setForeground(new Color(26, 32, 183));
        pl.add(lbldatafinal);
        Formdatafinal.setBounds(420,110,100,20);
        Formdatafinal.setVisible(true);
        pl.add(Formdatafinal);
        JLabel lbltipo = new JLabel("Selecione");
        lbltipo.setBounds(10,130,100,20);
        lbltipo.setVisible(true);
        lbltipo.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        lbltipo.setForeground(new Color(26, 32, 183));
        pl.add(lbltipo);
        ComboTipo.setBounds(10,150,200,20);
        ComboTipo.setVisible(true);
        ComboTipo.setEditable(false);
        // actionPerformed has no branch for the combo, so picking an item does nothing until the
        // combo loses focus.
        ComboTipo.addActionListener(this);      
        ComboTipo.setMaximumRowCount(2);
        pl.add(ComboTipo);
        ComboTipo.addFocusListener(new FocusAdapter() {
        public void focusGained(FocusEvent e) {
        } //Final do Obter Foco
    });
    // The product list is refreshed on focus loss rather than on selection. "T" clears and hides
    // the table. The other option reloads the current company's products, and that reload first
    // checks the company code.
    ComboTipo.addFocusListener(new FocusAdapter() {
    public void focusLost(FocusEvent e) {
        pega_combo =(String) ComboTipo.getSelectedItem();
        pega_combo = pega_combo.substring(0,1);
        if(pega_combo.equals("T")) {
            TableModelProdutos.setRowCount(0);
            jScrollProdutos.setVisible(false);
        } //Todos os Produtos
        else {
            AtualizarTabela();
            jScrollProdutos.setVisible(true);
        }
        } //Fim do Focus Lost
    });
        jButtonRelatorio.setBounds(320,150,200,25);
        jButtonRelatorio.setToolTipText("Clique para Visualizar o Relatório");
        jButtonRelatorio.setVisible(true);
        jButtonRelatorio.addActionListener(this);	
        jButtonRelatorio.setForeground(new Color(200,133,50));
        pl.add(jButtonRelatorio);
        // Column 0 is the description and column 1 the product code. The report handler reads the
        // code from column 1.
        linhasProdutos = new Vector();
        colunasProdutos = new Vector();
        colunasProdutos.add("Descrição Produto");
        colunasProdutos.add("Código");
        TableModelProdutos = new DefaultTableModel(linhasProdutos, colunasProdutos);
        jTableProdutos = new JTable(TableModelProdutos);		
        jTableProdutos.setVisible(true);
        jTableProdutos.getTableHeader().setReorderingAllowed(false);
        jTableProdutos.getTableHeader().setResizingAllowed(true);
        jTableProdutos.getTableHeader().setBackground(Color.LIGHT_GRAY);
        jTableProdutos.setForeground(Color.black);
        // Single selection means the report can be filtered by at most one product.
        jTableProdutos.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
        jTableProdutos.setSelectionBackground(Color.green);
        jTableProdutos.setGridColor(Color.lightGray);
        jTableProdutos.setShowHorizontalLines(true);
        jTableProdutos.setShowVerticalLines(true);
        jTableProdutos.setEnabled(true);
        // With auto-resize off, the preferred widths (370 + 100 = 470) fit inside the 490-pixel
        // scroll pane, and the horizontal bar stays visible.
        jTableProdutos.setAutoResizeMode( JTable.AUTO_RESIZE_OFF );
        // Sorting reorders rows only in the view. The report handler pairs getSelectedRow with
        // JTable.getValueAt, and both use view indices, so the code it reads matches the
        // highlighted row.
        jTableProdutos.setAutoCreateRowSorter(true);
        jTableProdutos.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11)); //Tipo Fonte
        jTableProdutos.getColumnModel().getColumn(0).setPreferredWidth(370);   
        jTableProdutos.getColumnModel().getColumn(1).setPreferredWidth(100);   
        jTableProdutos.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Texto()); //Texto
        jTableProdutos.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Texto()); //Texto
        jScrollProdutos = new JScrollPane(jTableProdutos);	
        // The table starts hidden and is shown only when "Selecionar Produto" is chosen.
        jScrollProdutos.setVisible(false);
        jScrollProdutos.setBounds(20,190,490,170);
        jScrollProdutos.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        jScrollProdutos.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
        pl.add(jScrollProdutos);
        f.add(pl);
        f.setVisible(true);
        // LimparImagem must run after the scroll pane exists, because it hides that pane.
        LimparImagem();
        HabilitaFormJFin90000();
        Formcodigo_empresa.requestFocus();
    } // *** C R I A R   T E L A   *** ////////////////////////////////////
    
    /**
     * Preencher objetos OBDE para a Tela ou Form
     */
    public void buscar() {
        // Copies the company currently held by Sceemp into the two text fields. A code of 0 is
        // shown as "0".
        String str = "";
        str = Integer.toString(Sceemp.getcodigo_empresa());
        Formcodigo_empresa.setText(str);
        Formrazao.setText(Sceemp.getrazao());
    } //Final do Buscar

    /**
     * Zerar Variaveis da Tela
     */
    public void LimparImagem(){
        // Resets every report input: no product, company 0, dates set to
        // Validacao.data_hoje_usuario, and the combo back to all products.
        pega_combo = "";
        codigo_empresa = 0;
        data_inicial = null;
        data_final = null;
        codigo_produto = "";
        jScrollProdutos.setVisible(false);
        Sceemp.LimparVariavelFoemp();
        Formcodigo_empresa.setText("");
        Formrazao.setText("");
        Formdatainicial.setValue(Validacao.data_hoje_usuario);
        Formdatafinal.setValue(Validacao.data_hoje_usuario);
        // Selecting an item programmatically fires an action event, which actionPerformed ignores.
        ComboTipo.setSelectedItem("Todos os Produtos");
        Formcodigo_empresa.requestFocus();
    } //Final do Limpar Imagem
    
    /**
     * Atualizar Campos da Classe 
     */
    public void AtualizarTelaBuffer() {
    // Writes the typed code and company name into Sceemp.
    CampointeiroChave();
    Sceemp.setrazao(Formrazao.getText());
    } //Atualizar Tela Buffer
    
    /**
     * Habilitar Formulario
     */
    public void HabilitaFormJFin90000() {
        Formcodigo_empresa.setEditable(true);
        Formrazao.setEditable(true);
    } //Final do Form Habilita

    /**
     * Desativar Formulario
     */
    public void DesativaFormJFin90000() {
        // Only the code field is locked after a record loads. The company name stays editable in
        // both states.
        Formcodigo_empresa.setEditable(false);
        Formrazao.setEditable(true);
    } //Final do Form Desativa

    /**
     * Validar Dados
     */
    public int ValidarDD() {
        return 0;
    } //Final do Validar DD

    /**
     * Campo Ponteiro Chave
     */
    public void CampointeiroChave() {
        // An empty field becomes code 0. Otherwise the text is parsed as an int, so "42" sets
        // Sceemp's code to 42.
        String Formnulo = "";
        Formnulo = Formcodigo_empresa.getText();
        if (Formnulo.length()==0){
         Sceemp.setcodigo_empresa(0);
        }else {
         int i = Integer.parseInt(Formcodigo_empresa.getText());
        Sceemp.setcodigo_empresa(i);
        }
    } //Final do Campo Ponteiro
    
    // C O N T R O L E   K E Y   L I S T E N E R ////////////////////
    @Override
    public void keyTyped(KeyEvent e) {
    } // key Typed
    @Override
    public void keyPressed(KeyEvent e) {
    int tecla = e.getKeyCode();

    // This screen is read-only, so save (F2) and delete (F6) only show an error and stop.
    if (tecla == KeyEvent.VK_F2) {
      JOptionPane.showMessageDialog(null,"Alteração Inválida","Operador",JOptionPane.ERROR_MESSAGE);
      return;
    } //Salvar
      
    // F5 empties the product table, resets all inputs and unlocks the code field, the same as the
    // Limpar button.
    if (tecla == KeyEvent.VK_F5) {
    TableModelProdutos.setRowCount(0);
    LimparImagem();
    HabilitaFormJFin90000();
    } //Limpar Tudo
       
    if (tecla == KeyEvent.VK_F6) {
    JOptionPane.showMessageDialog(null,"Exclusão Inválida","Operador",JOptionPane.ERROR_MESSAGE);
      return;
    } //Excluir

    // F7 and F8 move to the previous or next company relative to the code typed in the field.
    if (tecla == KeyEvent.VK_F7) {
        CampointeiroChave();
        Sceemp.BuscarMenorSceemp();
        buscar();
        DesativaFormJFin90000();
    } //Menor

    if (tecla == KeyEvent.VK_F8) {
        CampointeiroChave();
        Sceemp.BuscarMaiorSceemp();
        buscar();
        DesativaFormJFin90000();
    } //Maior
    
    // F9 and F3 jump to the last or first company and ignore whatever code is typed.
    if (tecla == KeyEvent.VK_F9) {
        Sceemp.FimarquivoSceemp();
        buscar();
            DesativaFormJFin90000();
    } //Final arquivo

    if (tecla == KeyEvent.VK_F3){
        Sceemp.InicioarquivoSceemp();
        buscar();
            DesativaFormJFin90000();
    } //Inicio do arquivo
      
    // Enter performs the same lookup as leaving the code field.
    if (tecla == KeyEvent.VK_ENTER) {
        CampointeiroChave();
        Sceemp.BuscarSceemp();
        int i = Sceemp.getRetornoBancoSceemp();
        if (i == 1) {
            buscar();
            DesativaFormJFin90000();
        } //i
    return;
  }
}

    /**
     * Atualizar Variaveis
     */
    public int AtualizarVariavel() {
        // Returns 1 only when the parsed company code is at least 1. An empty field gives 0, which
        // shows "Informe a empresa" and returns 0.
        CampointeiroChave();
        codigo_empresa = Sceemp.getcodigo_empresa();
        if(codigo_empresa < 1) {
            JOptionPane.showMessageDialog(null,"Informe a empresa","Operador",JOptionPane.ERROR_MESSAGE);
            // The cursor is reset here because the report handler sets the wait cursor before
            // calling this method.
            pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR)); //Cursor Padrão
            return 0;
        } //Erro
        else {
            return 1;
        }
    } //Atualizar Variaveis
    
    /**
     * Atualizar Tabela - Preencher
     */
    public void AtualizarTabela() {
        // Reloads the product table for the validated company. Nothing happens when validation
        // fails.
        int valida = AtualizarVariavel();
        if(valida == 1) { //Tudo ok
            pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR)); //Cursor de Aguarde
            TableModelProdutos.setRowCount(0);
            // SQL
            String sql = "";
            sql += " select desc_01,cod_produto ";
            sql += " from scemat ";
            // The company code is an int, so it is inserted as a numeric literal. For example,
            // code 3 gives "where cod_empresa = 3".
            sql += " where cod_empresa = "+ codigo_empresa +" ";
            sql += " order by cod_empresa , desc_01 ; ";    
            Connection con = Conexao.obterConexao();
            ResultSet rs = null;
            try {
                Statement st = (Statement) con.createStatement();		
                rs = st.executeQuery(sql);
                while (rs.next()) {	
                    Vector linhagrid = new Vector();
                    // Both columns are trimmed before display, so the code read back for the
                    // report has no padding.
                    linhagrid.addElement(rs.getString(1).trim());
                    linhagrid.addElement(rs.getString(2).trim());
                    TableModelProdutos.addRow(linhagrid);
                }
                // Tells the table that its whole data set changed, so the view and the row sorter
                // refresh.
                TableModelProdutos.fireTableDataChanged();
                con.close();
                st.close();
                rs.close();
            } catch (SQLException e) {
                JOptionPane.showMessageDialog(null,"JFin90000 - Erro 1 ! \n"+ e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
            } catch (Exception e) {
                JOptionPane.showMessageDialog(null,"JFin90000 - Erro 2 ! \n"+ e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
            }
            pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR)); //Cursor Padrão
        } //Permitido Atualizar
    } //Atualizar Tabela
    
    @Override
    public void actionPerformed(ActionEvent e) {
       // Each source matches at most one branch, so only one action runs per event even where a
       // branch has no return.
       Object o = e.getSource();
       
       if (o == jButtonExcluir) {
            JOptionPane.showMessageDialog(null,"Exclusão Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);
            return;
       } //Excluir

       if (o == jButtonSalvar) {
            JOptionPane.showMessageDialog(null,"Alteração Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);
            return;
       } //Salvar
       // The Limpar button does the same as F5: it empties the table, resets the inputs and
       // unlocks the code field.
       if (o == jButtonLimpar) {
        TableModelProdutos.setRowCount(0);
        LimparImagem();
        HabilitaFormJFin90000();
       } //Limpar
       if (o == jButtonAnterior) //Anterior
      { 
      CampointeiroChave();
      Sceemp.BuscarMenorSceemp();
      buscar();
      DesativaFormJFin90000();
      }	//Botao Anterior
     if (o == jButtonProximo) //Próximo
     { 
     CampointeiroChave();
     Sceemp.BuscarMaiorSceemp();
     buscar();
     DesativaFormJFin90000();
    }	//Botao Proximo
  if (o == jButtonUltimo) //Ultimo
  { 
  Sceemp.FimarquivoSceemp();
  buscar();
  DesativaFormJFin90000();
  }	//Botao Ultimo
    if (o == jButtonPrimeiro) //Primeiro
    { 
    Sceemp.InicioarquivoSceemp();
    buscar();
    DesativaFormJFin90000();
  }	//Botao Primeiro
       // The wait cursor is set before validation. AtualizarVariavel restores it when the company
       // is missing, and the code further down restores it otherwise.
       if (o == jButtonRelatorio) {
       pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR)); //Cursor de Aguarde
       int valida = AtualizarVariavel();
       if(valida == 1) { //Tudo ok
       pega_combo =(String) ComboTipo.getSelectedItem();
       pega_combo = pega_combo.substring(0,1);
       // "T" clears any earlier product choice, so the report covers every product of the company.
       if(pega_combo.equals("T")) {
       codigo_produto = "";
       } //Todos os Produtos
       else {
        int ver_linha = 0;
        ver_linha = jTableProdutos.getSelectedRow();
        // getSelectedRow returns -1 when no row is selected. The handler then restores the cursor,
        // shows a message and stops without building a report.
        if( ver_linha < 0 ) {
        pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR)); //Cursor Padrão
        JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
        return;
      }
        Object obj = null; //Variavel Objeto Generico
         obj = jTableProdutos.getValueAt(jTableProdutos.getSelectedRow(),1); //Codigo  
         codigo_produto = obj.toString().trim();
      }
      // The DateField values are cast to java.util.Date and later converted to java.sql.Date for
      // binding.
      data_inicial = (java.util.Date) Formdatainicial.getValue();
      data_final = (java.util.Date) Formdatafinal.getValue();
      // SQL
      String sql = "";
      String arquivo = "";       
      arquivo="relatorios/JFin90001.jasper";
      // The query joins each stock movement to its product, the product's company, the note that
      // has the same company, type and number, and that note's supplier. It selects the columns
      // the report layout reads.
      sql += " select scemov.tipo , scemov.quantidade , scemov.os_numero , scemat.cod_produto , scemat.desc_01 , scemat.saldo_balanco , sceemp.razao as razao_empresa , scenota.data_emissao , scefor.razao as razao_scefor ";
      sql += " from scemov ";
      sql += " inner join scemat on scemat.cod_produto = scemov.cod_produto ";
      sql += " inner join sceemp on sceemp.codigo_empresa = scemat.cod_empresa ";
      sql += " inner join scenota on scenota.cod_empresa = scemov.cod_empresa and scenota.tipo = scemov.tipo and scenota.os_numero = scemov.os_numero ";
      sql += " inner join scefor on scefor.codigo = scenota.agencia ";
      // The three fixed placeholders are company, start date and end date, and both date limits
      // are inclusive. The optional fourth placeholder must be added under the same condition used
      // when binding, or the parameter count will not match.
      sql += " where scemov.cod_empresa = ? and scenota.data_emissao >= ? and scenota.data_emissao <= ? ";
      if(!(codigo_produto.equals(""))) {
          sql += " and scemov.cod_produto = ? ";
      }
         // Rows are ordered by company, then product, then emission date, so each product's
         // movements appear in date order.
         sql += " order by scemov.cod_empresa , scemov.cod_produto , scenota.data_emissao ; "; 
      ResultSet rsts = null;
      Connection con = null;
      PreparedStatement pst = null;
      try {
          con = Conexao.obterConexao();
          pst = con.prepareStatement(sql);
          pst.setInt(1, codigo_empresa);
          // A null date is bound as SQL NULL, and a comparison with NULL matches no row.
          pst.setDate(2, data_inicial == null ? null : new java.sql.Date(data_inicial.getTime()));
          pst.setDate(3, data_final == null ? null : new java.sql.Date(data_final.getTime()));
          if(!(codigo_produto.equals(""))) {
              pst.setString(4, codigo_produto);
          }
          rsts = pst.executeQuery();
      } catch (SQLException e5) {
            JOptionPane.showMessageDialog(null,"JFin90000 - Erro 5 ! \n"+ e5.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
      }
      // The report reads its rows from this result set.
      JRResultSetDataSource jrRS = new JRResultSetDataSource(rsts);
      // The compiled report is loaded from the classpath path set in arquivo.
      InputStream is = this.getClass().getClassLoader().getResourceAsStream(arquivo);
      // These keys must match the parameter names declared in the compiled report.
      HashMap parametros = new HashMap();
      parametros.put("USUARIO",Validacao.getUsuario());
      parametros.put("DATA_INICIAL",data_inicial);
      parametros.put("DATA_FINAL",data_final);
      JasperPrint jasperPrint = null;  
      // The statement, result set and connection opened above are closed only after this call. The report
      // reads rows from rsts while it fills, so closing them before this call would leave it
      // nothing to read.
      try {
              jasperPrint = JasperFillManager.fillReport(is, parametros, jrRS);
      }catch (JRException e3){
            JOptionPane.showMessageDialog(null,"JFin90000 - Erro 3 ! \n"+ e3.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
      }catch (Exception e4){
            JOptionPane.showMessageDialog(null,"JFin90000 - Erro 4 ! \n"+ e4.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
      }finally {
            // Each close is attempted on its own and any failure is ignored, so one failed close
            // does not stop the others.
            try { if (rsts != null) rsts.close(); } catch (SQLException e6) { }
            try { if (pst != null) pst.close(); } catch (SQLException e7) { }
            try { if (con != null) con.close(); } catch (SQLException e8) { }
      }
      pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR)); //Cursor Padrão
      // Visualizar o relatório
      JasperViewer jrviewer = new JasperViewer(jasperPrint, false);
      jrviewer.setVisible(true);
      }
      } //Relatório
    } //ActionPerformed

    @Override
    public void keyReleased(KeyEvent e) {
    }
    
    @Override
    public void mouseClicked(MouseEvent e) {
        // A right-click opens Botao_Direito_Mouse at the click point. The cast works because this
        // listener is registered only on the two text fields.
        if (e.getButton() == MouseEvent.BUTTON3) {
            JTextComponent vai = (JTextComponent)e.getComponent();
            new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());
        }
    }

    @Override
    public void mousePressed(MouseEvent e) {
    }

    @Override
    public void mouseReleased(MouseEvent e) {
    }

    @Override
    public void mouseEntered(MouseEvent e) {
    }

    @Override
    public void mouseExited(MouseEvent e) {
    }
} //Final da Classe
