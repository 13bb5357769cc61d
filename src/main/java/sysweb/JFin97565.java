/*
 * Shows and edits a single settings record of account and history codes for ISS, interest paid,
 * discounts, IRRF, supplier postings, CSLL, PIS, INSS, COFINS and a second IRRF. The record is
 * kept in one Scesiste buffer whose key is always forced to 1. Screen values move between the text
 * fields and that buffer in two directions: buscar copies the buffer's getters into the fields,
 * and AtualizarTelaBuffer parses the fields back through its setters. Toolbar buttons and function
 * keys lead to the same navigation and save steps. Saving picks insert or update from the lookup
 * result, and deletion is always refused.
 */
package sysweb;

import java.awt.Color;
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

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.text.JTextComponent;

/**
 * The instance is its own listener for every toolbar button, for key events on the key field and
 * for mouse clicks on every text field, so one object holds both the widgets and the handlers.
 * criarTelaJFin97565 must run before any handler can fire, because that is where the listeners are
 * attached.
 */
public class JFin97565 implements ActionListener,KeyListener,MouseListener  {
  /**
   * Shared record buffer that every method reads and writes. The text fields are only copies of
   * it, kept in step by buscar (buffer to screen) and AtualizarTelaBuffer (screen to buffer).
   */
  Scesiste Scesiste   = new Scesiste();
  /**
   * Hidden rather than disposed on close, so the same frame and fields stay alive for the life of
   * this object.
   */
  private JFrame f = new JFrame();
  /**
   * Absolute-positioned panel holding the toolbar, the group boxes, the labels and all 25 text
   * fields.
   */
  private JPanel pl = new JPanel();

  /**
   * Key field of the record. It is the only field with a key listener, so the function keys and
   * Enter are handled only while it has focus.
   */
  private JTextField Formcodigo = new JTextField("");
  /**
   * From here on the fields come in pairs, an account code and its history code for each group
   * box. Each pair is read by buscar, written by AtualizarTelaBuffer, and reset by LimparImagem.
   */
  private JTextField Formcodigo_iss = new JTextField("");
  private JTextField Formcodigo_iss_his = new JTextField("");
  private JTextField Formhistorico_apro = new JTextField("");
  private JTextField Formhistorico_pag = new JTextField("");
  private JTextField Formhistorico_desp = new JTextField("");
  private JTextField Formhisto_banco_pag = new JTextField("");
  private JTextField Formjuros_pagos = new JTextField("");
  private JTextField Formhistorico_juros = new JTextField("");
  private JTextField Formdesonto_receb = new JTextField("");
  private JTextField Formhistorico_desc = new JTextField("");
  private JTextField Formconta_irrf = new JTextField("");
  private JTextField Formconta_irrf_his = new JTextField("");
  private JTextField Formconta_csll = new JTextField("");
  private JTextField Formconta_csll_his = new JTextField("");
  private JTextField Formconta_pis = new JTextField("");
  private JTextField Formconta_pis_his = new JTextField("");
  private JTextField Formconta_inss = new JTextField("");
  private JTextField Formconta_inss_his = new JTextField("");
  private JTextField Formcon_cofins = new JTextField("");
  private JTextField Formcon_cofins_hi = new JTextField("");
  private JTextField Formcon_irrf2 = new JTextField("");
  private JTextField Formcon_irrf2_his = new JTextField("");
  private JTextField Formcon_desc_nota = new JTextField("");
  private JTextField Formcon_desc_not_hi = new JTextField("");




  /**
   * Non-floating toolbar at the top-left of the panel. Its buttons fire actionPerformed, which
   * runs the same steps as the matching function keys in keyPressed.
   */
  private JToolBar jBarraFerramentas = new JToolBar();
  private JButton jButtonPrimeiro = new JButton();
  private JButton jButtonAnterior = new JButton();
  private JButton jButtonProximo = new JButton();
  private JButton jButtonUltimo = new JButton();
  private JButton jButtonSalva = new JButton();
  private JButton jButtonExclui = new JButton();
  private JButton jButtonLimpa = new JButton();

  /**
   * Builds the whole window, then loads the record with key 1 into it. Call it once per instance:
   * each call adds another listener to the same buttons and fields, so a second call would make
   * every action run twice.
   */
  public void criarTelaJFin97565(){


    // Fixed, non-resizable size, because every child below is placed with hard-coded pixel bounds
    // that fit this area.
    f.setSize(700,450);
    f.setTitle("JFin97565 - Definições Integração Contábil ");
    f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
    f.setResizable(false);
    Dimension screenSize =Toolkit.getDefaultToolkit().getScreenSize();
    Dimension windowSize =  f.getSize();
    // Centres the window on the screen. For example, a 1366x768 screen gives x = (1366-700)/2 =
    // 333 and y = (768-450)/2 = 159.
    int x = (int)((screenSize.getWidth()-windowSize.getWidth())/2);
    int y = (int)((screenSize.getHeight()-windowSize.getHeight())/2);

    f.setLocation(x,y);
    f.addWindowListener(new WindowAdapter()
		{
			@Override
			public void windowClosing(WindowEvent e)
			{
				windowClosed();
			}

			protected void windowClosed() {
			}
		});
    // With a null layout, no component appears unless it has explicit setBounds, so any field
    // added later needs its own bounds or it stays invisible.
    pl.setLayout(null);
    pl.setVisible(true);

      
    // Icons load from the classpath folder /imagem. getResource returns null for a missing file,
    // and building an ImageIcon from a null URL throws, which would stop the window from being
    // built at this point.
    jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/imagem/primeiro.png")));
    jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/imagem/anterior.png")));
    jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/imagem/proximo.png")));
    jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/imagem/ultimo.png")));
    jButtonSalva.setIcon(new ImageIcon(getClass().getResource("/imagem/salvar.png")));
    jButtonExclui.setIcon(new ImageIcon(getClass().getResource("/imagem/excluir.png")));
    jButtonLimpa.setIcon(new ImageIcon(getClass().getResource("/imagem/limpar_tudo.png")));
    // The keys named in the tooltips match the key codes tested in keyPressed. F3, F7, F8 and F9
    // navigate, F2 saves, F6 deletes and F5 clears.
    jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
    jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
    jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
    jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
    jButtonSalva.setToolTipText(" Salvar (F2) ");
    jButtonExclui.setToolTipText(" Excluir (F6) ");
    jButtonLimpa.setToolTipText(" Limpar Tudo (F5) ");
    // All seven buttons share this object as their listener. actionPerformed tells them apart by
    // comparing the event source by reference.
    jButtonPrimeiro.addActionListener(this);
    jButtonAnterior.addActionListener(this);
    jButtonProximo.addActionListener(this);
    jButtonUltimo.addActionListener(this);
    jButtonSalva.addActionListener(this);
    jButtonExclui.addActionListener(this);
    jButtonLimpa.addActionListener(this);
    // Button order on the bar: navigation group, clear, then save and delete, with separators
    // between the groups.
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

    // The toolbar takes the top strip up to x=250. The key label and field sit just to its right,
    // at x=260.
    jBarraFerramentas.setBounds(1, 1, 250, 40);
    pl.add(jBarraFerramentas, null);
    JLabel lblcodigo = new JLabel("Código:");
    lblcodigo.setBounds(260,0,100,20);
    lblcodigo.setVisible(true);
    lblcodigo.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblcodigo.setForeground(new Color(26, 32, 183));
    pl.add(lblcodigo);
    Formcodigo.setBounds(260, 20, 100, 20);
    // Validacao supplies the text document that controls what can be typed. This field and most
    // others pass 6 as the second argument.
    Formcodigo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
    Formcodigo.setHorizontalAlignment(SwingConstants.RIGHT);
    // Only the key field gets the key listener. Function keys pressed in any other field are not
    // handled.
    Formcodigo.addKeyListener(this);
    Formcodigo.setVisible(true);
    Formcodigo.addMouseListener(this);
    Formcodigo.addFocusListener(new FocusAdapter() {
      public void focusGained(FocusEvent e) {
      }
    });
    Formcodigo.addFocusListener(new FocusAdapter() {
      public void focusLost(FocusEvent e) {
      }
    });
    // The key field is added last in its group, after its label and focus handlers are in place.
    pl.add(Formcodigo);
      // An empty label with a titled border acts as a group box, here 300x60 at (20,50). The Conta
      // field sits 30px in from the box edge, and the Histórico field sits 130px further right.
      JLabel lblcart  = new JLabel("");
      lblcart.setBounds(20,50,300,60);
      lblcart.setFont(new Font("Dialog", Font.PLAIN, 11));
      lblcart.setBorder(BorderFactory.createTitledBorder("  ISS"));
      pl.add(lblcart);
    // Each group uses the same pattern: a 20px label row at the box top plus 10, and a 100px-wide
    // field in the next 20px row. The label text colour and font are the same throughout.
    JLabel lblcodigo_iss = new JLabel("Conta:");
    lblcodigo_iss.setBounds(50,60,100,20);
    lblcodigo_iss.setVisible(true);
    lblcodigo_iss.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblcodigo_iss.setForeground(new Color(26, 32, 183));
    pl.add(lblcodigo_iss);
    Formcodigo_iss.setBounds(50, 80, 100, 20);
    Formcodigo_iss.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
    Formcodigo_iss.setHorizontalAlignment(SwingConstants.RIGHT);
    Formcodigo_iss.setVisible(true);
    Formcodigo_iss.addMouseListener(this);
    pl.add(Formcodigo_iss);
    JLabel lblcodigo_iss_his = new JLabel("Histórico:");
    lblcodigo_iss_his.setBounds(180,60,100,20);
    lblcodigo_iss_his.setVisible(true);
    lblcodigo_iss_his.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblcodigo_iss_his.setForeground(new Color(26, 32, 183));
    pl.add(lblcodigo_iss_his);
    Formcodigo_iss_his.setBounds(180, 80, 100, 20);
    // This history field passes 4 where the other fields pass 6 to Validacao.getDocumento.
    Formcodigo_iss_his.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,4,1));
    Formcodigo_iss_his.setHorizontalAlignment(SwingConstants.RIGHT);
    Formcodigo_iss_his.setVisible(true);
    Formcodigo_iss_his.addMouseListener(this);
    pl.add(Formcodigo_iss_his);
      // Right-hand group boxes start at x=350, so their fields sit at x=380 and x=510, 330px right
      // of the left column.
      JLabel lblcart1  = new JLabel("");
      lblcart1.setBounds(350,50,300,60);
      lblcart1.setFont(new Font("Dialog", Font.PLAIN, 11));
      lblcart1.setBorder(BorderFactory.createTitledBorder("  Juros Pagos"));
      pl.add(lblcart1);
    JLabel lbljuros_pagos = new JLabel("Conta:");
    lbljuros_pagos.setBounds(380,60,100,20);
    lbljuros_pagos.setVisible(true);
    lbljuros_pagos.setFont(new Font("Dialog", Font.PLAIN, 12));
    lbljuros_pagos.setForeground(new Color(26, 32, 183));
    pl.add(lbljuros_pagos);
    Formjuros_pagos.setBounds(380, 80, 100, 20);
    Formjuros_pagos.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
    Formjuros_pagos.setHorizontalAlignment(SwingConstants.RIGHT);
    Formjuros_pagos.setVisible(true);
    Formjuros_pagos.addMouseListener(this);
    pl.add(Formjuros_pagos);
    JLabel lblhistorico_juros = new JLabel("Histórico:");
    lblhistorico_juros.setBounds(510,60,100,20);
    lblhistorico_juros.setVisible(true);
    lblhistorico_juros.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblhistorico_juros.setForeground(new Color(26, 32, 183));
    pl.add(lblhistorico_juros);
    Formhistorico_juros.setBounds(510, 80, 100, 20);
    Formhistorico_juros.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
    Formhistorico_juros.setHorizontalAlignment(SwingConstants.RIGHT);
    Formhistorico_juros.setVisible(true);
    Formhistorico_juros.addMouseListener(this);
    pl.add(Formhistorico_juros);
      // Each new row of boxes sits 60px below the last: y=50, 110, 170, 230, 290, 350. The last
      // row ends at 410, inside the 450px frame height.
      JLabel lblcart2  = new JLabel("");
      lblcart2.setBounds(20,110,300,60);
      lblcart2.setFont(new Font("Dialog", Font.PLAIN, 11));
      lblcart2.setBorder(BorderFactory.createTitledBorder("  Desconto Recebido"));
      pl.add(lblcart2);
    JLabel lbldesonto_receb = new JLabel("Conta:");
    lbldesonto_receb.setBounds(50,120,100,20);
    lbldesonto_receb.setVisible(true);
    lbldesonto_receb.setFont(new Font("Dialog", Font.PLAIN, 12));
    lbldesonto_receb.setForeground(new Color(26, 32, 183));
    pl.add(lbldesonto_receb);
    Formdesonto_receb.setBounds(50, 140, 100, 20);
    Formdesonto_receb.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
    Formdesonto_receb.setHorizontalAlignment(SwingConstants.RIGHT);
    Formdesonto_receb.setVisible(true);
    Formdesonto_receb.addMouseListener(this);
    pl.add(Formdesonto_receb);
    JLabel lblhistorico_desc = new JLabel("Histórico:");
    lblhistorico_desc.setBounds(180,120,100,20);
    lblhistorico_desc.setVisible(true);
    lblhistorico_desc.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblhistorico_desc.setForeground(new Color(26, 32, 183));
    pl.add(lblhistorico_desc);
    Formhistorico_desc.setBounds(180, 140, 100, 20);
    Formhistorico_desc.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
    Formhistorico_desc.setHorizontalAlignment(SwingConstants.RIGHT);
    Formhistorico_desc.setVisible(true);
    Formhistorico_desc.addMouseListener(this);
    pl.add(Formhistorico_desc);
      JLabel lblcart4  = new JLabel("");
      lblcart4.setBounds(350,110,300,60);
      lblcart4.setFont(new Font("Dialog", Font.PLAIN, 11));
      lblcart4.setBorder(BorderFactory.createTitledBorder("  IRRF"));
      pl.add(lblcart4);
    JLabel lblconta_irrf = new JLabel("Conta:");
    lblconta_irrf.setBounds(380,120,100,20);
    lblconta_irrf.setVisible(true);
    lblconta_irrf.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblconta_irrf.setForeground(new Color(26, 32, 183));
    pl.add(lblconta_irrf);
    Formconta_irrf.setBounds(380, 140, 100, 20);
    Formconta_irrf.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
    Formconta_irrf.setHorizontalAlignment(SwingConstants.RIGHT);
    Formconta_irrf.setVisible(true);
    Formconta_irrf.addMouseListener(this);
    pl.add(Formconta_irrf);
    JLabel lblconta_irrf_his = new JLabel("Histórico:");
    lblconta_irrf_his.setBounds(510,120,100,20);
    lblconta_irrf_his.setVisible(true);
    lblconta_irrf_his.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblconta_irrf_his.setForeground(new Color(26, 32, 183));
    pl.add(lblconta_irrf_his);
    Formconta_irrf_his.setBounds(510, 140, 100, 20);
    Formconta_irrf_his.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
    Formconta_irrf_his.setHorizontalAlignment(SwingConstants.RIGHT);
    Formconta_irrf_his.setVisible(true);
    Formconta_irrf_his.addMouseListener(this);
    pl.add(Formconta_irrf_his);
      // The supplier box is 450px wide and holds four history fields instead of a Conta/Histórico
      // pair. Its fields are spaced at x=50, 180, 310 and 510.
      JLabel lblcart3  = new JLabel("");
      lblcart3.setBounds(20,170,450,60);
      lblcart3.setFont(new Font("Dialog", Font.PLAIN, 11));
      lblcart3.setBorder(BorderFactory.createTitledBorder("  Fornecedor"));
      pl.add(lblcart3);
    // The supplier labels are 150-180px wide, not 100px, so that their longer texts fit.
    JLabel lblhistorico_apro = new JLabel("Histórico Apropriação:");
    lblhistorico_apro.setBounds(50,180,150,20);
    lblhistorico_apro.setVisible(true);
    lblhistorico_apro.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblhistorico_apro.setForeground(new Color(26, 32, 183));
    pl.add(lblhistorico_apro);
    Formhistorico_apro.setBounds(50, 200, 100, 20);
    Formhistorico_apro.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
    Formhistorico_apro.setHorizontalAlignment(SwingConstants.RIGHT);
    Formhistorico_apro.setVisible(true);
    Formhistorico_apro.addMouseListener(this);
    pl.add(Formhistorico_apro);
    JLabel lblhistorico_pag = new JLabel("Histórico Pagamento:");
    lblhistorico_pag.setBounds(180,180,150,20);
    lblhistorico_pag.setVisible(true);
    lblhistorico_pag.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblhistorico_pag.setForeground(new Color(26, 32, 183));
    pl.add(lblhistorico_pag);
    Formhistorico_pag.setBounds(180, 200, 100, 20);
    Formhistorico_pag.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
    Formhistorico_pag.setHorizontalAlignment(SwingConstants.RIGHT);
    Formhistorico_pag.setVisible(true);
    Formhistorico_pag.addMouseListener(this);
    pl.add(Formhistorico_pag);
    JLabel lblhistorico_desp = new JLabel("Histórico Despesa:");
    lblhistorico_desp.setBounds(310,180,150,20);
    lblhistorico_desp.setVisible(true);
    lblhistorico_desp.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblhistorico_desp.setForeground(new Color(26, 32, 183));
    pl.add(lblhistorico_desp);
    Formhistorico_desp.setBounds(310, 200, 100, 20);
    Formhistorico_desp.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
    Formhistorico_desp.setHorizontalAlignment(SwingConstants.RIGHT);
    Formhistorico_desp.setVisible(true);
    Formhistorico_desp.addMouseListener(this);
    pl.add(Formhistorico_desp);
    JLabel lblhisto_banco_pag = new JLabel("Histórico Banco Pagamento:");
    lblhisto_banco_pag.setBounds(510,180,180,20);
    lblhisto_banco_pag.setVisible(true);
    lblhisto_banco_pag.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblhisto_banco_pag.setForeground(new Color(26, 32, 183));
    pl.add(lblhisto_banco_pag);
    Formhisto_banco_pag.setBounds(510, 200, 100, 20);
    Formhisto_banco_pag.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
    Formhisto_banco_pag.setHorizontalAlignment(SwingConstants.RIGHT);
    Formhisto_banco_pag.setVisible(true);
    Formhisto_banco_pag.addMouseListener(this);
    pl.add(Formhisto_banco_pag);
      // From here the CSLL/PIS, INSS/COFINS and IRRF 2/Desconto Nota rows repeat the two-column
      // Conta/Histórico pattern.
      JLabel lblcart5  = new JLabel("");
      lblcart5.setBounds(20,230,300,60);
      lblcart5.setFont(new Font("Dialog", Font.PLAIN, 11));
      lblcart5.setBorder(BorderFactory.createTitledBorder("  CSLL"));
      pl.add(lblcart5);
    JLabel lblconta_csll = new JLabel("Conta:");
    lblconta_csll.setBounds(50,240,100,20);
    lblconta_csll.setVisible(true);
    lblconta_csll.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblconta_csll.setForeground(new Color(26, 32, 183));
    pl.add(lblconta_csll);
    Formconta_csll.setBounds(50, 260, 100, 20);
    Formconta_csll.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
    Formconta_csll.setHorizontalAlignment(SwingConstants.RIGHT);
    Formconta_csll.setVisible(true);
    Formconta_csll.addMouseListener(this);
    pl.add(Formconta_csll);
    JLabel lblconta_csll_his = new JLabel("Histórico:");
    lblconta_csll_his.setBounds(180,240,100,20);
    lblconta_csll_his.setVisible(true);
    lblconta_csll_his.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblconta_csll_his.setForeground(new Color(26, 32, 183));
    pl.add(lblconta_csll_his);
    Formconta_csll_his.setBounds(180, 260, 100, 20);
    Formconta_csll_his.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
    Formconta_csll_his.setHorizontalAlignment(SwingConstants.RIGHT);
    Formconta_csll_his.setVisible(true);
    Formconta_csll_his.addMouseListener(this);
    pl.add(Formconta_csll_his);
      JLabel lblcart6  = new JLabel("");
      lblcart6.setBounds(350,230,300,60);
      lblcart6.setFont(new Font("Dialog", Font.PLAIN, 11));
      lblcart6.setBorder(BorderFactory.createTitledBorder("  PIS"));
      pl.add(lblcart6);
    JLabel lblconta_pis = new JLabel("Conta:");
    lblconta_pis.setBounds(380,240,100,20);
    lblconta_pis.setVisible(true);
    lblconta_pis.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblconta_pis.setForeground(new Color(26, 32, 183));
    pl.add(lblconta_pis);
    Formconta_pis.setBounds(380, 260, 100, 20);
    Formconta_pis.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
    Formconta_pis.setHorizontalAlignment(SwingConstants.RIGHT);
    Formconta_pis.setVisible(true);
    Formconta_pis.addMouseListener(this);
    pl.add(Formconta_pis);
    JLabel lblconta_pis_his = new JLabel("Histórico:");
    lblconta_pis_his.setBounds(510,240,100,20);
    lblconta_pis_his.setVisible(true);
    lblconta_pis_his.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblconta_pis_his.setForeground(new Color(26, 32, 183));
    pl.add(lblconta_pis_his);
    Formconta_pis_his.setBounds(510, 260, 100, 20);
    Formconta_pis_his.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
    Formconta_pis_his.setHorizontalAlignment(SwingConstants.RIGHT);
    Formconta_pis_his.setVisible(true);
    Formconta_pis_his.addMouseListener(this);
    pl.add(Formconta_pis_his);
      JLabel lblcart7  = new JLabel("");
      lblcart7.setBounds(20,290,300,60);
      lblcart7.setFont(new Font("Dialog", Font.PLAIN, 11));
      lblcart7.setBorder(BorderFactory.createTitledBorder("  INSS"));
      pl.add(lblcart7);
    JLabel lblconta_inss = new JLabel("Conta:");
    lblconta_inss.setBounds(50,300,100,20);
    lblconta_inss.setVisible(true);
    lblconta_inss.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblconta_inss.setForeground(new Color(26, 32, 183));
    pl.add(lblconta_inss);
    Formconta_inss.setBounds(50, 320, 100, 20);
    Formconta_inss.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
    Formconta_inss.setHorizontalAlignment(SwingConstants.RIGHT);
    Formconta_inss.setVisible(true);
    Formconta_inss.addMouseListener(this);
    pl.add(Formconta_inss);
    JLabel lblconta_inss_his = new JLabel("Histórico");
    lblconta_inss_his.setBounds(180,300,100,20);
    lblconta_inss_his.setVisible(true);
    lblconta_inss_his.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblconta_inss_his.setForeground(new Color(26, 32, 183));
    pl.add(lblconta_inss_his);
    Formconta_inss_his.setBounds(180, 320, 100, 20);
    Formconta_inss_his.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
    Formconta_inss_his.setHorizontalAlignment(SwingConstants.RIGHT);
    Formconta_inss_his.setVisible(true);
    Formconta_inss_his.addMouseListener(this);
    pl.add(Formconta_inss_his);
      JLabel lblcart8  = new JLabel("");
      lblcart8.setBounds(350,290,300,60);
      lblcart8.setFont(new Font("Dialog", Font.PLAIN, 11));
      lblcart8.setBorder(BorderFactory.createTitledBorder("  COFINS"));
      pl.add(lblcart8);
    JLabel lblcon_cofins = new JLabel("Conta:");
    lblcon_cofins.setBounds(380,300,100,20);
    lblcon_cofins.setVisible(true);
    lblcon_cofins.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblcon_cofins.setForeground(new Color(26, 32, 183));
    pl.add(lblcon_cofins);
    Formcon_cofins.setBounds(380, 320, 100, 20);
    Formcon_cofins.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
    Formcon_cofins.setHorizontalAlignment(SwingConstants.RIGHT);
    Formcon_cofins.setVisible(true);
    Formcon_cofins.addMouseListener(this);
    pl.add(Formcon_cofins);
    JLabel lblcon_cofins_hi = new JLabel("Histórico:");
    lblcon_cofins_hi.setBounds(510,300,100,20);
    lblcon_cofins_hi.setVisible(true);
    lblcon_cofins_hi.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblcon_cofins_hi.setForeground(new Color(26, 32, 183));
    pl.add(lblcon_cofins_hi);
    Formcon_cofins_hi.setBounds(510, 320, 100, 20);
    Formcon_cofins_hi.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
    Formcon_cofins_hi.setHorizontalAlignment(SwingConstants.RIGHT);
    Formcon_cofins_hi.setVisible(true);
    Formcon_cofins_hi.addMouseListener(this);
    pl.add(Formcon_cofins_hi);
      JLabel lblcart9  = new JLabel("");
      lblcart9.setBounds(20,350,300,60);
      lblcart9.setFont(new Font("Dialog", Font.PLAIN, 11));
      lblcart9.setBorder(BorderFactory.createTitledBorder("  IRRF 2"));
      pl.add(lblcart9);
    JLabel lblcon_irrf2 = new JLabel("Conta:");
    lblcon_irrf2.setBounds(50,360,100,20);
    lblcon_irrf2.setVisible(true);
    lblcon_irrf2.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblcon_irrf2.setForeground(new Color(26, 32, 183));
    pl.add(lblcon_irrf2);
    Formcon_irrf2.setBounds(50, 380, 100, 20);
    Formcon_irrf2.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
    Formcon_irrf2.setHorizontalAlignment(SwingConstants.RIGHT);
    Formcon_irrf2.setVisible(true);
    Formcon_irrf2.addMouseListener(this);
    pl.add(Formcon_irrf2);
    JLabel lblcon_irrf2_his = new JLabel("Histórico:");
    lblcon_irrf2_his.setBounds(180,360,100,20);
    lblcon_irrf2_his.setVisible(true);
    lblcon_irrf2_his.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblcon_irrf2_his.setForeground(new Color(26, 32, 183));
    pl.add(lblcon_irrf2_his);
    Formcon_irrf2_his.setBounds(180, 380, 100, 20);
    Formcon_irrf2_his.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
    Formcon_irrf2_his.setHorizontalAlignment(SwingConstants.RIGHT);
    Formcon_irrf2_his.setVisible(true);
    Formcon_irrf2_his.addMouseListener(this);
    pl.add(Formcon_irrf2_his);
      JLabel lblcart10  = new JLabel("");
      lblcart10.setBounds(350,350,300,60);
      lblcart10.setFont(new Font("Dialog", Font.PLAIN, 11));
      lblcart10.setBorder(BorderFactory.createTitledBorder("  Desconto Nota"));
      pl.add(lblcart10);
    JLabel lblcon_desc_nota = new JLabel("Conta:");
    lblcon_desc_nota.setBounds(380,360,100,20);
    lblcon_desc_nota.setVisible(true);
    lblcon_desc_nota.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblcon_desc_nota.setForeground(new Color(26, 32, 183));
    pl.add(lblcon_desc_nota);
    Formcon_desc_nota.setBounds(380, 380, 100, 20);
    Formcon_desc_nota.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
    Formcon_desc_nota.setHorizontalAlignment(SwingConstants.RIGHT);
    Formcon_desc_nota.setVisible(true);
    Formcon_desc_nota.addMouseListener(this);
    pl.add(Formcon_desc_nota);
    JLabel lblcon_desc_not_hi = new JLabel("Histórico:");
    lblcon_desc_not_hi.setBounds(510,360,100,20);
    lblcon_desc_not_hi.setVisible(true);
    lblcon_desc_not_hi.setFont(new Font("Dialog", Font.PLAIN, 12));
    lblcon_desc_not_hi.setForeground(new Color(26, 32, 183));
    pl.add(lblcon_desc_not_hi);
    Formcon_desc_not_hi.setBounds(510, 380, 100, 20);
    Formcon_desc_not_hi.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
    Formcon_desc_not_hi.setHorizontalAlignment(SwingConstants.RIGHT);
    Formcon_desc_not_hi.setVisible(true);
    Formcon_desc_not_hi.addMouseListener(this);
    pl.add(Formcon_desc_not_hi);




    // The panel is added only after every child is in it, so the frame shows complete on its first
    // paint.
    f.add(pl);

    // The frame is made visible before the record is loaded and before requestFocus. A focus
    // request only takes effect on a component that is showing.
    f.setVisible(true);
    // Loads the key-1 record into the buffer and the fields, then sets which fields can be edited.
    LimparImagem();
    HabilitaFormScesiste();
    Formcodigo.requestFocus();
  }





  /**
   * Copies all 25 buffer values into their fields as decimal text. Zero shows as "0" rather than
   * blank, so an unset value is indistinguishable from a real zero. It reads the buffer as it is
   * and does not query anything itself, so a lookup call must come first for fresh data.
   */
  private void buscar(){
    String str="";
    // str is reused for every field. Each assignment replaces the previous text before it is
    // shown.
    str = Integer.toString(Scesiste.getcodigo());
    Formcodigo.setText(str);
    str = Integer.toString(Scesiste.getcodigo_iss());
    Formcodigo_iss.setText(str);
    str = Integer.toString(Scesiste.getcodigo_iss_his());
    Formcodigo_iss_his.setText(str);
    str = Integer.toString(Scesiste.gethistorico_apro());
    Formhistorico_apro.setText(str);
    str = Integer.toString(Scesiste.gethistorico_pag());
    Formhistorico_pag.setText(str);
    str = Integer.toString(Scesiste.gethistorico_desp());
    Formhistorico_desp.setText(str);
    str = Integer.toString(Scesiste.gethisto_banco_pag());
    Formhisto_banco_pag.setText(str);
    str = Integer.toString(Scesiste.getjuros_pagos());
    Formjuros_pagos.setText(str);
    str = Integer.toString(Scesiste.gethistorico_juros());
    Formhistorico_juros.setText(str);
    str = Integer.toString(Scesiste.getdesonto_receb());
    Formdesonto_receb.setText(str);
    str = Integer.toString(Scesiste.gethistorico_desc());
    Formhistorico_desc.setText(str);
    str = Integer.toString(Scesiste.getconta_irrf());
    Formconta_irrf.setText(str);
    str = Integer.toString(Scesiste.getconta_irrf_his());
    Formconta_irrf_his.setText(str);
    str = Integer.toString(Scesiste.getconta_csll());
    Formconta_csll.setText(str);
    str = Integer.toString(Scesiste.getconta_csll_his());
    Formconta_csll_his.setText(str);
    str = Integer.toString(Scesiste.getconta_pis());
    Formconta_pis.setText(str);
    str = Integer.toString(Scesiste.getconta_pis_his());
    Formconta_pis_his.setText(str);
    str = Integer.toString(Scesiste.getconta_inss());
    Formconta_inss.setText(str);
    str = Integer.toString(Scesiste.getconta_inss_his());
    Formconta_inss_his.setText(str);
    str = Integer.toString(Scesiste.getcon_cofins());
    Formcon_cofins.setText(str);
    str = Integer.toString(Scesiste.getcon_cofins_hi());
    Formcon_cofins_hi.setText(str);
    str = Integer.toString(Scesiste.getcon_irrf2());
    Formcon_irrf2.setText(str);
    str = Integer.toString(Scesiste.getcon_irrf2_his());
    Formcon_irrf2_his.setText(str);
    str = Integer.toString(Scesiste.getcon_desc_nota());
    Formcon_desc_nota.setText(str);
    str = Integer.toString(Scesiste.getcon_desc_not_hi());
    Formcon_desc_not_hi.setText(str);
  }

  /**
   * Clears the buffer, writes default texts into the fields, and then reloads key 1 through
   * CampointeiroChave. buscar inside that call overwrites all 25 fields from the buffer, so the
   * literal "1" and "0" values below only stay on screen if the reload leaves those same values.
   */
  private void LimparImagem(){
    // The buffer is cleared before the fields change, so the reload in CampointeiroChave starts
    // from an empty buffer instead of one left over from the last screen.
    Scesiste.LimpaVariavelScesiste();
    Formcodigo.setText("1");
    Formcodigo_iss.setText("0");
    Formcodigo_iss_his.setText("0");
    Formhistorico_apro.setText("0");
    Formhistorico_pag.setText("0");
    Formhistorico_desp.setText("0");
    Formhisto_banco_pag.setText("0");
    Formjuros_pagos.setText("0");
    Formhistorico_juros.setText("0");
    Formdesonto_receb.setText("0");
    Formhistorico_desc.setText("0");
    Formconta_irrf.setText("0");
    Formconta_irrf_his.setText("0");
    Formconta_csll.setText("0");
    Formconta_csll_his.setText("0");
    Formconta_pis.setText("0");
    Formconta_pis_his.setText("0");
    Formconta_inss.setText("0");
    Formconta_inss_his.setText("0");
    Formcon_cofins.setText("0");
    Formcon_cofins_hi.setText("0");
    Formcon_irrf2.setText("0");
    Formcon_irrf2_his.setText("0");
    Formcon_desc_nota.setText("0");
    Formcon_desc_not_hi.setText("0");
    // Forces key 1 and pulls the stored record back onto the screen, so clearing always ends on
    // the single settings record.
    CampointeiroChave();
    // Focus returns to the key field, the only field that reacts to the function keys.
    Formcodigo.requestFocus();
  }
  /**
   * Parses every field into the matching buffer setter, in screen order. An empty field becomes 0.
   * Any other text goes through Integer.parseInt, which throws NumberFormatException for text such
   * as "12a" or a value beyond int range. The exception then leaves the earlier setters applied
   * and the later ones untouched, and it propagates out of the calling handler.
   */
  private void AtualizarTelaBuffer(){
    // i holds each parsed value only until it is passed to its setter. It is reused for all 25
    // fields.
    int i=0;
    String Formnulo="";
    Formnulo=Formcodigo.getText();
    // Length is checked rather than content, so a field holding only spaces is not empty here and
    // goes to parseInt, which rejects it.
    if (Formnulo.length()==0){
      Scesiste.setcodigo(0);

    }else {

      // Example: text "120" parses to 120 and is stored with setcodigo(120). The key is forced
      // back to 1 on the next CampointeiroChave call anyway.
      i = Integer.parseInt(Formcodigo.getText());
      Scesiste.setcodigo(i);
    }
    Formnulo=Formcodigo_iss.getText();
    if (Formnulo.length()==0){
      Scesiste.setcodigo_iss(0);

    }else {

      i = Integer.parseInt(Formcodigo_iss.getText());
      Scesiste.setcodigo_iss(i);
    }
    Formnulo=Formcodigo_iss_his.getText();
    if (Formnulo.length()==0){
      Scesiste.setcodigo_iss_his(0);

    }else {

      i = Integer.parseInt(Formcodigo_iss_his.getText());
      Scesiste.setcodigo_iss_his(i);
    }
    Formnulo=Formhistorico_apro.getText();
    if (Formnulo.length()==0){
      Scesiste.sethistorico_apro(0);

    }else {

      i = Integer.parseInt(Formhistorico_apro.getText());
      Scesiste.sethistorico_apro(i);
    }
    Formnulo=Formhistorico_pag.getText();
    if (Formnulo.length()==0){
      Scesiste.sethistorico_pag(0);

    }else {

      i = Integer.parseInt(Formhistorico_pag.getText());
      Scesiste.sethistorico_pag(i);
    }
    Formnulo=Formhistorico_desp.getText();
    if (Formnulo.length()==0){
      Scesiste.sethistorico_desp(0);

    }else {

      i = Integer.parseInt(Formhistorico_desp.getText());
      Scesiste.sethistorico_desp(i);
    }
    Formnulo=Formhisto_banco_pag.getText();
    if (Formnulo.length()==0){
      Scesiste.sethisto_banco_pag(0);

    }else {

      i = Integer.parseInt(Formhisto_banco_pag.getText());
      Scesiste.sethisto_banco_pag(i);
    }
    Formnulo=Formjuros_pagos.getText();
    if (Formnulo.length()==0){
      Scesiste.setjuros_pagos(0);

    }else {

      i = Integer.parseInt(Formjuros_pagos.getText());
      Scesiste.setjuros_pagos(i);
    }
    Formnulo=Formhistorico_juros.getText();
    if (Formnulo.length()==0){
      Scesiste.sethistorico_juros(0);

    }else {

      i = Integer.parseInt(Formhistorico_juros.getText());
      Scesiste.sethistorico_juros(i);
    }
    Formnulo=Formdesonto_receb.getText();
    if (Formnulo.length()==0){
      Scesiste.setdesonto_receb(0);

    }else {

      i = Integer.parseInt(Formdesonto_receb.getText());
      Scesiste.setdesonto_receb(i);
    }
    Formnulo=Formhistorico_desc.getText();
    if (Formnulo.length()==0){
      Scesiste.sethistorico_desc(0);

    }else {

      i = Integer.parseInt(Formhistorico_desc.getText());
      Scesiste.sethistorico_desc(i);
    }
    Formnulo=Formconta_irrf.getText();
    if (Formnulo.length()==0){
      Scesiste.setconta_irrf(0);

    }else {

      i = Integer.parseInt(Formconta_irrf.getText());
      Scesiste.setconta_irrf(i);
    }
    Formnulo=Formconta_irrf_his.getText();
    if (Formnulo.length()==0){
      Scesiste.setconta_irrf_his(0);

    }else {

      i = Integer.parseInt(Formconta_irrf_his.getText());
      Scesiste.setconta_irrf_his(i);
    }
    Formnulo=Formconta_csll.getText();
    if (Formnulo.length()==0){
      Scesiste.setconta_csll(0);

    }else {

      i = Integer.parseInt(Formconta_csll.getText());
      Scesiste.setconta_csll(i);
    }
    Formnulo=Formconta_csll_his.getText();
    if (Formnulo.length()==0){
      Scesiste.setconta_csll_his(0);

    }else {

      i = Integer.parseInt(Formconta_csll_his.getText());
      Scesiste.setconta_csll_his(i);
    }
    Formnulo=Formconta_pis.getText();
    if (Formnulo.length()==0){
      Scesiste.setconta_pis(0);

    }else {

      i = Integer.parseInt(Formconta_pis.getText());
      Scesiste.setconta_pis(i);
    }
    Formnulo=Formconta_pis_his.getText();
    if (Formnulo.length()==0){
      Scesiste.setconta_pis_his(0);

    }else {

      i = Integer.parseInt(Formconta_pis_his.getText());
      Scesiste.setconta_pis_his(i);
    }
    Formnulo=Formconta_inss.getText();
    if (Formnulo.length()==0){
      Scesiste.setconta_inss(0);

    }else {

      i = Integer.parseInt(Formconta_inss.getText());
      Scesiste.setconta_inss(i);
    }
    Formnulo=Formconta_inss_his.getText();
    if (Formnulo.length()==0){
      Scesiste.setconta_inss_his(0);

    }else {

      i = Integer.parseInt(Formconta_inss_his.getText());
      Scesiste.setconta_inss_his(i);
    }
    Formnulo=Formcon_cofins.getText();
    if (Formnulo.length()==0){
      Scesiste.setcon_cofins(0);

    }else {

      i = Integer.parseInt(Formcon_cofins.getText());
      Scesiste.setcon_cofins(i);
    }
    Formnulo=Formcon_cofins_hi.getText();
    if (Formnulo.length()==0){
      Scesiste.setcon_cofins_hi(0);

    }else {

      i = Integer.parseInt(Formcon_cofins_hi.getText());
      Scesiste.setcon_cofins_hi(i);
    }
    Formnulo=Formcon_irrf2.getText();
    if (Formnulo.length()==0){
      Scesiste.setcon_irrf2(0);

    }else {

      i = Integer.parseInt(Formcon_irrf2.getText());
      Scesiste.setcon_irrf2(i);
    }
    Formnulo=Formcon_irrf2_his.getText();
    if (Formnulo.length()==0){
      Scesiste.setcon_irrf2_his(0);

    }else {

      i = Integer.parseInt(Formcon_irrf2_his.getText());
      Scesiste.setcon_irrf2_his(i);
    }
    Formnulo=Formcon_desc_nota.getText();
    if (Formnulo.length()==0){
      Scesiste.setcon_desc_nota(0);

    }else {

      i = Integer.parseInt(Formcon_desc_nota.getText());
      Scesiste.setcon_desc_nota(i);
    }
    Formnulo=Formcon_desc_not_hi.getText();
    if (Formnulo.length()==0){
      Scesiste.setcon_desc_not_hi(0);

    }else {

      i = Integer.parseInt(Formcon_desc_not_hi.getText());
      Scesiste.setcon_desc_not_hi(i);
    }
  }

  /**
   * Locks the key field and leaves every data field editable. Clearing (F5 or the clear button)
   * calls this so the user can type new codes into the reloaded record.
   */
  private void HabilitaFormScesiste(){
    // The key cannot be typed. Every load path sets it to 1 through CampointeiroChave, or leaves
    // it to the buffer's first/last lookups.
    Formcodigo.setEditable(false);
    Formcodigo_iss.setEditable(true);
    Formcodigo_iss_his.setEditable(true);
    Formhistorico_apro.setEditable(true);
    Formhistorico_pag.setEditable(true);
    Formhistorico_desp.setEditable(true);
    Formhisto_banco_pag.setEditable(true);
    Formjuros_pagos.setEditable(true);
    Formhistorico_juros.setEditable(true);
    Formdesonto_receb.setEditable(true);
    Formhistorico_desc.setEditable(true);
    Formconta_irrf.setEditable(true);
    Formconta_irrf_his.setEditable(true);
    Formconta_csll.setEditable(true);
    Formconta_csll_his.setEditable(true);
    Formconta_pis.setEditable(true);
    Formconta_pis_his.setEditable(true);
    Formconta_inss.setEditable(true);
    Formconta_inss_his.setEditable(true);
    Formcon_cofins.setEditable(true);
    Formcon_cofins_hi.setEditable(true);
    Formcon_irrf2.setEditable(true);
    Formcon_irrf2_his.setEditable(true);
    Formcon_desc_nota.setEditable(true);
    Formcon_desc_not_hi.setEditable(true);
  }

  /**
   * Called after every navigation. It sets exactly the same editable states as
   * HabilitaFormScesiste: key field locked, all 24 data fields editable.
   */
  private void DesativaFormScesiste(){
    Formcodigo.setEditable(false);
    Formcodigo_iss.setEditable(true);
    Formcodigo_iss_his.setEditable(true);
    Formhistorico_apro.setEditable(true);
    Formhistorico_pag.setEditable(true);
    Formhistorico_desp.setEditable(true);
    Formhisto_banco_pag.setEditable(true);
    Formjuros_pagos.setEditable(true);
    Formhistorico_juros.setEditable(true);
    Formdesonto_receb.setEditable(true);
    Formhistorico_desc.setEditable(true);
    Formconta_irrf.setEditable(true);
    Formconta_irrf_his.setEditable(true);
    Formconta_csll.setEditable(true);
    Formconta_csll_his.setEditable(true);
    Formconta_pis.setEditable(true);
    Formconta_pis_his.setEditable(true);
    Formconta_inss.setEditable(true);
    Formconta_inss_his.setEditable(true);
    Formcon_cofins.setEditable(true);
    Formcon_cofins_hi.setEditable(true);
    Formcon_irrf2.setEditable(true);
    Formcon_irrf2_his.setEditable(true);
    Formcon_desc_nota.setEditable(true);
    Formcon_desc_not_hi.setEditable(true);
  }
  /**
   * Hook used by both save paths before the record is written. A save proceeds only when it
   * returns 0, and as written it returns 0 every time.
   */
  public int ValidarDD(){


    int retornoValidacao=0;
    return retornoValidacao;
  }

  /**
   * Sets the buffer key to 1, asks the buffer to look that key up, and copies the result to the
   * screen. buscar runs whatever the lookup result is, so on a failed lookup the fields show
   * whatever the buffer then holds.
   */
  private void CampointeiroChave(){
    Scesiste.setcodigo(1);
    Scesiste.BuscarScesiste();
    buscar();
  }
  /**
   * Typed-character events are not used. Only key codes from keyPressed drive actions.
   */
  public void keyTyped(KeyEvent e) {}
  /**
   * Maps function keys and Enter, pressed while the key field has focus, to the same steps as the
   * toolbar buttons. Each event carries one key code, so at most one branch runs, and F6 returns
   * early. Every branch works on the single shared buffer and repaints the fields from it.
   */
  public void keyPressed(KeyEvent e) {

    int tecla = e.getKeyCode();
    // F2 saves. It first copies the screen into the buffer, so that the lookup and the later write
    // both use what the user typed.
    if (tecla==KeyEvent.VK_F2) {
      AtualizarTelaBuffer();
      int Keysave  =ValidarDD();
      if (Keysave==0){

        // The lookup on the current key sets the buffer's return code. 0 is treated as no stored
        // record, so the user is asked to confirm an insert. Any other value leads to the update
        // branch.
        Scesiste.BuscarScesiste();
        int i = Scesiste.getRetornoBancoScesiste();
        if (i==0){
          Object[] options = {"Sim", "Não"};
          int fecha = 0;
          // showOptionDialog returns the index of the chosen option, so 0 means "Sim" and 1 means
          // "Não". Closing the dialog returns -1, so nothing is written.
          fecha = JOptionPane.showOptionDialog(null,"Confirma Inclusão ?", "Operador",
                  JOptionPane.YES_NO_OPTION,
                  JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
          if (fecha == 0){
            // The screen is copied into the buffer again right before the write, so the values
            // sent are the ones on screen and not anything the lookup may have loaded into the
            // buffer.
            AtualizarTelaBuffer();
            Scesiste.IncluirScesiste();
          }
        }else{
          // Update branch. Same confirmation and re-copy steps, but it ends in AlterarScesiste
          // instead of IncluirScesiste.
          Object[] options = {"Sim", "Não"};
          int fecha = 0;
          fecha = JOptionPane.showOptionDialog(null,"Confirma Alteração ?", "Operador",
                  JOptionPane.YES_NO_OPTION,
                  JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
          if (fecha == 0){
            AtualizarTelaBuffer();
            Scesiste.AlterarScesiste();
          }

        }
      }

    }
    // F5 clears and reloads key 1, then unlocks the data fields for editing.
    if (tecla==KeyEvent.VK_F5) {
      LimparImagem();
      HabilitaFormScesiste();
    }
    // Deletion is refused with an error dialog. The return skips every later key test.
    if (tecla==KeyEvent.VK_F6) {
      JOptionPane.showMessageDialog(null,"Exclusão Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);
      return;
    }
    // F7 moves back. The key is reset to 1 and reloaded before BuscarMenorScesiste runs, so the
    // step always starts from key 1, whatever record is on screen. buscar then shows the result.
    if (tecla==KeyEvent.VK_F7) {
      CampointeiroChave();
      Scesiste.BuscarMenorScesiste();
      buscar();
      DesativaFormScesiste();
    }
    // F8 moves forward. It uses the same reset to key 1 first, then BuscarMaiorScesiste, then
    // repaints.
    if (tecla==KeyEvent.VK_F8) {
      CampointeiroChave();
      Scesiste.BuscarMaiorScesiste();
      buscar();
      DesativaFormScesiste();
    }
    // F9 jumps to the last record through the buffer. There is no key reset here, unlike F7 and
    // F8.
    if (tecla==KeyEvent.VK_F9) {
      Scesiste.FimarquivoScesiste();
      buscar();
      DesativaFormScesiste();
    }
    // F3 jumps to the first record, again without the key-1 reset.
    if (tecla==KeyEvent.VK_F3) {
      Scesiste.InicioarquivoScesiste();
      buscar();
      DesativaFormScesiste();
    }
    // Enter reloads key 1. CampointeiroChave has already repainted the fields. A second lookup
    // follows, and the fields are refreshed again only when its return code is 1.
    if (tecla==KeyEvent.VK_ENTER) {
      CampointeiroChave();
      Scesiste.BuscarScesiste();
      int i = Scesiste.getRetornoBancoScesiste();
      if (i==1){
        buscar();
        DesativaFormScesiste();
      }
    }
  }
  /**
   * Button counterpart of keyPressed. It finds the button by reference comparison on the event
   * source and runs the same sequence as the matching function key. Delete returns early, and the
   * other tests are independent ifs, but a single event has only one source.
   */
  public void actionPerformed(ActionEvent e) {

    Object o =e.getSource();
    // Delete button: same refusal as F6. Nothing in the buffer changes.
    if ((o == jButtonExclui)) {
      JOptionPane.showMessageDialog(null,"Exclusão Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);
      return;
    }
    // Save button: identical to the F2 branch. It copies the screen, runs the hook, looks up the
    // key, confirms, copies again, then inserts when the return code is 0 or updates otherwise.
    if ((o == jButtonSalva)) {
      AtualizarTelaBuffer();
      int Keysave  =ValidarDD();
      if (Keysave==0){

        Scesiste.BuscarScesiste();
        int i = Scesiste.getRetornoBancoScesiste();
        if (i==0){
          Object[] options = {"Sim", "Não"};
          int fecha = 0;
          fecha = JOptionPane.showOptionDialog(null,"Confirma Inclusão ?", "Operador",
                  JOptionPane.YES_NO_OPTION,
                  JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
          if (fecha == 0){
            AtualizarTelaBuffer();
            Scesiste.IncluirScesiste();
          }
        }else {
          Object[] options = {"Sim", "Não"};
          int fecha = 0;
          fecha = JOptionPane.showOptionDialog(null,"Confirma Alteração ?", "Operador",
                  JOptionPane.YES_NO_OPTION,
                  JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
          if (fecha == 0){
            AtualizarTelaBuffer();
            Scesiste.AlterarScesiste();
          }
        }
      }
    }
    // Clear button: same as F5.
    if ((o == jButtonLimpa)) {
      LimparImagem();
      HabilitaFormScesiste();
    }
    // Previous and next buttons reset to key 1 before stepping, exactly as F7 and F8 do.
    if ((o == jButtonAnterior)) {
      CampointeiroChave();
      Scesiste.BuscarMenorScesiste();
      buscar();
      DesativaFormScesiste();
    }
    if ((o == jButtonProximo)) {
      CampointeiroChave();
      Scesiste.BuscarMaiorScesiste();
      buscar();
      DesativaFormScesiste();
    }
    // Last and first buttons go straight to the buffer's end-of-file and start-of-file lookups, as
    // F9 and F3 do.
    if ((o == jButtonUltimo)) {
      Scesiste.FimarquivoScesiste();
      buscar();
      DesativaFormScesiste();
    }
    if ((o == jButtonPrimeiro)) {
      Scesiste.InicioarquivoScesiste();
      buscar();
      DesativaFormScesiste();
    }
  }

  /**
   * Key releases are ignored. All key handling happens on press.
   */
  public void keyReleased(KeyEvent e) {}
  /**
   * Opens a context menu through Botao_Direito_Mouse on a right click. Left and middle clicks do
   * nothing.
   */
  public void mouseClicked(MouseEvent e){
    int i = e.getButton();
    i = e.getButton();
    if (e.getButton() == MouseEvent.BUTTON3) {
      // The cast holds because this listener is attached only to JTextFields in
      // criarTelaJFin97565. Attaching it to any component that is not a JTextComponent would make
      // this line throw ClassCastException.
      JTextComponent vai = (JTextComponent) e.getComponent();
      // The component and the click point relative to it are passed on, so the menu opens where
      // the user clicked.
      new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());
    }
  }
  /**
   * The other mouse events are required by MouseListener and are left empty.
   */
  public void mouseEntered(MouseEvent e){}

  public void mouseExited(MouseEvent e){
  }
  public void mousePressed(MouseEvent e){}

  public void mouseReleased(MouseEvent e){}

}
