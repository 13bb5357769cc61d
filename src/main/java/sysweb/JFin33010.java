/*
 * Shows a fixed-size window for entering and editing the payable installments (duplicatas) of one
 * note of type 50, identified by the company and note number the caller passes in. criarTela33010
 * builds the form and loads the note into the shared Scenota buffer. It then proposes the next
 * installment number and the note's unbilled balance as the title value. Saving, from the toolbar
 * or F2, copies the form into the Scedupli buffer, checks the keys and that the billed total stays
 * within the note total, then includes or alters the record after a Sim/Não confirmation. Closing
 * the window hands the company and number back to JFin33000 and has it refresh its installment
 * list, and deletion is always refused.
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
import java.util.Date;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.text.JTextComponent;

import net.sf.nachocalendar.components.DateField;

/**
 * Listens to its own toolbar buttons, key presses in the bank code and description fields, right
 * clicks on the fields and item events from the two checkboxes; each instance drives its own
 * frame.
 */
public class JFin33010 implements ActionListener, KeyListener, MouseListener, ItemListener
{
	/**
	 * Record buffers: Scedupli holds the installment being built or looked up, Scenota the parent
	 * note and Scebanco the bank chosen in the Banco field. The methods below pass data mostly by
	 * setting and reading these objects rather than through parameters.
	 */
	Scedupli Scedupli = new Scedupli();
	Scenota Scenota = new Scenota();
	Scebanco Scebanco = new Scebanco();


	JFrame f = new JFrame();

	JPanel pl = new JPanel();

	private JTextField Formcod_empresa = new JTextField("");
	private JTextField Formos_numero = new JTextField("");
	private JTextField Formnr_dupli = new JTextField("");
	/**
	 * Static, like several fields below, so every instance of this window shares these components;
	 * listeners attached to them build up across instances unless removed, which fechaTelaConta441
	 * does for some of them.
	 */
	static DateField Formdata_emissao = new DateField();
	static DateField Formdata_vencimento = new DateField();
	static JTextFieldMoedaReal Formvalor_titulo = new JTextFieldMoedaReal();
	private JTextField Formforma = new JTextField("");
	private JTextField Formdias = new JTextField("");
	static JTextField FormstatusScedupli = new JTextField("");
	private JTextField Formcodigo_contabil = new JTextField("");
	static JTextField Formdescricao = new JTextField("");
	static JTextField Formemite_cheque = new JTextField("");
	static JTextField Formem_poder = new JTextField("");

	private JCheckBox Checkgravado = new JCheckBox("Emite Cheque ");
	/**
	 * Mirror of Checkgravado as "S" or "N", the form the emite_cheque value takes;
	 * AtualizarTelaBuffer refreshes it from the checkbox before it is stored.
	 */
	private String gravado = "N";

	private JCheckBox Checkgravado1 = new JCheckBox("Em poder");
	private String gravado1 = "N";

	private JToolBar jToolBar1 = new JToolBar();
	private JButton jButton1 = new JButton();
	private JButton jButton2 = new JButton();
	private JButton jButton3 = new JButton();
	private JButton jButton4 = new JButton();
	private JButton jButton8 = new JButton();
	private JButton jButton9 = new JButton();
	private JButton jButton12 = new JButton();


	/**
	 * In ValidarDD and BuscarDadosArquivoScenota, valorafaturar holds the note's tot_faturado
	 * (already billed) and valorfaturado its total_faturado (note total), while
	 * AtualizarArquivoScenota reuses valorfaturado for the new billed total.
	 */
	private BigDecimal valorfaturado = new BigDecimal(0.00);
	private BigDecimal valorafaturar = new BigDecimal(0.00);
	/**
	 * Scratch value: the already billed amount plus this title during validation, or the remaining
	 * balance when the note is loaded.
	 */
	private BigDecimal maiorvalor = new BigDecimal(0.00);



	/**
	 * Number of the installment being entered: the note's nr_duplicatas plus one, set by
	 * BuscarDadosArquivoScenota and used as the nr_dupli key.
	 */
	private int autoincrement = 0;
	/**
	 * Caller's company and note number, kept so fechaTelaConta441 can hand them back when the
	 * window closes.
	 */
	private int empresaRetorno = 0;
	private int osnumeroRetorno = 0;

	/**
	 * Called from the window's closing handler: disposes the frame, detaches this instance from
	 * the static fields it listened to so a closed window stops receiving their events, then
	 * writes the original company and note number into JFin33000's fields and asks it to reload
	 * its installments.
	 */
	public void fechaTelaConta441()
	{
	    if (f != null)
	    {
			f.dispose();
			Formdescricao.removeMouseListener(this);
			Formdescricao.removeKeyListener(this);
			Formdata_vencimento.removeMouseListener(this);
			Formvalor_titulo.removeMouseListener(this);

			//Retorno da tela
			String str = Integer.toString(osnumeroRetorno);

			String str1 = Integer.toString(empresaRetorno);

			// Resets the shared note buffer's type to 50, the type every note lookup in this
			// window uses, before control returns.
			Scenota.settipo("50");

			// JFin33000 exposes these as static fields, so they are reached without an instance
			// reference.
			JFin33000.Formcod_empresa.setText(str1);
			JFin33000.Formos_numero.setText(str);

			JFin33000.RetornoDuplicatas();

        }
	}

	/**
	 * Builds and shows the window for the note given by empresaorigem and os_origem. Each field
	 * gets fixed bounds on a null layout, a mouse listener for the right-click menu and, where
	 * shown, input limits and focus handlers. The window is then made visible, reset and loaded
	 * with the note, so the installment number and value reflect it.
	 */
	public void criarTela33010(int empresaorigem,int os_origem)
	{
	  // Tamanho da janela
	  f.setSize(500,270);

	  // Local que a janela será aberta
	  f.setLocation(150,200);

	  // Título da janela
	  f.setTitle("JFin33010 - Duplicatas a Pagar");

	  // Operação padrão de fechamento
	  f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);

	  // Janela não pode ser redimensionada
	  f.setResizable(false);

	  /*Aqui podemos ver que determinamos a localização da nossa
	    janela na tela, centralizando-a emrelação aos eixos X e Y.*/
	  Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
	  Dimension frame = f.getSize();

	  // Centres the frame, replacing the fixed location set above: for a 1366 by 768 screen and
	  // the 500 by 270 frame, x = (1366 - 500) / 2 = 433 and y = (768 - 270) / 2 = 249.
	  double x = (dim.getWidth() - frame.getWidth()) / 2;
	  double y = (dim.getHeight() - frame.getHeight()) / 2;

	  // Local que a janela será aberta
	  f.setLocation((int)x,(int)y);

		// variaveis retornos
		empresaRetorno = empresaorigem;
		osnumeroRetorno = os_origem;


		// Fechando tela
		f.addWindowListener(new WindowAdapter()
		{
		  // HIDE_ON_CLOSE only hides the frame; this handler is what disposes it and returns
		  // control to the caller through fechaTelaConta441.
		  public void windowClosing(WindowEvent e)
		  {
		    windowClosed();
		  }


		  protected void windowClosed()
		  {
		    if (f != null)
		    {
				  fechaTelaConta441();

	            }
	         }
		    });

	  // A new local panel receives every component and is the one placed in the frame; inside this
	  // method it hides the pl field.
	  JPanel pl = new JPanel();
	  // Gerenciador de layout nulo: posições definidas manualmente
	  pl.setLayout(null);
	  // **************************************************************************



	  {
	     // JToolBar - Figuras de navegação
	     jButton1.setIcon(new ImageIcon(this.getClass().getResource("/imagem/primeiro.png")));
	     jButton2.setIcon(new ImageIcon(this.getClass().getResource("/imagem/anterior.png")));
	     jButton3.setIcon(new ImageIcon(this.getClass().getResource("/imagem/proximo.png")));
	     jButton4.setIcon(new ImageIcon(this.getClass().getResource("/imagem/ultimo.png")));


	     jButton8.setIcon(new ImageIcon(this.getClass().getResource("/imagem/salvar.png")));
	     jButton9.setIcon(new ImageIcon(this.getClass().getResource("/imagem/excluir.png")));
	     jButton12.setIcon(new ImageIcon(this.getClass().getResource("/imagem/limpar_tudo.png")));


	     jButton1.setToolTipText(" Ir para o primeiro registro (F3) ");
	     jButton2.setToolTipText(" Ir para o registro anterior (F7) ");
	     jButton3.setToolTipText(" Ir para o próximo registro (F8) ");
	     jButton4.setToolTipText(" Ir para o último registro (F9 ");

	     jButton8.setToolTipText(" Salvar (F2) ");
         jButton9.setToolTipText(" Excluir (F6) ");
         jButton12.setToolTipText(" Limpar Tudo (F5) ");



	     // Adicionando Eventos a Jtoolbar - figuras
	     jButton1.addActionListener(this);
	     // Every button reports to actionPerformed, which tells them apart by comparing the event
	     // source with each button.
	     jButton2.addActionListener(this);
	     jButton3.addActionListener(this);
	     jButton4.addActionListener(this);
	     jButton8.addActionListener(this);
	     jButton9.addActionListener(this);
	     jButton12.addActionListener(this);



	     // Adicionando figuras a barra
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
	 }
	 // **************************************************************************

	 {
	     // ***** Empresa
	     JLabel lblcod_empresa = new JLabel("Empresa");
	     lblcod_empresa.setBounds(320, 5, 90, 20);
	     Formcod_empresa.setBounds(320, 15, 70, 20);
	     pl.add(Formcod_empresa);
	     lblcod_empresa.setFont(new java.awt.Font("Dialog",java.awt.Font.ITALIC, 12 ));

	     Formcod_empresa.setVisible(true);
	     Formcod_empresa.addMouseListener(this);
	     Formcod_empresa.setHorizontalAlignment(SwingConstants.RIGHT);


	     // ***** os_numero
	     JLabel lblos_numero = new JLabel("Nosso Número");
	     lblos_numero.setBounds(420, 5, 90, 20);
	     Formos_numero.setBounds(400, 15, 170, 20);
	     pl.add(Formos_numero);
	     lblos_numero.setFont(new java.awt.Font("Dialog",java.awt.Font.ITALIC, 12 ));
	     Formos_numero.setVisible(true);
	     Formos_numero.addMouseListener(this);
	     Formos_numero.setHorizontalAlignment(SwingConstants.RIGHT);


	     // ***** Nr. da duplicata
	     JLabel lblnr_dupli = new JLabel("Nr.");
	     lblnr_dupli.setBounds(40, 60, 90, 20);
	     lblnr_dupli.setForeground( new Color( 26, 32, 183 ) );
	     pl.add(lblnr_dupli);
	     Formnr_dupli.setBounds(20, 80, 40, 20);
	     pl.add(Formnr_dupli);

	     lblnr_dupli.setFont(new java.awt.Font("Dialog",java.awt.Font.ITALIC, 12 ));
	     Formnr_dupli.setVisible(true);
	     Formnr_dupli.addMouseListener(this);
	     Formnr_dupli.setHorizontalAlignment(SwingConstants.RIGHT);


	     //  ***** Dias
	     JLabel lbldias = new JLabel("Dias");
	     lbldias.setBounds(100, 60, 90, 20);
	     lbldias.setForeground( new Color( 26, 32, 183 ) );
	     pl.add(lbldias);
	     Formdias.setBounds(90, 80, 40, 20);
	     pl.add(Formdias);
	     lbldias.setFont(new java.awt.Font("Dialog",java.awt.Font.ITALIC, 12 ));
	     Formdias.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 4, 1));
	     Formdias.setVisible(true);
	     Formdias.addMouseListener(this);
	     Formdias.setHorizontalAlignment(SwingConstants.RIGHT);

		Formdias.addFocusListener(
			    new FocusAdapter()
			    {
			      public void focusGained(FocusEvent e)
			      {
			      }
			    });


		// Runs on every focus loss, so typing a day count and leaving the field overwrites any
		// date picked by hand in Vencimento. Empty text counts as 0 days. Text that is not a whole
		// number makes parseInt throw, and the date is then not updated.
		Formdias.addFocusListener(
			    new FocusAdapter()
			    {
			      public void focusLost(FocusEvent e)
			      {
				    int diasVencimento = 0;
					String Formnulo = Formdias.getText();
				    if (Formnulo.length() == 0)
				    {
				       diasVencimento = 0;
				    }
				    else
				    {
				       int i = Integer.parseInt(JFin33010.this.Formdias.getText());
				        diasVencimento = i;
				    }

				    // vencimento = data de emissão da nota + dias
					Formdata_vencimento.setValue(Validacao.somaDias(JFin33010.this.Scenota.getdata_emissao(), diasVencimento));
			      }
			    });



	     // ***** Data Vencimento
	     JLabel lbldata_vencimento = new JLabel("Vencimento");
	     lbldata_vencimento.setBounds(170, 60, 90, 20);
	     lbldata_vencimento.setForeground( new Color( 26, 32, 183 ) );
	     pl.add(lbldata_vencimento);
	     Formdata_vencimento.setBounds(160, 80, 90, 20);
	     pl.add(Formdata_vencimento);
	     lbldata_vencimento.setFont(new java.awt.Font("Dialog",java.awt.Font.ITALIC, 12 ));
	     Formdata_vencimento.setVisible(true);
	     Formdata_vencimento.addMouseListener(this);

			Formdata_vencimento.addFocusListener(
				    new FocusAdapter()
				    {
				      public void focusGained(FocusEvent e)
				      {
				      }
				    });


			Formdata_vencimento.addFocusListener(
				    new FocusAdapter()
				    {
				      public void focusLost(FocusEvent e)
				      {
				      }
				    });



	    // ***** Valor do Titulo
	     JLabel lblvalor_titulo = new JLabel("Valor Título");
	     lblvalor_titulo.setBounds(310, 60, 90, 20);
	     lblvalor_titulo.setForeground( new Color( 26, 32, 183 ) );
	     pl.add(lblvalor_titulo);
	     Formvalor_titulo.setBounds(290, 80, 90, 20);
	     pl.add(Formvalor_titulo);
	     lblvalor_titulo.setFont(new java.awt.Font("Dialog",java.awt.Font.ITALIC, 12 ));
	     Formvalor_titulo.setVisible(true);
	     Formvalor_titulo.addMouseListener(this);



			Formvalor_titulo.addFocusListener(
				    new FocusAdapter()
				    {
				      public void focusGained(FocusEvent e)
				      {
				      }
				    });


			Formvalor_titulo.addFocusListener(
				    new FocusAdapter()
				    {
				      public void focusLost(FocusEvent e)
				      {
				      }
				    });



	     // *****  Código do Banco
	     JLabel lblcodigo_contabil = new JLabel("Banco");
	     lblcodigo_contabil.setBounds(20, 100, 90, 20);
	     lblcodigo_contabil.setForeground( new Color( 26, 32, 183 ) );
	     pl.add(lblcodigo_contabil);
	     Formcodigo_contabil.setBounds(20, 120, 70, 20);
	     pl.add(Formcodigo_contabil);
	     lblcodigo_contabil.setFont(new java.awt.Font("Dialog",java.awt.Font.ITALIC, 12 ));
	     Formcodigo_contabil.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
	     Formcodigo_contabil.setHorizontalAlignment(SwingConstants.RIGHT);
	     // Only this field and Formdescricao carry the key listener, so the F-key shortcuts and
	     // Enter handled in keyPressed work only while one of them has focus.
	     Formcodigo_contabil.addKeyListener(this);
	     Formcodigo_contabil.setVisible(true);
	     Formcodigo_contabil.addMouseListener(this);
	     // keyPressed checks this name to send F3, F7, F8 and F9 to the bank table instead of the
	     // installments.
	     Formcodigo_contabil.setName("codigocontabil");


			Formcodigo_contabil.addFocusListener(
				    new FocusAdapter()
				    {
				      public void focusGained(FocusEvent e)
				      {
				      }
				    });


			// On leaving the field, the typed code becomes the bank key and is looked up; code and
			// description are refilled from the bank record only when the lookup reports 1,
			// otherwise the description stays as it was.
			Formcodigo_contabil.addFocusListener(
				    new FocusAdapter()
				    {
				      public void focusLost(FocusEvent e)
				      {
				          CampointeiroChaveBanco();
				          Scebanco.BuscarScebanco(0);
			              int i = Scebanco.getRetornoBancoScebanco();
			                 if (i == 1)
			                 {
			                    buscarScebancoArquivo();
			                 }
				      }
				    });


	     //  ***** Descrição do Banco
	     JLabel lbldescricao = new JLabel("Descrição");
	     lbldescricao.setBounds(100, 100, 90, 20);
	     lbldescricao.setForeground( new Color( 26, 32, 183 ) );
	     pl.add(lbldescricao);
	     Formdescricao.setBounds(100, 120, 370, 20);
	     pl.add(Formdescricao);
	     lbldescricao.setFont(new java.awt.Font("Dialog",java.awt.Font.ITALIC, 12 ));
	     Formdescricao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 50, 0));
	     Formdescricao.setVisible(true);
	     Formdescricao.addMouseListener(this);
	     Formdescricao.addKeyListener(this);
	 }
	 // **************************************************************************

	 {
		// ----------- check - emite cheque
	    Checkgravado.setSelected(false);
	    Checkgravado.setVisible(true);
	    Checkgravado.setBounds(100, 170, 150, 20);
	    Checkgravado.setForeground( new Color( 26, 32, 183 ) );
	    Checkgravado.setFont(new java.awt.Font("Dialog",Font.PLAIN, 12 ));
	    // Item events go to an empty itemStateChanged; the checkbox states are read only when
	    // AtualizarTelaBuffer builds the record.
	    Checkgravado.addItemListener(this);
	    pl.add(Checkgravado);


	    // ----------- check - em poder
	    Checkgravado1.setSelected(false);
	    Checkgravado1.setVisible(true);
	    Checkgravado1.setBounds(260, 170, 150, 20);
	    Checkgravado1.setForeground( new Color( 26, 32, 183 ) );
	    Checkgravado1.setFont(new java.awt.Font("Dialog",Font.PLAIN, 12 ));
	    Checkgravado1.addItemListener(this);
	    pl.add(Checkgravado1);
	 }
	 // **************************************************************************

	 {
	    // ***** Janela
	    f.add(pl);
	  }

	  // Conteudo da janela
	  f.getContentPane().add(pl);

	  // Janela esta visivel
	  f.setVisible(true);

	 // -----------------------------------
     // chamadas
	 // -----------------------------------
	 // inicializar imagem
	 LimparImagem();
	 HabilitaFormScedupli();
	 Formcod_empresa.requestFocus();

	//var tela
	 String str = Integer.toString(empresaorigem);
	 String str1 = Integer.toString(os_origem);
	 // LimparImagem above already ran a note lookup while these key fields were still empty
	 // (counted as 0); they are filled here, and the lookup that follows repeats it for the real
	 // note.
	 Formcod_empresa.setText(str);
	 Formos_numero.setText(str1);


	// busca a nota e o próximo número de duplicata
	BuscarDadosArquivoScenota();

	}
	// ----- buscar arquivo scebanco
    void buscarScebancoArquivo()
    {
	   // Shows the bank buffer's code and description; called after a bank lookup or a move to the
	   // first, previous, next or last bank.
	   String str = "";

	   str = Integer.toString(Scebanco.getcodigo_contabil());
       Formcodigo_contabil.setText(str);

       Formdescricao.setText(Scebanco.getdescricao());
	}
	// ----------------------------------------
	// -----buscar arquivo scedupli
	// ----------------------------------------
	void buscar()
	{
	   // Copies the Scedupli buffer into the form, turning numbers into text. It does no lookup
	   // itself: Enter runs BuscarScedupli before calling it, while the navigation paths show the
	   // buffer as it stands.
	   String str = "";

	   str = Integer.toString(Scedupli.getcod_empresa());
	   Formcod_empresa.setText(str);

	   str = Integer.toString(Scedupli.getos_numero());
	   Formos_numero.setText(str);

	   str = Integer.toString(Scedupli.getnr_dupli());
       Formnr_dupli.setText(str);


       Formdata_emissao.setValue(Scedupli.getdata_emissao());
       Formdata_vencimento.setValue(Scedupli.getdata_vencimento());

       Formvalor_titulo.setValorObject(Scedupli.getvalor_titulo());

       str = Integer.toString(Scedupli.getforma());
       Formforma.setText(str);

       str = Integer.toString(Scedupli.getdias());
       Formdias.setText(str);

       // ----- Emite cheque
       if (Scedupli.getemite_cheque().equals("S"))
       {
             // Any value other than exactly "S" unchecks the box and stores "N".
             gravado = "S";
             Checkgravado.setSelected(true);
       }
       else
       {
               gravado = "N";
               Checkgravado.setSelected(false);
       }

       // ----- Em poder
       if (Scedupli.getem_poder().equals("S"))
       {
             gravado1 = "S";
             Checkgravado1.setSelected(true);
       }
       else
       {
               gravado1 = "N";
               Checkgravado1.setSelected(false);
       }
	}
   // ----------------------------------------
   // ----- Limpar a tela
   // ----------------------------------------
   void LimparImagem()
	{
	  // Resets the editable fields: both dates to Validacao.data_hoje_usuario, a zero value, zero
	  // days and a blank bank. It then reloads the note, which puts back the next installment
	  // number and the remaining balance as the value.
	  Formdata_emissao.setValue(Validacao.data_hoje_usuario);
      Formdata_vencimento.setValue(Validacao.data_hoje_usuario);
      Formvalor_titulo.setText("0.00");
      Formforma.setText("");
      Formdias.setText("0");
      Formdescricao.setText("");
      Formcodigo_contabil.setText("");
	  // ----- emite cheque
      Checkgravado.setSelected(true);
      // Both checkboxes come up checked after every reset, overriding the unchecked state set
      // while the window was being built.
      gravado = "S";
	  // ---- em poder
      Checkgravado1.setSelected(true);
      gravado1 = "S";

      BuscarDadosArquivoScenota();

    }
	///////////////////////////////////////
	///////////////////////////////////////
	void AtualizarTelaBuffer()
	{
	   // Fills the Scedupli buffer from the note and the form. Keys come from the Scenota buffer
	   // and autoincrement, not from the read-only key fields, and the emission date is the
	   // note's. The status flags are set to N and the quantity to 1 on every call, so an
	   // alteration also writes these values.
	   String Formnulo = "";
	   // ----------------------------------------------------------
	   // ----- Inclui Liquidado = N
	   Scedupli.setliquidado("N");
	   Scedupli.setcheque_emitido("N");
	   Scedupli.setinte_contabil("N");
	   Scedupli.settransmitido("N");
	   Scedupli.setqdade("1");

	   //-----------------------------------------------------------
	   // buffer scedupli
	   // ----- empresa
	   Scedupli.setcod_empresa(Scenota.getcod_empresa());
	   // ----- Os_numero
	   Scedupli.setos_numero(Scenota.getos_numero());
	   // ----- nr dupli
	   Scedupli.setnr_dupli(autoincrement);
	   // ----- tipo
	   Scedupli.settipo(Scenota.gettipo());

	   // ----- data emissao
	   Scedupli.setdata_emissao(Scenota.getdata_emissao(),0);

       // ----- data vencimento
	   Scedupli.setdata_vencimento((Date)Formdata_vencimento.getValue(),0);

	   // -------------------------------
	   // 5. Valor do titulo
	   // -------------------------------
       Scedupli.setvalor_titulo(Formvalor_titulo.getValor());

       // -------------------------------
	   // 6. *****Código Banco
	   // -------------------------------
       Formnulo = Formcodigo_contabil.getText();
	   // The forma value receives the bank code typed in Banco, with empty text stored as 0;
	   // Formforma is not read here.
	   if (Formnulo.length() == 0)
	   {
	       Scedupli.setforma(0);
	   }
	   else
	   {
	        int i = Integer.parseInt(Formcodigo_contabil.getText());
		    Scedupli.setforma(i);
	   }

	   // -------------------------------
	   // 7. ***** Dias
	   // -------------------------------
	   Formnulo = Formdias.getText();
	   // Empty text stores 0 days; any other text goes through parseInt, which throws on anything
	   // but a whole number.
	   if (Formnulo.length() == 0)
	   {
	       Scedupli.setdias(0);
	   }
	   else
	   {
	        int i = Integer.parseInt(Formdias.getText());
		    Scedupli.setdias(i);
	   }


	   // checkbox emite cheque
	   if (Checkgravado.isSelected())
	   {
	       gravado = "S";
	   }
	   else
	   {
	       gravado = "N";
	   }

	   // checkbox em poder
	   if (Checkgravado1.isSelected())
	   {
	       gravado1 = "S";
	   }
	   else
	   {
	       gravado1 = "N";
	   }
	   // --------------------------------------------------
	   // Emite Cheque
	   Scedupli.setemite_cheque(gravado);


	   // --------------------------------------------------
	   // Em poder
       Scedupli.setem_poder(gravado1);

	}
	///////////////////////////////////////
	///////////////////////////////////////
	void AtualizarArquivoScenota()
	{
       // nr_da ordem não faturada
       Scenota.setnr_duplicatas(autoincrement);

       // Puts this installment into the note buffer: its number becomes the note's installment
       // count, and its value is added to the already billed amount held in valorafaturar.
       valorfaturado = new BigDecimal(0.00);;

       // Example: valorafaturar 700.00 and a title of 300.00 give a tot_faturado of 1000.00.
       // valorafaturar must already hold the note's billed amount, as ValidarDD or
       // BuscarDadosArquivoScenota set it.
       valorfaturado = valorafaturar.add(Scedupli.getvalor_titulo());

       // valor faturado nos conformes
       Scenota.settot_faturado(valorfaturado);
	}
	// ---- habilitar a edição dos campos
	void HabilitaFormScedupli()
	{
		// Key fields are read-only because their values come from the caller and the note; the
		// value, form, days and flag fields are editable.
		Formcod_empresa.setEditable(false);
		Formos_numero.setEditable(false);
		Formnr_dupli.setEditable(false);

		Formvalor_titulo.setEditable(true);

		Formemite_cheque.setEditable(true);
        Formforma.setEditable(true);
        Formdias.setEditable(true);
        Formem_poder.setEditable(true);
	}
	// ---- campos editáveis após a busca
    void DesativaFormScedupli()
    {
		// Leaves the key fields untouched and makes the value, form, days and flag fields editable
		// again after a record is shown.
		Formvalor_titulo.setEditable(true);

		Formemite_cheque.setEditable(true);
        Formforma.setEditable(true);
        Formdias.setEditable(true);
        Formem_poder.setEditable(true);
    }

	/**
	 * Returns 0 when the buffer may be saved and 1 at the first failed check, so
	 * AtualizarTelaBuffer must fill the buffer first. Four key checks run on the Scedupli buffer
	 * in the order company, type, note number, installment number, each through its verifica
	 * method. After them, the billed total is checked against the note total, with an error
	 * message.
	 */
	public int ValidarDD()
	  {
        int retornoValidacao = 0;

		retornoValidacao = 0;
		retornoValidacao = Scedupli.verificacod_empresa(0);
		if (retornoValidacao == 1)
		{
			return(retornoValidacao);
		}

        retornoValidacao = 0;
		retornoValidacao = Scedupli.verificatipo(0);
		if (retornoValidacao == 1)
		{
			return(retornoValidacao);
		}

		retornoValidacao = 0;
		retornoValidacao = Scedupli.verificaos_numero(0);
		if (retornoValidacao == 1)
		{
			return(retornoValidacao);
		}

		retornoValidacao = 0;
		retornoValidacao = Scedupli.verificanr_dupli(0);
		if (retornoValidacao == 1)
		{
			return(retornoValidacao);
		}


		// faturado
		valorafaturar = Scenota.gettot_faturado();
		// Conformes
		valorfaturado = Scenota.gettotal_faturado();

		// o já faturado mais este título não pode passar do total da nota
		maiorvalor = valorafaturar.add(Scedupli.getvalor_titulo());
		// compareTo gives -1 when the note total is below the sum. Example: total 1000.00 and
		// billed 700.00; a 300.00 title sums to 1000.00 and passes, since equality is allowed,
		// while 400.00 sums to 1100.00 and is refused.
		if (valorfaturado.compareTo(maiorvalor) == -1)
		{
		    JOptionPane.showMessageDialog(null, "Valor Movimento Irregular !!", "Operador", JOptionPane.ERROR_MESSAGE);
			return(1);
        }


		// Always 0 here, since any key check that returned 1 has already left the method.
		return(retornoValidacao);

	}

	/**
	 * Loads the note named by the key fields into the Scenota buffer with type 50 and derives from
	 * it the next installment number and the suggested value. Empty key text counts as 0, while
	 * text that is not a whole number makes parseInt throw.
	 */
	void BuscarDadosArquivoScenota()
	{
       String Formnulo = "";

       Scenota.settipo("50");

       // ----- empresa
       Formnulo = Formcod_empresa.getText();
	   if (Formnulo.length() == 0)
	   {
	       Scenota.setcod_empresa(0);
	   }
	   else
	   {
	        int i = Integer.parseInt(Formcod_empresa.getText());
		    Scenota.setcod_empresa(i);
	   }


       // ----- os_numero
       Formnulo = Formos_numero.getText();
	   if (Formnulo.length() == 0)
	   {
	       Scenota.setos_numero(0);
	   }
	   else
	   {


	        int i = Integer.parseInt(Formos_numero.getText());
		    Scenota.setos_numero(i);


	   }


       // The getters below read whatever the note buffer holds after this lookup.
       Scenota.BuscarScenota(1);

       // ---- pegar o numero a incrementar
       autoincrement = Scenota.getnr_duplicatas();
       // Example: a note holding 2 installments gives autoincrement 3, which is shown in the Nr.
       // field.
       autoincrement++;
       String str = Integer.toString(autoincrement);
	   Formnr_dupli.setText(str);


	   // faturado
	   valorafaturar = Scenota.gettot_faturado();
	   // Conformes
	   valorfaturado = Scenota.gettotal_faturado();

	   // -------- saldo ainda não faturado
	   maiorvalor = valorfaturado.subtract(valorafaturar);
	   // The suggested value is the note total minus what is already billed: a 1000.00 total with
	   // 700.00 billed proposes 300.00, which exactly meets the limit in ValidarDD.
	   Formvalor_titulo.setValorObject(maiorvalor);



	}
    /**
     * Turns the bank code text into the Scebanco key, with empty text as 0; it runs before a bank
     * lookup or a move from the current code.
     */
    void CampointeiroChaveBanco()
    {
        String Formnulo = "";
       // ---- Codigo bco
       Formnulo = Formcodigo_contabil.getText();
	   if (Formnulo.length() == 0)
	   {
	       Scebanco.setcodigo_contabil(0);
	   }
	   else
	   {
	        int i = Integer.parseInt(Formcodigo_contabil.getText());
		    Scebanco.setcodigo_contabil(i);
	   }
    }

	/**
	 * Builds the installment key in the Scedupli buffer from the note buffer and autoincrement, so
	 * each lookup in this window targets the installment number proposed for the current note.
	 */
	void CampointeiroChave()
    {
	   Scedupli.setcod_empresa(Scenota.getcod_empresa());
	   Scedupli.setos_numero(Scenota.getos_numero());
	   Scedupli.setnr_dupli(autoincrement);
	   Scedupli.settipo(Scenota.gettipo());

    }

	//============================================================================
	//                         KeyListener
	//============================================================================

	@Override
	public void keyTyped(KeyEvent e)
	{
	}

	/**
	 * Handles keys from the bank code and description fields. F2 saves, F5 resets, F6 refuses
	 * deletion and Enter looks up the installment. F3, F7, F8 and F9 move through the bank table
	 * when pressed in the bank field and otherwise redisplay the installment buffer.
	 */
	@Override
	public void keyPressed(KeyEvent e)
	{
		int tecla = e.getKeyCode();

		if (tecla == KeyEvent.VK_F2)
		{
		    // The buffer is filled before ValidarDD, which checks the buffer rather than the
		    // screen.
		    AtualizarTelaBuffer();
		    int Keysave = ValidarDD();
			if (Keysave == 0)
			{
			  // Looks up the key just built to choose between inclusion and alteration.
			  Scedupli.BuscarScedupli();

			  int i = Scedupli.getRetornoBancoScedupli();



	        // 0= em branco 1=existe

	        if (i == 0)
	        {
	           // incluir
	           Object[] options = { "Sim", "Não" };

	           int fecha = 0;

	           fecha = JOptionPane.showOptionDialog(null,
	                          "Confirma inclusão ?",
	                          "Operador", JOptionPane.YES_NO_OPTION,
	                          JOptionPane.QUESTION_MESSAGE, null, options,
	                                                        options[0]);
	           // showOptionDialog returns the index of the chosen option, so 0 is Sim; closing the
	           // dialog returns -1 and nothing is written.
	           if (fecha == 0)
	           {
		         // Rebuilt right before the write, after the lookup above, so the record carries
		         // the screen's values as they are at confirmation.
		         AtualizarTelaBuffer();
		         Scedupli.IncluirScedupli();

		         // After an inclusion the form is reset and the note reloaded, recomputing the
		         // installment number and balance; an alteration leaves the form as it is.
		         LimparImagem();

		       }
	         }
	         else
	         {
	           // alterar
	           Object[] options = { "Sim", "Não" };

	           int fecha = 0;

	           fecha = JOptionPane.showOptionDialog(null,
	                          "Confirma Alteração ?",
	                          "Operador", JOptionPane.YES_NO_OPTION,
	                          JOptionPane.QUESTION_MESSAGE, null, options,
	                                                        options[0]);

	           if (fecha == 0)
	           {
		         AtualizarTelaBuffer();
		         Scedupli.AlterarScedupli();
		       }
	         }

		    }
		}


		// Limpar tudo
		if (tecla == KeyEvent.VK_F5)
		{
		   LimparImagem();
		   HabilitaFormScedupli();
        }

        //exclusão
		if (tecla == KeyEvent.VK_F6)
		{
		   // Deletion is refused whatever record is shown, and the return skips the remaining key
		   // checks.
		   JOptionPane.showMessageDialog(null, "Proibido Exclusão ", "Operador", JOptionPane.ERROR_MESSAGE);
		   return;
		}
 	    // Menor
	    if (tecla == KeyEvent.VK_F7)
	    {
	       // The source is the field holding the key listener; its name decides whether the key
	       // goes to the bank table.
	       Component c = (Component) e.getSource();
	       String nomeobjecto = c.getName();

	       if (nomeobjecto.equals("codigocontabil"))
		   {

		      // Moves to the bank before the code typed; the return keeps the installment branch
		      // below from running.
		      CampointeiroChaveBanco();
		      Scebanco.BuscarMenorScebanco(0);
		      buscarScebancoArquivo();
		      return;
		   }

		   // Outside the bank field this rebuilds the installment key and redisplays the buffer;
		   // F8, F9 and F3 below do the same.
		   CampointeiroChave();
	       buscar();
	       DesativaFormScedupli();
        }
 	    // Maior
	    if (tecla == KeyEvent.VK_F8)
	    {
	       Component c = (Component) e.getSource();
	       String nomeobjecto = c.getName();

	       if (nomeobjecto.equals("codigocontabil"))
		   {

		      CampointeiroChaveBanco();
		      Scebanco.BuscarMaiorScebanco(0);
		      buscarScebancoArquivo();
		      return;
		   }

	       CampointeiroChave();
	       buscar();
	       DesativaFormScedupli();

        }
 	   // ultimo
	   if (tecla == KeyEvent.VK_F9)
	   {
	       Component c = (Component) e.getSource();
	       String nomeobjecto = c.getName();

	       if (nomeobjecto.equals("codigocontabil"))
		   {

		      // Moving to the last or first bank needs no key, so the typed bank code is not read.
		      Scebanco.FimarquivoScebanco(0);
		      buscarScebancoArquivo();
		      return;
		   }

	       CampointeiroChave();
	       buscar();
	       DesativaFormScedupli();
        }
 	   // primeiro
	   if (tecla == KeyEvent.VK_F3)
	   {
	       Component c = (Component) e.getSource();
	       String nomeobjecto = c.getName();

	       if (nomeobjecto.equals("codigocontabil"))
		   {

		      Scebanco.InicioarquivoScebanco(0);
		      buscarScebancoArquivo();
		      return;
		   }

	       CampointeiroChave();
	       buscar();
	       DesativaFormScedupli();
        }

		// Enter fills the form only when the lookup finds the installment; when there is no match
		// the screen is left unchanged.
		if (tecla == KeyEvent.VK_ENTER)
		{
	       Component c = (Component) e.getSource();
	       String nomeobjecto = c.getName();



		   CampointeiroChave();
		   Scedupli.BuscarScedupli();

		   int i = Scedupli.getRetornoBancoScedupli();

		   // 0= em branco 1=existe

		   if (i == 1)
		   {
		      buscar();
		      DesativaFormScedupli();
		   }
	    }
 	}

	@Override
	public void keyReleased(KeyEvent e)
	{
	}
    // -------------------------------------------------------------------

	@Override
	public void actionPerformed(ActionEvent e)
	{
	    // pegar o objecto
	    Object o = e.getSource();

	    // Toolbar dispatch by source: the save button repeats the F2 path, the clear button the F5
	    // path, and delete is refused.
	    if (o == jButton9)
	    {
		   JOptionPane.showMessageDialog(null, "Proibido Exclusão", "Operador", JOptionPane.ERROR_MESSAGE);
		   return;
        }

	    if (o == jButton8)
        {
			  AtualizarTelaBuffer();

			  int Keysave = ValidarDD();
			  if (Keysave == 0)
			  {
			    Scedupli.BuscarScedupli();

			    int i = Scedupli.getRetornoBancoScedupli();



			      // 0= em branco 1=existe

			      if (i == 0)
			      {
			        // incluir
			        Object[] options = { "Sim", "Não" };

			        int fecha = 0;

			        fecha = JOptionPane.showOptionDialog(null,
			                          "Confirma inclusão ?",
			                          "Operador", JOptionPane.YES_NO_OPTION,
			                          JOptionPane.QUESTION_MESSAGE, null, options,
			                                                         options[0]);
			        if (fecha == 0)
			        {
					  AtualizarTelaBuffer();

					  Scedupli.IncluirScedupli();

					  LimparImagem();

					}
			      }
			      else
			      {
			        // alterar
			        Object[] options = { "Sim", "Não" };

			        int fecha = 0;

			        fecha = JOptionPane.showOptionDialog(null,
			                          "Confirma Alteração ?",
			                          "Operador", JOptionPane.YES_NO_OPTION,
			                          JOptionPane.QUESTION_MESSAGE, null, options,
			                                                         options[0]);

					  if (fecha == 0)
			          {
					    AtualizarTelaBuffer();

						Scedupli.AlterarScedupli();

					  }
			        }
			    }
        }

		if (o == jButton12)
		{
		   LimparImagem();
		   HabilitaFormScedupli();
	     }
 	    // Anterior
	    if (o == jButton2)
	    {
		   // The four navigation buttons run identical steps, rebuilding the key and redisplaying
		   // the buffer, without the bank-table branch their F-key shortcuts have.
		   CampointeiroChave();
	       buscar();
	       DesativaFormScedupli();
        }

 	    // Proximo
	    if (o == jButton3)
	    {
		   CampointeiroChave();
	       buscar();
	       DesativaFormScedupli();
        }
 	   // ultimo
	   if (o == jButton4)
	   {
		   CampointeiroChave();
	       buscar();
	       DesativaFormScedupli();
        }
 	   // primeiro
	   if (o == jButton1)
	   {
		   CampointeiroChave();
	       buscar();
	       DesativaFormScedupli();
        }


	}

	//============================================================================
	//                         MouseListener
	//============================================================================

	@Override
	public void mouseClicked(MouseEvent e)
	{
	    // A right click (BUTTON3) on a registered field opens Botao_Direito_Mouse at the click
	    // position, with the clicked component cast to JTextComponent.
	    e.getButton();

	    e.getButton();
	    // True: Bot direito
	    if (e.getButton() == MouseEvent.BUTTON3)
	    {
	       JTextComponent vai = (JTextComponent) e.getComponent();
	       new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());
		}
	}

	@Override
	public void mouseEntered(MouseEvent e)
	{
	}

	@Override
	public void mouseExited(MouseEvent e)
	{
	}

	@Override
	public void mousePressed(MouseEvent e)
	{
	}

	@Override
	public void mouseReleased(MouseEvent e)
	{
	}

	//============================================================================
	//                         ItemListener
	//============================================================================

	@Override
	public void itemStateChanged(ItemEvent e)
	{

	}

}
