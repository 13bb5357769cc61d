/*
 * Shows a small fixed-size window where an operator picks a start and end date and, after
 * confirming, rebuilds the scelanc table from cash records. A button click goes to
 * actionPerformed, then a Sim/Não dialog, then InicializacaoRelatorio. That method checks the
 * dates and calls, in order, ExcluirLancamentoScelance, Lancamento_CaixaSaida and
 * Lancamento_CaixaEntrada. The two date fields are static, so every instance shares them. Each SQL
 * method opens its own connection through Conexao.obterConexao and reports its own errors in a
 * dialog.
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
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

import net.sf.nachocalendar.components.DateField;

public class  JFin98997 implements ActionListener, KeyListener , MouseListener   {

	/**
	 * Static, so all instances share these fields; InicializacaoRelatorio reads their values as
	 * java.util.Date.
	 */
	static DateField Formdata_inicio = new DateField();
	static DateField Formdata_final = new DateField();
	
	JFrame f = new JFrame();
	JPanel pl = new JPanel();

	/**
	 * actionPerformed tells this button apart by comparing the event source to this exact
	 * reference.
	 */
	private JButton jButtonEmpresasBalancete = new JButton("Executa Integração");

	static JTextField Formtitulo = new JTextField("");
	
	/**
	 * Builds the whole window and shows it; the button only triggers the integration once this has
	 * run and added this object as its listener.
	 */
	public void criarTelaJFin98997() {

		f.setSize(450, 350);                /* (450, 350) */
		f.setLocation(150, 100);
		f.setTitle("JFin98997 - Integração Contábil - Caixa");
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);        /* n pode maximizar */

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    	Dimension windowSize = f.getSize();

    	// Centering replaces the earlier setLocation(150, 100); on a 1920x1080 screen the 450x350
    	// frame gets x = (1920-450)/2 = 735 and y = (1080-350)/2 = 365.
    	int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
    	int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);

        f.setLocation(x, y);
        
        // windowClosing calls a no-argument windowClosed helper that does nothing; it is not the
        // WindowAdapter callback, which takes an event, so closing only hides the frame as
        // HIDE_ON_CLOSE says.
        f.addWindowListener(	new WindowAdapter()  {

        						public void windowClosing(WindowEvent e)  {
        							windowClosed();
        						}
        						
        						protected void windowClosed()  {
        						}
        				});		
	
        JPanel pl = new  JPanel();
       	// With a null layout every setBounds below is an absolute pixel position, which the
       	// non-resizable frame keeps stable.
       	pl.setLayout(null);  
       	
		JLabel lbltitulo = new JLabel("INTEGRAÇÃO CONTÁBIL");
		lbltitulo.setBounds(120, 40, 190, 50 );
		pl.add(lbltitulo);
		lbltitulo.setForeground(new Color(255, 0, 0));
		
		JLabel lbldata_inicio = new JLabel("Período Inicial");
		lbldata_inicio.setBounds(70, 100, 100, 20 );
		lbldata_inicio.setVisible(true);
		lbldata_inicio.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldata_inicio.setForeground(new Color(26, 32, 183));
	    pl.add ( lbldata_inicio);

		Formdata_inicio.setBounds(70, 120, 100, 20 );
		// Adds this object as the key and mouse listener; only mouseClicked does anything, on a
		// right click.
		Formdata_inicio.addKeyListener(this);
		Formdata_inicio.setVisible(true);
		Formdata_inicio.addMouseListener(this)	;			
		Formdata_inicio.addFocusListener(new FocusAdapter()   {
			public void focusGained(FocusEvent e) {
			}
		});
		Formdata_inicio.addFocusListener(new FocusAdapter()  {
			public void focusLost(FocusEvent e) {
			}
		});
	    pl.add ( Formdata_inicio);

		JLabel lbldata_final = new JLabel("Período Final");
		lbldata_final.setBounds(220, 100, 100, 20 );
		lbldata_final.setVisible(true);
		lbldata_final.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldata_final.setForeground(new Color(26, 32, 183));
	    pl.add ( lbldata_final);

		Formdata_final.setBounds(220, 120, 100, 20 );
		Formdata_final.addKeyListener(this);
		Formdata_final.setVisible(true);
		Formdata_final.addMouseListener(this)	;			
		Formdata_final.addFocusListener(new FocusAdapter()  {
			public void focusGained(FocusEvent e) {
			}
		});
		Formdata_final.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});
	    pl.add ( Formdata_final );

	    jButtonEmpresasBalancete.setBounds(90, 250, 230, 20 );
		jButtonEmpresasBalancete.setToolTipText("Clique para Executar Integração");			
		jButtonEmpresasBalancete.setVisible(true);
	    jButtonEmpresasBalancete.addActionListener(this);
		jButtonEmpresasBalancete.setForeground(new Color(200, 133, 50));
		pl.add(jButtonEmpresasBalancete);
		
		f.add(pl);
		f.getContentPane().add(pl);
		f.setVisible(true);
			
	  	CampointeiroChaveEmpresa();		
	  	
	  	// Asked after setVisible, because focus can only go to a component that is already
	  	// displayable.
	  	jButtonEmpresasBalancete.requestFocus();
	}

	/**
	 * Reads both dates and stops with a message if the start is after the end; otherwise it clears
	 * scelanc and then inserts exit and entry postings, in that order.
	 */
	void InicializacaoRelatorio(){
		
		Date dat_inicio = null;
		Date dat_final = null;
		
		dat_inicio = (Date) Formdata_inicio.getValue();
		dat_final = (Date) Formdata_final.getValue();
		
		// after is strict, so equal dates pass and cover a single day; a start of the 10th and an
		// end of the 5th is rejected.
		if ( dat_inicio.after(dat_final) ) {
			JOptionPane.showMessageDialog(null, "Período Integração Irregular","Operador", JOptionPane.INFORMATION_MESSAGE);
			return;  
		}

	    // The delete runs first and has no WHERE clause, so each run replaces all earlier rows
	    // instead of adding to them.
	    ExcluirLancamentoScelance();
	    Lancamento_CaixaSaida( dat_inicio ,dat_final );
	    Lancamento_CaixaEntrada( dat_inicio ,dat_final );

	}

	    /**
	     * Builds one INSERT ... SELECT that adds a scelanc row for each scecaixa row with deb_cre
	     * above zero, an empty tipo, tipo_movimento 'S' and a date inside the inclusive range.
	     * Each row is joined to scebanco by banco and to scecodfi by deb_cre.
	     */
	    public void  Lancamento_CaixaSaida( Date  DataInicioBalancete ,Date  DataFinalBalancete ) {

		Connection con = Conexao.obterConexao();

		int RetornoBancoFogera13 = 0;
			
		String q = "";
		q += "  insert into scelanc (cod_empresa  , " ;
		q += "  tipo  ,   os_numero  ,  data_mov ,  conta_debito, conta_credito  ," ;
		q += " \tcod_hist ,  vinculo  ,  valor ,  ok  ,"; 
		q += " \tdescricao  ,  observacao  ) " ;
		// The debit account is '10' joined to codigo_fiscal and cast with PostgreSQL's ::integer,
		// so codigo_fiscal 25 becomes 1025; the credit account is scebanco.cod_contabil.
		q += " \tselect '1' , 'S', '51', data_movimento, (( '10' || scecodfi.codigo_fiscal ) ::integer) ,scebanco.cod_contabil, 53 , 'S' , valor , 'N', 'Caixa Saida ' ,"; 
		// The observation joins the cash description, the text ' -  N.NÚMERO ' and the cash code.
		q += "  (      scecaixa.descricao  || ' -  N.NÚMERO ' || scecaixa.codigo  )" ;
		q += "  from scecaixa , scebanco ,scecodfi" ;
		q += "  where deb_cre > 0 " ;
		q += "  and  scecaixa.tipo = '' " ;
      	q += "  and data_movimento   >= '"+ DataInicioBalancete + "' " ;
	  	q += "  and data_movimento   <= '"+ DataFinalBalancete + "' " ;
	  	q += "  and scecaixa.banco = scebanco.codigo_contabil "; 
	  	q += "  and scecaixa.deb_cre = scecodfi.codigo_fiscal" ;
	    q += "  and scecaixa.tipo_movimento = 'S'" ;

		try {

			Statement st = con.createStatement();

			// The row count is discarded; an SQLException shows Erro 16 and any other exception
			// shows Erro 17. Neither is rethrown, so the caller goes on to the next step.
			st.executeUpdate(q);
			RetornoBancoFogera13 = 1;
		
			st.close();
			con.close();
			
		    } catch (SQLException e1) {

				JOptionPane.showMessageDialog(null, "Integração Contábil - Erro 16 ! \n" + e1.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
			 
			} catch (Exception e2) {

				JOptionPane.showMessageDialog(null, "Integração Contábil - Erro 17 ! \n" + e2.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);  
			}
	    	
	    }

	    /**
	     * Same statement as Lancamento_CaixaSaida except for tipo_movimento 'E', the text 'Caixa
	     * Entrada' and the padrao_mov filter.
	     */
	    public void  Lancamento_CaixaEntrada( Date  DataInicioBalancete ,Date  DataFinalBalancete ) {

		Connection con = Conexao.obterConexao();

		int RetornoBancoFogera13 = 0;
			
		String q = "";
		q += "  insert into scelanc (cod_empresa  , " ;
		q += "  tipo  ,   os_numero  ,  data_mov ,  conta_debito, conta_credito  ," ;
		q += " \tcod_hist ,  vinculo  ,  valor ,  ok  ,"; 
		q += " \tdescricao  ,  observacao  ) " ;
		q += " \tselect '1' , 'S', '51', data_movimento, (( '10' || scecodfi.codigo_fiscal ) ::integer) ,scebanco.cod_contabil, 53 , 'S' , valor , 'N', 'Caixa Entrada' ,"; 
		q += "  (      scecaixa.descricao  || ' -  N.NÚMERO ' || scecaixa.codigo  )" ;
		q += "  from scecaixa , scebanco ,scecodfi" ;
		q += "  where deb_cre > 0 " ;
		q += "  and scecaixa.tipo = '' " ;
      	q += "  and data_movimento   >= '"+ DataInicioBalancete + "' " ;
	  	q += "  and data_movimento   <= '"+ DataFinalBalancete + "' " ;
	  	q += "  and scecaixa.banco = scebanco.codigo_contabil "; 
	  	q += "  and scecaixa.deb_cre = scecodfi.codigo_fiscal" ;
	    q += "  and scecaixa.tipo_movimento = 'E'" ;
	    // Leaves out fiscal codes whose padrao_mov is '1' or '4'; by SQL rules a NULL padrao_mov
	    // also fails both != tests, so those rows are left out too.
	    q += "  and ((scecodfi.padrao_mov != '1') and  (scecodfi.padrao_mov != '4' ) )" ;

		try {

			Statement st = con.createStatement();

			st.executeUpdate(q);
			RetornoBancoFogera13 = 1;
		
			st.close();
			con.close();
			
		    } catch (SQLException e1) {

				JOptionPane.showMessageDialog(null, "Integração Contábil - Erro 16 ! \n" + e1.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
			 
			} catch (Exception e2) {

				JOptionPane.showMessageDialog(null, "Integração Contábil - Erro 17 ! \n" + e2.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);  
			}
	    	
	    }

	 /**
	  * Deletes every row of scelanc and reports failures as Erro 35 (SQL) or Erro 36 (other),
	  * under the Conta406 label.
	  */
	 public void  ExcluirLancamentoScelance() {
			
			Connection con = Conexao.obterConexao();
			int RetornoIntegração = 0;


			String q = "";
			q += "delete from scelanc; "; 

			try {
	             
	             Statement st = con.createStatement();
	       
	             st.executeUpdate(q);

	             RetornoIntegração = 1;

	             st.close();
	             con.close();

	             } catch (SQLException e7) {

	                     JOptionPane.showMessageDialog(null, "Conta406 - Erro 35 ! \n" + e7.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
	              

	             } catch (Exception e8) {

	                     JOptionPane.showMessageDialog(null, "Conta406 - Erro 36 ! \n" + e8.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
	          	
	             }
	     }

		private void CampointeiroChaveEmpresa(){

		}

		public void	keyTyped(KeyEvent e){ 
		}

		public void	keyPressed(KeyEvent e) {
			e.getKeyCode();
		}

		/**
		 * Only the integration button is handled; the confirm dialog returns 0 for Sim, and both
		 * Não and closing the dialog (-1) lead to the cancel message.
		 */
		public void	actionPerformed(ActionEvent e) {

			Object o=e.getSource();

			if(o == jButtonEmpresasBalancete) {

				Object[] options = { "Sim", "Não" };

				int fecha=0;
				fecha = JOptionPane.showOptionDialog(null, "Confirma Integração Contábil ?","Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,null, options, options[0]);
					
				if (fecha == 0) { 
				    InicializacaoRelatorio();
					// Shown after InicializacaoRelatorio returns on every path, including a
					// rejected date range or failed SQL, since those paths only show their own
					// dialogs.
					JOptionPane.showMessageDialog(null, "Integração Executada","Operador", JOptionPane.ERROR_MESSAGE);
					return;
				 } else { 

		       JOptionPane.showMessageDialog(null, "Movimento Cancelado","Operador", JOptionPane.ERROR_MESSAGE);

		       }
			}
		}

		public void	keyReleased(KeyEvent e) {


		}

		/**
		 * On a right click, casts the clicked component to JTextComponent and passes it to the
		 * Botao_Direito_Mouse constructor along with the click coordinates; the object is not
		 * kept.
		 */
		public void	mouseClicked(MouseEvent e){

			e.getButton();
			e.getButton();

			if(e.getButton()==MouseEvent.BUTTON3){

				JTextComponent vai; 
				vai =(JTextComponent) e.getComponent(); 
			
				@SuppressWarnings("unused")
				Botao_Direito_Mouse vai1	 = new	Botao_Direito_Mouse(vai,e.getComponent(),e.getX(),e.getY());

			}
		}

		public void	mouseEntered(MouseEvent e){
		}

		public void	mouseExited(MouseEvent e){
		}

		public void	mousePressed(MouseEvent e){
		}

		public void	mouseReleased(MouseEvent e){
		}
}
