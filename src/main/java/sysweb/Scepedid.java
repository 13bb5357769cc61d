/*
 * Keeps one Scepedid row in memory and copies it to and from the database: Incluir inserts it,
 * Alterar updates it, delete removes it, and the Buscar, Inicio and Fim methods load a row into
 * the fields. Rows are found by os_numero and cod_produto, so callers set those two fields before
 * calling any lookup, update or delete. Inicio, Fim, BuscarMaior and BuscarMenor step through the
 * rows of one os_numero in cod_produto order, each starting from the fields the previous call left
 * behind. Every database method reads RetornoBancoScepedid afterwards to learn whether it worked,
 * and the verifica methods check fields before saving.
 */
package sysweb;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;

import javax.swing.JOptionPane;

public class Scepedid {
   private int cod_empresa = 0;
   private String tipo = "";
   private int os_numero = 0;
   private int ordem_nr = 0;
   private BigDecimal quantidade_atendida = new BigDecimal(0.0);
   private BigDecimal quantidade = new BigDecimal(0.0);
   private String cod_produto = "";
   private java.util.Date data = null;
   /**
    * Text form of data built by setdata in either the user or the database date format;
    * LimpaVariavelScepedid puts it back to null.
    */
   private String FormataData = null;

   /**
    * Result flag shared by the database methods: each sets it to 0 on entry and to 1 only when its
    * statement ran or a row was loaded, and an exception leaves it at 0.
    */
   private int RetornoBancoScepedid = 0;
   
   
    /**
     * Sets every field back to its declared starting value so one instance can be reused for a new
     * record, including clearing the result flag.
     */
    public void LimpaVariavelScepedid() {
	cod_empresa = 0;
	tipo = "";
	os_numero = 0;
	ordem_nr = 0;
	quantidade_atendida = new BigDecimal(0.0);
	quantidade = new BigDecimal(0.0);
	cod_produto = "";
	data = null;
        FormataData = null;
	RetornoBancoScepedid = 0;
  }
    
   public int getcod_empresa(){
     return cod_empresa;
   }
   /**
    * Trims on read because values loaded by the Buscar methods come straight from the result set,
    * while settipo already trims on write.
    */
   public String gettipo(){
     if(tipo == "")
       return "";
     else
       return tipo.trim();
   }
   public int getos_numero(){
     return os_numero;
   }
   public int getordem_nr(){
     return ordem_nr;
   }
   public BigDecimal getquantidade_atendida(){
     return quantidade_atendida;
   }
   public BigDecimal getquantidade(){
     return quantidade;
   }
   /**
    * Same trimming as gettipo, so a code loaded from the database compares like one typed in
    * through setcod_produto.
    */
   public String getcod_produto(){
     if(cod_produto == "")
       return "";
     else
       return cod_produto.trim();
   }
   public java.util.Date getdata(){
     return data;
   }

   public int getRetornoBancoScepedid() {
	return RetornoBancoScepedid;
  }
      
   public void setcod_empresa(int cod_empresa){
     this.cod_empresa = cod_empresa;
   }
   /**
    * Stored uppercase and trimmed, so " ab " becomes "AB"; a null argument throws
    * NullPointerException at toUpperCase.
    */
   public void settipo(String tipo){
     this.tipo = tipo.toUpperCase().trim();
   }
   public void setos_numero(int os_numero){
     this.os_numero = os_numero;
   }
   public void setordem_nr(int ordem_nr){
     this.ordem_nr = ordem_nr;
   }
   public void setquantidade_atendida(BigDecimal quantidade_atendida){
     this.quantidade_atendida = quantidade_atendida;
   }
   public void setquantidade(BigDecimal quantidade){
     this.quantidade = quantidade;
   }
   public void setcod_produto(String cod_produto){
     this.cod_produto = cod_produto.toUpperCase().trim();
   }
  
   /**
    * formato 1 formats with Validacao.formato_usuario_data and any other value with
    * Validacao.formato_postgres_data; the Date itself is stored unchanged either way.
    */
   public void setdata(java.util.Date data,int formato){
     this.data = data;
     if(formato==1)
        this.FormataData = Validacao.formato_usuario_data.format(this.data);
     else    
        this.FormataData = Validacao.formato_postgres_data.format(this.data);    
   }

   
   /**
    * The argument is only a slot for the result: returns 0 when the field is above zero, otherwise
    * shows an error dialog and returns 1, so cod_empresa 0 gives 1 and 5 gives 0.
    */
   public int verificacod_empresa(int cod_empresa){
      int valor=getcod_empresa();
      if(valor > 0)
        cod_empresa = 0;
      else{
        JOptionPane.showMessageDialog(null, "Campo cod_empresa irregular","Operador",JOptionPane.ERROR_MESSAGE);
        cod_empresa = 1;
      }  
     return cod_empresa;
   }
   /**
    * Returns 1 with an error dialog when tipo is empty after trimming, else 0; the argument value
    * is ignored.
    */
   public int verificatipo(int tipo){
      String valor=gettipo();
      if(valor.equals("")){
        JOptionPane.showMessageDialog(null, "Campo tipo irregular","Operador",JOptionPane.ERROR_MESSAGE);
        tipo = 1;
      }  
      else
        tipo = 0;
     return tipo;
   }
   public int verificaos_numero(int os_numero){
      int valor=getos_numero();
      if(valor > 0)
        os_numero = 0;
      else{
        JOptionPane.showMessageDialog(null, "Campo os_numero irregular","Operador",JOptionPane.ERROR_MESSAGE);
        os_numero = 1;
      }  
     return os_numero;
   }
   /**
    * Converts the quantity to double and accepts only values above zero: null is treated as 0.0,
    * so null, 0 and -2 all give 1 with a dialog, while 0.5 gives 0.
    */
   public int verificaquantidade(int resultado){
     BigDecimal valor=getquantidade();
     Double quantidade = 0.0;
     if(valor==null){
        quantidade = 0.0;
        resultado = 1;
     }  
     else
        quantidade = valor.doubleValue();    
     if(quantidade > 0)
        resultado = 0;
     else{
        resultado = 1;      
        JOptionPane.showMessageDialog(null, "Campo irregular","Operador",JOptionPane.ERROR_MESSAGE);
     }  
     return resultado;
   }
   /**
    * Returns 1 with an error dialog when the product code is empty, else 0; the argument value is
    * ignored.
    */
   public int verificacod_produto(int cod_produto){
      String valor=getcod_produto();
      if(valor.equals("")){
        JOptionPane.showMessageDialog(null, "Campo cod_produto irregular","Operador",JOptionPane.ERROR_MESSAGE);
        cod_produto = 1;
      }  
      else
        cod_produto = 0;
     return cod_produto;
   }
  
    public void setRetornoBancoScepedid(int RetornoBancoScepedid){
	 this.RetornoBancoScepedid = RetornoBancoScepedid;
    }
   
   /**
    * Rewrites every column of the row matched by os_numero and cod_produto, using the field values
    * as they are now.
    */
   public void AlterarScepedid(){
      Connection con = Conexao.obterConexao();
      
      this.RetornoBancoScepedid = 0;
      
      String q = "";
      q = q+" update  Scepedid  ";
      // Numeric fields are written into the SQL text as quoted literals, while tipo and
      // cod_produto go through placeholders.
      q = q+" set  cod_empresa = '"+this.cod_empresa+"',";
      q = q+" tipo = ?,";
      q = q+" os_numero = '"+this.os_numero+"',";
      q = q+" ordem_nr = '"+this.ordem_nr+"',";
      q = q+" quantidade_atendida = '"+this.quantidade_atendida+"',";
      q = q+" quantidade = '"+this.quantidade+"',";
      q = q+" cod_produto = ?,";
      // The date is written through Date.toString(), so its text form depends on the Date class it
      // holds; a null field becomes the quoted text null.
      q = q+" data = '"+this.data+"'";
      q = q+"  where os_numero='"+this.os_numero+"'";
      q = q+" and cod_produto=?";
      
      try{
         // Placeholders fill in order: 1 is tipo, 2 is the new cod_produto, 3 is the cod_produto
         // in the where clause; since 2 and 3 take the same field, this update cannot change a
         // row's product code.
         PreparedStatement st = con.prepareStatement(q);
         st.setString(1, this.tipo);
         st.setString(2, this.cod_produto);
         st.setString(3, this.cod_produto);
         st.executeUpdate();
         // Set after executeUpdate returns without checking its count, so the flag is 1 even when
         // no row matched.
         RetornoBancoScepedid = 1;
         st.close();
         con.close();
      }
      catch(SQLException e){
         JOptionPane.showMessageDialog(null, "Scepedid - Erro 1 ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
      }
      catch(Exception e){
         JOptionPane.showMessageDialog(null, "Scepedid - Erro 2 ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
      }           


   }   
   /**
    * Inserts one row from all eight fields, with tipo and cod_produto as placeholders 1 and 2 and
    * the rest written as quoted literals in the SQL text.
    */
   public void IncluirScepedid(){
     Connection con = Conexao.obterConexao();
     this.RetornoBancoScepedid = 0;
     String q="";
     q = q+" insert into Scepedid (";
     q = q+"cod_empresa,";
     q = q+"tipo,";
     q = q+"os_numero,";
     q = q+"ordem_nr,";
     q = q+"quantidade_atendida,";
     q = q+"quantidade,";
     q = q+"cod_produto,";
     q = q+"data";
     q = q+ ")   values   (";
     q = q+"'"+this.cod_empresa+"'"+",";
     q = q+"?"+",";
     q = q+"'"+this.os_numero+"'"+",";
     q = q+"'"+this.ordem_nr+"'"+",";
     q = q+"'"+this.quantidade_atendida+"'"+",";
     q = q+"'"+this.quantidade+"'"+",";
     q = q+"?"+",";
     q = q+"'"+this.data+"'";
     q = q+")";
     try{
        PreparedStatement st = con.prepareStatement(q);
        st.setString(1, this.tipo);
        st.setString(2, this.cod_produto);
        st.executeUpdate();
        RetornoBancoScepedid = 1;
        st.close();
        con.close();
      }
      catch(SQLException e){
         // Any SQLException, such as one raised by the database rejecting the row, shows Erro 3
         // and leaves the flag at 0.
         JOptionPane.showMessageDialog(null, "Scepedid - Erro 3 ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
      }
      catch(Exception e){
         JOptionPane.showMessageDialog(null, "Scepedid - Erro 4 ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
      }           

  }
   /**
    * Loads the row whose os_numero and cod_produto match the current fields, replacing every field
    * with the stored values.
    */
   public void BuscarScepedid(){
      Connection con = Conexao.obterConexao();
      this.RetornoBancoScepedid = 0;
      String q="";
      q = q+" Select  ";
      q = q+"cod_empresa,";
      q = q+"tipo,";
      q = q+"os_numero,";
      q = q+"ordem_nr,";
      q = q+"quantidade_atendida,";
      q = q+"quantidade,";
      q = q+"cod_produto,";
      q = q+"data";
      q = q+"   from  Scepedid  ";
      q = q+"  where os_numero='"+this.os_numero+"'";
      q = q+" and cod_produto=?";
      try{
         PreparedStatement st = con.prepareStatement(q);
         st.setString(1, this.cod_produto);
         ResultSet rs = st.executeQuery();
         // If several rows match, each pass overwrites the fields, so the last row read wins; if
         // none match, the fields keep their previous values and the flag stays 0.
         while (rs.next()) { 
	    this.cod_empresa = rs.getInt(1);
	    this.tipo = rs.getString(2);
	    this.os_numero = rs.getInt(3);
	    this.ordem_nr = rs.getInt(4);
	    this.quantidade_atendida = rs.getBigDecimal(5);
	    this.quantidade = rs.getBigDecimal(6);
	    this.cod_produto = rs.getString(7);
	    // getDate returns a java.sql.Date, and FormataData is not refreshed here, so it can
	    // disagree with data after a lookup.
	    this.data = rs.getDate(8);
            this.RetornoBancoScepedid = 1;         
         }
         st.close();
         con.close();
         rs.close();
      }
      catch(SQLException e){
         JOptionPane.showMessageDialog(null, "Scepedid - Erro 5 ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
      }
      catch(Exception e){
         JOptionPane.showMessageDialog(null, "Scepedid - Erro 6 ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
      } 

  }
   /**
    * Deletes the rows matching os_numero and cod_produto; the flag becomes 1 once the statement
    * runs, whether or not anything was removed.
    */
   public void deleteScepedid(){
     Connection con = Conexao.obterConexao();
     this.RetornoBancoScepedid = 0;

     String q="";
     q = q+" delete  ";
     q = q+"  from  Scepedid  ";
     q = q+"  where os_numero='"+this.os_numero+"'";
     q = q+"  and cod_produto=?";
     try{
         PreparedStatement st = con.prepareStatement(q);
         st.setString(1, this.cod_produto);
         st.executeUpdate();
         RetornoBancoScepedid = 1;
         st.close();
         con.close();
     }    
     catch(SQLException e){
         JOptionPane.showMessageDialog(null, "Scepedid - Erro 7 ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
     }
     catch(Exception e){
         JOptionPane.showMessageDialog(null, "Scepedid - Erro 8 ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
     }           
  }
   /**
    * Loads the first row of the current os_numero in cod_produto order; with codes A10, B20, C30
    * it loads A10.
    */
   public void InicioarquivoScepedid(){
     Connection con = Conexao.obterConexao();
     this.RetornoBancoScepedid = 0;

     String q="";
     q = q+" Select  ";
     q = q+"cod_empresa,";
     q = q+"tipo,";
     q = q+"os_numero,";
     q = q+"ordem_nr,";
     q = q+"quantidade_atendida,";
     q = q+"quantidade,";
     q = q+"cod_produto,";
     q = q+"data";
     q = q+"   from  Scepedid  ";
     q = q+"  where os_numero='"+this.os_numero+"'";
     // Ordering plus offset 0 limit 1 leaves at most one row, the lowest product code.
     q = q+" order by cod_produto";
     q = q+" offset 0 limit 1 ";
     try{
         // The statement is scrollable because rs.first() is used to move to that single row.
         Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
                                            ResultSet.CONCUR_READ_ONLY);
         ResultSet rs = st.executeQuery(q);
         if (rs.first()) {
            this.cod_empresa = rs.getInt(1);
            this.tipo = rs.getString(2);
            this.os_numero = rs.getInt(3);
            this.ordem_nr = rs.getInt(4);
            this.quantidade_atendida = rs.getBigDecimal(5);
            this.quantidade = rs.getBigDecimal(6);
            this.cod_produto = rs.getString(7);
            this.data = rs.getDate(8);
            this.RetornoBancoScepedid = 1;         
         }       
         st.close();
         con.close();
         rs.close();
     }    
     catch(SQLException e){
         JOptionPane.showMessageDialog(null, "Scepedid - Erro 9 ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
     }
     catch(Exception e){
         JOptionPane.showMessageDialog(null, "Scepedid - Erro 10 ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
     }           
  }
  
  /**
   * Loads the last row of the current os_numero; with codes A10, B20, C30 the descending order
   * puts C30 first and limit keeps only it.
   */
  public void FimarquivoScepedid(){
     Connection con = Conexao.obterConexao();
     this.RetornoBancoScepedid = 0;

     String q="";
     q = q+" Select  ";
     q = q+"cod_empresa,";
     q = q+"tipo,";
     q = q+"os_numero,";
     q = q+"ordem_nr,";
     q = q+"quantidade_atendida,";
     q = q+"quantidade,";
     q = q+"cod_produto,";
     q = q+"data";
     q = q+"   from  Scepedid  ";
     q = q+"  where os_numero='"+this.os_numero+"'";
     q = q+" order by cod_produto desc";
     q = q+" offset 0 limit 1 ";
     try{
         Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
                                           ResultSet.CONCUR_READ_ONLY);
         ResultSet rs = st.executeQuery(q);
         // On the one-row result, last() lands on the same row first() would; an empty result
         // leaves fields unchanged and the flag at 0.
         if (rs.last()) {
            this.cod_empresa = rs.getInt(1);
            this.tipo = rs.getString(2);
            this.os_numero = rs.getInt(3);
            this.ordem_nr = rs.getInt(4);
            this.quantidade_atendida = rs.getBigDecimal(5);
            this.quantidade = rs.getBigDecimal(6);
            this.cod_produto = rs.getString(7);
            this.data = rs.getDate(8);
            this.RetornoBancoScepedid = 1;         
         }       
         st.close();
         con.close();
         rs.close();
     }    
     catch(SQLException e){
         JOptionPane.showMessageDialog(null, "Scepedid - Erro 11 ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
     }
     catch(Exception e){
         JOptionPane.showMessageDialog(null, "Scepedid - Erro 12 ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
     }           
  }  

   /**
    * Moves to the next row: the smallest cod_produto greater than the current one within the same
    * os_numero.
    */
   public void BuscarMaiorScepedid(){
      Connection con = Conexao.obterConexao();
      this.RetornoBancoScepedid = 0;
      String q="";
      q = q+" Select  ";
      q = q+"cod_empresa,";
      q = q+"tipo,";
      q = q+"os_numero,";
      q = q+"ordem_nr,";
      q = q+"quantidade_atendida,";
      q = q+"quantidade,";
      q = q+"cod_produto,";
      q = q+"data";
      q = q+"   from  Scepedid  ";
      q = q+"  where os_numero='"+this.os_numero+"'";
      q = q+" and cod_produto>?";
      q = q+" order by cod_produto";
      // With codes A10, B20, C30 and current B20, the strictly-greater filter and limit give C30;
      // from C30 no row comes back, the fields stay on C30 and the flag stays 0.
      q = q+" offset 0 limit 1 ";
      
      try{
         PreparedStatement st = con.prepareStatement(q, ResultSet.TYPE_SCROLL_INSENSITIVE,
                                            ResultSet.CONCUR_READ_ONLY);
         st.setString(1, this.cod_produto);
         ResultSet rs = st.executeQuery();
         if (rs.next()) {
	    this.cod_empresa = rs.getInt(1);
	    this.tipo = rs.getString(2);
	    this.os_numero = rs.getInt(3);
	    this.ordem_nr = rs.getInt(4);
	    this.quantidade_atendida = rs.getBigDecimal(5);
	    this.quantidade = rs.getBigDecimal(6);
	    this.cod_produto = rs.getString(7);
	    this.data = rs.getDate(8);
            this.RetornoBancoScepedid = 1;         
         }
         st.close();
         con.close();
         rs.close();
      }
      catch(SQLException e){
         JOptionPane.showMessageDialog(null, "Scepedid - Erro 13 ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
      }
      catch(Exception e){
         JOptionPane.showMessageDialog(null, "Scepedid - Erro 14 ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
      } 
      
   }    

   /**
    * Moves to the previous row: the largest cod_produto below the current one within the same
    * os_numero.
    */
   public void BuscarMenorScepedid(){
     
       // With no os_numero chosen it falls back to InicioarquivoScepedid, which then searches rows
       // whose os_numero is 0.
       if(this.os_numero == 0)
           this.InicioarquivoScepedid();
       else{
            Connection con = Conexao.obterConexao();
            this.RetornoBancoScepedid = 0;
            String q="";
            q = q+" Select  ";
            q = q+"cod_empresa,";
            q = q+"tipo,";
            q = q+"os_numero,";
            q = q+"ordem_nr,";
            q = q+"quantidade_atendida,";
            q = q+"quantidade,";
            q = q+"cod_produto,";
            q = q+"data";
            q = q+"   from  Scepedid ";
            q = q+"  where os_numero='"+this.os_numero+"'";
            q = q+"  and cod_produto<?";
            // Descending order with limit 1 keeps the nearest lower code: from B20 among A10, B20,
            // C30 it loads A10, and from A10 nothing is found.
            q = q+" order by cod_produto desc";
            q = q+" offset 0 limit 1 ";
            try{
               PreparedStatement st = con.prepareStatement(q, ResultSet.TYPE_SCROLL_INSENSITIVE,
                                                  ResultSet.CONCUR_READ_ONLY);
               st.setString(1, this.cod_produto);
               ResultSet rs = st.executeQuery();
               // A result holds at most one row, so first() either lands on it or reports an empty
               // result, leaving the flag at 0.
               if (rs.first()) {
                  this.cod_empresa = rs.getInt(1);
                  this.tipo = rs.getString(2);
                  this.os_numero = rs.getInt(3);
                  this.ordem_nr = rs.getInt(4);
                  this.quantidade_atendida = rs.getBigDecimal(5);
                  this.quantidade = rs.getBigDecimal(6);
                  this.cod_produto = rs.getString(7);
                  this.data = rs.getDate(8);
                  this.RetornoBancoScepedid = 1;         
               }    
               st.close();
               con.close();
               rs.close();
            }
            catch(SQLException e){
               JOptionPane.showMessageDialog(null, "Scepedid - Erro 15 ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
            }
            catch(Exception e){
               JOptionPane.showMessageDialog(null, "Scepedid - Erro 16 ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
            } 
       }  
        
  } 



}
