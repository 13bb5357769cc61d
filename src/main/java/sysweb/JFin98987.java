/*
 * Swing window that, after confirmation, rebuilds the scelanc entries table for a chosen date
 * range from supplier notes (scenota), their installments (scedupli) and the supplier, bank,
 * fiscal-code and settings tables. criarTelaJFin98987 builds the frame with two date fields and
 * one button. The button's actionPerformed asks for confirmation and then calls
 * InicializacaoRelatorio. That method checks the range, empties scelanc through
 * ExcluirLancamentoScelance, reads the RetornoIntegração flag that call sets, and then runs
 * eighteen INSERT ... SELECT methods in a fixed order. Each of those opens its own connection from
 * Conexao, runs one statement built by string concatenation and reports a failure only by dialog,
 * so one failed insert does not stop the next.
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

/**
 * Acts as its own action, key and mouse listener: criarTelaJFin98987 passes this to the button and
 * to both date fields, so actionPerformed and mouseClicked below receive their events and tell the
 * sources apart by reference or by mouse button number.
 */
public class JFin98987 implements ActionListener, KeyListener,MouseListener
{
   
   /**
    * Static, so every JFin98987 instance shares the same two date fields; criarTelaJFin98987 adds
    * them to its own panel and registers its own listeners, and InicializacaoRelatorio reads their
    * values as the inclusive start and end of the period.
    */
   static DateField Formdata_inicio  = new DateField();
   static DateField Formdata_final = new DateField();  
   /**
    * Created with the instance and shown by criarTelaJFin98987; closing it only hides it, so the
    * frame object and its components remain after the window disappears.
    */
   JFrame f =new JFrame();  
   JPanel pl = new JPanel(); 
   /**
    * Compared by reference in actionPerformed, which is how a click here is told apart from any
    * other action source.
    */
   private JButton jButtonEmpresasBalancete = new JButton("Executa Integração");
   static JTextField Formtitulo = new JTextField("");
   
    /**
     * Builds the fixed-size window, places the two date fields and the button with absolute
     * bounds, makes the frame visible and then gives the button focus. Each call registers this
     * instance again as key and mouse listener on the static date fields, so calling it more than
     * once delivers each mouse click to mouseClicked once per registration.
     */
    public void criarTelaJFin98987()
    {
       // TELA 
       f.setSize(450, 350);
       f.setLocation(150, 100);
       f.setTitle("JFin98987 - Integração Contábil - Financeiro");
       // Closing hides the frame rather than disposing it or ending the JVM.
       f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);  
       // Resizing is disabled because the panel uses a null layout, and the absolute bounds below
       // would not move with a larger or smaller frame.
       f.setResizable(false);
       
       // Centres the 450x350 window. On a 1920x1080 screen x = (1920 - 450) / 2 = 735 and y =
       // (1080 - 350) / 2 = 365, which replaces the fixed 150, 100 position set just above;
       // f.getSize() has to be read after setSize for this to use the real window size.
       Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
       Dimension windowSize = f.getSize();
       int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
       int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
       f.setLocation(x, y); // Define a localização centralizada

       // windowClosing calls the adapter's own parameterless windowClosed(), which is not the
       // WindowAdapter.windowClosed(WindowEvent) override and has an empty body, so closing does
       // nothing beyond the hide chosen above.
       f.addWindowListener(new WindowAdapter()
       {  
          public void windowClosing(WindowEvent e)
          {                
              windowClosed();
          }           
          protected void windowClosed() 
          {             
          }  
       });
            
       // This local panel, not the field of the same name, is the one filled with components and
       // added to the frame.
       JPanel pl = new JPanel();
       // With a null layout each component is placed only by its setBounds call; a component added
       // without bounds would have zero size and not appear.
       pl.setLayout(null);
    
       JLabel lbltitulo = new JLabel("INTEGRAÇÃO CONTÁBIL");   lbltitulo.setBounds(120, 40, 190, 50);  pl.add(lbltitulo); lbltitulo.setForeground(new Color(255, 0, 0));
       JLabel lbldata_inicio = new JLabel("Período Inicial");lbldata_inicio.setBounds(70, 100, 100, 20);  lbldata_inicio.setVisible(true);  lbldata_inicio.setFont(new Font("Dialog", Font.PLAIN, 12)); lbldata_inicio.setForeground(new Color(26, 32, 183)); pl.add(lbldata_inicio);   
       // Both date fields get this instance as key and mouse listener; the key handlers do
       // nothing, while a right-click reaches mouseClicked.
       Formdata_inicio.setBounds(70, 120, 100, 20);Formdata_inicio.addKeyListener(this);Formdata_inicio.setVisible(true);Formdata_inicio.addMouseListener(this);
       // Both focus adapters override their method with an empty body, so gaining or losing focus
       // in a date field has no effect.
       Formdata_inicio.addFocusListener(new FocusAdapter(){public void focusGained(FocusEvent e){ }});Formdata_inicio.addFocusListener(new FocusAdapter(){public void focusLost(FocusEvent e){ }});pl.add(Formdata_inicio);

       JLabel lbldata_final = new JLabel("Período Final");lbldata_final.setBounds(220, 100, 100, 20);lbldata_final.setVisible(true);lbldata_final.setFont(new Font("Dialog", Font.PLAIN, 12));lbldata_final.setForeground(new Color(26, 32, 183));  pl.add(lbldata_final);              
       Formdata_final.setBounds(220, 120, 100, 20); Formdata_final.addKeyListener(this);Formdata_final.setVisible(true);Formdata_final.addMouseListener(this);
       Formdata_final.addFocusListener(new FocusAdapter(){public void focusGained(FocusEvent e){ }});Formdata_final.addFocusListener(new FocusAdapter(){public void focusLost(FocusEvent e){ }});pl.add(Formdata_final);

       // The button is the only component given this instance as ActionListener, so
       // actionPerformed runs only for its clicks.
       jButtonEmpresasBalancete.setBounds(90, 250, 230, 20); jButtonEmpresasBalancete.setToolTipText("Clique para Executar Integração");jButtonEmpresasBalancete.setVisible(true); jButtonEmpresasBalancete.addActionListener(this);jButtonEmpresasBalancete.setForeground(new Color(200, 133, 50));pl.add(jButtonEmpresasBalancete);

       // The frame is made visible before the focus request below, since Swing moves focus only to
       // a component that is displayed.
       f.add(pl); f.getContentPane().add(pl); f.setVisible(true);
       
       CampointeiroChaveEmpresa();       
      
       jButtonEmpresasBalancete.requestFocus(); // Coloca o Foco no Botâo 
    }
    
    /**
     * Runs the whole integration for the period in the two date fields: it checks the range,
     * empties scelanc, and runs the eighteen insert methods in the order below only if that delete
     * succeeded. It returns nothing, so actionPerformed cannot tell an early return from a
     * completed run.
     */
    void InicializacaoRelatorio()  
    { Date dat_inicio = null;  Date dat_final = null;
      // DateField.getValue() returns Object; the cast expects java.util.Date, which matches the
      // Date parameters of every insert method.
      dat_inicio = (Date)Formdata_inicio.getValue(); dat_final = (Date)Formdata_final.getValue();  
      
      // after() is strict, so a start equal to the end is accepted as a one-day period. Only a
      // start later than the end, such as the 10th to the 5th, is rejected, and that happens
      // before anything is deleted.
      if (dat_inicio.after(dat_final)==true) 
      { JOptionPane.showMessageDialog(null,"Período Integração Irregular","Operador",JOptionPane.INFORMATION_MESSAGE);  return; }
     
      // Clears all of scelanc before the inserts, for every company. Rerunning the same period
      // rebuilds the table, so entries are never doubled. A failed delete shows a dialog, and
      // the inserts below are then skipped.
      ExcluirLancamentoScelance();
      if (RetornoIntegração != 1) { return; }
      
                                        // Each insert runs on its own connection and catches its
                                        // own errors, so a failure shows a dialog and the
                                        // remaining inserts still run; scelanc then holds the rows
                                        // of every method that succeeded. The Tipo_02 methods
                                        // select notes whose scecodfi.padrao_mov is '2', with the
                                        // settlement method also taking '1'. The withheld-value
                                        // methods from ValorRetidoFonte to ValorRetidoCOFINS apply
                                        // no padrao_mov condition.
                                        Lancamento_Tipo_02_Fornecedor(dat_inicio, dat_final);                     
                                        Lancamento_Tipo_02_DespesaDescontoNota(dat_inicio, dat_final);           
                                        Lancamento_Tipo_02_PagamentoFornecedor(dat_inicio, dat_final);            
                                        Lancamento_Tipo_02_JurosPagos(dat_inicio, dat_final);                   
                                        Lancamento_Tipo_02_DescontoRecebido(dat_inicio, dat_final);             
                                        Lancamento_Tipo_02_ValorRetidoFonte(dat_inicio, dat_final);            
                                        Lancamento_Tipo_02_ValorRetidoIRR2(dat_inicio, dat_final);              
                                        Lancamento_Tipo_02_ValorRetidoCsll(dat_inicio, dat_final);              
                                        Lancamento_Tipo_02_ValorRetidoPis(dat_inicio, dat_final);     
                                        Lancamento_Tipo_02_ValorRetidoISS(dat_inicio, dat_final);  
                                        Lancamento_Tipo_02_ValorRetidoINSS(dat_inicio, dat_final);  
                                        Lancamento_Tipo_02_ValorRetidoCOFINS(dat_inicio, dat_final);     
                                        
                                        // The Tipo_04 pair covers only notes whose padrao_mov is
                                        // '4' and writes only settlement and interest rows, with
                                        // no row at note issue.
                                        Lancamento_Tipo_04_PagamentoFornecedor(dat_inicio, dat_final); 
                                        Lancamento_Tipo_04_JurosPagos(dat_inicio, dat_final);             
                                       
                                        // The Tipo_05 group covers padrao_mov '5', and its
                                        // settlement method also takes '6'. Its accounts put the
                                        // company code in front, so the same fiscal code gives a
                                        // different account number for each company.
                                        Lancamento_Tipo_05_Fornecedor(dat_inicio, dat_final);       
                                        Lancamento_Tipo_05_PagamentoFornecedor(dat_inicio,dat_final);  
                                        Lancamento_Tipo_05_DespesaDescontoNota(dat_inicio, dat_final);    
                                        Lancamento_Tipo_05_JurosPagos(dat_inicio, dat_final);             
    }

  /**
   * Set by ExcluirLancamentoScelance, which writes 0 before the delete and 1 only once the delete
   * has run without an exception. It is instance state, so its value means something only right
   * after that call in InicializacaoRelatorio.
   */
  private int RetornoIntegração=0;
  
  /**
   * Inserts one scelanc row for each settled installment paid in the period with a discount, for
   * notes whose fiscal code has padrao_mov '2'. The supplier's accounting code is the debit,
   * desonto_receb the credit, valor_desc the amount and data_pagamento the movement date; ok is
   * inserted as 'N' and vinculo as 'D'.
   */
  public   void Lancamento_Tipo_02_DescontoRecebido(Date DataInicioBalancete,Date DataFinalBalancete)
  {
     Connection con = Conexao.obterConexao();
     int RetornoBancoFogera13=0;
     
     String q="";
     
     q = q +" insert into scelanc (cod_empresa  , tipo  ,";      
     q = q +" os_numero  , data_mov ,  conta_debito, conta_credito  ,";  
     q = q +" cod_hist , vinculo  ,  valor ,";
     q = q +" ok  , descricao  , observacao  )" ;

     // The select list follows the insert column order one to one: company, tipo, os_numero, date,
     // debit, credit, history, vinculo, valor, ok, descricao, observacao. Adding or moving a
     // column on either side shifts every value after it.
     q = q +" (select scedupli.cod_empresa, scedupli.tipo , scedupli.os_numero ,data_pagamento, scefor.codigo_contabil,  desonto_receb,  historico_desc, 'D', scedupli.valor_desc , 'N', '06 - Desconto Recebido' ," ;
     // observacao joins note number, supplier name, company and os_numero, for example 4512 -
     // FORNECEDOR X -  N.NÚMERO 3-870. With PostgreSQL's || operator, any NULL piece makes the
     // whole text NULL.
     q = q +"	(scenota.nota_fornecedor ||  ' - ' || Scefor.razao ||  ' -  N.NÚMERO ' || scenota.cod_empresa  || '-' || scenota.os_numero)" ;
     // scesiste and scefor are comma-joined, so they are linked only by the where clause:
     // scenota.agencia = scefor.codigo picks the supplier and scesiste.codigo = '1' picks the
     // settings row. Every scesiste row with codigo '1' would repeat each result row.
     q = q +" from scesiste, scefor  ,  scedupli   ";
     // Installments are tied to their note by the three-part key cod_empresa, tipo and os_numero,
     // so each settled installment gives its own row.
     q = q +" INNER JOIN scenota  ON ((scenota.cod_empresa  = scedupli.cod_empresa ) and   (scenota.tipo = scedupli.tipo ) and     (scenota.os_numero  = scedupli.os_numero ) )"   ;                                        
     // This inner join keeps only installments whose forma matches a scebanco.codigo_contabil,
     // even though no scebanco column is selected here.
     q = q +" INNER JOIN scebanco ON (scebanco.codigo_contabil  = scedupli.forma )  "    ; 
     q = q +" INNER JOIN scecodfi ON  ( scecodfi.codigo_fiscal = scenota.operacao_fiscal )"  ;
                                                                                                                 
     // Both bounds are inclusive and enter the SQL as text through Date.toString() concatenation.
     // The payment date, not the note's issue date, decides which period an installment falls in.
     q = q +" where  data_pagamento  >= '" +DataInicioBalancete +"' ";
     q = q +" and    data_pagamento  <= '" +DataFinalBalancete + "' ";
     // cancelada 'N' and total_faturado > 0 drop cancelled or zero-billed notes, liquidado 'S'
     // keeps only settled installments, and valor_desc > 0 leaves out installments with no
     // discount, so no zero-amount rows are written.
     q = q +" and scenota.cancelada = 'N'"  ;
     q = q +" and scenota.total_faturado > 0"  ;        
     q = q +" and scenota.agencia = scefor.codigo"  ;  
     q = q +" and scedupli.liquidado =  'S' "  ;  
     q = q +" and scedupli.valor_desc > 0"  ;  
     q = q +" 	and scesiste.codigo = '1'"; 
     q = q +" and scecodfi.padrao_mov = '2'"; 
     // order by only sets the order in which the selected rows reach the insert; the closing
     // parenthesis ends the bracketed select.
     q = q +" order by scedupli.cod_empresa, scedupli.os_numero );" ;         
     
     // The row count from executeUpdate is not read. On success the statement and connection are
     // closed. Any SQLException or other exception is shown in a dialog with this method's error
     // number and then swallowed, so InicializacaoRelatorio moves on.
     try  { Statement st = con.createStatement();st.executeUpdate(q); RetornoBancoFogera13=1;st.close();con.close();}
     catch(SQLException e1){JOptionPane.showMessageDialog(null,"Integração Contábil - Erro 33 ! \n"+e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
     catch(Exception e2){JOptionPane.showMessageDialog(null,"Integração Contábil - Erro 34 ! \n"+e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); } 
     
   } ///   Lancamento_Tipo_02_DescontoRecebido
  
  /**
   * Same selection as Lancamento_Tipo_02_DescontoRecebido, but for installments with valor_juros >
   * 0: debit scesiste.juros_pagos, credit the supplier's accounting code, amount valor_juros,
   * history historico_juros. Error numbers 31 and 32 are shared with the Tipo_04 and Tipo_05
   * interest methods, so the number alone does not say which of the three failed.
   */
  public   void Lancamento_Tipo_02_JurosPagos(Date DataInicioBalancete,Date DataFinalBalancete)
  {
     Connection con = Conexao.obterConexao();
     int RetornoBancoFogera13=0;
     
     String q="";
     
     q = q +" insert into scelanc (cod_empresa  , tipo  ,";      
     q = q +" os_numero  , data_mov ,  conta_debito, conta_credito  ,";  
     q = q +" cod_hist , vinculo  ,  valor ,";
     q = q +" ok  , descricao  , observacao  )" ;

     q = q +" (select scedupli.cod_empresa, scedupli.tipo , scedupli.os_numero ,data_pagamento , scesiste.juros_pagos,  scefor.codigo_contabil  , historico_juros, 'D', scedupli.valor_juros , 'N', '05 - Juros Pagos' ," ;
     q = q +"	(scenota.nota_fornecedor ||  ' - ' || Scefor.razao ||  ' -  N.NÚMERO ' || scenota.cod_empresa  || '-' || scenota.os_numero)" ;
     q = q +" from  scesiste ,scefor  ,  scedupli   ";
     q = q +" INNER JOIN scenota  ON ((scenota.cod_empresa  = scedupli.cod_empresa ) and   (scenota.tipo = scedupli.tipo ) and     (scenota.os_numero  = scedupli.os_numero ) )"   ;                                        
     q = q +" INNER JOIN scebanco ON (scebanco.codigo_contabil  = scedupli.forma )  "    ; 
     q = q +" INNER JOIN scecodfi ON  ( scecodfi.codigo_fiscal = scenota.operacao_fiscal )"  ;
                                                                                                                 
     q = q +" where  data_pagamento  >= '" +DataInicioBalancete +"' ";
     q = q +" and    data_pagamento  <= '" +DataFinalBalancete + "' ";
     q = q +" and scenota.cancelada = 'N'"  ;
     q = q +" and scenota.total_faturado > 0"  ;        
     q = q +" and scenota.agencia = scefor.codigo"  ;  
     q = q +" and scedupli.liquidado =  'S' "  ;  
     q = q +" and scedupli.valor_juros > 0"  ;  
     q = q +" and scecodfi.padrao_mov = '2'"; 
     q = q +" and scesiste.codigo = '1'"; 
     q = q +" order by scedupli.cod_empresa, scedupli.os_numero );" ;         
     
     try  { Statement st = con.createStatement();st.executeUpdate(q); RetornoBancoFogera13=1;st.close();con.close();}
     catch(SQLException e1){JOptionPane.showMessageDialog(null,"Integração Contábil - Erro 31 ! \n"+e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
     catch(Exception e2){JOptionPane.showMessageDialog(null,"Integração Contábil - Erro 32 ! \n"+e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); } 
     
   } //  Lancamento_Tipo_02_JurosPagos
 
   /**
    * Inserts one row for each note issued in the period, dated by data_emissao with no installment
    * or payment needed, whose fiscal code has padrao_mov '2', for the note's total_venda. The
    * debit is '10' || codigo_fiscal cast to integer, so code 1102 gives 101102; the credit is the
    * supplier's accounting code.
    */
   public   void Lancamento_Tipo_02_Fornecedor(Date DataInicioBalancete,Date DataFinalBalancete)
   {
     Connection con = Conexao.obterConexao();
     int RetornoBancoFogera13=0;
     String q="";

     q = q +"  insert into scelanc (cod_empresa  , " ;
     q = q +"  tipo  ,   os_numero  ,  data_mov ,  conta_debito, conta_credito  ," ;
     q = q +" 	cod_hist ,  vinculo  ,  valor ,  ok  ,";
     q = q +" 	descricao  ,  observacao  ) " ;
  
     // The ::integer cast fails for a non-numeric codigo_fiscal, and the whole insert then fails,
     // so this method writes nothing. A nine-digit code pushes the result past the integer limit
     // of 2147483647 and fails the same way.
     q = q +" 	(select cod_empresa, scenota.tipo , os_numero ,data_emissao, (( '10' || scecodfi.codigo_fiscal ) ::integer) ,scefor.codigo_contabil, historico_apro, 'C',( total_venda ) , 'N', '01 - Fornecedor - Passivo ' ," ;                     
     q = q +" 	(scenota.nota_fornecedor ||  '  ' || Scefor.razao ||  ' -  N.NÚMERO ' || scenota.cod_empresa  || '-' || scenota.os_numero) " ;
     q = q +" 	from  scesiste, scefor , scenota ";                                          
     q = q +" 	INNER JOIN scecodfi ON  ( scecodfi.codigo_fiscal = scenota.operacao_fiscal ) " ;
                                                                                             
     q = q +"  where  data_emissao  >= '" +DataInicioBalancete +"' ";
     q = q +"  and    data_emissao  <= '" +DataFinalBalancete + "' ";
     q = q +" 	and scenota.cancelada = 'N' ";        
     q = q +" 	and scenota.total_faturado > 0";          
     q = q +" 	and scenota.agencia = scefor.codigo ";     
     q = q +" 	and scecodfi.padrao_mov = '2'";      
     q = q +" 	and scesiste.codigo = '1'";                          
     q = q +"  order by cod_empresa, os_numero );" ;    

      
     try  { Statement st = con.createStatement();st.executeUpdate(q); RetornoBancoFogera13=1;st.close();con.close();}
     catch(SQLException e1){JOptionPane.showMessageDialog(null,"Integração Contábil - Erro 16 ! \n"+e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
     catch(Exception e2){JOptionPane.showMessageDialog(null,"Integração Contábil - Erro 17 ! \n"+e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); } 
     
   } ///   Lancamento_Tipo_02_Fornecedor
  
   /**
    * Counterpart of Lancamento_Tipo_02_Fornecedor for padrao_mov '5', with the same notes and
    * amount. The debit is the raw codigo_fiscal and the credit is cod_empresa || '0' ||
    * codigo_fiscal, so company 3 with code 1102 gives 301102. It reports errors 16 and 17, the
    * same as the Tipo_02 version.
    */
   public   void Lancamento_Tipo_05_Fornecedor(Date DataInicioBalancete,Date DataFinalBalancete)
   {
     Connection con = Conexao.obterConexao();
     int RetornoBancoFogera13=0;
     String q="";

     q = q +"  insert into scelanc (cod_empresa  , " ;
     q = q +"  tipo  ,   os_numero  ,  data_mov ,  conta_debito, conta_credito  ," ;
     q = q +" 	cod_hist ,  vinculo  ,  valor ,  ok  ,";
     q = q +" 	descricao  ,  observacao  ) " ;
  
     // Because the company code leads the number, company 12 with code 1102 gives 1201102. Longer
     // company or fiscal codes can push the value past 2147483647 and fail the insert.
     q = q +" 	(select cod_empresa, scenota.tipo , os_numero ,data_emissao,((   scecodfi.codigo_fiscal )  ) ,   ((   scenota.cod_empresa || '0' || scecodfi.codigo_fiscal ) ::integer)    , historico_apro, 'C',( total_venda ) , 'N', '51 - Fornecedor - Passivo ' ," ;                     
     q = q +" 	(scenota.nota_fornecedor ||  '  ' || Scefor.razao ||  ' -  N.NÚMERO ' || scenota.cod_empresa  || '-' || scenota.os_numero) " ;
     q = q +" 	from  scesiste, scefor , scenota ";                                          
     q = q +" 	INNER JOIN scecodfi ON  ( scecodfi.codigo_fiscal = scenota.operacao_fiscal ) " ;
                                                                                             
     q = q +"  where  data_emissao  >= '" +DataInicioBalancete +"' ";
     q = q +"  and    data_emissao  <= '" +DataFinalBalancete + "' ";
     q = q +" 	and scenota.cancelada = 'N' ";        
     q = q +" 	and scenota.total_faturado > 0";          
     q = q +" 	and scenota.agencia = scefor.codigo ";     
     q = q +" 	and scecodfi.padrao_mov = '5'";      
     q = q +" 	and scesiste.codigo = '1'";                          
     q = q +"  order by cod_empresa, os_numero );" ;    

      
     try  { Statement st = con.createStatement();st.executeUpdate(q); RetornoBancoFogera13=1;st.close();con.close();}
     catch(SQLException e1){JOptionPane.showMessageDialog(null,"Integração Contábil - Erro 16 ! \n"+e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
     catch(Exception e2){JOptionPane.showMessageDialog(null,"Integração Contábil - Erro 17 ! \n"+e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); } 
     
   } ///   Lancamento_Tipo_05_Fornecedor
  
      /**
       * Inserts one row for each note issued in the period with a positive scenota.desconto and
       * padrao_mov '2'. Its accounts are those of Lancamento_Tipo_02_Fornecedor swapped: the
       * supplier account is the debit and '10' || codigo_fiscal the credit. The amount is desconto
       * and the history con_desc_not_hi.
       */
      public   void Lancamento_Tipo_02_DespesaDescontoNota(Date DataInicioBalancete,Date DataFinalBalancete)
      {
          Connection con = Conexao.obterConexao();
          int RetornoBancoFogera13=0;

          String q="";

          q = q +" insert into scelanc (cod_empresa  ," ;
          q = q +" tipo  ,  os_numero  ,  data_mov ," ;
          q = q +" conta_debito, conta_credito  ,  cod_hist ,	  vinculo  ," ;
          q = q +"  valor ,  ok  , descricao  ,  observacao  )" ;

          q = q +" (select cod_empresa, scenota.tipo , os_numero ,data_emissao,  scefor.codigo_contabil ,(( '10' || scecodfi.codigo_fiscal ) ::integer), con_desc_not_hi    , 'C', ( scenota.desconto ), 'N', '20 - Despesa ' ," ;
          q = q +" (scenota.nota_fornecedor ||  '  ' || Scefor.razao ||  ' -  N.NÚMERO ' || scenota.cod_empresa  || '-' || scenota.os_numero)" ;
          q = q +" from  scesiste, scefor , scenota" ;

          q = q +" INNER JOIN scecodfi ON  ( scecodfi.codigo_fiscal = scenota.operacao_fiscal )" ;

          q = q +" where  data_emissao  >= '" +DataInicioBalancete +"' " ;
          q = q +" and    data_emissao  <= '" +DataFinalBalancete + "' " ;
          q = q +" and scenota.cancelada = 'N'" ;
          q = q +" and scenota.total_faturado > 0" ;
          q = q +" 	and scenota.desconto > 0" ;
          q = q +" and scenota.agencia = scefor.codigo" ;
          q = q +"  and ((scecodfi.padrao_mov = '2')   )" ; 
          q = q +				" and scesiste.codigo = '1'";
          q = q +" order by cod_empresa, os_numero );" ;

          try  { Statement st = con.createStatement();st.executeUpdate(q); RetornoBancoFogera13=1;st.close();con.close();}
          catch(SQLException e1){JOptionPane.showMessageDialog(null,"Integração Contábil - Erro 21 ! \n"+e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
          catch(Exception e2){JOptionPane.showMessageDialog(null,"Integração Contábil - Erro 22! \n"+e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
          
      } // Lancamento_Tipo_02_DespesaDescontoNota
  
      /**
       * padrao_mov '5' version of the discount entry. The debit is cod_empresa || '0' ||
       * codigo_fiscal and the credit is codigo_fiscal cast to integer, the reverse of
       * Lancamento_Tipo_05_Fornecedor's pair; company 3 with code 1102 gives debit 301102 and
       * credit 1102. It shares error numbers 21 and 22 with three other methods.
       */
      public   void Lancamento_Tipo_05_DespesaDescontoNota(Date DataInicioBalancete,Date DataFinalBalancete)
      {
          Connection con = Conexao.obterConexao();
          int RetornoBancoFogera13=0;

          String q="";

          q = q +" insert into scelanc (cod_empresa  ," ;
          q = q +" tipo  ,  os_numero  ,  data_mov ," ;
          q = q +" conta_debito, conta_credito  ,  cod_hist ,	  vinculo  ," ;
          q = q +"  valor ,  ok  , descricao  ,  observacao  )" ;

          q = q +" (select cod_empresa, scenota.tipo , os_numero ,data_emissao,   ((   scenota.cod_empresa || '0' || scecodfi.codigo_fiscal ) ::integer) ,(( scecodfi.codigo_fiscal ) ::integer), con_desc_not_hi    , 'C', ( scenota.desconto ), 'N', '20 - Despesa ' ," ;
          q = q +" (scenota.nota_fornecedor ||  '  ' || Scefor.razao ||  ' -  N.NÚMERO ' || scenota.cod_empresa  || '-' || scenota.os_numero)" ;
          q = q +" from  scesiste, scefor , scenota" ;

          q = q +" INNER JOIN scecodfi ON  ( scecodfi.codigo_fiscal = scenota.operacao_fiscal )" ;

          q = q +" where  data_emissao  >= '" +DataInicioBalancete +"' " ;
          q = q +" and    data_emissao  <= '" +DataFinalBalancete + "' " ;
          q = q +" and scenota.cancelada = 'N'" ;
          q = q +" and scenota.total_faturado > 0" ;
          q = q +" 	and scenota.desconto > 0" ;
          q = q +" and scenota.agencia = scefor.codigo" ;
          q = q +"  and ((scecodfi.padrao_mov = '5') )" ; 
          q = q +				" and scesiste.codigo = '1'";
          q = q +" order by cod_empresa, os_numero );" ;

          try  { Statement st = con.createStatement();st.executeUpdate(q); RetornoBancoFogera13=1;st.close();con.close();}
          catch(SQLException e1){JOptionPane.showMessageDialog(null,"Integração Contábil - Erro 21 ! \n"+e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
          catch(Exception e2){JOptionPane.showMessageDialog(null,"Integração Contábil - Erro 22! \n"+e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
          
      } // Lancamento_Tipo_05_DespesaDescontoNota
  
      /**
       * Inserts one row for each installment marked liquidado 'S' and paid in the period, for
       * notes with padrao_mov '1' or '2'. The debit is the supplier's accounting code, the credit
       * is the bank's cod_contabil found through scedupli.forma, and the amount is valor_recebido.
       * vinculo takes the note's padrao_mov, so here it is '1' or '2'. There is no amount
       * condition, so a settled installment with valor_recebido 0 still produces a row.
       */
      public   void Lancamento_Tipo_02_PagamentoFornecedor(Date DataInicioBalancete,Date DataFinalBalancete)
     {
       Connection con = Conexao.obterConexao();
       int RetornoBancoFogera13=0;

       String q="";

       q = q +" insert into scelanc (cod_empresa  , tipo  ,";     
       q = q +" os_numero  , data_mov ,  conta_debito, conta_credito  ,";        
       q = q +" cod_hist , vinculo  ,  valor ,";        
       q = q +" ok  , descricao  , observacao  )" ;  
  
       q = q +" (select scedupli.cod_empresa, scedupli.tipo , scedupli.os_numero ,data_pagamento, scefor.codigo_contabil,scebanco.cod_contabil ,historico_pag, scecodfi.padrao_mov ,   scedupli.valor_recebido , 'N', '03 - Liquidacao Fornecedor  ' ," ;
       // observacao starts with the cheque number, so with PostgreSQL's || an installment whose
       // cheque_nr is NULL gets a NULL observacao.
       q = q +" (scedupli.cheque_nr || '  REF. DOCUMENTO ' || scenota.nota_fornecedor ||  ' ' || Scefor.razao ||  ' -  N.NÚMERO ' || scenota.cod_empresa  || '-' || scenota.os_numero)" ;
       q = q +"	from  scesiste , scefor  ,  scedupli   ";
       q = q +"	INNER JOIN scenota  ON ((scenota.cod_empresa  = scedupli.cod_empresa ) and   (scenota.tipo = scedupli.tipo ) and     (scenota.os_numero  = scedupli.os_numero ) )"   ;                                        
       q = q +"	INNER JOIN scebanco ON (scebanco.codigo_contabil  = scedupli.forma )  "    ; 
       q = q +"	INNER JOIN scecodfi ON  ( scecodfi.codigo_fiscal = scenota.operacao_fiscal )"  ;
          
       q = q +"  where  data_pagamento  >= '" +DataInicioBalancete +"' "  ;
       q = q +"  and    data_pagamento  <= '" +DataFinalBalancete + "' " ;
       q = q +"	and scenota.cancelada = 'N'"  ;
       q = q +"	and scenota.total_faturado > 0"  ;        
       q = q +"	and scenota.agencia = scefor.codigo"  ;
       // The outer parentheses keep the or inside the chain of and conditions; without them, and
       // binding tighter than or would let padrao_mov '2' rows through without the date and note
       // filters on the left.
       q = q +"  and ((scecodfi.padrao_mov = '1') or  (scecodfi.padrao_mov = '2' ) )"  ;
       q = q +"	and scedupli.liquidado =  'S' 	"  ;
  
       q = q +" 	and scesiste.codigo = '1'"; 
       q = q +"	order by scedupli.cod_empresa, scedupli.os_numero );" ;    


       try  { Statement st = con.createStatement();st.executeUpdate(q); RetornoBancoFogera13=1;st.close();con.close();}
       catch(SQLException e1){JOptionPane.showMessageDialog(null,"Integração Contábil - Erro 23 ! \n"+e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
       catch(Exception e2){JOptionPane.showMessageDialog(null,"Integração Contábil - Erro 24 ! \n"+e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); } 
     
     } ///   Lancamento_Tipo_02_PagamentoFornecedor
   
      /**
       * padrao_mov '5' interest entry for settled installments paid in the period with valor_juros
       * > 0. The debit is scesiste.juros_pagos, the credit cod_empresa || '0' || codigo_fiscal and
       * the amount valor_juros. vinculo takes scecodfi.padrao_mov, which the filter fixes at '5',
       * where the Tipo_02 version inserts 'D'.
       */
      public   void Lancamento_Tipo_05_JurosPagos(Date DataInicioBalancete,Date DataFinalBalancete)
           {
             Connection con = Conexao.obterConexao();
             int RetornoBancoFogera13=0;

             String q="";

             q = q +" insert into scelanc (cod_empresa  , tipo  ,";     
             q = q +" os_numero  , data_mov ,  conta_debito, conta_credito  ,";        
             q = q +" cod_hist , vinculo  ,  valor ,";        
             q = q +" ok  , descricao  , observacao  )" ;  
  
             q = q +" (select scedupli.cod_empresa, scedupli.tipo , scedupli.os_numero ,data_pagamento , scesiste.juros_pagos,   ((   scenota.cod_empresa || '0' || scecodfi.codigo_fiscal ) ::integer)    , historico_juros,  scecodfi.padrao_mov, scedupli.valor_juros , 'N', '05 - Juros Pagos' ," ;
             q = q +"	(scenota.nota_fornecedor ||  ' - ' || Scefor.razao ||  ' -  N.NÚMERO ' || scenota.cod_empresa  || '-' || scenota.os_numero)" ;
             q = q +" from  scesiste ,scefor  ,  scedupli   ";
             q = q +" INNER JOIN scenota  ON ((scenota.cod_empresa  = scedupli.cod_empresa ) and   (scenota.tipo = scedupli.tipo ) and     (scenota.os_numero  = scedupli.os_numero ) )"   ;                                        
             q = q +" INNER JOIN scebanco ON (scebanco.codigo_contabil  = scedupli.forma )  "    ; 
             q = q +" INNER JOIN scecodfi ON  ( scecodfi.codigo_fiscal = scenota.operacao_fiscal )"  ;
                                                                                                                 
             q = q +" where  data_pagamento  >= '" +DataInicioBalancete +"' ";
             q = q +" and    data_pagamento  <= '" +DataFinalBalancete + "' ";
             q = q +" and scenota.cancelada = 'N'"  ;
             q = q +" and scenota.total_faturado > 0"  ;        
             q = q +" and scenota.agencia = scefor.codigo"  ;  
             q = q +" and scedupli.liquidado =  'S' "  ;  
             q = q +" and scedupli.valor_juros > 0"  ;  
             q = q +" and scecodfi.padrao_mov = '5'" ; 
             q = q +" and scesiste.codigo = '1'"; 
             q = q +" order by scedupli.cod_empresa, scedupli.os_numero );" ;         
     
             try  { Statement st = con.createStatement();st.executeUpdate(q); RetornoBancoFogera13=1;st.close();con.close();}
             catch(SQLException e1){JOptionPane.showMessageDialog(null,"Integração Contábil - Erro 31 ! \n"+e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
             catch(Exception e2){JOptionPane.showMessageDialog(null,"Integração Contábil - Erro 32 ! \n"+e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); } 
     
           } //  Lancamento_Tipo_05_JurosPagos
      
      /**
       * padrao_mov '5' and '6' settlement entry. The debit is the company-prefixed fiscal account,
       * so company 3 with code 1102 gives 301102; the credit is the bank's cod_contabil and the
       * amount is valor_recebido. vinculo is the note's padrao_mov, so it is '5' or '6'.
       */
      public   void Lancamento_Tipo_05_PagamentoFornecedor(Date DataInicioBalancete,Date DataFinalBalancete)
     {
       Connection con = Conexao.obterConexao();
       int RetornoBancoFogera13=0;

       String q="";

       q = q +" insert into scelanc (cod_empresa  , tipo  ,";     
       q = q +" os_numero  , data_mov ,  conta_debito, conta_credito  ,";        
       q = q +" cod_hist , vinculo  ,  valor ,";        
       q = q +" ok  , descricao  , observacao  )" ;  
  
       q = q +" (select scedupli.cod_empresa, scedupli.tipo , scedupli.os_numero ,data_pagamento, ((   scenota.cod_empresa || '0' || scecodfi.codigo_fiscal ) ::integer)    ,  scebanco.cod_contabil ,historico_pag, scecodfi.padrao_mov ,   scedupli.valor_recebido , 'N', '53 - Liquidacao Fornecedor  ' ," ;
       q = q +" (scedupli.cheque_nr || '  REF. DOCUMENTO ' || scenota.nota_fornecedor ||  ' ' || Scefor.razao ||  ' -  N.NÚMERO ' || scenota.cod_empresa  || '-' || scenota.os_numero)" ;
       q = q +"	from  scesiste , scefor  ,  scedupli   ";
       q = q +"	INNER JOIN scenota  ON ((scenota.cod_empresa  = scedupli.cod_empresa ) and   (scenota.tipo = scedupli.tipo ) and     (scenota.os_numero  = scedupli.os_numero ) )"   ;                                        
       q = q +"	INNER JOIN scebanco ON (scebanco.codigo_contabil  = scedupli.forma )  "    ; 
       q = q +"	INNER JOIN scecodfi ON  ( scecodfi.codigo_fiscal = scenota.operacao_fiscal )"  ;
          
       q = q +"  where  data_pagamento  >= '" +DataInicioBalancete +"' "  ;
       q = q +"  and    data_pagamento  <= '" +DataFinalBalancete + "' " ;
       q = q +"	and scenota.cancelada = 'N'"  ;
       q = q +"	and scenota.total_faturado > 0"  ;        
       q = q +"	and scenota.agencia = scefor.codigo"  ;
       q = q +"  and ((scecodfi.padrao_mov = '5') or  (scecodfi.padrao_mov = '6' ) )"  ;
       q = q +"	and scedupli.liquidado =  'S' 	"  ;
  
       q = q +" 	and scesiste.codigo = '1'"; 
       q = q +"	order by scedupli.cod_empresa, scedupli.os_numero );" ;    


       try  { Statement st = con.createStatement();st.executeUpdate(q); RetornoBancoFogera13=1;st.close();con.close();}
       catch(SQLException e1){JOptionPane.showMessageDialog(null,"Integração Contábil - Erro 23 ! \n"+e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
       catch(Exception e2){JOptionPane.showMessageDialog(null,"Integração Contábil - Erro 24 ! \n"+e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); } 
     
     } ///   Lancamento_Tipo_05_PagamentoFornecedor
      
  
      /**
       * padrao_mov '4' interest entry. Its credit '1' || '0' || codigo_fiscal gives the same
       * number as '10' || codigo_fiscal in the Tipo_02 methods, 101102 for code 1102, and does not
       * depend on the company. It uses the same descricao '05 - Juros Pagos' as the other two
       * interest methods, so only the note's fiscal code tells their rows apart.
       */
      public   void Lancamento_Tipo_04_JurosPagos(Date DataInicioBalancete,Date DataFinalBalancete)
         {
           Connection con = Conexao.obterConexao();
           int RetornoBancoFogera13=0;

           String q="";

           q = q +" insert into scelanc (cod_empresa  , tipo  ,";     
           q = q +" os_numero  , data_mov ,  conta_debito, conta_credito  ,";        
           q = q +" cod_hist , vinculo  ,  valor ,";        
           q = q +" ok  , descricao  , observacao  )" ;  
  
           q = q +" (select scedupli.cod_empresa, scedupli.tipo , scedupli.os_numero ,data_pagamento , scesiste.juros_pagos,   ((    '1' || '0' || scecodfi.codigo_fiscal ) ::integer)    , historico_juros, 'D', scedupli.valor_juros , 'N', '05 - Juros Pagos' ," ;
           q = q +"	(scenota.nota_fornecedor ||  ' - ' || Scefor.razao ||  ' -  N.NÚMERO ' || scenota.cod_empresa  || '-' || scenota.os_numero)" ;
           q = q +" from  scesiste ,scefor  ,  scedupli   ";
           q = q +" INNER JOIN scenota  ON ((scenota.cod_empresa  = scedupli.cod_empresa ) and   (scenota.tipo = scedupli.tipo ) and     (scenota.os_numero  = scedupli.os_numero ) )"   ;                                        
           q = q +" INNER JOIN scebanco ON (scebanco.codigo_contabil  = scedupli.forma )  "    ; 
           q = q +" INNER JOIN scecodfi ON  ( scecodfi.codigo_fiscal = scenota.operacao_fiscal )"  ;
                                                                                                                 
           q = q +" where  data_pagamento  >= '" +DataInicioBalancete +"' ";
           q = q +" and    data_pagamento  <= '" +DataFinalBalancete + "' ";
           q = q +" and scenota.cancelada = 'N'"  ;
           q = q +" and scenota.total_faturado > 0"  ;        
           q = q +" and scenota.agencia = scefor.codigo"  ;  
           q = q +" and scedupli.liquidado =  'S' "  ;  
           q = q +" and scedupli.valor_juros > 0"  ;  
           q = q +" and scecodfi.padrao_mov = '4'" ; 
           q = q +" and scesiste.codigo = '1'"; 
           q = q +" order by scedupli.cod_empresa, scedupli.os_numero );" ;         
     
           try  { Statement st = con.createStatement();st.executeUpdate(q); RetornoBancoFogera13=1;st.close();con.close();}
           catch(SQLException e1){JOptionPane.showMessageDialog(null,"Integração Contábil - Erro 31 ! \n"+e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
           catch(Exception e2){JOptionPane.showMessageDialog(null,"Integração Contábil - Erro 32 ! \n"+e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); } 
     
         } //  Lancamento_Tipo_04_JurosPagos
      
      /**
       * padrao_mov '4' settlement entry. The debit is scecodfi.categoria of the note's fiscal code
       * rather than a supplier or fiscal-code account, the credit is the bank's cod_contabil and
       * the amount is valor_recebido. Its descricao '03 - Liquidacao Fornecedor' is the same text
       * as the Tipo_02 settlement, while vinculo holds '4'.
       */
      public   void Lancamento_Tipo_04_PagamentoFornecedor(Date DataInicioBalancete,Date DataFinalBalancete)
     {
       Connection con = Conexao.obterConexao();
       int RetornoBancoFogera13=0;

       String q="";

       q = q +" insert into scelanc (cod_empresa  , tipo  ,";     
       q = q +" os_numero  , data_mov ,  conta_debito, conta_credito  ,";        
       q = q +" cod_hist , vinculo  ,  valor ,";        
       q = q +" ok  , descricao  , observacao  )" ;  
  
       q = q +" (select scedupli.cod_empresa, scedupli.tipo , scedupli.os_numero ,data_pagamento, scecodfi.categoria  ,scebanco.cod_contabil ,historico_pag, scecodfi.padrao_mov ,  scedupli.valor_recebido , 'N', '03 - Liquidacao Fornecedor  ' ," ;
       q = q +" (scedupli.cheque_nr || '  REF. DOCUMENTO ' || scenota.nota_fornecedor ||  ' ' || Scefor.razao ||  ' -  N.NÚMERO ' || scenota.cod_empresa  || '-' || scenota.os_numero)" ;
       q = q +"	from  scesiste , scefor  ,  scedupli   ";
       q = q +"	INNER JOIN scenota  ON ((scenota.cod_empresa  = scedupli.cod_empresa ) and   (scenota.tipo = scedupli.tipo ) and     (scenota.os_numero  = scedupli.os_numero ) )"   ;                                        
       q = q +"	INNER JOIN scebanco ON (scebanco.codigo_contabil  = scedupli.forma )  "    ; 
       q = q +"	INNER JOIN scecodfi ON  ( scecodfi.codigo_fiscal = scenota.operacao_fiscal )"  ;
          
       q = q +"  where  data_pagamento  >= '" +DataInicioBalancete +"' "  ;
       q = q +"  and    data_pagamento  <= '" +DataFinalBalancete + "' " ;
       q = q +"	and scenota.cancelada = 'N'"  ;
       q = q +"	and scenota.total_faturado > 0"  ;        
       q = q +"	and scenota.agencia = scefor.codigo"  ;
       q = q +"  and ((scecodfi.padrao_mov = '4') )"  ;
       q = q +"	and scedupli.liquidado =  'S' 	"  ;
  
       q = q +" 	and scesiste.codigo = '1'"; 
       q = q +"	order by scedupli.cod_empresa, scedupli.os_numero );" ;    


       try  { Statement st = con.createStatement();st.executeUpdate(q); RetornoBancoFogera13=1;st.close();con.close();}
       catch(SQLException e1){JOptionPane.showMessageDialog(null,"Integração Contábil - Erro 23 ! \n"+e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
       catch(Exception e2){JOptionPane.showMessageDialog(null,"Integração Contábil - Erro 24 ! \n"+e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); } 
     
     } ///   Lancamento_Tipo_04_PagamentoFornecedor
   
   /**
    * Inserts one row for each note issued in the period with valor_irrf > 0: debit the supplier's
    * accounting code, credit con_irrf2, history con_irrf2_his, vinculo 'C'. Like all the
    * withheld-value methods it has no padrao_mov condition, yet its inner join to scecodfi still
    * drops notes whose operacao_fiscal has no scecodfi row.
    */
   public   void Lancamento_Tipo_02_ValorRetidoIRR2(Date DataInicioBalancete,Date DataFinalBalancete)
   {
     Connection con = Conexao.obterConexao();
     int RetornoBancoFogera13=0;

     String q="";

     q = q +"  insert into scelanc (cod_empresa  , " ;
     q = q +"  tipo  ,   os_numero  ,  data_mov ,  conta_debito, conta_credito  ," ;
     q = q +" 	cod_hist ,  vinculo  ,  valor ,  ok  ,";
     q = q +" 	descricao  ,  observacao  ) " ;
  
     q = q +" 	(select cod_empresa, scenota.tipo , os_numero ,data_emissao, scefor.codigo_contabil , con_irrf2  ,  con_irrf2_his , 'C',  scenota.valor_irrf , 'N', '16 - IRRF2' ," ;                     
     q = q +" 	(scenota.nota_fornecedor ||  '  ' || Scefor.razao ||  ' -  N.NÚMERO ' || scenota.cod_empresa  || '-' || scenota.os_numero) " ;
     q = q +" 	from  scesiste, scefor , scenota ";                                          
     q = q +" 	INNER JOIN scecodfi ON  ( scecodfi.codigo_fiscal = scenota.operacao_fiscal ) " ;
                                                                                             
     q = q +"  where  data_emissao  >= '" +DataInicioBalancete +"' ";
     q = q +"  and    data_emissao  <= '" +DataFinalBalancete + "' ";
     q = q +" 	and scenota.cancelada = 'N' ";        
     q = q +" 	and scenota.total_faturado > 0";          
     q = q +" 	and scenota.valor_irrf > 0";    
     q = q +" 	and scenota.agencia = scefor.codigo ";     
     
     q = q +" 	and scesiste.codigo = '1'";                          
     q = q +"  order by cod_empresa, os_numero );" ;    

      
     try  { Statement st = con.createStatement();st.executeUpdate(q); RetornoBancoFogera13=1;st.close();con.close();}
     catch(SQLException e1){JOptionPane.showMessageDialog(null,"Integração Contábil - Erro 2 ! \n"+e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
     catch(Exception e2){JOptionPane.showMessageDialog(null,"Integração Contábil - Erro 3 ! \n"+e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); } 
   }

   /**
    * Row for each note issued in the period with valor_retido_ir > 0, credited to conta_irrf with
    * history conta_irrf_his and debited to the supplier's account. The amount is valor_retido_ir
    * and the descricao is '10 - IRRF 1 '.
    */
   public   void Lancamento_Tipo_02_ValorRetidoFonte(Date DataInicioBalancete,Date DataFinalBalancete)
      {
        Connection con = Conexao.obterConexao();
        int RetornoBancoFogera13=0;

        String q="";

        q = q +"  insert into scelanc (cod_empresa  , " ;
        q = q +"  tipo  ,   os_numero  ,  data_mov ,  conta_debito, conta_credito  ," ;
        q = q +" 	cod_hist ,  vinculo  ,  valor ,  ok  ,";
        q = q +" 	descricao  ,  observacao  ) " ;
  
        q = q +" 	(select cod_empresa, scenota.tipo , os_numero ,data_emissao, scefor.codigo_contabil , conta_irrf,  conta_irrf_his, 'C',  scenota.valor_retido_ir , 'N', '10 - IRRF 1 ' ," ;                     
        q = q +" 	(scenota.nota_fornecedor ||  '  ' || Scefor.razao ||  ' -  N.NÚMERO ' || scenota.cod_empresa  || '-' || scenota.os_numero) " ;
        q = q +" 	from  scesiste, scefor , scenota ";                                          
        q = q +" 	INNER JOIN scecodfi ON  ( scecodfi.codigo_fiscal = scenota.operacao_fiscal ) " ;
                                                                                             
        q = q +"  where  data_emissao  >= '" +DataInicioBalancete +"' ";
        q = q +"  and    data_emissao  <= '" +DataFinalBalancete + "' ";
        q = q +" 	and scenota.cancelada = 'N' ";        
        q = q +" 	and scenota.total_faturado > 0";          
        q = q +" 	and scenota.valor_retido_ir > 0";    
        q = q +" 	and scenota.agencia = scefor.codigo ";     
        q = q +" 	and scesiste.codigo = '1'";                          
        q = q +"  order by cod_empresa, os_numero );" ;    

      
        try  { Statement st = con.createStatement();st.executeUpdate(q); RetornoBancoFogera13=1;st.close();con.close();}
        catch(SQLException e1){JOptionPane.showMessageDialog(null,"Integração Contábil - Erro 14 ! \n"+e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
        catch(Exception e2){JOptionPane.showMessageDialog(null,"Integração Contábil - Erro 15 ! \n"+e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); } 
      }

   
   /**
    * Row for each note issued in the period with valor_cofins > 0: debit the supplier's account,
    * credit con_cofins, history con_cofins_hi, amount valor_cofins. It reports errors 4 and 5.
    */
   public   void Lancamento_Tipo_02_ValorRetidoCOFINS(Date DataInicioBalancete,Date DataFinalBalancete)
   {
     Connection con = Conexao.obterConexao();
     int RetornoBancoFogera13=0;

     String q="";

     q = q +"  insert into scelanc (cod_empresa  , " ;
     q = q +"  tipo  ,   os_numero  ,  data_mov ,  conta_debito, conta_credito  ," ;
     q = q +" 	cod_hist ,  vinculo  ,  valor ,  ok  ,";
     q = q +" 	descricao  ,  observacao  ) " ;
  
     q = q +" 	(select cod_empresa, scenota.tipo , os_numero ,data_emissao, scefor.codigo_contabil,   con_cofins,  con_cofins_hi   , 'C',  scenota.valor_cofins , 'N', '15 - COFINS' ," ;                     
     q = q +" 	(scenota.nota_fornecedor ||  '  ' || Scefor.razao ||  ' -  N.NÚMERO ' || scenota.cod_empresa  || '-' || scenota.os_numero) " ;
     q = q +" 	from  scesiste, scefor , scenota ";                                          
     q = q +" 	INNER JOIN scecodfi ON  ( scecodfi.codigo_fiscal = scenota.operacao_fiscal ) " ;
                                                                                             
     q = q +"  where  data_emissao  >= '" +DataInicioBalancete +"' ";
     q = q +"  and    data_emissao  <= '" +DataFinalBalancete + "' ";
     q = q +" 	and scenota.cancelada = 'N' ";        
     q = q +" 	and scenota.total_faturado > 0";          
     q = q +" 	and scenota.valor_cofins > 0";    
     q = q +" 	and scenota.agencia = scefor.codigo ";     
     q = q +" 	and scesiste.codigo = '1'";                          
     q = q +"  order by cod_empresa, os_numero );" ;    

      
     try  { Statement st = con.createStatement();st.executeUpdate(q); RetornoBancoFogera13=1;st.close();con.close();}
     catch(SQLException e1){JOptionPane.showMessageDialog(null,"Integração Contábil - Erro 4 ! \n"+e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
     catch(Exception e2){JOptionPane.showMessageDialog(null,"Integração Contábil - Erro 5 ! \n"+e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); } 
   }

   /**
    * Row for each note issued in the period with ivalor_inss > 0. That column is both the amount
    * and the filter, with conta_inss as credit and conta_inss_his as history.
    */
   public   void Lancamento_Tipo_02_ValorRetidoINSS(Date DataInicioBalancete,Date DataFinalBalancete)
   {
     Connection con = Conexao.obterConexao();
     int RetornoBancoFogera13=0;

     String q="";

     q = q +"  insert into scelanc (cod_empresa  , " ;
     q = q +"  tipo  ,   os_numero  ,  data_mov ,  conta_debito, conta_credito  ," ;
     q = q +" 	cod_hist ,  vinculo  ,  valor ,  ok  ,";
     q = q +" 	descricao  ,  observacao  ) " ;
  
     q = q +" 	(select cod_empresa, scenota.tipo , os_numero ,data_emissao, scefor.codigo_contabil,     conta_inss,     conta_inss_his, 'C',  scenota.ivalor_inss , 'N', '14 - INSS ' ," ;                     
     q = q +" 	(scenota.nota_fornecedor ||  '  ' || Scefor.razao ||  ' -  N.NÚMERO ' || scenota.cod_empresa  || '-' || scenota.os_numero) " ;
     q = q +" 	from  scesiste, scefor , scenota ";                                          
     q = q +" 	INNER JOIN scecodfi ON  ( scecodfi.codigo_fiscal = scenota.operacao_fiscal ) " ;
                                                                                             
     q = q +"  where  data_emissao  >= '" +DataInicioBalancete +"' ";
     q = q +"  and    data_emissao  <= '" +DataFinalBalancete + "' ";
     q = q +" 	and scenota.cancelada = 'N' ";        
     q = q +" 	and scenota.total_faturado > 0";          
     q = q +" 	and scenota.ivalor_inss > 0";    
     q = q +" 	and scenota.agencia = scefor.codigo ";     
     q = q +" 	and scesiste.codigo = '1'";                          
     q = q +"  order by cod_empresa, os_numero );" ;    

      
     try  { Statement st = con.createStatement();st.executeUpdate(q); RetornoBancoFogera13=1;st.close();con.close();}
     catch(SQLException e1){JOptionPane.showMessageDialog(null,"Integração Contábil - Erro 6 ! \n"+e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
     catch(Exception e2){JOptionPane.showMessageDialog(null,"Integração Contábil - Erro 7 ! \n"+e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); } 
   }
   
   /**
    * Row for each note issued in the period with valor_iss > 0. The credit is cod_empresa || '0'
    * || codigo_iss cast to integer, so company 3 with codigo_iss 445 gives 30445. A non-numeric or
    * oversized result fails the whole insert.
    */
   public   void Lancamento_Tipo_02_ValorRetidoISS(Date DataInicioBalancete,Date DataFinalBalancete)
   {
     Connection con = Conexao.obterConexao();
     int RetornoBancoFogera13=0;

     String q="";

     q = q +"  insert into scelanc (cod_empresa  , " ;
     q = q +"  tipo  ,   os_numero  ,  data_mov ,  conta_debito, conta_credito  ," ;
     q = q +" 	cod_hist ,  vinculo  ,  valor ,  ok  ,";
     q = q +" 	descricao  ,  observacao  ) " ;
  
     q = q +" 	(select cod_empresa, scenota.tipo , os_numero ,data_emissao, scefor.codigo_contabil,   ((   scenota.cod_empresa || '0' ||   codigo_iss ) ::integer) ,    codigo_iss_his, 'C',  scenota.valor_iss , 'N', '13 - Iss ' ," ;                     
     q = q +" 	(scenota.nota_fornecedor ||  '  ' || Scefor.razao ||  ' -  N.NÚMERO ' || scenota.cod_empresa  || '-' || scenota.os_numero) " ;
     q = q +" 	from  scesiste, scefor , scenota ";                                          
     q = q +" 	INNER JOIN scecodfi ON  ( scecodfi.codigo_fiscal = scenota.operacao_fiscal ) " ;
                                                                                             
     q = q +"  where  data_emissao  >= '" +DataInicioBalancete +"' ";
     q = q +"  and    data_emissao  <= '" +DataFinalBalancete + "' ";
     q = q +" 	and scenota.cancelada = 'N' ";        
     q = q +" 	and scenota.total_faturado > 0";          
     q = q +" 	and scenota.valor_iss > 0";    
     q = q +" 	and scenota.agencia = scefor.codigo ";     
     
     q = q +" 	and scesiste.codigo = '1'";                          
     q = q +"  order by cod_empresa, os_numero );" ;    

      
     try  { Statement st = con.createStatement();st.executeUpdate(q); RetornoBancoFogera13=1;st.close();con.close();}
     catch(SQLException e1){JOptionPane.showMessageDialog(null,"Integração Contábil - Erro 8 ! \n"+e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
     catch(Exception e2){JOptionPane.showMessageDialog(null,"Integração Contábil - Erro 9 ! \n"+e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); } 
   }

   /**
    * Row for each note issued in the period with valor_pis > 0: debit the supplier's account,
    * credit conta_pis, history conta_pis_his, amount valor_pis.
    */
   public   void Lancamento_Tipo_02_ValorRetidoPis(Date DataInicioBalancete,Date DataFinalBalancete)
   {
     Connection con = Conexao.obterConexao();
     int RetornoBancoFogera13=0;

     String q="";

     q = q +"  insert into scelanc (cod_empresa  , " ;
     q = q +"  tipo  ,   os_numero  ,  data_mov ,  conta_debito, conta_credito  ," ;
     q = q +" 	cod_hist ,  vinculo  ,  valor ,  ok  ,";
     q = q +" 	descricao  ,  observacao  ) " ;
  
     q = q +" 	(select cod_empresa, scenota.tipo , os_numero ,data_emissao, scefor.codigo_contabil,    conta_pis,   conta_pis_his, 'C',  scenota.valor_pis , 'N', '12 - PIS ' ," ;                     
     q = q +" 	(scenota.nota_fornecedor ||  '  ' || Scefor.razao ||  ' -  N.NÚMERO ' || scenota.cod_empresa  || '-' || scenota.os_numero) " ;
     q = q +" 	from  scesiste, scefor , scenota ";                                          
     q = q +" 	INNER JOIN scecodfi ON  ( scecodfi.codigo_fiscal = scenota.operacao_fiscal ) " ;
                                                                                             
     q = q +"  where  data_emissao  >= '" +DataInicioBalancete +"' ";
     q = q +"  and    data_emissao  <= '" +DataFinalBalancete + "' ";
     q = q +" 	and scenota.cancelada = 'N' ";        
     q = q +" 	and scenota.total_faturado > 0";          
     q = q +" 	and scenota.valor_pis > 0";    
     q = q +" 	and scenota.agencia = scefor.codigo ";     
     q = q +" 	and scesiste.codigo = '1'";                          
     q = q +"  order by cod_empresa, os_numero );" ;    

      
     try  { Statement st = con.createStatement();st.executeUpdate(q); RetornoBancoFogera13=1;st.close();con.close();}
     catch(SQLException e1){JOptionPane.showMessageDialog(null,"Integração Contábil - Erro 10 ! \n"+e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
     catch(Exception e2){JOptionPane.showMessageDialog(null,"Integração Contábil - Erro 11 ! \n"+e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); } 
   }

   /**
    * Row for each note issued in the period with valor_csll > 0: debit the supplier's account,
    * credit conta_csll, history conta_csll_his, amount valor_csll. It reports errors 12 and 13.
    */
   public   void Lancamento_Tipo_02_ValorRetidoCsll(Date DataInicioBalancete,Date DataFinalBalancete)
   {
     Connection con = Conexao.obterConexao();
     int RetornoBancoFogera13=0;

     String q="";

     q = q +"  insert into scelanc (cod_empresa  , " ;
     q = q +"  tipo  ,   os_numero  ,  data_mov ,  conta_debito, conta_credito  ," ;
     q = q +" 	cod_hist ,  vinculo  ,  valor ,  ok  ,";
     q = q +" 	descricao  ,  observacao  ) " ;
  
     q = q +" 	(select cod_empresa, scenota.tipo , os_numero ,data_emissao,scefor.codigo_contabil,   conta_csll,  conta_csll_his, 'C',  scenota.valor_csll , 'N', '11 - CSLL ' ," ;                     
     q = q +" 	(scenota.nota_fornecedor ||  '  ' || Scefor.razao ||  ' -  N.NÚMERO ' || scenota.cod_empresa  || '-' || scenota.os_numero) " ;
     q = q +" 	from  scesiste, scefor , scenota ";                                          
     q = q +" 	INNER JOIN scecodfi ON  ( scecodfi.codigo_fiscal = scenota.operacao_fiscal ) " ;
                                                                                             
     q = q +"  where  data_emissao  >= '" +DataInicioBalancete +"' ";
     q = q +"  and    data_emissao  <= '" +DataFinalBalancete + "' ";
     q = q +" 	and scenota.cancelada = 'N' ";        
     q = q +" 	and scenota.total_faturado > 0";          
     q = q +" 	and scenota.valor_csll > 0";    
     q = q +" 	and scenota.agencia = scefor.codigo ";    
     q = q +" 	and scesiste.codigo = '1'";  
     q = q +"  order by cod_empresa, os_numero );" ;    

      
     try  { Statement st = con.createStatement();st.executeUpdate(q); RetornoBancoFogera13=1;st.close();con.close();}
     catch(SQLException e1){JOptionPane.showMessageDialog(null,"Integração Contábil - Erro 12 ! \n"+e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
     catch(Exception e2){JOptionPane.showMessageDialog(null,"Integração Contábil - Erro 13 ! \n"+e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); } 
   }

  
 /**
  * Builds one row for each note issued in the period with padrao_mov '2' or '5'. The debit is '10'
  * || codigo_fiscal, the credit is the literal 0 and the history is historico_desp. The amount is
  * total_faturado plus desconto, so a note billed at 1000.00 with a 50.00 discount gives 1050.00.
  * It shares error numbers 21 and 22 with three other methods.
  */
 public   void Lancamento_Tipo_02_Despesa222(Date DataInicioBalancete,Date DataFinalBalancete)
     {
       Connection con = Conexao.obterConexao();
       int RetornoBancoFogera13=0;

       String q="";

       q = q +" insert into scelanc (cod_empresa  ," ;
       q = q +" tipo  ,  os_numero  ,  data_mov ," ;
       q = q +" conta_debito, conta_credito  ,  cod_hist ,	  vinculo  ," ;
       q = q +"  valor ,  ok  , descricao  ,  observacao  )" ;

       q = q +" (select cod_empresa, scenota.tipo , os_numero ,data_emissao, (( '10' || scecodfi.codigo_fiscal ) ::integer), 0 , historico_desp, 'D', (total_faturado +scenota.desconto ), 'N', '02 - Despesa ' ," ;
       q = q +" (scenota.nota_fornecedor ||  '  ' || Scefor.razao ||  ' -  N.NÚMERO ' || scenota.cod_empresa  || '-' || scenota.os_numero)" ;
       q = q +" from  scesiste, scefor , scenota" ;

       q = q +" INNER JOIN scecodfi ON  ( scecodfi.codigo_fiscal = scenota.operacao_fiscal )" ;

       q = q +" where  data_emissao  >= '" +DataInicioBalancete +"' " ;
       q = q +" and    data_emissao  <= '" +DataFinalBalancete + "' " ;
       q = q +" and scenota.cancelada = 'N'" ;
       q = q +" and scenota.total_faturado > 0" ;

       q = q +" and scenota.agencia = scefor.codigo" ;
       q = q +"  and ((scecodfi.padrao_mov = '2') or  (scecodfi.padrao_mov = '5' ) )" ;
       q = q +				" and scesiste.codigo = '1'";
       q = q +" order by cod_empresa, os_numero );" ;

       try  { Statement st = con.createStatement();st.executeUpdate(q); RetornoBancoFogera13=1;st.close();con.close();}
       catch(SQLException e1){JOptionPane.showMessageDialog(null,"Integração Contábil - Erro 21 ! \n"+e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
       catch(Exception e2){JOptionPane.showMessageDialog(null,"Integração Contábil - Erro 22! \n"+e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
       
     } // Lancamento_Tipo_02_Despesa222
     
     /**
      * Builds an insert into scelanc from notes issued in the period that are not cancelled, have
      * total_faturado > 0 and have a padrao_mov other than '1', using total_faturado alone as the
      * value.
      */
     public   void Lancamento_Tipo_04_Despesa22(Date DataInicioBalancete,Date DataFinalBalancete)
     {
       Connection con = Conexao.obterConexao();
       int RetornoBancoFogera13=0;

       String q="";

       q = q +" insert into scelanc (cod_empresa  ," ;
       q = q +" tipo  ,  os_numero  ,  data_mov ," ;
       q = q +" conta_debito, conta_credito  ,  cod_hist ,	  vinculo  ," ;
       q = q +"  valor ,  ok  , descricao  ,  observacao  )" ;

       q = q +" (select cod_empresa, scenota.tipo , os_numero ,data_emissao, (( '10' || scecodfi.codigo_fiscal ) ::integer),   historico_desp, 'D', total_faturado , 'N', '02 - Despesa ' ," ;
       q = q +" (scenota.nota_fornecedor ||  '  ' || Scefor.razao ||  ' -  N.NÚMERO ' || scenota.cod_empresa  || '-' || scenota.os_numero)" ;
       q = q +" from  scesiste, scefor , scenota" ;

       q = q +" INNER JOIN scecodfi ON  ( scecodfi.codigo_fiscal = scenota.operacao_fiscal )" ;

       q = q +" where  data_emissao  >= '" +DataInicioBalancete +"' " ;
       q = q +" and    data_emissao  <= '" +DataFinalBalancete + "' " ;
       q = q +" and scenota.cancelada = 'N'" ;
       q = q +" and scenota.total_faturado > 0" ;

       q = q +" and scenota.agencia = scefor.codigo" ;
       // In SQL a NULL padrao_mov does not satisfy != '1', so notes whose fiscal code has no
       // padrao_mov are left out as well.
       q = q +" and scecodfi.padrao_mov  != '1' " ;
       q = q +				" and scesiste.codigo = '1'";
       q = q +" order by cod_empresa, os_numero );" ;

       try  { Statement st = con.createStatement();st.executeUpdate(q); RetornoBancoFogera13=1;st.close();con.close();}
       catch(SQLException e1){JOptionPane.showMessageDialog(null,"Integração Contábil - Erro 21 ! \n"+e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
       catch(Exception e2){JOptionPane.showMessageDialog(null,"Integração Contábil - Erro 22! \n"+e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }

     } // Lancamento_Tipo_04_Despesa22
     
   /**
    * Deletes every row of scelanc, with no where clause, and records success in RetornoIntegração.
    * The flag is reset to 0 before the attempt, so a success left over from an earlier run cannot
    * let InicializacaoRelatorio insert after a failed delete.
    */
   public void ExcluirLancamentoScelance()
{
   Connection con = Conexao.obterConexao();
   RetornoIntegração = 0;
   String q="";
   q = q +"delete from scelanc; ";
   try  { Statement st = con.createStatement();st.executeUpdate(q);RetornoIntegração = 1;st.close();con.close();}
   catch(SQLException e7){JOptionPane.showMessageDialog(null,"Conta406 - Erro 35 ! \n"+e7.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); }
   catch(Exception e8){JOptionPane.showMessageDialog(null,"Conta406 - Erro 36 ! \n"+e8.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); } 
}   

  
  private void CampointeiroChaveEmpresa()
  {
     
  }
  
  public void keyTyped(KeyEvent e)  {        }  
  /**
   * Reads the key code and discards it, so key presses in the date fields have no effect.
   */
  public void keyPressed(KeyEvent e) {   e.getKeyCode(); 
                                  }  
  /**
   * Handles the button. showOptionDialog returns 0 for the first option Sim, 1 for Não and -1 when
   * the dialog is closed, so closing it counts as a cancel. After InicializacaoRelatorio returns,
   * Integração Executada is shown in every case, including an early return for an irregular period
   * or a failed delete.
   */
  public void actionPerformed(ActionEvent e)
   {  
     Object o = e.getSource();


      if(o==jButtonEmpresasBalancete)
            { Object[] options = {"Sim","Não"};int fecha=0;fecha=JOptionPane.showOptionDialog(null,"Confirma Integração Contábil ?","Operador",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null,options,options[0]);
              if(fecha==0)
              {   InicializacaoRelatorio();  JOptionPane.showMessageDialog(null,"Integração Executada","Operador",JOptionPane.ERROR_MESSAGE);
              } else     { JOptionPane.showMessageDialog(null,"Movimento Cancelado","Operador",JOptionPane.ERROR_MESSAGE);  }
            }    
   }
  public void keyReleased(KeyEvent e) { }

  
 /**
  * Only the right button (BUTTON3) does anything. The source is cast to JTextComponent and passed,
  * with the component and the click coordinates relative to it, to Botao_Direito_Mouse. Left and
  * middle clicks have no effect.
  */
 public void mouseClicked(MouseEvent e) 
 { int b= e.getButton();
   b= e.getButton();
   if (e.getButton()==MouseEvent.BUTTON3) { javax.swing.text.JTextComponent vai = (javax.swing.text. JTextComponent) e.getComponent();   new Botao_Direito_Mouse(vai,e.getComponent(), e.getX(), e.getY()); }
 } 
  /**
   * The remaining MouseListener methods have empty bodies, so only mouseClicked reacts to the
   * mouse.
   */
  public void mouseEntered(MouseEvent e) { } 
  public void mouseExited(MouseEvent e) { } 
  public void mousePressed(MouseEvent e) { } 
  public void mouseReleased(MouseEvent e) { }
     
}
