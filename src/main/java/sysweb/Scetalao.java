/*
 * Holds one row of the Scetalao table in fields and moves it to and from the database. Callers
 * fill the fields through the setters, may check them with the verifica methods, and then call an
 * insert, update, delete, search or navigation method. Each of those opens its own connection from
 * Conexao and builds SQL text from the current field values. For reads, it copies the found row
 * back into the same fields. RetornoBancoScetalao is reset to 0 at the start of each database
 * method and set to 1 when the statement runs or a row is read, and errors are shown in a dialog
 * instead of being thrown, so callers test the flag after each call.
 */
package sysweb;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;

import javax.swing.JOptionPane;

public class Scetalao {
	
 /**
  * banco and requisicao together select the row in every update, search and delete below;
  * FormataData keeps the text form of data_requi built by setdata_requi.
  */
 private int requisicao = 0;private int banco = 0;private int inicio = 0;private int final_controle = 0;private int 
 quantidade = 0;private Date data_requi = null;private String FormataData = null;private int RetornoBancoScetalao = 0;

 /**
  * Resets every field, including the result flag, to its initial value, so a new record or search
  * starts without data left from the previous one.
  */
 public void LimpaVariavelScetalao() {
requisicao = 0;banco = 0;inicio = 0;final_controle = 0;quantidade = 0;data_requi = null;FormataData = null;
RetornoBancoScetalao = 0;
 }


 public int getrequisicao() { return requisicao; }
 public int getbanco() { return banco; }
 public int getinicio() { return inicio; }
 public int getfinal_controle() { return final_controle; }
 public int getquantidade() { return quantidade; }
 public Date getdata_requi() { return data_requi; }
 public int getRetornoBancoScetalao() { return RetornoBancoScetalao; }


 public void setrequisicao( int requisicao) { this.requisicao = requisicao; }
 public void setbanco( int banco) { this.banco = banco; }
 public void setinicio( int inicio) { this.inicio = inicio; }
 public void setfinal_controle( int final_controle) { this.final_controle = final_controle; }
 public void setquantidade( int quantidade) { this.quantidade = quantidade; }
 /**
  * Stores the date and also formats it into FormataData: locale 1 uses the user-facing format from
  * Validacao, and any other value uses the database format.
  */
 public void setdata_requi( Date data_requi, int locale) {
  this.data_requi = data_requi;
  if (locale==1) {FormataData = Validacao.formato_usuario_data.format(this.data_requi);}
  else { FormataData = Validacao.formato_postgres_data.format(this.data_requi);  }
 }
 /**
  * The argument is overwritten, so the result depends only on the stored field: 0 when requisicao
  * is above zero, otherwise an error dialog and 1. For example, a stored value of 0 or -3 returns
  * 1.
  */
 public int verificarequisicao( int requisicao) {
  int valor = getrequisicao();
  if ( (valor>0)  ) { requisicao = 0;  }
  else { JOptionPane.showMessageDialog(null,"Campo requisicao irregular","Operador",JOptionPane.ERROR_MESSAGE);requisicao = 1; }
   return requisicao;
 }
 /**
  * Same rule as verificarequisicao applied to banco: a positive value gives 0, while zero or a
  * negative value shows a dialog and gives 1.
  */
 public int verificabanco( int banco) {
  int valor = getbanco();
  if ( (valor>0) ) { banco = 0;  }
  else { JOptionPane.showMessageDialog(null,"Campo banco irregular","Operador",JOptionPane.ERROR_MESSAGE);banco = 1; }
   return banco;
 }
 /**
  * Same positive-value rule, applied to inicio.
  */
 public int verificainicio( int inicio) {
  int valor = getinicio();
  if ( (valor>0) ) { inicio = 0;  }
  else { JOptionPane.showMessageDialog(null,"Campo inicio irregular","Operador",JOptionPane.ERROR_MESSAGE);inicio = 1; }
   return inicio;
 }
 /**
  * Same positive-value rule, applied to final_controle.
  */
 public int verificafinal_controle( int final_controle) {
  int valor = getfinal_controle();
  if ( (valor>0) ) { final_controle = 0;  }
  else { JOptionPane.showMessageDialog(null,"Campo final_controle irregular","Operador",JOptionPane.ERROR_MESSAGE);final_controle = 1; }
   return final_controle;
 }
 /**
  * Same positive-value rule, applied to quantidade.
  */
 public int verificaquantidade( int quantidade) {
  int valor = getquantidade();
  if ( (valor>0) ) { quantidade = 0;  }
  else { JOptionPane.showMessageDialog(null,"Campo quantidade irregular","Operador",JOptionPane.ERROR_MESSAGE);quantidade = 1; }
   return quantidade;
 }
 /**
  * Only checks that a date was set; null shows a dialog and returns 1, and any date returns 0.
  */
 public int verificadata_requi( int data_requi) {
  Date data = getdata_requi();
  if ( (data == null) ) { JOptionPane.showMessageDialog(null,"Campo data_requi irregular","Operador",JOptionPane.ERROR_MESSAGE);data_requi = 1; }
  else { data_requi = 0; }
   return data_requi;
 }
 public void setRetornoBancoScetalao(int RetornoBancoScetalao) { this.RetornoBancoScetalao = RetornoBancoScetalao; }
 
 /**
  * Rewrites all six columns of the row whose banco and requisicao match the current fields.
  * Because the key columns are set to the same values they are matched on, the row keeps its key
  * and only inicio, final_controle, quantidade and data_requi change. Every value is wrapped in
  * single quotes, so the numbers reach the database as text literals.
  */
 public void AlterarScetalao() {Connection con = Conexao.obterConexao();
  RetornoBancoScetalao = 0;
   String q  = "";
   q = q + " update  Scetalao  ";
   q = q + " set  requisicao = "+"'"+requisicao+"'"+",";
   q = q + " banco = "+"'"+banco+"'"+",";
   q = q + " inicio = "+"'"+inicio+"'"+",";
   q = q + " final_controle = "+"'"+final_controle+"'"+",";
   q = q + " quantidade = "+"'"+quantidade+"'"+",";
   q = q + " data_requi = "+"'"+data_requi+"'";
   q = q + "  where banco="+"'"+banco+"'";
   q = q + " and requisicao="+"'"+requisicao+"'";
  // The flag becomes 1 once executeUpdate returns, even when no row matched the key.
  try {Statement st = con.createStatement();st.executeUpdate(q);RetornoBancoScetalao = 1;st.close();
  con.close();
  } catch(SQLException e) {JOptionPane.showMessageDialog(null,"Scetalao - Erro 1 ! \n"+ e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);}
  catch(Exception ex) {JOptionPane.showMessageDialog(null,"Scetalao - Erro 2 ! \n"+ ex.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);}
 }
 /**
  * Inserts a new row built from all six fields; any failure reported by the database ends in the
  * SQLException dialog with the flag left at 0.
  */
 public void IncluirScetalao() {Connection con = Conexao.obterConexao();
  RetornoBancoScetalao = 0;
   String q  = "";
   q = q + " insert into Scetalao (";
   q = q + "requisicao,";
   q = q + "banco,";
   q = q + "inicio,";
   q = q + "final_controle,";
   q = q + "quantidade,";
   q = q + "data_requi";
   q = q + ")   values   ";
   q = q + "('"+requisicao+"'"+",";
   q = q + "'"+banco+"'"+",";
   q = q + "'"+inicio+"'"+",";
   q = q + "'"+final_controle+"'"+",";
   q = q + "'"+quantidade+"'"+",";
   q = q + "'"+data_requi+"'";
   q = q + ")";

  try {Statement st = con.createStatement();st.executeUpdate(q);RetornoBancoScetalao = 1;st.close();
  con.close();
  } catch(SQLException e) {JOptionPane.showMessageDialog(null,"Scetalao - Erro 3 ! \n"+ e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);}
  catch(Exception ex) {JOptionPane.showMessageDialog(null,"Scetalao - Erro 4 ! \n"+ ex.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);}
 }
 /**
  * Looks up the row with the current banco and requisicao and, if one is found, overwrites all
  * fields with its columns. When nothing matches, the loop never runs, the fields keep the values
  * used as the key and the flag stays 0.
  */
 public void BuscarScetalao() {Connection con = Conexao.obterConexao();
  RetornoBancoScetalao = 0;
   String q   =  "";
   q = q + " Select  ";
   q = q + "requisicao,";
   q = q + "banco,";
   q = q + "inicio,";
   q = q + "final_controle,";
   q = q + "quantidade,";
   q = q + "data_requi";
   q = q + "   from  Scetalao  ";
   q = q + "  where banco="+"'"+banco+"'";
   q = q + " and requisicao="+"'"+requisicao+"'";

  // If several rows share the key, the loop keeps the last one read.
  try {Statement st = con.createStatement();ResultSet rs = st.executeQuery(q);while(rs.next()) {
   requisicao = rs.getInt(1);
   banco = rs.getInt(2);
   inicio = rs.getInt(3);
   final_controle = rs.getInt(4);
   quantidade = rs.getInt(5);
   data_requi = rs.getDate(6);
   RetornoBancoScetalao = 1;
   }
   st.close();
   con.close();
   rs.close();
  } catch(SQLException e) {JOptionPane.showMessageDialog(null,"Scetalao - Erro 5 ! \n"+ e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);}
    catch(Exception ex) {JOptionPane.showMessageDialog(null,"Scetalao - Erro 6 ! \n"+ ex.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);}
 }
 /**
  * Deletes by the current key; as with the update, the flag is 1 even if no row matched.
  */
 public void deleteScetalao() {Connection con = Conexao.obterConexao();
  RetornoBancoScetalao = 0;
   String q  = "";
   q = q + " delete  ";
   q = q + "   from  Scetalao  ";
   q = q + "  where banco="+"'"+banco+"'";
   q = q + " and requisicao="+"'"+requisicao+"'";
  try {Statement st = con.createStatement();st.executeUpdate(q);RetornoBancoScetalao = 1;st.close();
  con.close();
  } catch(SQLException e) {JOptionPane.showMessageDialog(null,"Scetalao - Erro 7 ! \n"+ e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);}
  catch(Exception ex) {JOptionPane.showMessageDialog(null,"Scetalao - Erro 8 ! \n"+ ex.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);}
 }
 /**
  * Loads the row with the smallest banco. The offset 0 limit 1 clause keeps a single row, and a
  * scrollable result set is requested so that first() can be used. An empty table leaves the
  * fields untouched and the flag at 0.
  */
 public void InicioarquivoScetalao() {Connection con = Conexao.obterConexao();
  RetornoBancoScetalao = 0;
   String q   =  "";
   q = q + " Select  ";
   q = q + "requisicao,";
   q = q + "banco,";
   q = q + "inicio,";
   q = q + "final_controle,";
   q = q + "quantidade,";
   q = q + "data_requi";
   q = q + "   from  Scetalao  ";
   q = q + " order by banco";
   q = q + " offset 0 limit 1 ";
  try {Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);ResultSet rs = st.executeQuery(q);if (rs.first()){
   requisicao = rs.getInt(1);
   banco = rs.getInt(2);
   inicio = rs.getInt(3);
   final_controle = rs.getInt(4);
   quantidade = rs.getInt(5);
   data_requi = rs.getDate(6);
   RetornoBancoScetalao = 1;
   }
   st.close();
   con.close();
   rs.close();
  } catch(SQLException e) {JOptionPane.showMessageDialog(null,"Scetalao - Erro 9 ! \n"+ e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);}
    catch(Exception ex) {JOptionPane.showMessageDialog(null,"Scetalao - Erro 10 ! \n"+ ex.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);}
 }
 /**
  * Loads the row with the largest banco: the descending order with limit 1 returns one row, so
  * last() lands on that same single record.
  */
 public void FimarquivoScetalao() {Connection con = Conexao.obterConexao();
  RetornoBancoScetalao = 0;
   String q   =  "";
   q = q + " Select  ";
   q = q + "requisicao,";
   q = q + "banco,";
   q = q + "inicio,";
   q = q + "final_controle,";
   q = q + "quantidade,";
   q = q + "data_requi";
   q = q + "   from  Scetalao  ";
   q = q + " order by banco desc";
   q = q + " offset 0 limit 1 ";
  try {Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);ResultSet rs = st.executeQuery(q);if (rs.last()){
   requisicao = rs.getInt(1);
   banco = rs.getInt(2);
   inicio = rs.getInt(3);
   final_controle = rs.getInt(4);
   quantidade = rs.getInt(5);
   data_requi = rs.getDate(6);
   RetornoBancoScetalao = 1;
   }
   st.close();
   con.close();
   rs.close();
  } catch(SQLException e) {JOptionPane.showMessageDialog(null,"Scetalao - Erro 11 ! \n"+ e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);}
    catch(Exception ex) {JOptionPane.showMessageDialog(null,"Scetalao - Erro 12 ! \n"+ ex.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);}
 }
 /**
  * Moves to the next record: the first row, by ascending banco, whose banco is strictly greater
  * than the current one and whose requisicao is at least the current one. Writing rows as (banco,
  * requisicao), with current banco 3 and requisicao 10 the rows (4, 8) and (5, 12) give (5, 12),
  * because (4, 8) fails the requisicao test. Among matching rows with equal banco, the database
  * picks the order.
  */
 public void BuscarMaiorScetalao() {Connection con = Conexao.obterConexao();
  RetornoBancoScetalao = 0;
   String q   =  "";
   q = q + " Select  ";
   q = q + "requisicao,";
   q = q + "banco,";
   q = q + "inicio,";
   q = q + "final_controle,";
   q = q + "quantidade,";
   q = q + "data_requi";
   q = q + "   from  Scetalao  ";
   q = q + "  where banco>"+"'"+banco+"'";
   q = q + " and requisicao>="+"'"+requisicao+"'";
   q = q + " order by banco";
   q = q + " offset 0 limit 1 ";
  try {Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);ResultSet rs = st.executeQuery(q);if (rs.next()){
   requisicao = rs.getInt(1);
   banco = rs.getInt(2);
   inicio = rs.getInt(3);
   final_controle = rs.getInt(4);
   quantidade = rs.getInt(5);
   data_requi = rs.getDate(6);
   RetornoBancoScetalao = 1;
   }
   st.close();
   con.close();
   rs.close();
  } catch(SQLException e) {JOptionPane.showMessageDialog(null,"Scetalao - Erro 13 ! \n"+ e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);}
    catch(Exception ex) {JOptionPane.showMessageDialog(null,"Scetalao - Erro 14 ! \n"+ ex.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);}
 }
 // With no current bank the previous record is the first one
 public void BuscarMenorScetalao() {if (banco == 0) {InicioarquivoScetalao();}
 else {Connection con = Conexao.obterConexao();
  // Otherwise it mirrors BuscarMaiorScetalao: it takes the nearest row with banco strictly below
  // and requisicao at most the current values, from a descending sort. With banco 5 and requisicao
  // 12, the rows (4, 8) and (2, 15) give (4, 8), since 15 exceeds 12.
  RetornoBancoScetalao = 0;
   String q   =  "";
   q = q + " Select  ";
   q = q + "requisicao,";
   q = q + "banco,";
   q = q + "inicio,";
   q = q + "final_controle,";
   q = q + "quantidade,";
   q = q + "data_requi";
   q = q + "   from  Scetalao ";
   q = q + "  where banco<"+"'"+banco+"'";
   q = q + " and requisicao<="+"'"+requisicao+"'";
   q = q + " order by banco desc";
   q = q + " offset 0 limit 1 ";
  // If no row qualifies, the fields keep their current values and the flag stays 0, so the caller
  // sees that nothing precedes the current record.
  try {Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);ResultSet rs = st.executeQuery(q);if (rs.first()){
   requisicao = rs.getInt(1);
   banco = rs.getInt(2);
   inicio = rs.getInt(3);
   final_controle = rs.getInt(4);
   quantidade = rs.getInt(5);
   data_requi = rs.getDate(6);
   RetornoBancoScetalao = 1;
   }
   st.close();
   con.close();
   rs.close();
  } catch(SQLException e) {JOptionPane.showMessageDialog(null,"Scetalao - Erro 15 ! \n"+ e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);}
    catch(Exception ex) {JOptionPane.showMessageDialog(null,"Scetalao - Erro 16 ! \n"+ ex.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);}
  }
 }
 
}
