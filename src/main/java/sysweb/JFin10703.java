/*
 * Shows a Swing window for maintaining product-group records held in a shared Scemodel object,
 * with a code field, a description field, a toolbar and a lookup grid. criarTela10703 builds the
 * form. Key presses, toolbar clicks and focus loss on the code field copy the form into the model
 * and call its lookup, navigation or save methods, after which buscar copies the model's code and
 * description back into the fields. The lookup button opens a second window whose grid is filled
 * from the Scemodel table, and whose export button writes the chosen row into the form. Once a
 * record is shown, the code field stays read-only until the form is cleared.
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

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

public class JFin10703  implements ActionListener,KeyListener,MouseListener{

	/**
	 * One model instance is shared by every handler. The form is copied into it before each
	 * database call and read back from it by buscar, so it holds the current record between
	 * actions.
	 */
	Scemodel Scemodel = new Scemodel();
	/**
	 * This is the main window, built by criarTela10703. That method must run before any handler
	 * can fire, because the handlers are registered there.
	 */
	JFrame f = new JFrame();
	JPanel pl = new JPanel();

	private JTextField Formproduto = new JTextField("");
	private JTextField Formcodigo  = new JTextField("");

   	private JToolBar jToolBar1 = new JToolBar();
	private JButton jButton1 = new JButton();
	private JButton jButton2 = new JButton();
	private JButton jButton3 = new JButton();
	private JButton jButton4 = new JButton();
	private JButton jButton8 = new JButton();
	private JButton jButton9 = new JButton();
	private JButton jButton12 = new JButton();
	/**
	 * Opens the lookup window. It is disabled while that window is open and re-enabled by the
	 * export button or by closing the window, which keeps this button from opening a second lookup
	 * window while one is showing.
	 */
	private JButton jButtonLookupCategoria  = new JButton();

	 /**
	  * The lookup grid state is replaced by each call to criarTelaLookupCategoria, so these fields
	  * refer to the most recently built lookup window.
	  */
	 private JTable jTableLookupCategoria = null;
     private JScrollPane jScrollLookupCategoria = null;
	 private Vector linhasLookupCategoria = null;
	 private Vector colunasLookupCategoria = null;
	 private DefaultTableModel TableModelLookupCategoria = null;


	/**
	 * Builds and shows the lookup window with an empty two-column grid.
	 * MontagridPesquisaLookupCategoria must be called afterwards to fill it, since that method
	 * writes into the table model created here.
	 */
	public  void criarTelaLookupCategoria() {
         JFrame g1 = new JFrame();
         JPanel telaLookupCategoria = new JPanel();
         telaLookupCategoria.setLayout(null);
         telaLookupCategoria.setVisible(true);

         linhasLookupCategoria = new Vector();
		 colunasLookupCategoria = new Vector();
         colunasLookupCategoria.add("Código");
		 colunasLookupCategoria.add("Descrição");
		 TableModelLookupCategoria = new DefaultTableModel(linhasLookupCategoria, colunasLookupCategoria);
		 jTableLookupCategoria = new JTable(TableModelLookupCategoria);

      	 jTableLookupCategoria.setVisible(true);
      	 jTableLookupCategoria.getTableHeader().setReorderingAllowed(false);
      	 jTableLookupCategoria.getTableHeader().setResizingAllowed(false);
      	 jTableLookupCategoria.getTableHeader().setBackground(Color.LIGHT_GRAY);
      	 jTableLookupCategoria.setForeground(Color.black);
       	 jTableLookupCategoria.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
       	 jTableLookupCategoria.setGridColor(Color.lightGray);
         jTableLookupCategoria.setShowHorizontalLines(true);
         jTableLookupCategoria.setShowVerticalLines(true);
         jTableLookupCategoria.setEnabled(true);
         // With auto-resize off, the columns keep their preferred widths of 100 plus 380 = 480
         // pixels inside the 500-pixel scroll pane, and the horizontal bar scrolls any overflow.
         jTableLookupCategoria.setAutoResizeMode(jTableLookupCategoria.AUTO_RESIZE_OFF);
         // Header clicks may sort the grid. The export code reads cells through JTable.getValueAt
         // with the selected view row, so both use view indices and the chosen row matches what
         // the user sees.
         jTableLookupCategoria.setAutoCreateRowSorter(true);
		 jTableLookupCategoria.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
		 jTableLookupCategoria.getColumnModel().getColumn(0).setPreferredWidth(100);
         jTableLookupCategoria.getColumnModel().getColumn(1).setPreferredWidth(380);
         jScrollLookupCategoria = new JScrollPane(jTableLookupCategoria);

		 jScrollLookupCategoria.setVisible(true);
         jScrollLookupCategoria.setBounds(20,20,500,260);
         jScrollLookupCategoria.setVerticalScrollBarPolicy(jScrollLookupCategoria.VERTICAL_SCROLLBAR_ALWAYS);
 		 jScrollLookupCategoria.setHorizontalScrollBarPolicy(jScrollLookupCategoria.HORIZONTAL_SCROLLBAR_ALWAYS);

     	 telaLookupCategoria.add(jScrollLookupCategoria);

         JButton ButtonExporta = new JButton("Exportar Código");
 	     ButtonExporta.setVisible(true);
 	     ButtonExporta.setBounds(185,290,150,20);
  	     ButtonExporta.setForeground(new Color(200,133,50));
   	     ButtonExporta.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
            	int ver_linha=0;
		    	ver_linha=jTableLookupCategoria.getSelectedRow();
		    	// getSelectedRow returns -1 when no row is selected, so the export stops with a
		    	// message instead of reading a cell.
		    	if(ver_linha<0){
					JOptionPane.showMessageDialog(null,"Selecione um registro","Operador",JOptionPane.ERROR_MESSAGE);
					return;
		    		}
            String retorna = "";
            Object obj = null;
			// Column 0 holds the zero-padded code text. Integer.parseInt in AtualizarTelaBuffer
			// and CampointeiroChave later reads a padded text such as 000042 as 42.
			obj   =  jTableLookupCategoria.getValueAt(jTableLookupCategoria.getSelectedRow(), 0);
            retorna = obj.toString().trim();
            Formcodigo.setText(retorna);

            obj   =  jTableLookupCategoria.getValueAt(jTableLookupCategoria.getSelectedRow(), 1);
            retorna = obj.toString().trim();
            Formproduto.setText(retorna);
            // Locks the code field as for any loaded record, then closes this window and
            // re-enables the lookup button so another lookup can be opened.
            DesativaFormScemodel();
			g1.dispose();
    		jButtonLookupCategoria.setEnabled(true);


            }
        });

        telaLookupCategoria.add(ButtonExporta);
        g1.setSize(540,350);
        g1.setTitle("Grupo dos Produtos");
        // Closing hides the window rather than disposing it. The listener added below re-enables
        // the lookup button in that case.
        g1.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        g1.setResizable(false);
        g1.add(telaLookupCategoria);
        g1.setVisible(true);

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension windowSize = g1.getSize();
        // Centres the window. On a 1366x768 screen, a 540x350 window lands at x = (1366 - 540) / 2
        // = 413 and y = (768 - 350) / 2 = 209.
        int x = (int)((screenSize.getWidth() - windowSize.getWidth()) / 2);
        int y = (int)((screenSize.getHeight() - windowSize.getHeight()) / 2);
        g1.setLocation(x, y);
        g1.addWindowListener(new WindowAdapter() {
             public void windowClosing(WindowEvent e) {
		       windowClosed();
             }
		     // This is a helper with no parameters called from windowClosing, not the
		     // WindowListener callback of the same name.
		     protected void windowClosed() {
				 jButtonLookupCategoria.setEnabled(true);
 		    }
        });
	}



	/**
	 * Clears the grid and reloads every row of the Scemodel table, ordered by description. It uses
	 * the table model from criarTelaLookupCategoria, so calling it before that method would throw
	 * a NullPointerException at setRowCount, outside the try block.
	 */
	public void  MontagridPesquisaLookupCategoria() {
		TableModelLookupCategoria.setRowCount(0);

 		// A fresh connection is taken for each reload and closed after the rows are read.
 		Connection con = Conexao.obterConexao();
  		String q = "";
		q = q + " select codigo, produto ";
 		q = q + " from Scemodel";

		q = q + " order by produto ; ";

 	    try {
 			Statement st = con.createStatement();
   			ResultSet rs = st.executeQuery(q);
 			while (rs.next()) {
 				// The code is shown left-padded with zeros to 7 digits, for example 42 becomes
 				// "0000042". The code field holds at most 6 digits, and its document drops the
 				// surplus leading zero of the exported text.
 				String codigoFormatado = Validacao.preencheZerosEsquerda(rs.getInt(1), 7);
				Vector linhagrid1 = new Vector();
 				linhagrid1.addElement(codigoFormatado);
				// A null description would make trim throw, and that exception lands in the
				// generic handler below as Erro 2.
				linhagrid1.addElement(rs.getString(2).trim());
				TableModelLookupCategoria.addRow(linhagrid1);
 			}
 			TableModelLookupCategoria.fireTableDataChanged();
			st.close();
 			con.close();
 			rs.close();

		} catch (java.sql.SQLException e) {
 			// Database failures show Erro 1 and any other exception shows Erro 2. In both cases
 			// the grid keeps whatever rows were added before the failure.
 			JOptionPane.showMessageDialog(null, "JFin10703 - Erro 1 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
 		} catch (Exception e) {
 		 	JOptionPane.showMessageDialog(null, "JFin10703 - Erro 2 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
 		}
   	}




/**
 * Descrição do Método: Método principal da classe que vai criar a tela da aplicação e montara a mesma.
 */
	public void criarTela10703(){
	    f.setSize(550, 270);
		f.setTitle("JFin10703 - Grupo dos Produtos");
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);

	    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
		// Centres the window. On a 1366x768 screen, the 550x270 frame lands at x = (1366 - 550) /
		// 2 = 408 and y = (768 - 270) / 2 = 249.
		int x = (int)((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int)((screenSize.getHeight() - windowSize.getHeight()) / 2);
		f.setLocation(x, y);

        // This local panel, not the pl field, is the one added to the frame below.
        JPanel pl =   new JPanel();
        pl.setLayout(null);

		jButton1.setIcon(new ImageIcon(getClass().getResource("/imagem/primeiro.png")));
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

		// Every toolbar button reports to actionPerformed in this class, which tells them apart by
		// event source.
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
		jToolBar1.setBounds(1,1,250,40);
		pl.add(jToolBar1, null);

		JLabel lblcodigo = new JLabel ("Código");
	    lblcodigo.setBounds(20,50,90,20);   //xy tam
        pl.add(lblcodigo);
		Formcodigo.setBounds(20,70,70,20);  //xy tam
        pl.add(Formcodigo);
        lblcodigo.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        lblcodigo.setForeground(new Color(26,32,183));

	    Formcodigo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));

        // The key and mouse listeners route function keys, Enter and right clicks on this field to
        // keyPressed and mouseClicked.
        Formcodigo.addKeyListener(this);
        Formcodigo.setVisible(true);
        Formcodigo.addMouseListener(this);
        Formcodigo.setHorizontalAlignment(JTextField.RIGHT);
        Formcodigo.setName("codigomodelo");

        Formcodigo.addFocusListener(new FocusAdapter() {
  	            public void focusGained(FocusEvent e){
  	      		}
  	    });

        Formcodigo.addFocusListener(new FocusAdapter() {
  	            // When the code field loses focus with text in it, the code is looked up. A result
  	            // of 1 from the model fills both fields and locks the code field; any other result
  	            // leaves the form as typed. An empty field skips the lookup entirely.
  	            public void focusLost(FocusEvent e){
  	      	    String Formnulo = "";
  	      		Formnulo = Formcodigo.getText();
  	      		if (Formnulo.length() != 0){
  					CampointeiroChave();
				int retornoBanco=0;
					Scemodel.BuscarScemodel();
					retornoBanco = Scemodel.getRetornoBancoScemodel();
  					if (retornoBanco == 1){
  						buscar();
  						DesativaFormScemodel();
  						}
  					}
  	    		}
  	    });

        // The button sits right after the 70-pixel code field that starts at x = 20 (20 + 70 =
        // 90), so it appears attached to it.
        jButtonLookupCategoria.setBounds(90,70,20,20);  //xy tam
        jButtonLookupCategoria.setVisible(true);
        jButtonLookupCategoria.setToolTipText("Clique aqui para buscar um registro");
        jButtonLookupCategoria.addActionListener(this);
        jButtonLookupCategoria.setEnabled(true);

        jButtonLookupCategoria.setIcon(new ImageIcon(getClass().getResource("/imagem/seta.png")));
         pl.add(jButtonLookupCategoria);


		JLabel lblproduto = new JLabel ("Descrição Gupo");
	    lblproduto.setBounds(130,50,190,20);   //xy tam
        pl.add(lblproduto);
		Formproduto.setBounds(130,70,350,20);  //xy tam
        pl.add(Formproduto);
        lblproduto.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        lblproduto.setForeground(new Color(26,32,183));

	    Formproduto.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 40, 0));
        Formproduto.setVisible(true);
        Formproduto.addMouseListener(this);
        Formproduto.addKeyListener(this);
        Formproduto.setName("descricaomodelo");

 		f.add(pl);


    	f.getContentPane().add(pl);
    	f.setVisible(true);

        // The form starts with empty fields, focus on the code field, and both fields editable.
        LimparImagem();
        HabilitaFormScemodel();
 	}

 	/**
 	 * Copies the model's current description and code into the form. The code is written unpadded,
 	 * so 42 appears as 42, unlike the seven-digit text from the lookup grid.
 	 */
 	void buscar() {
 		String codigo  = "";
 		Formproduto.setText(Scemodel.getproduto());
  		codigo = Integer.toString((Scemodel.getcodigo()));
		Formcodigo.setText(codigo);
 	}

 	/**
 	 * Empties both fields and puts focus on the code field; the model is left unchanged.
 	 */
 	void LimparImagem() {
		Formproduto.setText("");
 		Formcodigo.setText("");
 		Formcodigo.requestFocus();
 	}

 	/**
 	 * Copies both fields into the model before validation or saving. An empty code becomes 0, and
 	 * a non-numeric code makes Integer.parseInt throw NumberFormatException out of the calling
 	 * handler.
 	 */
 	void AtualizarTelaBuffer() {
  		String Formnulo = "";
  		Scemodel.setproduto(Formproduto.getText());

		Formnulo = Formcodigo.getText();
 		if (Formnulo.length() == 0){
  			Scemodel.setcodigo(0);
  		}else{
 			int codigo = Integer.parseInt(Formcodigo.getText());
  			Scemodel.setcodigo(codigo);
  			}
 	}

 	/**
 	 * Makes the code field editable again. The clear actions call this so a new code can be typed
 	 * after a record was shown.
 	 */
 	void HabilitaFormScemodel() {
		Formproduto.setEditable(true);
  		Formcodigo.setEditable(true);
 	}

 	/**
 	 * Locks only the key: the description stays editable so a loaded record can be changed and
 	 * saved, while its code cannot be retyped.
 	 */
 	void DesativaFormScemodel() {
		Formproduto.setEditable(true);
  		Formcodigo.setEditable(false);
 	}

 	/**
 	 * Returns 1 as soon as verificaproduto(0) reports 1; otherwise it returns whatever
 	 * verificacodigo(0) returns. The save paths proceed only on 0.
 	 */
 	public int ValidarDD(){
  		int retornoValidacao = 0;

  		retornoValidacao = 0;
 		retornoValidacao = Scemodel.verificaproduto(0);
  		if (retornoValidacao == 1){
  			return retornoValidacao;
  			}

		retornoValidacao = 0;
 		retornoValidacao = Scemodel.verificacodigo(0);
  		if (retornoValidacao == 1){
  			return retornoValidacao;
  			}
 		return retornoValidacao;
 	}

/**
 * Descrição do Método: Atualizar dados + Verificar Campo Chave
 */
 	void CampointeiroChave() {
  		// Copies only the code field into the model, with the same empty-to-0 rule as
  		// AtualizarTelaBuffer, so lookups and navigation by code start from the typed key.
  		String Formnulo = "";
  		Formnulo = Formcodigo.getText();
 		if (Formnulo.length() == 0){
  			Scemodel.setcodigo(0);
  		}else{
 			int codigo = Integer.parseInt(Formcodigo.getText());
  			Scemodel.setcodigo(codigo);
  			}
 	}

    public void keyTyped(KeyEvent e) {
    }

   /**
    * Navigation keys pass 1 to the model when the description field has the focus and 0 when the
    * code field has it. Each then shows the reached record through buscar and locks the code
    * field.
    */
   public void keyPressed(KeyEvent e) {
   	    int tecla = e.getKeyCode();

  		// Fields are told apart by the names set with setName, so those names must stay in sync.
  		if (tecla == KeyEvent.VK_F7) { // F7
   			Component c = (Component)e.getSource();
  			String nomeobjecto = c.getName();

  			if (nomeobjecto.equals("descricaomodelo")){
  				// Before moving from the description field, the typed description is placed in the
  				// model as the starting point.
  				Scemodel.setproduto(Formproduto.getText());
   				Scemodel.BuscarMenorScemodel(1);
  	  			buscar();
  	  			DesativaFormScemodel();
  				return;
  				}

			if (nomeobjecto.equals("codigomodelo")){
 				CampointeiroChave();
   				Scemodel.BuscarMenorScemodel(0);
  	  			buscar();
  	  			DesativaFormScemodel();
			    }

  			}

   	    if (tecla == KeyEvent.VK_F8) { // F8
   			Component c = (Component)e.getSource();
  			String nomeobjecto = c.getName();

  			if (nomeobjecto.equals("descricaomodelo")){
  				Scemodel.setproduto(Formproduto.getText());
   				Scemodel.BuscarMaiorScemodel(1);
  	  			buscar();
  	  			DesativaFormScemodel();
  				return;
  				}

			if (nomeobjecto.equals("codigomodelo")){
 				CampointeiroChave();
   				Scemodel.BuscarMaiorScemodel(0);
  	  			buscar();
  	  			DesativaFormScemodel();
			    }
  			}

       if (tecla == KeyEvent.VK_F9) { // F9
   			Component c = (Component)e.getSource();
  			String nomeobjecto = c.getName();
  			if (nomeobjecto.equals("descricaomodelo")){
   				// Unlike F7 and F8, F9 and F3 copy no field value into the model before moving.
   				Scemodel.FimarquivoScemodel(1);
   				buscar();
   				DesativaFormScemodel();
  				return;
   				}

   			if (nomeobjecto.equals("codigomodelo")){
  				Scemodel.FimarquivoScemodel(0);
   				buscar();
   				DesativaFormScemodel();
   				return;
  				}
   			 }
 
  		if (tecla == KeyEvent.VK_F3) { // F3
 			Component c = (Component)e.getSource();
  			String nomeobjecto = c.getName();
  			if (nomeobjecto.equals("descricaomodelo")){
  				Scemodel.InicioarquivoScemodel(1);
  				buscar();
  				DesativaFormScemodel();
   				return;
  				}

  			if (nomeobjecto.equals("codigomodelo")){
  				Scemodel.InicioarquivoScemodel(0);
  				buscar();
  				DesativaFormScemodel();
  				return;
  				}
  			}

   		if (tecla == KeyEvent.VK_F6) { // F6
  				JOptionPane.showMessageDialog(null," testes ","Operador",JOptionPane.ERROR_MESSAGE);
			return;

    		}

	   // F5 clears and unlocks the form, matching the clear toolbar button.
	   if (tecla == KeyEvent.VK_F5) { // F5 - Limpar
  			LimparImagem();
  			HabilitaFormScemodel();
  			}

   		// The form goes into the model and is validated. A lookup result of 0 leads to an insert
   		// prompt and any other result to an update prompt. Option 0 is Sim; choosing Não or
   		// closing the dialog (which returns -1) writes nothing.
   		if (tecla == KeyEvent.VK_F2) { // F2 - SALVAR
 			AtualizarTelaBuffer();
  			int Keysave = ValidarDD();
  			if (Keysave == 0){
 				Scemodel.BuscarScemodel();
 				int retornoBanco = Scemodel.getRetornoBancoScemodel();
  				if (retornoBanco == 0){
  					Object[] options = {"Sim","Não" };
  					int fecha = 0;
 					fecha = JOptionPane.showOptionDialog(null,"Confirma inclusão ?","Operador",JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);

  					if (fecha == 0){
  						// The form is copied into the model again just before the write, so the
  						// stored values are the ones on screen whatever the lookup left in the
  						// model.
  						AtualizarTelaBuffer();
   						Scemodel.IncluirScemodel();
 						}
  					} else {
  					Object[] options = {"Sim","Não" };
  					int fecha = 0;
 					fecha = JOptionPane.showOptionDialog(null,"Confirma Alteração ?","Operador",JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
  					if (fecha == 0){
  						AtualizarTelaBuffer();
   						Scemodel.AlterarScemodel();
 						}
  					}
  				}
   			}

   		// Enter looks up by the code field whichever field has the focus. Only a result of 1 loads
   		// the record and locks the code field.
   		if (tecla == KeyEvent.VK_ENTER) {	// Enter Lista
  			CampointeiroChave();
 			int retornoBanco = 0;
  		 	Scemodel.BuscarScemodel();
  		 	retornoBanco = Scemodel.getRetornoBancoScemodel();

   			if (retornoBanco == 1){
  	 			buscar();
  	 			DesativaFormScemodel();
  		 		}

		 	}

   		}

/**
 * Descrição do Método: Trata os botões da barra de ferramentas e o botão de pesquisa.
 * @param evento
 */
     public void actionPerformed (ActionEvent evento) {
  		// Each branch compares the event source by identity against the buttons created in this
  		// class.
  		Object o = evento.getSource();

        if (o == jButtonLookupCategoria) {
            jButtonLookupCategoria.setEnabled(false);
			// The window is built before the grid is filled, since the fill writes into the table
			// model that the window creates.
			criarTelaLookupCategoria();
            MontagridPesquisaLookupCategoria();

		  }


   		if (o == jButton9) {
   			JOptionPane.showMessageDialog(null," testes ","Operador",JOptionPane.ERROR_MESSAGE);
   			return;

    		}



   		// The save button follows the same path as F2: validate, look up, then confirm an insert
   		// or an update.
   		if (o == jButton8) {
  			AtualizarTelaBuffer();
  			int Keysave = ValidarDD();
  			if (Keysave == 0){
 				Scemodel.BuscarScemodel();

 				int retornoBanco = Scemodel.getRetornoBancoScemodel();

  				if (retornoBanco == 0){
  					Object[] options = {"Sim","Não" };
  					int fecha = 0;
 					fecha = JOptionPane.showOptionDialog(null,"Confirma inclusão ?","Operador",JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
  					if (fecha == 0){
  						AtualizarTelaBuffer();
   						Scemodel.IncluirScemodel();
 						}

  					}  else {
  					Object[] options = {"Sim","Não" };
  					int fecha = 0;
 					fecha = JOptionPane.showOptionDialog(null,"Confirma Alteração ?","Operador",JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
  					if (fecha == 0){
  						AtualizarTelaBuffer();
   						Scemodel.AlterarScemodel();
 						}
  					}
    			}
  			}

   		if (o == jButton12) {
  			LimparImagem();
  			HabilitaFormScemodel();
  			}

   		// Toolbar navigation always works by code (argument 0) and starts from the key in the code
   		// field, regardless of which field has the focus.
   		if (o == jButton2) {
  			CampointeiroChave();
  			Scemodel.BuscarMenorScemodel(0);
  			buscar();
  			DesativaFormScemodel();
  			}

   		if (o == jButton3) {
			CampointeiroChave();
   			Scemodel.BuscarMaiorScemodel(0);
  			buscar();
  			DesativaFormScemodel();
  			}

   		if (o == jButton4) {
   			CampointeiroChave();
		    Scemodel.FimarquivoScemodel(0);
   			buscar();
   			DesativaFormScemodel();
  			}

   		    if (o == jButton1) {
   			CampointeiroChave();
 			Scemodel.InicioarquivoScemodel(0);
  			buscar();
  			DesativaFormScemodel();
  			}

   }

    public void keyReleased(KeyEvent e) {
    }

/**
 * Descrição do Método: Abre o menu do botão direito do mouse sobre o campo de texto clicado
 */
	public void mouseClicked(MouseEvent e) {
	e.getButton();
	e.getButton();

	// Only the right button (BUTTON3) acts here. The cast holds because this listener is added
	// only to the two text fields, and the clicked field and click position are passed on.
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

}
