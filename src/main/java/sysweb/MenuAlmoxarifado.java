/*
 * Builds and shows a fixed-size, centered main window whose menu bar holds three menus: Arquivo,
 * Almoxarifado and Financeiro. CriaMenu saves the given mode string in a static field, sets up the
 * frame held in field f, and attaches a menu bar built by lazy getters, each of which creates its
 * menu or item only once. Each screen item reacts on mouse press: it opens its screen only while
 * its static counter is zero, and otherwise shows a "Janela já iniciada" message.
 */
package sysweb;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

 public class MenuAlmoxarifado extends JFrame {
	 /**
	  * CriaMenu sets up and shows this separate frame, not the MenuAlmoxarifado instance itself.
	  */
	 private JFrame f = new JFrame();
	 private JPanel pl = new JPanel();
	 private JMenuBar jJMenuBar1 = null;
	
	 //Menu Arquivo
	 private JMenu jMenu1 = null;
	 private JMenuItem jMenuItem1_1 = null;//Sair
	 private JMenu jMenuItem1_1_1 = null;
	 private JMenuItem jMenuItem1_1_1_1 = null;
	 private JMenuItem jMenuItem1_1_1_2 = null;
	
	 //Menu Financeiro
	 private JMenu jMenu2 = null;
	 private JMenuItem jMenuItem2_1 = null;
	 private JMenuItem jMenuItem2_2 = null;
	 private JMenuItem jMenuItem2_3 = null;
	
	 //Menu Almoxarifado
	 private JMenu jMenu3 = null;
	 private JMenuItem jMenuItem3_1 = null;
	
	 //Contadores que impedem abrir a mesma janela mais de uma vez
	 static int telaJCoren800=0;
	 static int telaJCoren801=0;
	 static int telaJCoren802=0;
	 static int telaJCoren804=0;
	 static int telaJCoren806=0;
	 static int telaJCoren807=0;
	 static int telaJCoren817=0;
	 static int telaJCoren810=0;
	 static int telaJCoren811=0;
	 static int telaJCoren832=0;
	 static int telaJCoren813=0;
	 static int telaJCoren814=0;
	 /**
	  * Guards the Movimento Caixa item. Like telaJCoren800, it is static and package-visible, so
	  * every instance shares it and other classes in sysweb can read or change it.
	  */
	 static int telaJCoren837=0;
	
	 static int telaversao=0;
	 /**
	  * Overwritten by each CriaMenu call; it is only stored here.
	  */
	 static String padraoII="";

	/**
	 * The frame is made visible before setSize and setLocation run, so the resize and centering
	 * apply to a window already on screen. For a 1366x768 screen, x = (1366-790)/2 = 288 and y =
	 * (768-640)/2 = 64.
	 */
	public void CriaMenu(String padrao_mov) {
		padraoII = padrao_mov;

		f.setTitle("JFin13500 - Usuários Almoxarifado / Financeiro");
		f.setLayout(null);
		f.setResizable(false);
		f.setJMenuBar(getJJMenuBar1());
		f.setVisible(true);
		// Closing the window ends the whole process, just as the Sair item does.
		f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		
		f.setSize(790, 640);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		f.setLocation(x, y);
		f.getContentPane().setBackground(new Color(107, 136, 204));
		
		pl.setLayout(null);
		pl.setVisible(true);
		
		f.add(pl);
	}

	/**
	 * The order of the add calls sets the left-to-right order Arquivo, Almoxarifado, Financeiro,
	 * whatever the field numbering.
	 */
	private JMenuBar getJJMenuBar1() {
		if (jJMenuBar1 == null) {
			jJMenuBar1 = new JMenuBar();
			jJMenuBar1.add(this.getJMenu1());
			jJMenuBar1.add(this.getJMenu3());
			jJMenuBar1.add(this.getJMenu2());
		}
		return jJMenuBar1;
	}

	private JMenu getJMenu1() {
		if (jMenu1 == null) {
			jMenu1 = new JMenu();
			jMenu1.setText("Arquivo");
			jMenu1.setForeground(new Color(26, 32, 183));
			jMenu1.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenu1.add(this.getJMenuItem1_1());
		}
		return jMenu1;
	}
	
	private JMenuItem getJMenuItem1_1() {
		if (jMenuItem1_1 == null) {
			jMenuItem1_1 = new JMenuItem();
			jMenuItem1_1.setText("Sair");
			jMenuItem1_1.setForeground(new Color(26, 32, 183));
			jMenuItem1_1.setFont(new Font("Dialog", Font.PLAIN, 12));

			// The listener reacts to a mouse press rather than to an action event, so choosing the
			// item with the keyboard does not run it.
			jMenuItem1_1.addMouseListener(new java.awt.event.MouseAdapter() {
				public void mousePressed(java.awt.event.MouseEvent e) {
					System.exit(0);
				}
			});
		}
		return jMenuItem1_1;
	}
	
	private JMenu getJMenu3() {
		if (jMenu3 == null) {
			jMenu3 = new JMenu();
			jMenu3.setText("Almoxarifado");
			jMenu3.setForeground(new Color(26, 32, 183));
			jMenu3.setFont(new Font("Dialog", Font.PLAIN, 12));

			jMenu3.add(this.getJMenuItem3_1());
		}
		return jMenu3;
	}
	
	private JMenuItem jMenuItem3_2 = null;
	private JMenuItem jMenuItem3_3 = null;
	private JMenuItem jMenuItem3_4 = null;
	
	private JMenuItem getJMenuItem3_1() {
		if (jMenuItem3_1 == null) {
			jMenuItem3_1 = new JMenuItem();
			jMenuItem3_1.setText("JFin34100 - Solicitação de Material Consumo");
			jMenuItem3_1.setForeground(new Color(26, 32, 183));
			jMenuItem3_1.setFont(new Font("Dialog", Font.PLAIN, 12));

			jMenuItem3_1.addMouseListener(new java.awt.event.MouseAdapter() {
				public void mousePressed(java.awt.event.MouseEvent e) {
					// The counter is raised only after criarTela34100 returns, so if that call
					// throws, the counter stays 0 and the item can be tried again.
					if(telaJCoren800==0) {
						JFin34100 d = new JFin34100();
						d.criarTela34100("EXTERNA");
						telaJCoren800=telaJCoren800 + 1;
					}else {
						JOptionPane.showMessageDialog(null, "Janela já iniciada", "Operador", JOptionPane.INFORMATION_MESSAGE);
					}
				}
			});
		}
		return jMenuItem3_1;
	}
	
	private JMenu getJMenu2() {
		if (jMenu2 == null) {
			jMenu2 = new JMenu();
			jMenu2.setText("Financeiro");
			jMenu2.setForeground(new Color(26, 32, 183));
			jMenu2.setFont(new Font("Dialog", Font.PLAIN, 12));

			jMenu2.add(this.getJMenuItem2_1());
		}
		return jMenu2;
	}
	
	private JMenuItem getJMenuItem2_1() {
		if (jMenuItem2_1 == null) {
			jMenuItem2_1 = new JMenuItem();
			jMenuItem2_1.setText("JFin34800 - Movimento Caixa");
			jMenuItem2_1.setForeground(new Color(26, 32, 183));
			jMenuItem2_1.setFont(new Font("Dialog", Font.PLAIN, 12));

			jMenuItem2_1.addMouseListener(new java.awt.event.MouseAdapter() {
				public void mousePressed(java.awt.event.MouseEvent e) {
					// Uses the same once-only guard as the Almoxarifado item, but opens the screen
					// through a static method of MenuContasPagar instead of creating the window
					// here.
					if(telaJCoren837==0) {
						MenuContasPagar.abrirMovimentoCaixa();
						telaJCoren837=telaJCoren837 + 1;
					}else {
						JOptionPane.showMessageDialog(null, "Janela já iniciada", "Operador", JOptionPane.INFORMATION_MESSAGE);
					}
				}
			});
		}
		return jMenuItem2_1;
	}
	

}
