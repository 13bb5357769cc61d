/*
 * Builds a Swing screen where the user picks a company by code and then opens one of two Jasper
 * reports filled from SQL queries filtered by that code. A static Sceemp buffer holds the current
 * company record. CampointeiroChave copies the code field into that buffer, the Sceemp lookup and
 * navigation calls change it, and buscar copies it back into the code and name fields. Function
 * keys on the code field and the toolbar buttons run the same lookup, navigation and clear steps,
 * while save and delete only show refusal dialogs. Each report action requires a code of at least
 * 1, runs its query through Conexao, fills a compiled report from the classpath with a USUARIO
 * parameter and shows it in a JasperViewer.
 */
package sysweb;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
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
import java.sql.ResultSet;
import java.util.Date;
import java.util.HashMap;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.text.JTextComponent;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRResultSetDataSource;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JasperViewer;
import net.sf.nachocalendar.components.DateField;

/**
 * Acts as its own listener for toolbar and report buttons, keys and mouse clicks, so
 * actionPerformed and keyPressed tell events apart by comparing the source or key code.
 */
public class JFin40500 implements ActionListener, KeyListener, MouseListener {

    /**
     * The field has the same name as its type, so a call like Sceemp.BuscarSceemp() resolves to
     * this static instance, not to a static method. Every screen instance therefore shares one
     * record buffer.
     */
    static Sceemp Sceemp = new Sceemp();

    //------------- Tela JFin40500
    private JFrame f = new JFrame();
    /**
     * Uses a null layout, so every child must get explicit bounds through setBounds or it has zero
     * size and does not show.
     */
    private JPanel pl = new JPanel();
    /**
     * Static like the buffer, so the same component is shared by every instance. A Swing component
     * has only one parent, so building the screen a second time moves it into the newest panel.
     */
    static JTextField Formcodigo_empresa = new JTextField("");
    static JTextField Formrazao = new JTextField("");

    /**
     * Start and end dates for the Atualizar routine. The two report queries do not read them.
     */
    static DateField Formdatainicial = new DateField();
    static DateField Formdatafinal = new DateField();

    //---------- Menu
    private JToolBar jBarraFerramentas = new JToolBar();
    private JButton jButtonPrimeiro = new JButton();
    private JButton jButtonAnterior = new JButton();
    private JButton jButtonProximo = new JButton();
    private JButton jButtonUltimo = new JButton();
    private JButton jButtonSalvar = new JButton();
    private JButton jButtonExcluir = new JButton();
    private JButton jButtonLimpar = new JButton();
    /**
     * Opens the second report, which is read from the saldo01 table, not the product listing.
     */
    private JButton jButtonRazao = new JButton("Razao");

    /**
     * Opens the first report, which lists the company's products from scemat.
     */
    private JButton jButtonRelatorio = new JButton("Visualizar");
    private JButton jButtonAtualizar = new JButton("Atualizar");

    //-------- CriarTelaJFin40500
    public void CriarTelaJFin40500() {
        //-------------- Tela JFin40500
        f.setSize(570, 400);
        // Centres the fixed 570x400 window. On a 1920x1080 screen, x = (1920-570)/2 = 675 and y =
        // (1080-400)/2 = 340.
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension windowSize = f.getSize();
        int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
        int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
        f.setLocation(x, y);
        f.setTitle("JFin40500 - Livro Registro de Inventário");
        // Closing only hides the frame, so the static fields and the Sceemp buffer keep their
        // values for the rest of the run.
        f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);

        f.setResizable(false);
        f.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                windowClosed();
            }

            protected void windowClosed() {
            }
        });
        pl.setLayout(null);
        pl.setVisible(true);

        //----------  Menu
        jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/imagem/primeiro.png")));
        jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/imagem/anterior.png")));
        jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/imagem/proximo.png")));
        jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/imagem/ultimo.png")));
        jButtonSalvar.setIcon(new ImageIcon(getClass().getResource("/imagem/salvar.png")));
        jButtonExcluir.setIcon(new ImageIcon(getClass().getResource("/imagem/excluir.png")));
        jButtonLimpar.setIcon(new ImageIcon(getClass().getResource("/imagem/limpar_tudo.png")));

        // The F-key hints in these tooltips only work while the code field has focus, because
        // keyPressed is registered on that field alone.
        jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
        jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
        jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
        jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
        jButtonSalvar.setToolTipText(" Salvar (F2) ");
        jButtonExcluir.setToolTipText(" Excluir (F6) ");
        jButtonLimpar.setToolTipText(" Limpar Tudo (F5) ");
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
        jBarraFerramentas.setBounds(1, 1, 250, 40);
        pl.add(jBarraFerramentas, null);

        JLabel lblcodigo_empresa = new JLabel("Código Empresa");
        lblcodigo_empresa.setBounds(10, 50, 100, 20);
        lblcodigo_empresa.setVisible(true);
        lblcodigo_empresa.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblcodigo_empresa.setForeground(new Color(26, 32, 183));
        pl.add(lblcodigo_empresa);
        Formcodigo_empresa.setBounds(10, 70, 80, 20);
        // The field's document comes from Validacao with a length of 6. What the other arguments
        // enforce is set there, not here.
        Formcodigo_empresa.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
        Formcodigo_empresa.setHorizontalAlignment(JTextField.RIGHT);
        // Only this field receives the key listener, so Enter lookups and F-key navigation need
        // focus on the code field.
        Formcodigo_empresa.addKeyListener(this);
        Formcodigo_empresa.setVisible(true);
        Formcodigo_empresa.addMouseListener(this);
        Formcodigo_empresa.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) { //This method is called when the text-field "control" will obtain the focus.

            }
        });
        // Leaving the field with text in it runs the same lookup as Enter. A blank field skips the
        // lookup, so tabbing past it sends no query.
        Formcodigo_empresa.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) { //This method is called when the text-field "control" will lost the focus.

                String Formnulo = "";

                Formnulo = Formcodigo_empresa.getText();
                if (Formnulo.length() != 0) {
                    CampointeiroChave();
                    Sceemp.BuscarSceemp();

                    // Only a return code of 1 loads the record into the form and locks the code.
                    // Any other value leaves the typed text as it is.
                    int i = Sceemp.getRetornoBancoSceemp();

                    if (i == 1) {
                        buscar();
                        DesativaFormJFin40500();
                    }

                }
            }
        });
        pl.add(Formcodigo_empresa);

        JLabel lblrazao = new JLabel("Razão Empresa");
        lblrazao.setBounds(120, 50, 100, 20);
        lblrazao.setVisible(true);
        lblrazao.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblrazao.setForeground(new Color(26, 32, 183));
        pl.add(lblrazao);
        Formrazao.setBounds(120, 70, 400, 20);
        // The name field is limited to 40 characters. Its text goes back to the buffer only
        // through AtualizarTelaBuffer.
        Formrazao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 40, 0));
        Formrazao.setVisible(true);
        Formrazao.addMouseListener(this);
        Formrazao.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) { //This method is called when the text-field "control" will obtain the focus.

            }
        });
        Formrazao.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) { //This method is called when the text-field "control" will lost the focus.

            }
        });
        pl.add(Formrazao);

        JLabel lbldatainicial = new JLabel("Data Emissão Nota Inicial");
        lbldatainicial.setBounds(10, 90, 150, 20);
        lbldatainicial.setVisible(true);
        lbldatainicial.setFont(new Font("Dialog", Font.PLAIN, 12));
        lbldatainicial.setForeground(new Color(26, 32, 183));
        pl.add(lbldatainicial);

        Formdatainicial.setBounds(10, 110, 100, 20);
        Formdatainicial.setVisible(true);
        pl.add(Formdatainicial);

        JLabel lbldatafinal = new JLabel("Data Emissão Nota Final");
        lbldatafinal.setBounds(400, 90, 150, 20);
        lbldatafinal.setVisible(true);
        lbldatafinal.setFont(new Font("Dialog", Font.PLAIN, 12));
        lbldatafinal.setForeground(new Color(26, 32, 183));
        pl.add(lbldatafinal);

        Formdatafinal.setBounds(420, 110, 100, 20);
        Formdatafinal.setVisible(true);
        pl.add(Formdatafinal);

        //botao Relatorio:
        jButtonRelatorio.setBounds(100, 150, 200, 25);
        jButtonRelatorio.setToolTipText("Clique para Visualizar o Relatório");
        jButtonRelatorio.setVisible(true);
        jButtonRelatorio.addActionListener(this);
        jButtonRelatorio.setForeground(new Color(200, 133, 50));
        pl.add(jButtonRelatorio);

        //botao Atualizar:
        jButtonAtualizar.setBounds(100, 180, 200, 25);
        jButtonAtualizar.setVisible(true);
        jButtonAtualizar.addActionListener(this);
        jButtonAtualizar.setForeground(new Color(200, 133, 50));
        pl.add(jButtonAtualizar);

        jButtonRazao.setBounds(100, 210, 200, 25);
        jButtonRazao.setToolTipText("Clique para Visualizar o Relatório");
        jButtonRazao.setVisible(true);
        jButtonRazao.addActionListener(this);
        jButtonRazao.setForeground(new Color(200, 133, 50));
        pl.add(jButtonRazao);

        //---------------- add panel in local correto
        f.add(pl);
        f.setVisible(true);

        // Runs after setVisible so the emptied fields and the focus request apply to the frame the
        // user already sees. It clears the buffer before the fields are unlocked for a new code.
        LimparImagem();
        HabilitaFormJFin40500();
        Formcodigo_empresa.requestFocus();

    }

    //---------------------- Buscar
    public void buscar() {

        String str = "";

        str = Integer.toString(Sceemp.getcodigo_empresa());
        Formcodigo_empresa.setText(str);
        Formrazao.setText(Sceemp.getrazao());

    }
    //--------------- LimparImagem

    public void LimparImagem() {

        Sceemp.LimparVariavelFoemp();
        Formcodigo_empresa.setText("");
        Formrazao.setText("");

        Formcodigo_empresa.requestFocus();
    }
    //-------------------AtualizarTelaBuffer

    public void AtualizarTelaBuffer() {

        CampointeiroChave();

        Sceemp.setrazao(Formrazao.getText());
    }
    //------------------- HabilitaFormJFin40500

    public void HabilitaFormJFin40500() {

        Formcodigo_empresa.setEditable(true);
        Formrazao.setEditable(true);
    }
    //------------------- DesativaFormJFin40500

    public void DesativaFormJFin40500() {

        Formcodigo_empresa.setEditable(false);
        Formrazao.setEditable(true);
    }
    //------------------- ValidarDD

    public int ValidarDD() {

        int i = 0;

        return i;

    }
    //----------------------------- CampointeiroChave

    public void CampointeiroChave() {

        String Formnulo = "";

        Formnulo = Formcodigo_empresa.getText();

        if (Formnulo.length() == 0) {
            Sceemp.setcodigo_empresa(0);

        } else {
            int i;

            i = Integer.parseInt((Formcodigo_empresa.getText()));

            Sceemp.setcodigo_empresa(i);
        }

    }
    //--------------------------------------------- KeyTyped

    public void keyTyped(KeyEvent e) {
    }

    //-------------------------------------------- keyPressed
    public void keyPressed(KeyEvent e) {

        // Each key is tested in its own if, but a single event carries one key code, so at most
        // one branch runs. F1, F2 and F6 return early.
        int tecla = e.getKeyCode();

        if (tecla == KeyEvent.VK_F1) { // f1
            return;
        }
        if (tecla == KeyEvent.VK_F2) { //----------------------- salvar // f2

            JOptionPane.showMessageDialog(null, "Alteração Inválida", "Operador", JOptionPane.ERROR_MESSAGE);
            return;
        }

        // Same effect as the Limpar button: it empties everything and unlocks the code.
        if (tecla == KeyEvent.VK_F5) { //----------- Limpar Tudo // f5
            LimparImagem();
            HabilitaFormJFin40500();
        }
        if (tecla == KeyEvent.VK_F6) { // -----------------------excluir // f6

            JOptionPane.showMessageDialog(null, "Exclusão Inválida", "Operador", JOptionPane.ERROR_MESSAGE);
            return;

        }
        // Previous and next set the key from the field first, because the buffer looks for the
        // neighbour of that code. First and last skip this because they do not depend on the
        // current key.
        if (tecla == KeyEvent.VK_F7) { //-------------------- Anterior  // f7

            CampointeiroChave();
            Sceemp.BuscarMenorSceemp();
            buscar();
            DesativaFormJFin40500();
        }

        if (tecla == KeyEvent.VK_F8) { // --------------------Proximo // f8

            CampointeiroChave();
            Sceemp.BuscarMaiorSceemp();
            buscar();
            DesativaFormJFin40500();
        }
        if (tecla == KeyEvent.VK_F9) { // ------------------ Último // f9

            Sceemp.FimarquivoSceemp();
            buscar();
            DesativaFormJFin40500();
        }

        if (tecla == KeyEvent.VK_F3) { // ----------------------Primeiro // f3

            Sceemp.InicioarquivoSceemp();
            buscar();
            DesativaFormJFin40500();
        }
        // Enter looks up the typed code exactly as leaving the field does.
        if (tecla == KeyEvent.VK_ENTER) { //------------------------- enter

            CampointeiroChave();

            Sceemp.BuscarSceemp();

            int i = Sceemp.getRetornoBancoSceemp();

            if (i == 1) {
                buscar();
                DesativaFormJFin40500();
            }

        }

    }

    public void Atulizar_Arquivos_Saldo() {

        // getValue returns Object, and the casts expect the date fields to hold java.util.Date
        // values.
        Date data_inicial = (Date) Formdatainicial.getValue();
        Date data_final = (Date) Formdatafinal.getValue();

    }

    /**
     * Branches compare the event source by identity against each button field. Each if is tested
     * in turn, but one source matches at most one button.
     */
    public void actionPerformed(ActionEvent e) {

        Object o = e.getSource();

        //------------------- -------------- excluir:
        if (o == jButtonExcluir) {

            JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
            return;
        }
        //----------------------------------- Salvar:
        if (o == jButtonSalvar) {

            JOptionPane.showMessageDialog(null, "Alteração Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
            return;
        }

        //----------------------------------- Limpar:
        if (o == jButtonLimpar) {
            LimparImagem();
            HabilitaFormJFin40500();
        }

        //------------------------------------- Atras:
        if (o == jButtonAnterior) {
            CampointeiroChave();
            Sceemp.BuscarMenorSceemp();
            buscar();
            DesativaFormJFin40500();
        }
        //------------------------------------- Proximo:
        if (o == jButtonProximo) {
            CampointeiroChave();
            Sceemp.BuscarMaiorSceemp();
            buscar();
            DesativaFormJFin40500();
        }
        //------------------------------------- ultimo:
        if (o == jButtonUltimo) {
            Sceemp.FimarquivoSceemp();
            buscar();
            DesativaFormJFin40500();
        }
        //------------------------------------- primeiro:
        if (o == jButtonPrimeiro) {
            Sceemp.InicioarquivoSceemp();
            buscar();
            DesativaFormJFin40500();
        }
        //--------------- Atualizar-------------------------------------------
        if (o == jButtonAtualizar) {

            // Sets the wait cursor on the panel only for the duration of the call. The success
            // dialog follows whatever the routine did, because there is no check between the two.
            pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

            Atulizar_Arquivos_Saldo();

            pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

            JOptionPane.showMessageDialog(null, "Rotina Encerrada com Sucesso", "Operador", JOptionPane.INFORMATION_MESSAGE);
        }

        //------------------------------------------ Relatorio ---------------------------------------------------------------------------
        if (o == jButtonRelatorio) {

            // Parses the code field again instead of trusting the buffer, so text typed but not
            // yet looked up is still used. An empty field gives 0 and stops at the dialog below.
            CampointeiroChave();

            int cod_emp = Sceemp.getcodigo_empresa();

            if (cod_emp < 1) {

                JOptionPane.showMessageDialog(null, "Selecione empresa", "Operador", JOptionPane.INFORMATION_MESSAGE);
                return;
            }
            pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

            String sql = "";
            String arquivo = "";

            arquivo = "relatorios/SCE40501.jasper";

            // The query joins products to their company row for the header fields and sorts by
            // desc_01. The company code is concatenated straight into the text, which stays
            // numeric because it comes from parseInt.
            sql = sql + " select razao , cgc , endereco , cidade , uf , cod_produto , desc_01 , unidade , quantidade , valor_unit_re_c ";
            sql = sql + " from scemat ";
            sql = sql + " inner join sceemp on sceemp.codigo_empresa = scemat.cod_empresa ";
            sql = sql + " where cod_empresa = " + cod_emp + " ";
            sql = sql + " order by desc_01 ; ";

            ResultSet rsts = Conexao.execSQL(sql);

            JRResultSetDataSource jrRS = new JRResultSetDataSource(rsts);
            // The path has no leading "/" because ClassLoader.getResourceAsStream always resolves
            // from the classpath root.
            InputStream is = getClass().getClassLoader().getResourceAsStream(arquivo);
            HashMap parametros = new HashMap();

            //---------- Incluir parametros
            parametros.put("USUARIO", Validacao.getUsuario());

            //----------- Gerar relatorio Em memoria
            JasperPrint jasperPrint = null;

            try {
                // Fills the report in memory from the open ResultSet. JRException and any other
                // exception are each shown in their own error dialog instead of being thrown.
                jasperPrint = JasperFillManager.fillReport(is, parametros, jrRS);
            } catch (JRException e1) {
                JOptionPane.showMessageDialog(null, "JFin40501 - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
            } catch (Exception e2) {
                JOptionPane.showMessageDialog(null, "JFin40501 - Erro 2 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
            }

            // The cursor is reset after the try, so it returns to normal whether filling worked or
            // failed.
            pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

            //-------------- Mostrar a tela
            JasperViewer jrviewer = new JasperViewer(jasperPrint, false);
            jrviewer.setVisible(true);

        }

        //------------------------------------------ Razao ---------------------------------------------------------------------------
        if (o == jButtonRazao) {

            // Follows the same steps as the Visualizar branch, with a different report file and
            // query.
            CampointeiroChave();

            int cod_emp = Sceemp.getcodigo_empresa();

            if (cod_emp < 1) {

                JOptionPane.showMessageDialog(null, "Selecione empresa", "Operador", JOptionPane.INFORMATION_MESSAGE);
                return;
            }
            pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

            String sql = "";

            String arquivo = "";

            arquivo = "relatorios/SCE40502.jasper";

            // Reads balance rows for the company from saldo01, with the company header joined from
            // sceemp. Rows are ordered by company, tipo, os_numero and product.
            sql = sql + " select razao , cgc , endereco , cidade , uf , cod_produto , data , tipo , entrada , saida , saldo_anterior , saldo_atual , preco_medio , valor_compra , valor_anterior , nome_produto ";
            sql = sql + " from saldo01 ";
            sql = sql + " inner join sceemp on sceemp.codigo_empresa = saldo01.cod_empresa ";
            sql = sql + " where saldo01.cod_empresa = " + cod_emp + " ";
            sql = sql + " order by saldo01.cod_empresa , saldo01.tipo , saldo01.os_numero , saldo01.cod_produto ";

            ResultSet rsts = Conexao.execSQL(sql);

            JRResultSetDataSource jrRS = new JRResultSetDataSource(rsts);
            InputStream is = getClass().getClassLoader().getResourceAsStream(arquivo);
            HashMap parametros = new HashMap();

            //---------- Incluir parametros
            parametros.put("USUARIO", Validacao.getUsuario());

            //----------- Gerar relatorio Em memoria
            JasperPrint jasperPrint = null;

            try {
                jasperPrint = JasperFillManager.fillReport(is, parametros, jrRS);
            } catch (JRException e1) {
                JOptionPane.showMessageDialog(null, "JFin40501 - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
            } catch (Exception e2) {
                JOptionPane.showMessageDialog(null, "JFin40501 - Erro 2 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
            }

            pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

            //-------------- Mostrar a tela
            JasperViewer jrviewer = new JasperViewer(jasperPrint, false);
            jrviewer.setVisible(true);

        }

    }

    public void keyReleased(KeyEvent e) {
    }

    /**
     * Only right clicks do anything here.
     */
    public void mouseClicked(MouseEvent e) {

        int k = e.getButton();

        if (e.getButton() == e.BUTTON1) {

        }

        // right click opens the context menu of the text field
        if (e.getButton() == e.BUTTON3) {
            // The cast holds because this listener is added only to the code and name text fields.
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
