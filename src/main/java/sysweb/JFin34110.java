/*
 * Shows a window that lists material requisitions of type '90' still marked deferido = 'N' whose
 * issue date falls between two chosen dates, each row joined with its company name. criarTela34110
 * must run first: it creates the date fields, the frame and the static table model, loads company
 * code 1 through Conta000 into read-only fields, and builds an empty three-column grid. Leaving
 * the unit field, leaving the end-date field (once start is not after end) or entering the razão
 * field calls SelecaoRegistros, which refills the grid through MontagridContasaPagar. The two
 * lower buttons act on the selected row: one opens JFin34200 for that requisition number, the
 * other marks it attended through Scecompr and reloads. The table, model, end-date field and razão
 * field are static, so every instance shares them.
 */
package sysweb;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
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
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import net.sf.nachocalendar.components.DateField;

/**
 * The class is its own listener for the buttons, keys and mouse, so actionPerformed tells event
 * sources apart by object identity.
 */
public class JFin34110 implements ActionListener, KeyListener, MouseListener {

    /**
     * The field has the same name as its type, so in this class Conta000.x calls go to this
     * instance, which holds the company record loaded by CampointeiroChave and read by buscar.
     */
    Conta000 Conta000 = new Conta000();
    /**
     * Used only by the attended-requisition action, which sets os_numero before calling
     * AlterarDeferido.
     */
    Scecompr Scecompr = new Scecompr();

    JFrame f = new JFrame();
    /**
     * Components are placed on a local panel of the same name declared in criarTela34110, not on
     * this field.
     */
    JPanel pl = new JPanel();

    private JTextField Formcodigo_empresa = new JTextField("");
    static JTextField Formrazao = new JTextField("");
    private DateField data_inicio = null;
    static DateField data_final = null;
    static JTextField FormstatusSceemp = new JTextField("");
    /**
     * Opens the detail window for the selected row (label "Acesso Requisição").
     */
    private JButton jButtonLiquidaMovimento = new JButton("Acesso Requisição");
    private JButton jButtonAtendido = new JButton("Requisição Atendida");

    //Criando os Componentes Barra de ToolBar
    private JToolBar jToolBar1 = new JToolBar();
    /**
     * Navigation, save and delete buttons; criarTela34110 gives each an icon, tooltip and this
     * class as action listener.
     */
    private JButton jButton1 = new JButton();//Primeiro
    private JButton jButton2 = new JButton();//Anterior
    private JButton jButton3 = new JButton();//Próximo
    private JButton jButton4 = new JButton();//Ultimo
    private JButton jButton8 = new JButton();//Salvar
    private JButton jButton9 = new JButton();//Excluir
    private JButton jButton12 = new JButton(); // Limpar Tudo

    // Criando objeto Jtable //
    static JTable jTable1 = null;
    // Criado o objeto painel barra de rolagem
    static JScrollPane jScrollPane1 = null;
    private Vector linhas = null;
    private Vector colunas = null;
    /**
     * Holds the grid rows; MontagridContasaPagar empties it with setRowCount(0) before refilling,
     * and the clear actions empty it the same way.
     */
    static DefaultTableModel TableModel1 = null;
    private static final long serialVersionUID = 1L;
    static JTabbedPane jTabbedPane1 = null;

    /**
     * Wraps the text in a right-aligned label that fills a one-cell grid panel.
     */
    protected JComponent makeTextPanel(String text) {
        JPanel panel = new JPanel(false);
        JLabel filler = new JLabel(text);
        filler.setHorizontalAlignment(JLabel.RIGHT);
        panel.setLayout(new GridLayout(1, 1));
        panel.add(filler);
        return panel;
    }

    /**
     * Builds and shows the whole window; the grid is created after setVisible, and the table model
     * must exist before any listener that reloads the grid fires.
     */
    public void criarTela34110() {

        f.setSize(690, 520);
        f.setLocation(150, 200);
        f.setTitle("JFin34110 - Requisição Materiais");
        f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);

        f.setResizable(false);
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension windowSize = f.getSize();
        // Centers the window, replacing the earlier setLocation: on a 1366x768 screen x =
        // (1366-690)/2 = 338 and y = (768-520)/2 = 124.
        int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
        int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);

        f.setLocation(x, y);

        //configurar o jpanel 
        JPanel pl = new JPanel();
        // With no layout manager, every component below is placed only by its setBounds rectangle.
        pl.setLayout(null);
        
        // Criar os componentes da barra de tooBar//
        jButton1.setIcon(new ImageIcon(getClass().getResource("/imagem/primeiro.png"))); // cOLOCANDO ImageIcon
        jButton2.setIcon(new ImageIcon(getClass().getResource("/imagem/anterior.png"))); // cOLOCANDO ImageIcon
        jButton3.setIcon(new ImageIcon(getClass().getResource("/imagem/proximo.png"))); // cOLOCANDO ImageIcon
        jButton4.setIcon(new ImageIcon(getClass().getResource("/imagem/ultimo.png"))); // cOLOCANDO ImageIcon
        jButton8.setIcon(new ImageIcon(getClass().getResource("/imagem/salvar.png"))); // cOLOCANDO ImageIcon
        jButton9.setIcon(new ImageIcon(getClass().getResource("/imagem/excluir.png"))); // cOLOCANDO ImageIcon
        jButton12.setIcon(new ImageIcon(getClass().getResource("/imagem/limpar_tudo.png"))); // cOLOCANDO ImageIcon

        //Coloca ToolTipText nos botões perto da Barra de ToolBar//
        jButton1.setToolTipText(" Ir para o primeiro registro (F3) ");
        jButton2.setToolTipText(" Ir para o registro anterior (F7) ");
        jButton3.setToolTipText(" Ir para o próximo registro (F8) ");
        jButton4.setToolTipText(" Ir para o último registro (F9 ");
        jButton8.setToolTipText(" Salvar (F2) ");
        jButton9.setToolTipText(" Excluir (F6) ");
        jButton12.setToolTipText(" Limpar Tudo (F5) ");

        // Adiciona Botões ActionListener da Barra //
        jButton1.addActionListener(this);
        jButton2.addActionListener(this);
        jButton3.addActionListener(this);
        jButton4.addActionListener(this);
        jButton8.addActionListener(this);
        jButton9.addActionListener(this);
        jButton12.addActionListener(this);
        //Adicionando componentes na ToolBar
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

        JLabel lblcodigo_empresa = new JLabel("Unidade");
        lblcodigo_empresa.setBounds(20, 50, 90, 20);
        pl.add(lblcodigo_empresa);
        Formcodigo_empresa.setBounds(20, 70, 70, 20);
        pl.add(Formcodigo_empresa);
        lblcodigo_empresa.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        lblcodigo_empresa.setForeground(new java.awt.Color(26, 32, 183));
        // The Validacao document replaces the default one, so its rules decide what text the unit
        // field accepts.
        Formcodigo_empresa.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
        Formcodigo_empresa.setHorizontalAlignment(JTextField.RIGHT);

        // Lets F5 pressed in this field reach keyPressed.
        Formcodigo_empresa.addKeyListener(this);
        Formcodigo_empresa.setVisible(true);
        // Lets a right-click here reach mouseClicked, which opens the context popup.
        Formcodigo_empresa.addMouseListener(this);

        Formcodigo_empresa.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent e) {
                Date dat_inicio = null;
                dat_inicio = (Date) data_inicio.getValue();
            }
        });
        // Leaving the unit field reloads the grid with whatever the two date fields hold at that
        // moment.
        Formcodigo_empresa.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                SelecaoRegistros();
            }
        });

        JLabel jLabel4DataInicio = new JLabel("Data Inicial");
        jLabel4DataInicio.setBounds(110, 50, 120, 20);
        jLabel4DataInicio.setVisible(true);
        data_inicio = new DateField();
        data_inicio.setBounds(110, 70, 80, 20);
        jLabel4DataInicio.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        jLabel4DataInicio.setForeground(new java.awt.Color(26, 32, 183));
        data_inicio.setVisible(true);
        pl.add(jLabel4DataInicio);
        pl.add(data_inicio);

        JLabel jLabel5DataFinal = new JLabel("Data Final");
        jLabel5DataFinal.setBounds(210, 50, 120, 20);
        jLabel5DataFinal.setVisible(true);
        data_final = new DateField();
        data_final.setBounds(210, 70, 80, 20);
        jLabel5DataFinal.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        jLabel5DataFinal.setForeground(new java.awt.Color(26, 32, 183));
        data_final.setVisible(true);
        pl.add(jLabel5DataFinal);
        pl.add(data_final);

        data_final.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent e) {
                Date dat_inicio = null;
                dat_inicio = (Date) data_inicio.getValue();
            }
        });
        // Leaving the end-date field checks the range before reloading the grid.
        data_final.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                Date dat_inicio = null;
                Date dat_final = null;
                dat_inicio = (Date) data_inicio.getValue();
                dat_final = (Date) data_final.getValue();
                // after is strict, so equal dates pass; a start of the 10th with an end of the 5th
                // shows the message and leaves the grid as it was.
                if (dat_inicio.after(dat_final)) {
                    JOptionPane.showMessageDialog(null, "Data Apuração maior Data Vencimento", "Operador", JOptionPane.INFORMATION_MESSAGE);
                    return;
                }
                SelecaoRegistros();
            }
        });

        // razão social
        JLabel lblrazao = new JLabel("Razão Social");
        lblrazao.setBounds(310, 50, 90, 20);
        pl.add(lblrazao);
        Formrazao.setBounds(310, 70, 350, 20);
        pl.add(Formrazao);
        lblrazao.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        lblrazao.setForeground(new java.awt.Color(26, 32, 183));
        Formrazao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 50, 0));
        Formrazao.setVisible(true);
        Formrazao.addMouseListener(this);
        // Entering the razão field also reloads the grid for the current date range.
        Formrazao.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent e) {
                SelecaoRegistros();
            }
        });

        // Cria botão acesso requisição
        jButtonLiquidaMovimento.setBounds(30, 450, 200, 20);
        jButtonLiquidaMovimento.setVisible(true);
        jButtonLiquidaMovimento.addActionListener(this);
        jButtonLiquidaMovimento.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        jButtonLiquidaMovimento.setBounds(new Rectangle(30, 450, 200, 20));
        jButtonLiquidaMovimento.setFont(new Font("Dialog", Font.PLAIN, 12));
        pl.add(jButtonLiquidaMovimento);

        jButtonAtendido.setBounds(30, 450, 200, 20);
        jButtonAtendido.setVisible(true);
        jButtonAtendido.addActionListener(this);
        jButtonAtendido.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        // This second setBounds overrides the first, so the button sits at x = 310, beside the
        // detail button at x = 30.
        jButtonAtendido.setBounds(new Rectangle(310, 450, 200, 20));
        jButtonAtendido.setFont(new Font("Dialog", Font.PLAIN, 12));
        pl.add(jButtonAtendido);

        //Adicionando Painel no frame
        f.add(pl);
        //adiciona painel
        f.getContentPane().add(pl);
        //visualiza a janela
        f.setVisible(true);
        // Clears the Conta000 buffer, locks both fields, then CampointeiroChave loads company 1
        // and writes it into them.
        LimparImagem();
        HabilitaFormSceemp();
        Formcodigo_empresa.requestFocus();
        CampointeiroChave();
        // Montar Grid inicial
        linhas = new Vector();
        colunas = new Vector();
        colunas.add("Solicitação");
        colunas.add("Unidade ");
        colunas.add("Data Solicitação");
        TableModel1 = new DefaultTableModel(linhas, colunas);
        jTable1 = new JTable(TableModel1);// cria a tabela
        jTable1.setVisible(true);
        jTable1.getTableHeader().setReorderingAllowed(false);
        jTable1.getTableHeader().setResizingAllowed(false);
        jTable1.getTableHeader().setBackground(Color.LIGHT_GRAY);
        jTable1.setForeground(Color.black);
        jTable1.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // With a row sorter the selected index is a view index; actionPerformed reads it with
        // jTable1.getValueAt, which also uses view coordinates, so the pair stays consistent after
        // sorting.
        jTable1.setAutoCreateRowSorter(true);
        jTable1.setGridColor(Color.lightGray);
        jTable1.setShowHorizontalLines(true);
        jTable1.setShowVerticalLines(true);
        jTable1.setEnabled(true);
        // Auto-resize is off, so the preferred widths hold: 100 + 410 + 110 = 620 pixels, inside
        // the 640-pixel scroll pane.
        jTable1.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        jTable1.getColumnModel().getColumn(0).setPreferredWidth(100);
        jTable1.getColumnModel().getColumn(1).setPreferredWidth(410);
        jTable1.getColumnModel().getColumn(2).setPreferredWidth(110);

        jScrollPane1 = new JScrollPane(jTable1);// deixa a Jtable rolável
        jScrollPane1.setVisible(true);
        jScrollPane1.setBounds(20, 100, 640, 335);
        jScrollPane1.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        jScrollPane1.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
        pl.add(jScrollPane1);
    }

    /**
     * Static copies of the last range passed to the grid, shared by every instance.
     */
    static Date datainicio = null;
    static Date datafinal = null;

    /**
     * Reads both date fields and stores them in the static range. The formatted strings from
     * Validacao are not kept, so the query receives the Date objects themselves.
     */
    public void SelecaoRegistros() {
        datainicio = (Date) data_inicio.getValue();
        datafinal = (Date) data_final.getValue();
        Validacao.formato_postgres_data.format(datainicio);
        Validacao.formato_postgres_data.format(datafinal);
        MontagridContasaPagar(datainicio, datafinal);
    }

// MONTA GRID REQUISIÇÕES COM BASE NA DATA INICIAL E DATA FINAL
    private String razaofornecedor = "";
    private String razabanco = "";

    /**
     * Empties the grid first so repeated calls don't pile rows up, then queries scecompr joined to
     * sceemp. The dates go into the SQL text as their toString form between quotes, and only rows
     * with deferido 'N' and tipo '90' are kept.
     */
    public void MontagridContasaPagar(Date datainicio, Date datafinal) {
        TableModel1.setRowCount(0);
        java.sql.Connection con = Conexao.obterConexao();
        String q = "";
        q = q + " select os_numero , cod_empresa  , razao ,data_emissao";
        q = q + " from scecompr";
        q = q + " INNER JOIN sceemp ON  sceemp.codigo_empresa  = scecompr.cod_empresa";
        q = q + " where scecompr.data_emissao >=" + "'" + datainicio + "'";
        q = q + " and  scecompr.data_emissao <=" + "'" + datafinal + "'";
        q = q + " and deferido = 'N'";
        q = q + " and scecompr.tipo = '90' "; // somente requisições do tipo 90
        try {
            Statement st = con.createStatement();
            ResultSet rs = st.executeQuery(q);
            while (rs.next()) {
                // Column 0 gets os_numero run through preencheZerosEsquerda with width 8;
                // actionPerformed turns it back with Integer.parseInt, which accepts leading
                // zeros, so a cell such as 00001234 gives 1234.
                String str = Validacao.preencheZerosEsquerda(rs.getInt(1), 8);
                String str2 = Validacao.preencheZerosEsquerda(rs.getInt(2), 3);
                String str3 = rs.getString(3).trim();
                // Column 1 joins the width-3 company code and the trimmed company name, for
                // example "005 - Matriz".
                String str1 = str2 + " - " + str3;
                Vector linhagrid1 = new Vector();
                linhagrid1.addElement(str);
                linhagrid1.addElement(str1);
                linhagrid1.addElement(Validacao.formato_usuario_data.format(rs.getDate(4)));
                TableModel1.addRow(linhagrid1);
            }
            // Notifies the table so the sorter and view pick up the rows just added.
            TableModel1.fireTableDataChanged();
            st.close();
            con.close();
            rs.close();

        } catch (SQLException e5) {
            JOptionPane.showMessageDialog(null, "Consumo Materiais - erro 5, falha na conexão ! \n" + e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e6) {
            JOptionPane.showMessageDialog(null, "Consumo Materiais - erro 6, falha na conexão ! \n" + e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Copies the loaded company code and name from Conta000 into the two fields and makes both
     * read-only.
     */
    void buscar() {
        String str = "";

        str = Integer.toString(Conta000.getcodigo_contabil());
        Formcodigo_empresa.setText(str);
        Formrazao.setText(Conta000.getempresa());

        Formcodigo_empresa.setEditable(false);
        Formrazao.setEditable(false);
    }

    /**
     * Clears the Conta000 buffer; the text fields are not rewritten here.
     */
    void LimparImagem() {
        Conta000.LimpaVariavelConta000();
        Formcodigo_empresa.requestFocus();
    }

    void AtualizarTelaBuffer() {
    }

    /**
     * Despite the name, it makes both company fields read-only, exactly as DesativaFormSceemp
     * does.
     */
    void HabilitaFormSceemp() {

        Formcodigo_empresa.setEditable(false);
        Formrazao.setEditable(false);
    }

    void DesativaFormSceemp() {
        Formcodigo_empresa.setEditable(false);
        Formrazao.setEditable(false);
    }

    /**
     * Fixes the company code at 1, loads that record, then shows it through buscar.
     */
    void CampointeiroChave() {
        String Formnulo = "";
        Conta000.setcodigo_contabil(1);
        Conta000.BuscarConta000();
        buscar();
    }

    @Override
    public void keyTyped(KeyEvent e) {
    }

    @Override
    public void keyPressed(KeyEvent e) {
        // Only F5 has a branch; the dates keep their values and the company fields stay read-only.
        int tecla = e.getKeyCode();
        // F5 clears the grid the same way as the Limpar Tudo button.
        if (tecla == KeyEvent.VK_F5) {// f5
            LimparImagem();
            TableModel1.setRowCount(0);
            HabilitaFormSceemp();

        }
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // The branches are separate ifs matched by source; the two row buttons share a jTable1
        // selection check.
        Object o = e.getSource();
        if (o == jButtonLiquidaMovimento) {

            int ver_linha = 0;
            // getSelectedRow returns -1 when no row is selected, which stops the action before any
            // cell is read.
            ver_linha = jTable1.getSelectedRow(); // variavel pega posição da linha
            if (ver_linha < 0) {
                JOptionPane.showMessageDialog(null, "Selecione um Requisição", "Operador", JOptionPane.ERROR_MESSAGE);
                return;
            }
            //coloca Objeto na linha para depois pegar na coluna eu colocar modificação
            Object objetoGridColuna1 = jTable1.getValueAt(jTable1.getSelectedRow(), 0);
            String pegagrid1 = "";
            pegagrid1 = objetoGridColuna1.toString();
            int osnumero1 = Integer.parseInt(pegagrid1);
            // Opens a separate JFin34200 window for the requisition; this window stays open and
            // its grid is unchanged.
            JFin34200 h2 = new JFin34200();
            h2.criarTela34200(osnumero1);

        }
         if (o == jButtonAtendido) {
            
            int ver_linha = 0;
            ver_linha = jTable1.getSelectedRow(); // variavel pega posição da linha
            if (ver_linha < 0) {
                JOptionPane.showMessageDialog(null, "Selecione um Requisição", "Operador", JOptionPane.ERROR_MESSAGE);
                return;
            }
          
            Object[] options = {"Sim", "Não"};

            int fecha = 0;
            fecha = JOptionPane.showOptionDialog(null, "Confirma Atendimento ?", "Operador",
                    JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
            if (fecha != 0) {
                JOptionPane.showMessageDialog(null, "Movimento Não Confirmado", "Operador", JOptionPane.ERROR_MESSAGE);
                return;
            }
            
            //coloca Objeto na linha para depois pegar na coluna eu colocar modificação
            Object objetoGridColuna1 = jTable1.getValueAt(jTable1.getSelectedRow(), 0);
            String pegagrid1 = "";
            pegagrid1 = objetoGridColuna1.toString();
            int osnumero1 = Integer.parseInt(pegagrid1);
            // The number must be set before AlterarDeferido, which acts on the Scecompr instance's
            // current os_numero.
            Scecompr.setos_numero(osnumero1);
            Scecompr.AlterarDeferido();
            // Reloads with the dates currently in the fields, so the grid reflects whatever
            // AlterarDeferido stored.
            SelecaoRegistros();
        }

        // Same clearing as F5, from the toolbar button.
        if (o == jButton12) {// Limpa( via botao na interface )
            LimparImagem();
            TableModel1.setRowCount(0);
            HabilitaFormSceemp();
            return;
        }
    }

    @Override
    public void keyReleased(KeyEvent e) {

    }

    @Override
    public void mouseClicked(MouseEvent e) {
        if (e.getButton() == MouseEvent.BUTTON1) {
        }
        // The mouse listener is registered only on the two text fields, so the source cast to
        // JTextComponent holds; the popup gets the field and the click coordinates.
        if (e.getButton() == MouseEvent.BUTTON3) {
            JTextComponent vai = (JTextComponent) e.getComponent();
            new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());
        }
    }

    @Override
    public void mouseEntered(MouseEvent e) {

    }

    @Override
    public void mouseExited(MouseEvent e) {

    }

    @Override
    public void mousePressed(MouseEvent e) {
    }

    @Override
    public void mouseReleased(MouseEvent e) {

    }
}
