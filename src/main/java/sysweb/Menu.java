/*
 * Opens a fixed-size main window whose menu bar holds two menus, Arquivo and Testes. Getter
 * methods build the bar, menus and items lazily: each creates its component on the first call and
 * returns the cached one afterwards. Three JFrame fields are state shared by the window actions in
 * Arquivo and the first three items in Testes. The Testes items show a frame, and the Arquivo
 * items minimize, restore or dispose of whichever frames are non-null. Every item is wired through
 * a mousePressed listener, so it responds to mouse presses, while choosing it from the keyboard
 * fires an action event that no listener here handles.
 */
package sysweb;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.MouseEvent;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

public class Menu extends JFrame
	{
	private static final long serialVersionUID = 1L;
	/**
	 * All components start null, and each getter treats null as the signal to build its component,
	 * so the menu tree is assembled only when getJJMenuBar1 is first called.
	 */
	private JMenu jMenu1 = null;
	private JMenu jMenu2 = null;
    private JMenuBar jJMenuBar1 = null;
    private JMenuItem jMenuItem1 = null;
    private JMenuItem jMenuItem2 = null;
    private JMenuItem jMenuItem3 = null;
    private JMenuItem jMenuItem4 = null;
    private JMenuItem jMenuItem5 = null;
    private JMenuItem jMenuItem6 = null;
    private JMenuItem jMenuItem7 = null;
    private JMenuItem jMenuItem8 = null;
    private JMenuItem jMenuItem9 = null;
    private JMenuItem jMenuItem10 = null;
    private JMenuItem jMenuItem11 = null;
    private JMenuItem jMenuItem12 = null;
    private JMenuItem jMenuItem13 = null;
    private JMenuItem jMenuItem14 = null;
    private JMenuItem jMenuItem15 = null;
    private JMenuItem jMenuItem16 = null;
    private JMenuItem jMenuItem17 = null;
    private JMenuItem jMenuItem18 = null;
    private JMenuItem jMenuItem19 = null;
    private JMenuItem jMenuItem20 = null;
	
	/**
	 * These are child windows handled by the Arquivo and Testes items; null means there is no
	 * window, and every action checks for null before touching a frame.
	 */
	private JFrame jframe1=null;
	private JFrame jframe2=null;
	private JFrame jframe3=null;
		
	/**
	 * Constructing Menu is enough to run the program, because the constructor shows the window and
	 * EXIT_ON_CLOSE ends the JVM when that window is closed.
	 */
	public static void main(String[] args)
		{			
		new Menu();
		}
	public Menu()
		{
		initialize(); // criando programa
		}
	private void initialize()
		{        
		// setor: tamanho da janela	    
		this.setSize(800,600);		
		// setor: localizacao da janela
		this.setLocation(5,5);
		// setar titulo 
		this.setTitle("Menu");		
		
		// With a null layout, any component added to the content pane is placed only by its own
		// bounds. Because the frame is not resizable, those fixed positions always stay inside the
		// 800 by 600 window.
		this.setLayout(null);		
		this.setResizable(false);
		                
        // The bar is set before setVisible so the window already includes it when it is first
        // shown.
        this.setJMenuBar(this.getJJMenuBar1());
        this.setVisible(true);
        
        this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        this.getContentPane().setBackground(Color.lightGray);
        
		}// fim do initialize
		
    /**
     * Menus appear left to right in the order they are added here.
     */
    private JMenuBar getJJMenuBar1()
    	{
    	if (jJMenuBar1 == null) 
	    {						
	    jJMenuBar1 = new JMenuBar();
	    jJMenuBar1.add(this.getJMenu1());
	    jJMenuBar1.add(this.getJMenu2());
	    }
        return jJMenuBar1;        
    }
    
    /**
     * Minimize, restore and close come first, and a separator keeps Sair apart from them. The
     * mnemonic lets Alt+A open the menu.
     */
    private JMenu getJMenu1()
	    {
	    if (jMenu1 == null)
		    {			
		    jMenu1 = new JMenu("Arquivo");
		    jMenu1.setMnemonic('A');
		    jMenu1.setFont(new Font("Arial",Font.BOLD,20));
		    jMenu1.add(this.getJMenuItem20());
		    jMenu1.add(this.getJMenuItem19());
		    jMenu1.add(this.getJMenuItem1());
		    jMenu1.addSeparator();
		    jMenu1.add(this.getJMenuItem18());               
		    }        
	    return jMenu1;    
	    }
    private JMenuItem getJMenuItem1()
		{
		if (jMenuItem1 == null)
	        {
	    	jMenuItem1 = new JMenuItem("Fechar Janelas");	       
	    	// Disposes each existing frame and clears its field, so later minimize, restore and
	    	// show actions skip it, and a second press does nothing.
	    	jMenuItem1.addMouseListener(new java.awt.event.MouseAdapter()
	    	{
	    	public void mousePressed(MouseEvent e)
	    	    {
		    	   if (jframe1!=null){
		    	       jframe1.dispose();
		    	       jframe1=null;
		    	   }
		    	   if (jframe2!=null){
		    	       jframe2.dispose();
		    	       jframe2=null;
		    	   }
		    	   if (jframe3!=null){
		    	       jframe3.dispose();
		    	       jframe3=null;
		    	   }
		    	   
	    	    } 
	    	});
	        }
		return jMenuItem1; 
		}  ///fim getJMenuItem1
    
    
    /**
     * Brings each existing frame back from minimized to normal and moves it to a cascade at
     * (15,70), (25,110) and (35,150), each step 10 pixels right and 40 pixels down.
     */
    private JMenuItem getJMenuItem19()
	    {
	    if (jMenuItem19 == null)
	        {
	    	jMenuItem19 = new JMenuItem("Restaurar Janelas");	       
	    	jMenuItem19.addMouseListener(new java.awt.event.MouseAdapter()
	    	{
	    	public void mousePressed(MouseEvent e)
	    	    {
	    		  if (jframe1!=null){
	    			  jframe1.setExtendedState(JFrame.NORMAL);
	    			  jframe1.setLocation(15,70);
		    	   }
		    	   if (jframe2!=null){
		    		   jframe2.setExtendedState(JFrame.NORMAL);
		    		   jframe2.setLocation(25,110);
		    	   }
		    	   if (jframe3!=null){
		    		   jframe3.setExtendedState(JFrame.NORMAL);
		    		   jframe3.setLocation(35,150);
	    	   }
	    	    } 
	    	});
	        }
	    return jMenuItem19; 
	    }  ///fim getJMenuItem19
    private JMenuItem getJMenuItem20()
	    {
	    if (jMenuItem20 == null)
	        {
	    	jMenuItem20 = new JMenuItem("Minimizar Janelas");	       
	    	// Iconifies each existing frame but keeps its field set, so Restaurar Janelas can
	    	// bring it back later.
	    	jMenuItem20.addMouseListener(new java.awt.event.MouseAdapter()
	    	{
	    	public void mousePressed(MouseEvent e)
	    	    {
	    		  if (jframe1!=null){
	    			  jframe1.setExtendedState(JFrame.ICONIFIED);
		    	   }
		    	   if (jframe2!=null){
		    		   jframe2.setExtendedState(JFrame.ICONIFIED);
		    	   }
		    	   if (jframe3!=null){
		    		   jframe3.setExtendedState(JFrame.ICONIFIED);
	    	   }
	    	    } 
	    	});
	        }
	    return jMenuItem20; 
	    }  ///fim getJMenuItem20
    private JMenuItem getJMenuItem18()
		{
		if (jMenuItem18 == null)
	        {
	    	jMenuItem18 = new JMenuItem("Sair");	       
	    	jMenuItem18.addMouseListener(new java.awt.event.MouseAdapter()
	    	{
	    	public void mousePressed(MouseEvent e)
	    	    {
	    		  // Ends the JVM at once, closing every window without calling dispose or the
	    		  // frames' own close handling.
	    		  System.exit(0);
	    	    } 
	    	});
	        }
		return jMenuItem18; 
		}  ///fim getJMenuItem18
    /**
     * Uses Tahoma plain where Arquivo uses Arial bold; Alt+T opens this menu. Items 2 to 17 are
     * added in numeric order.
     */
    private JMenu getJMenu2()
    {
    if (jMenu2 == null)
	    {			
	    jMenu2 = new JMenu("Testes");
	    jMenu2.setMnemonic('T');
	    jMenu2.setFont(new Font("Tahoma",Font.PLAIN,20));
	    jMenu2.add(this.getJMenuItem2());
	    jMenu2.add(this.getJMenuItem3());
	    jMenu2.add(this.getJMenuItem4());
	    jMenu2.add(this.getJMenuItem5());  
	    jMenu2.add(this.getJMenuItem6());
	    jMenu2.add(this.getJMenuItem7());
	    jMenu2.add(this.getJMenuItem8());
	    jMenu2.add(this.getJMenuItem9());
	    jMenu2.add(this.getJMenuItem10());
	    jMenu2.add(this.getJMenuItem11());
	    jMenu2.add(this.getJMenuItem12());
	    jMenu2.add(this.getJMenuItem13());
	    jMenu2.add(this.getJMenuItem14());
	    jMenu2.add(this.getJMenuItem15());
	    jMenu2.add(this.getJMenuItem16());
	    jMenu2.add(this.getJMenuItem17());
	    }        
    return jMenu2;    
    }
private JMenuItem getJMenuItem2()
{
if (jMenuItem2 == null)
    {
	// Pairs with jframe1, the same frame that the Arquivo items minimize, restore and dispose.
	jMenuItem2 = new JMenuItem("campo moeda");	       
	jMenuItem2.addMouseListener(new java.awt.event.MouseAdapter()
	{
	public void mousePressed(MouseEvent e)
	    {
		   // A null check is made here, as in the window-management items. Pressing this while
		   // jframe1 is null does nothing. The same applies to
		   // the next two items with jframe2 and jframe3.
		   if (jframe1!=null) jframe1.setVisible(true);
	    } 
	});
    }
return jMenuItem2; 
}  ///fim getJMenuItem2
private JMenuItem getJMenuItem3()
{
if (jMenuItem3 == null)
    {
	// Pairs with jframe2, the second frame handled by the Arquivo items.
	jMenuItem3 = new JMenuItem("datas");	       
	jMenuItem3.addMouseListener(new java.awt.event.MouseAdapter()
	{
	public void mousePressed(MouseEvent e)
	    {
		   if (jframe2!=null) jframe2.setVisible(true);
	    } 
	});
    }
return jMenuItem3; 
}  ///fim getJMenuItem3
private JMenuItem getJMenuItem4()
{
if (jMenuItem4 == null)
    {
	// Pairs with jframe3, the third frame handled by the Arquivo items.
	jMenuItem4 = new JMenuItem("barra ferramenta");	       
	jMenuItem4.addMouseListener(new java.awt.event.MouseAdapter()
	{
	public void mousePressed(MouseEvent e)
	    {
		   if (jframe3!=null) jframe3.setVisible(true);
	    } 
	});
    }
return jMenuItem4; 
}  ///fim getJMenuItem4
private JMenuItem getJMenuItem5()
{
if (jMenuItem5 == null)
    {
	jMenuItem5 = new JMenuItem("abrir programas");	       
	jMenuItem5.addMouseListener(new java.awt.event.MouseAdapter()
	{
	public void mousePressed(MouseEvent e)
	    {
	    } 
	});
    }
return jMenuItem5; 
}  ///fim getJMenuItem5 
private JMenuItem getJMenuItem6()
{
if (jMenuItem6 == null)
    {
	jMenuItem6 = new JMenuItem("le doc cria pdf");	       
	jMenuItem6.addMouseListener(new java.awt.event.MouseAdapter()
	{
	public void mousePressed(MouseEvent e)
	    {
		
	    } 
	});
    }
return jMenuItem6; 
}  ///fim getJMenuItem6
private JMenuItem getJMenuItem7()
{
if (jMenuItem7 == null)
    {
	jMenuItem7 = new JMenuItem("divisão arredonda");	       
	jMenuItem7.addMouseListener(new java.awt.event.MouseAdapter()
	{
	public void mousePressed(MouseEvent e)
	    {
	    	  
	    } 
	});
    }
return jMenuItem7; 
}  ///fim getJMenuItem7

private JMenuItem getJMenuItem8()
{
if (jMenuItem8 == null)
    {
	jMenuItem8 = new JMenuItem("calculos");	       
	jMenuItem8.addMouseListener(new java.awt.event.MouseAdapter()
	{
	public void mousePressed(MouseEvent e)
	    {
		   
	    } 
	});
    }
return jMenuItem8; 
}  ///fim getJMenuItem8

private JMenuItem getJMenuItem9()
{
if (jMenuItem9 == null)
    {
	jMenuItem9 = new JMenuItem("pega lookup");	       
	jMenuItem9.addMouseListener(new java.awt.event.MouseAdapter()
	{
	public void mousePressed(MouseEvent e)
	    {
		   
	    } 
	});
    }
return jMenuItem9; 
}  ///fim getJMenuItem9
private JMenuItem getJMenuItem10()
{
if (jMenuItem10 == null)
    {
	jMenuItem10 = new JMenuItem("mouse teclado");	       
	jMenuItem10.addMouseListener(new java.awt.event.MouseAdapter()
	{
	public void mousePressed(MouseEvent e)
	    {
		  
	    } 
	});
    }
return jMenuItem10; 
}  ///fim getJMenuItem10
private JMenuItem getJMenuItem11()
{
if (jMenuItem11 == null)
    {
	jMenuItem11 = new JMenuItem("chamada relatorio");	       
	jMenuItem11.addMouseListener(new java.awt.event.MouseAdapter()
	{
	public void mousePressed(MouseEvent e)
	    {
		  
	    } 
	});
    }
return jMenuItem11; 
}  ///fim getJMenuItem11
private JMenuItem getJMenuItem12()
{
if (jMenuItem12 == null)
    {
	jMenuItem12 = new JMenuItem("valores");	       
	jMenuItem12.addMouseListener(new java.awt.event.MouseAdapter()
	{
	public void mousePressed(MouseEvent e)
	    {
		   
	    } 
	});
    }
return jMenuItem12; 
}  ///fim getJMenuItem12
private JMenuItem getJMenuItem13()
{
if (jMenuItem13 == null)
    {
	jMenuItem13 = new JMenuItem("exemplo swing");	       
	jMenuItem13.addMouseListener(new java.awt.event.MouseAdapter()
	{
	public void mousePressed(MouseEvent e)
	    {
		   
	    } 
	});
    }
return jMenuItem13; 
}  ///fim getJMenuItem13
private JMenuItem getJMenuItem14()
{
if (jMenuItem14 == null)
    {
	jMenuItem14 = new JMenuItem("tabpage");	       
	jMenuItem14.addMouseListener(new java.awt.event.MouseAdapter()
	{
	public void mousePressed(MouseEvent e)
	    {
		   
	    } 
	});
    }
return jMenuItem14; 
}  ///fim getJMenuItem14
private JMenuItem getJMenuItem15()
{
if (jMenuItem15 == null)
    {
	jMenuItem15 = new JMenuItem("envio email");	       
	jMenuItem15.addMouseListener(new java.awt.event.MouseAdapter()
	{
	public void mousePressed(MouseEvent e)
	    {
		    
	    } 
	});
    }
return jMenuItem15; 
}  ///fim getJMenuItem15
private JMenuItem getJMenuItem16()
{
if (jMenuItem16 == null)
    {
	jMenuItem16 = new JMenuItem("foto");	       
	jMenuItem16.addMouseListener(new java.awt.event.MouseAdapter()
	{
	public void mousePressed(MouseEvent e)
	    {
		 
	    } 
	});
    }
return jMenuItem16; 
}  ///fim getJMenuItem16
private JMenuItem getJMenuItem17()
{
if (jMenuItem17 == null)
    {
	jMenuItem17 = new JMenuItem("texto componente");	       
	jMenuItem17.addMouseListener(new java.awt.event.MouseAdapter()
	{
	public void mousePressed(MouseEvent e)
	    {
		  
	    } 
	});
    }
return jMenuItem17; 
}  ///fim getJMenuItem17

}//fim_programa
