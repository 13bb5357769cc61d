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
import java.text.Format;
import java.text.SimpleDateFormat;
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
 * Screen that settles (liquidates) one payable record of type "50". The caller passes the key:
 * company, number and installment. Only the payment fields can be edited here. Saving marks the
 * record paid, refreshes the caller's grid (JFin10235 or JFin10237) for its date range and closes
 * the window.
 */
public class JFin11235 implements ActionListener, KeyListener, MouseListener,
		ItemListener {
	Scedupli Scedupli = new Scedupli();
	Scenota Scenota = new Scenota();
	Scebanco Scebanco = new Scebanco();
	JFrame f = new JFrame();
	JPanel pl = new JPanel();
	private int CodEmpresa = 0;
	private int Os_Numero = 0;
	private int DuplicataNr = 0;
	private JTextField Formcod_empresa = new JTextField("");
	private JTextField Formos_numero = new JTextField("");
	private JTextField Formnr_dupli = new JTextField("");
	/**
	 * These date and money fields belong to each instance of this screen, so every window keeps
	 * its own components and values.
	 */
	DateField Formdata_emissao = new DateField();
	DateField Formdata_vencimento = new DateField();
	DateField Formdata_pagamento = new DateField();
	JTextFieldMoedaReal Formvalor_titulo = new JTextFieldMoedaReal();
	JTextFieldMoedaReal Formvalor_desc = new JTextFieldMoedaReal();
	JTextFieldMoedaReal Formvalor_juros = new JTextFieldMoedaReal();
	JTextFieldMoedaReal Formvalor_recebido = new JTextFieldMoedaReal();
	JTextField Formdoc_liquidacao = new JTextField("");
	JTextField FormstatusScedupli = new JTextField("");
	private JTextField Formcodigo_contabil = new JTextField("");
	JTextField Formdescricao = new JTextField("");
	private JCheckBox Checkgravado = new JCheckBox("Emite Cheque ");
	private String gravado = "N";
	private JCheckBox Checkgravado1 = new JCheckBox("Documento em Poder ");
	private String gravado1 = "N";

	private JToolBar jToolBar1 = new JToolBar();
	private JButton jButton1 = new JButton();
	private JButton jButton2 = new JButton();
	private JButton jButton3 = new JButton();
	private JButton jButton4 = new JButton();
	private JButton jButton8 = new JButton();
	private JButton jButton9 = new JButton();
	private JButton jButton12 = new JButton();
	private BigDecimal valorfaturado = new BigDecimal(0);
	private BigDecimal valorafaturar = new BigDecimal(0);
	private BigDecimal maiorvalor = new BigDecimal(0);
	/**
	 * Also per instance. They keep the date range the caller passed in, so the grid can be rebuilt
	 * with the same filter when this screen closes.
	 */
	Date datainicioRetorno = null;
	Date datafinalRetorno = null;
	// Set by JFin10237 when it opens this screen, so its own grid is the one rebuilt.
	boolean chamadoPor10237 = false;

	// Metodo Fecha Tela Conta441
	public void fechaTelaConta441() {
		// Verificação da Instancia
		if (f != null) {
			// Rebuilds the caller's grid with the original date range before the window is
			// disposed.
			// The company field is filled by criarTela11235, so it holds a number here.
			int i = Integer.parseInt(Formcod_empresa.getText());
			if (chamadoPor10237) {
				new JFin10237().MontagridContasaPagar(i, datainicioRetorno,
						datafinalRetorno, JFin10237.fimExercicioAnterior(datainicioRetorno));
			} else {
				new JFin10235().MontagridContasaPagar(i, datainicioRetorno,
						datafinalRetorno);
			}
			f.dispose(); // fecha a tela
		}
	}

	public void criarTela11235(int empresaorigem, int os_origem,
			int compromisso, Date datainicio1, Date datafinal1) {
		f.setSize(580, 350);
		f.setLocation(150, 200);
		f.setTitle("JFin11235 - " + "Liquidação Compromisso");
		// Configura o Botao de Fechar
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
		// Centers the window, replacing the fixed location set above.
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		f.setLocation(x, y);
		datainicioRetorno = datainicio1;
		datafinalRetorno = datafinal1;
		// Tratamento do botao fechar
		f.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				// Closing the window refreshes the caller's grid the same way a save does.
				// HIDE_ON_CLOSE is overridden by the dispose call.
				windowClosed();
			}

			// Destruir janela
			protected void windowClosed() {
				// Rebuilds the caller's grid for the stored range, as a save does.
				fechaTelaConta441();
			}
		});

		// **** criando o objeto JPanel para por as compomentes
		JPanel pl = new JPanel();// instanciando o objeto
		pl.setLayout(null); // posicionamento manual dos componentes
		// Criando os Botoes
		jButton1.setIcon(new ImageIcon(getClass()
				.getResource("/imagem/primeiro.png")));
		jButton2.setIcon(new ImageIcon(getClass()
				.getResource("/imagem/anterior.png")));
		jButton3.setIcon(new ImageIcon(getClass()
				.getResource("/imagem/proximo.png")));
		jButton4.setIcon(new ImageIcon(getClass()
				.getResource("/imagem/ultimo.png")));

		jButton8.setIcon(new ImageIcon(getClass()
				.getResource("/imagem/salvar.png")));
		jButton9.setIcon(new ImageIcon(getClass()
				.getResource("/imagem/excluir.png")));
		jButton12.setIcon(new ImageIcon(getClass()
				.getResource("/imagem/limpar_tudo.png")));

		// inserir o texto de dica dos botoes
		jButton1.setToolTipText(" Ir para o primeiro registro (F3) ");
		jButton2.setToolTipText(" Ir para o registro anterior (F7) ");
		jButton3.setToolTipText(" Ir para o próximo registro (F8) ");
		jButton4.setToolTipText(" Ir para o último registro (F9 ");

		jButton8.setToolTipText(" Salvar (F2) ");
		jButton9.setToolTipText(" Excluir (F6) ");
		jButton12.setToolTipText(" Limpar Tudo (F5) ");

		// Criando Eventos para identificar quando o botao e clicado
		jButton1.addActionListener(this);
		jButton2.addActionListener(this);
		jButton3.addActionListener(this);
		jButton4.addActionListener(this);

		jButton8.addActionListener(this);
		jButton9.addActionListener(this);
		jButton12.addActionListener(this);

		jToolBar1.addSeparator();
		jToolBar1.add(jButton1); // Primeiro botao
		jToolBar1.add(jButton2); // Segundo botao
		jToolBar1.add(jButton3); // Terceiro botao
		jToolBar1.add(jButton4); // Quarto botao
		jToolBar1.addSeparator();
		jToolBar1.add(jButton12); // Limpar botao
		jToolBar1.addSeparator();

		jToolBar1.add(jButton8); // Salvar botao
		jToolBar1.add(jButton9); // Excluir botao

		jToolBar1.setFloatable(false); // define que nao se pode mover o tollbar
		jToolBar1.setVisible(true);
		// x,y,largura,altura
		jToolBar1.setBounds(1, 1, 250, 40);
		// Adicionado o botao no JPanel
		pl.add(jToolBar1, null);

		JLabel lblcod_empresa = new JLabel("Empresa");
		lblcod_empresa.setBounds(320, 5, 90, 20);
		Formcod_empresa.setBounds(280, 15, 50, 20);
		pl.add(Formcod_empresa);
		lblcod_empresa.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 12));
		Formcod_empresa.setVisible(true);
		Formcod_empresa.addMouseListener(this);
		Formcod_empresa.setHorizontalAlignment(SwingConstants.RIGHT);

		JLabel lblos_numero = new JLabel("Nosso Número");
		lblos_numero.setBounds(420, 5, 90, 20);
		Formos_numero.setBounds(350, 15, 50, 20);
		pl.add(Formos_numero);
		lblos_numero.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 12));
		Formos_numero.setVisible(true);
		Formos_numero.addMouseListener(this);
		Formos_numero.setHorizontalAlignment(SwingConstants.RIGHT);

		JLabel lblnr_dupli = new JLabel("Nr.");
		lblnr_dupli.setBounds(40, 60, 90, 20);
		Formnr_dupli.setBounds(420, 15, 50, 20);
		pl.add(Formnr_dupli);
		lblnr_dupli.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 12));
		Formnr_dupli.setVisible(true);
		Formnr_dupli.addMouseListener(this);
		Formnr_dupli.setHorizontalAlignment(SwingConstants.RIGHT);

		JLabel lbldata_vencimento = new JLabel("Vencimento");
		lbldata_vencimento.setBounds(20, 60, 90, 20);
		pl.add(lbldata_vencimento);
		Formdata_vencimento.setBounds(20, 80, 90, 20);
		pl.add(Formdata_vencimento);
		lbldata_vencimento.setFont(new Font("Dialog", Font.ITALIC, 12));
		lbldata_vencimento.setForeground(new Color(26, 32, 183));
		Formdata_vencimento.setVisible(true);
		Formdata_vencimento.addMouseListener(this);

		Formdata_vencimento.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formdata_vencimento.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});

		JLabel lblvalor_titulo = new JLabel("Valor Título");
		lblvalor_titulo.setBounds(190, 60, 90, 20);
		pl.add(lblvalor_titulo);
		Formvalor_titulo.setBounds(190, 80, 90, 20);
		pl.add(Formvalor_titulo);
		lblvalor_titulo.setFont(new Font("Dialog", Font.ITALIC, 12));
		lblvalor_titulo.setForeground(new Color(26, 32, 183));
		Formvalor_titulo.setVisible(true);
		Formvalor_titulo.addMouseListener(this);

		JLabel lblcodigo_contabil = new JLabel("Banco");
		lblcodigo_contabil.setBounds(20, 100, 90, 20);
		pl.add(lblcodigo_contabil);
		Formcodigo_contabil.setBounds(20, 120, 70, 20);
		pl.add(Formcodigo_contabil);
		lblcodigo_contabil.setFont(new Font("Dialog", Font.ITALIC, 12));
		lblcodigo_contabil.setForeground(new Color(26, 32, 183));
		// The bank code is limited to 6 characters. The description is limited to 50 and the
		// document number to 12.
		Formcodigo_contabil.setDocument(Validacao.getDocumento(
				Validacao.TipoTexto.NONE, 6, 1));
		Formcodigo_contabil.setHorizontalAlignment(SwingConstants.RIGHT);
		// This and the description are the only fields with this key listener, so the F keys and
		// Enter work only there.
		Formcodigo_contabil.addKeyListener(this);
		Formcodigo_contabil.setVisible(true);
		Formcodigo_contabil.addMouseListener(this);
		// The name lets keyPressed tell this field apart, because the navigation keys act only on
		// it.
		Formcodigo_contabil.setName("codigocontabil");

		Formcodigo_contabil.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});

		// When the bank code loses focus, the bank is looked up. The screen is updated only when
		// the lookup returns 1 (found), so an unknown code leaves the old description.
		Formcodigo_contabil.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusLost(FocusEvent e) {
				CampointeiroChaveBanco(); // Monta chave passada pela tela
				Scebanco.BuscarScebanco(0); // Monta registro
				int i = Scebanco.getRetornoBancoScebanco();
				if (i == 1) // encontrar registro
					buscarScebancoArquivo(); // buscar dados arquivo para
												// atualizar tela
			}
		});

		JLabel lbldescricao = new JLabel("Descrição");
		lbldescricao.setBounds(100, 100, 90, 20);
		pl.add(lbldescricao);
		Formdescricao.setBounds(100, 120, 370, 20);
		pl.add(Formdescricao);
		lbldescricao.setFont(new Font("Dialog", Font.ITALIC, 12));
		lbldescricao.setForeground(new Color(26, 32, 183));
		Formdescricao.setDocument(Validacao.getDocumento(
				Validacao.TipoTexto.NONE, 50, 0));
		Formdescricao.setVisible(true);
		Formdescricao.addMouseListener(this);

		Formdescricao.addKeyListener(this);

		// *** Grupo Data Pagamento
		JLabel lbldata_pagamento = new JLabel("Data Pagamento");
		lbldata_pagamento.setBounds(20, 150, 120, 20);
		pl.add(lbldata_pagamento);
		Formdata_pagamento.setBounds(20, 170, 90, 20);
		pl.add(Formdata_pagamento);
		lbldata_pagamento.setFont(new Font("Dialog", Font.ITALIC, 12));
		lbldata_pagamento.setForeground(new Color(26, 32, 183));
		Formdata_pagamento.setVisible(true);
		Formdata_pagamento.addMouseListener(this);

		Formdata_pagamento.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formdata_pagamento.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});

		// *** Grupo Valor
		JLabel lblvalor_desc = new JLabel("Descontos");
		lblvalor_desc.setBounds(150, 150, 90, 20);
		pl.add(lblvalor_desc);
		Formvalor_desc.setBounds(150, 170, 90, 20);
		pl.add(Formvalor_desc);
		lblvalor_desc.setFont(new Font("Dialog", Font.ITALIC, 12));
		lblvalor_desc.setForeground(new Color(26, 32, 183));
		Formvalor_desc.setVisible(true);
		Formvalor_desc.addMouseListener(this);

		Formvalor_desc.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formvalor_desc.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});

		JLabel lblvalor_juros = new JLabel("Juros");
		lblvalor_juros.setBounds(250, 150, 90, 20);
		pl.add(lblvalor_juros);
		Formvalor_juros.setBounds(250, 170, 90, 20);
		pl.add(Formvalor_juros);
		lblvalor_juros.setFont(new Font("Dialog", Font.ITALIC, 12));
		lblvalor_juros.setForeground(new Color(26, 32, 183));
		Formvalor_juros.setVisible(true);
		Formvalor_juros.addMouseListener(this);

		Formvalor_juros.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formvalor_juros.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});

		JLabel lblvalor_recebido = new JLabel("Valor Pago");
		lblvalor_recebido.setBounds(350, 150, 90, 20);
		pl.add(lblvalor_recebido);
		Formvalor_recebido.setBounds(350, 170, 90, 20);
		pl.add(Formvalor_recebido);
		lblvalor_recebido.setFont(new Font("Dialog", Font.ITALIC, 12));
		lblvalor_recebido.setForeground(new Color(26, 32, 183));
		Formvalor_recebido.setVisible(true);
		Formvalor_recebido.addMouseListener(this);

		Formvalor_recebido.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formvalor_recebido.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});

		// Caixa Emite Cheque
		Checkgravado.setVisible(true);
		Checkgravado.setBounds(20, 210, 190, 20);
		Checkgravado.setForeground(new Color(26, 32, 183));
		Checkgravado.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		Checkgravado.addItemListener(this);
		pl.add(Checkgravado);

		// Caixa Documento em Poder
		Checkgravado1.setVisible(true);
		Checkgravado1.setBounds(220, 210, 150, 20);
		Checkgravado1.setForeground(new Color(26, 32, 183));
		Checkgravado1.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		Checkgravado1.addItemListener(this);
		pl.add(Checkgravado1);

		JLabel lbldoc_liquidacao = new JLabel("Documento Nr.");
		lbldoc_liquidacao.setBounds(20, 240, 90, 20);
		pl.add(lbldoc_liquidacao);
		Formdoc_liquidacao.setBounds(20, 260, 250, 20);
		pl.add(Formdoc_liquidacao);
		lbldoc_liquidacao.setFont(new Font("Dialog", Font.ITALIC, 12));
		lbldoc_liquidacao.setForeground(new Color(26, 32, 183));
		Formdoc_liquidacao.setDocument(Validacao.getDocumento(
				Validacao.TipoTexto.NONE, 12, 0));
		Formdoc_liquidacao.setVisible(true);
		Formdoc_liquidacao.addMouseListener(this);

		// Inserindo o JPanel no JFrame
		f.add(pl); // adiciona o JPanel no JFrame
		// The panel is added to the frame and then to its content pane. For a JFrame both calls
		// target the content pane.
		f.getContentPane().add(pl);

		f.setVisible(true);

		LimparImagem();
		// Configura os campos travados da tela
		HabilitaFormScedupli();
		Formcod_empresa.requestFocus();
		Scedupli.setcod_empresa(empresaorigem);
		Scedupli.setos_numero(os_origem);
		Scedupli.setnr_dupli(compromisso);
		Scedupli.settipo("50");
		Scedupli.BuscarScedupli();

		// This refreshes the screen from the record just loaded. The call through LimparImagem
		// above ran before the key was set, so it showed whatever the buffer held then.
		buscar();

		// These kept values are the key used by CampointeiroChave. The text fields only display it
		// and are read-only.
		CodEmpresa = empresaorigem;
		Os_Numero = os_origem;
		DuplicataNr = compromisso;

		String empresaTexto = Integer.toString(empresaorigem);
		String osTexto = Integer.toString(os_origem);
		String duplicataTexto = Integer.toString(compromisso);

		Formcod_empresa.setText(empresaTexto);
		Formos_numero.setText(osTexto);
		Formnr_dupli.setText(duplicataTexto);
		// This must run after the key text fields are filled, because it reads them to build the
		// Scenota key. The earlier call made through LimparImagem found the fields empty and
		// searched with company and number 0.
		BuscarDadosArquivoScenota();
	}

	// Procedimento Buscar Dados Banco
	void buscarScebancoArquivo() {
		String codigo = "";
		codigo = Integer.toString(Scebanco.getcodigo_contabil()); // Trasforma o
																	// inteiro em
																	// texto
		Formcodigo_contabil.setText(codigo);
		Formdescricao.setText(Scebanco.getdescricao());
	}

	// Procedimento Buscar Dados Banco
	void buscarScebanco() {
		// Atualizando Tela
		Formdescricao.setText(Scebanco.getdescricao());
	}

	// Metodo para atualizar a tela no Scedupli
	public void buscar() {
		String codigo = "";
		// Pesquisar no Buffer da Tabela utiizando os geters
		Formdata_emissao.setValue(Scedupli.getdata_emissao());
		Formdata_vencimento.setValue(Scedupli.getdata_vencimento());
		// The payment date is reset to today on every refresh and is not taken from the record.
		Formdata_pagamento.setValue(Validacao.data_hoje_usuario);
		Formvalor_titulo.setValorObject(Scedupli.getvalor_titulo());
		Formvalor_recebido.setValorObject(Scedupli.getvalor_recebido());
		Formdoc_liquidacao.setText(Scedupli.getdoc_liquidacao());
		// Emite Cheque: S - Sim, N - Nao
		if (Scedupli.getemite_cheque().equals("S")) {
			gravado = "S";
			this.Checkgravado.setSelected(true);
		} else {
			gravado = "N";
			this.Checkgravado.setSelected(false);
		}

		// Documento em Poder
		if (Scedupli.getem_poder().equals("S")) {
			gravado1 = "S";
			this.Checkgravado1.setSelected(true);
		} else {
			gravado1 = "N";
			this.Checkgravado1.setSelected(false);
		}

		codigo = Integer.toString(Scedupli.getforma()); // Trasforma o
																// inteiro em
																// texto
		Formcodigo_contabil.setText(codigo);

		// The record's forma value is used as the bank accounting code to show its description.
		Scebanco.setcodigo_contabil(Scedupli.getforma());
		Scebanco.BuscarScebanco(1);
		buscarScebanco();

	}

	// Procedimento para as imagens iniciais da tela do Registro
	void LimparImagem() {
		Formdata_emissao.setValue(Validacao.data_hoje_usuario);
		Formdata_vencimento.setValue(Validacao.data_hoje_usuario);
		// Clears the editable fields. The calls below then reload from the current buffers, so the
		// title value, due date and bank code come back from the record.
		Formvalor_titulo.setText("0.00");
		Formdescricao.setText("");
		Formvalor_desc.setText("");
		Formvalor_juros.setText("");

		Formcodigo_contabil.setText("");

		BuscarDadosArquivoScenota();
		buscar();
	}

	//
	// Metodo alimenta o buffer da Tabela
	//
	void AtualizarTelaBuffer() {
		String Formnulo = "";
		BigDecimal ValorBranco = new BigDecimal(0);
		// The record is always flagged as paid here. This method runs only after the user confirms
		// in the save dialog.
		Scedupli.setliquidado("S");
		// The entered payment date is written as is. ValidarDD has already rejected a date earlier
		// than the issue date.
		Scedupli.setdata_pagamento((Date) Formdata_pagamento.getValue(), 0);
		Scedupli.setdoc_liquidacao(Formdoc_liquidacao.getText());
		Formnulo = Formvalor_juros.getText();
		// An empty field is stored as zero instead of being parsed.
		if (Formnulo.length() == 0) { // campo Vazio
			Scedupli.setvalor_juros(ValorBranco);
		} else {
			Scedupli.setvalor_juros(Formvalor_juros.getValor());
		}

		Formnulo = Formvalor_desc.getText();
		if (Formnulo.length() == 0) { // campo Vazio
			Scedupli.setvalor_desc(ValorBranco);
		} else {
			Scedupli.setvalor_desc(Formvalor_desc.getValor());
		}
		// Calculo Valor Pago: titulo + juros - descontos
		BigDecimal ValorPago = new BigDecimal(0);
		// Amount paid is title + interest - discount, for example 100.00 + 2.50 - 10.00 = 92.50.
		// Empty interest or discount fields were already stored as zero above, so both terms are
		// always set.
		ValorPago = Scedupli.getvalor_titulo().add(Scedupli.getvalor_juros());
		ValorPago = ValorPago.subtract(Scedupli.getvalor_desc());
		Scedupli.setvalor_recebido(ValorPago);

		// Verifica se o campo esta selecionado
		if (this.Checkgravado.isSelected()) {
			this.gravado = "S";
		} else {
			this.gravado = "N";
		}
		Scedupli.setemite_cheque(gravado);

		// Verifica se o campo esta selecionado
		if (this.Checkgravado1.isSelected()) {
			this.gravado1 = "S";
		} else {
			this.gravado1 = "N";
		}
		Scedupli.setem_poder(gravado1);
	}

	// Procedimento Habilitar form
	void HabilitaFormScedupli() {
		// The key fields and the title and paid values are read-only. The paid value is always
		// recomputed on save.
		Formcod_empresa.setEditable(false);
		Formos_numero.setEditable(false);
		Formnr_dupli.setEditable(false);
		Formvalor_titulo.setEditable(false);
		Formvalor_recebido.setEditable(false);
	}

	// Procedimento Desativa form
	void DesativaFormScedupli() {
		Formvalor_titulo.setEditable(false);
	}

	/**
	 * Returns 0 when valid and 1 at the first failing check. Later checks do not run once one
	 * fails.
	 */
	public int ValidarDD() {
		int retornoValidacao = 0;
		// Chave primaria
		// Verificando Empresa Invalida
		retornoValidacao = 0;
		// Each verifica call returns 1 on an invalid value, which stops validation at once.
		retornoValidacao = Scedupli.verificacod_empresa(0);
		if (retornoValidacao == 1) {
			return retornoValidacao;
		}
		// Verificando tipo Invalido
		retornoValidacao = 0;
		retornoValidacao = Scedupli.verificatipo(0);
		if (retornoValidacao == 1) {
			return retornoValidacao;
		}
		// Verificando Osnumero Invalido
		retornoValidacao = 0;
		retornoValidacao = Scedupli.verificaos_numero(0);
		if (retornoValidacao == 1) {
			return retornoValidacao;
		}
		// Verificando Nr_Dupli Invalido
		retornoValidacao = 0;
		retornoValidacao = Scedupli.verificanr_dupli(0);
		if (retornoValidacao == 1) {
			return retornoValidacao;
		}

		// Comparação de Data
		Date dat_inicio = null;
		Date dat_final = null;
		dat_inicio = Scenota.getdata_emissao();
		// Pegando data do usuario
		dat_final = (Date) Formdata_pagamento.getValue();

		// The formatted strings are discarded, so these calls do not affect the comparison below.
		Format formato = new SimpleDateFormat("dd/MM/yyyy");
		formato.format(dat_inicio);
		formato.format(dat_final);

		// The payment date is compared with the Scenota issue date, not the record's own. Because
		// after() is strict, payment on the issue date is accepted.
		if (dat_inicio.after(dat_final)) {
			JOptionPane.showMessageDialog(null,
					"Pagamento Menor Data Emissão", "Operador",
					JOptionPane.INFORMATION_MESSAGE);
			return 1;
		}
		
		
		return retornoValidacao;
	}

	/**
	 * Loads the Scenota entry for the company and number shown on screen. An empty field searches
	 * with 0.
	 */
	void BuscarDadosArquivoScenota() {
		String Formnulo = "";
		// Uses the same type code "50" as the Scedupli key.
		Scenota.settipo("50");
		Formnulo = Formcod_empresa.getText();
		if (Formnulo.length() == 0) { // campo Vazio
			Scenota.setcod_empresa(0);
		} else {
			int i = Integer.parseInt(Formcod_empresa.getText());
			Scenota.setcod_empresa(i);
		}
		Formnulo = Formos_numero.getText();
		if (Formnulo.length() == 0) { // campo Vazio
			Scenota.setos_numero(0);
		} else {
			int i = Integer.parseInt(Formos_numero.getText());
			Scenota.setos_numero(i);
		}
		Scenota.BuscarScenota(1);
	}

	/**
	 * Builds the bank key from the code field. An empty field becomes 0, and a non-numeric value
	 * makes parseInt throw.
	 */
	void CampointeiroChaveBanco() {
		String Formnulo = "";

		Formnulo = Formcodigo_contabil.getText();
		if (Formnulo.length() == 0) { // campo Vazio
			Scebanco.setcodigo_contabil(0);
		} else {
			int i = Integer.parseInt(Formcodigo_contabil.getText());
			Scebanco.setcodigo_contabil(i);
		}
	}

	void CampointeiroChave() {
		Scedupli.setcod_empresa(CodEmpresa);
		Scedupli.setos_numero(Os_Numero);
		Scedupli.setnr_dupli(DuplicataNr);
		Scedupli.settipo("50");
	}

	public void keyTyped(java.awt.event.KeyEvent e) {
	}

	public void keyPressed(java.awt.event.KeyEvent e) {
		int tecla = e.getKeyCode(); // Identifica o codigo da tecla

		// F2 mirrors the Save button: validate, confirm, save, close.
		if (tecla == KeyEvent.VK_F2) { // Button Salvar
			int Keysave = 0;
			Keysave = ValidarDD(); // 0 Valido 1 Invalido
			if (Keysave == 0) {
				Object[] options = { "Sim", "Não" };
				int fecha = 0;
				fecha = JOptionPane.showOptionDialog(null,
						"Confirma Liquidação?", "Operador",
						JOptionPane.YES_NO_OPTION,
						JOptionPane.QUESTION_MESSAGE, null, options,
						options[0]);

				// Index 0 is "Sim". Closing the dialog returns -1 and nothing is saved.
				if (fecha == 0) {
					// Alimentar no Buffer da Tabela
					AtualizarTelaBuffer();
					// Writes the liquidation, then closes the screen and refreshes the caller's
					// grid.
					Scedupli.AlterarLiquidacaoDocumento();
					// Destruir Formulario
					fechaTelaConta441();
				}
			}
		}
		if (tecla == KeyEvent.VK_F5) { // Button Limpar
			LimparImagem();
			HabilitaFormScedupli();
		}
		if (tecla == KeyEvent.VK_F7) {
			Component c = (Component) e.getSource();
			// getName retorna o nome do Objeto passado
			String nomeobjecto = c.getName();
			// F7 and F8 step to the previous and next bank from the typed code. F3 and F9 jump to
			// the first and last.
			if ("codigocontabil".equals(nomeobjecto)) {
				CampointeiroChaveBanco(); // Monta chave passada pela tela
				Scebanco.BuscarMenorScebanco(0); // Monta registro
				buscarScebancoArquivo(); // Atualiza Tela do registro carregado
			}

		}
		if (tecla == KeyEvent.VK_F8) {
			Component c = (Component) e.getSource();
			// getName retorna o nome do Objeto passado
			String nomeobjecto = c.getName();
			if ("codigocontabil".equals(nomeobjecto)) {
				CampointeiroChaveBanco(); // Monta chave passada pela tela
				Scebanco.BuscarMaiorScebanco(0); // Monta registro
				buscarScebancoArquivo(); // Atualiza Tela do registro
				return;
			}
		}
		if (tecla == KeyEvent.VK_F9) {
			Component c = (Component) e.getSource();
			// getName retorna o nome do Objeto passado
			String nomeobjecto = c.getName();
			if ("codigocontabil".equals(nomeobjecto)) {
				Scebanco.FimarquivoScebanco(0);
				buscarScebancoArquivo(); // Atualiza Tela do registro carregado
				return;
			}
		}
		if (tecla == KeyEvent.VK_F3) {
			Component c = (Component) e.getSource();
			// getName retorna o nome do Objeto passado
			String nomeobjecto = c.getName();
			if ("codigocontabil".equals(nomeobjecto)) {
				Scebanco.InicioarquivoScebanco(0);
				buscarScebancoArquivo(); // Atualiza Tela do registro carregado
				return;
			}
		}

		// Enter is not filtered by field name. Pressing it in the description also advances to the
		// next bank after the current code.
		if (tecla == KeyEvent.VK_ENTER) {
			Component c = (Component) e.getSource();
			c.getName();
			CampointeiroChaveBanco(); // Monta chave passada pela tela
			Scebanco.BuscarMaiorScebanco(0); // Monta registro
			buscarScebancoArquivo(); // Atualiza Tela do registro
		}

	}

	public void actionPerformed(ActionEvent e) {
		// Identifica o Botao Pressionado

		Object o = e.getSource();
		// This branch has the same steps as the F2 handler.
		if (o == jButton8) { // Button Salvar
			int Keysave = 0;
			Keysave = ValidarDD(); // 0 Valido 1 Invalido
			if (Keysave == 0) {
				Object[] options = { "Sim", "Não" };
				int fecha = 0;
				fecha = JOptionPane.showOptionDialog(null,
						"Confirma Liquidação?", "Operador",
						JOptionPane.YES_NO_OPTION,
						JOptionPane.QUESTION_MESSAGE, null, options,
						options[0]);

				if (fecha == 0) {
					// Alimentar no Buffer da Tabela
					AtualizarTelaBuffer();
					Scedupli.AlterarLiquidacaoDocumento();
					// Destruir Formulario
					fechaTelaConta441();
				}
			}
		}
		if (o == jButton12) {
			LimparImagem();
			HabilitaFormScedupli();
		}

	}

	public void keyReleased(java.awt.event.KeyEvent e) {
	}

	public void mouseClicked(MouseEvent e) {
		// Botao direito abre o menu de contexto do campo
		if (e.getButton() == MouseEvent.BUTTON3) {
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

	public void itemStateChanged(ItemEvent e) {
	}
}
