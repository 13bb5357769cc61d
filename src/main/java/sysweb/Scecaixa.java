/*
 * Holds one row of the scecaixa table in instance fields and moves it to and from the database
 * with SQL text built by string concatenation, run through a Statement on a connection from
 * Conexao.obterConexao(). Callers fill the fields with the setters and then call the insert,
 * update or delete method. To read, they set codigo and banco and call one of the load methods,
 * which copy the row they find back into the same fields. Every database method first sets
 * RetornoBancoscecaixa to 0 and sets it to 1 only after its statement runs (for loads, only when a
 * row is found); failures are shown in a JOptionPane dialog instead of being thrown. When
 * quemchama is 0, the write methods take tipo_movimento from JFin34800 and the load methods pass
 * the loaded tipo_movimento back to it.
 */
package sysweb;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JOptionPane;

public class Scecaixa {
    
/**
 * Each field from cod_empresa to codigo has a scecaixa column of the same name, and the load
 * methods read those columns in this order as result columns 1 to 16.
 */
private int cod_empresa = 0;
private String tipo = "";
private int os_numero = 0;
private int nr_dupli = 0;
private int banco = 0;
private String tipo_movimento = "";
private java.util.Date data_movimento = null;
private String descricao = "";
private int nr_doc = 0;
/**
 * Starts as zero rather than null, and limparVariavelScecaixa restores that, but a load can still
 * leave it null when the column is SQL NULL, since getvalor has no null guard.
 */
private BigDecimal valor = new BigDecimal(0);
private String compensado = "";
/**
 * Null after construction or limparVariavelScecaixa; Incluirscecaixa and Alterarscecaixa then
 * write a bare SQL null for this column instead of quoted text.
 */
private java.util.Date data_compensado = null;
private String inte_contabil = "";
private int deb_cre = 0;
private int hist = 0;
/**
 * Identifies the row for update, delete and the loads; Incluirscecaixa leaves it out of the column
 * list, so after an insert this field does not hold the value the table gave the new row.
 */
private int codigo = 0;
/**
 * Set only on success and never cleared at the start of a call, so after a failure it still shows
 * the previous message; check RetornoBancoscecaixa instead.
 */
private String statusscecaixa = "";
/**
 * Receives the formatted text from whichever date setter ran last; the two date setters share it,
 * so the second call overwrites the first.
 */
private String aki = null;
/**
 * 1 when the last database call completed (and, for loads, found a row), 0 otherwise.
 */
private int RetornoBancoscecaixa = 0;
    
/**
 * Same label text, in the same order, as the labels TabelaDisplay maps for "mov_caixa".
 */
public static String[] mov_caixa = {"Entrada","Saida"};    
   
 /**
  * Translates between a one-letter code and its label, only for tabela "mov_caixa"; any other
  * tabela gives null. With qual 1 it looks up the code, so "E" gives "Entrada"; with any other
  * qual it scans for a label equal to oba, so "Saida" gives "S". Matching is case-sensitive, and
  * unmatched input gives null in both directions.
  */
 public static String TabelaDisplay(String oba,String tabela,int qual){
  String retornoDisplay = null;
  if(tabela.equals("mov_caixa"))
  {
     HashMap<String,String> tabela3= new HashMap<String,String>();        
     tabela3.put("E", "Entrada");
     tabela3.put("S", "Saida");
    
     // The two labels are distinct, so the scan finds at most one key. A null oba throws here,
     // while the qual 1 branch just returns null for it.
     if(qual != 1){
        for(Map.Entry<String,String>entrada : tabela3.entrySet()){
           if(oba.equals(entrada.getValue())){ retornoDisplay = entrada.getKey();}    
        } 
     }else{
       retornoDisplay = tabela3.get(oba);  
     }
  }
  return retornoDisplay;
 }

   
/**
 * Puts every field back to its starting value, aki and the result flag included, so one object can
 * be reused for another row; valor gets a fresh zero BigDecimal.
 */
public void limparVariavelScecaixa()
{    
cod_empresa = 0;
tipo = "";
os_numero = 0;
nr_dupli = 0;
banco = 0;
tipo_movimento = "";
data_movimento = null;
descricao = "";
nr_doc = 0;
valor = new BigDecimal (0);
compensado = "";
data_compensado = null;
inte_contabil = "";
deb_cre = 0;
hist = 0;
codigo = 0;
statusscecaixa = "";
aki = null;
RetornoBancoscecaixa = 0;
}
   
public int getcod_empresa()
{
 return cod_empresa;
}
   
/**
 * String getters turn null into "" and trim, because the load methods store rs.getString results
 * directly, and those can be null or carry surrounding spaces.
 */
public String gettipo()
{
   if(tipo == null)
   {
      return "";
   }
   return tipo.trim();         
}
   
public int getos_numero()
{
 return os_numero;
}
   
public int getnr_dupli()
{
 return nr_dupli;
}
   
public int getbanco()
{
 return banco;
}

   
public String gettipo_movimento()
{
   if(tipo_movimento == null)
   {
      return "";
   }
   return tipo_movimento.trim();         
}
   
/**
 * Returns the field as stored, null included; after a load it holds the java.sql.Date returned by
 * ResultSet.getDate.
 */
public java.util.Date getdata_movimento()
{
 return data_movimento;
}
   
public String getdescricao()
{
   if(descricao == null)
   {
      return "";
   }
   return descricao.trim();         
}
   
public int getnr_doc()
{
 return nr_doc;
}
   
public BigDecimal getvalor()
{
   return valor;   
}
   
public String getcompensado()
{
   if(compensado == null)
   {
      return "";
   }
   return compensado.trim();         
}
   
public java.util.Date getdata_compensado()
{
 return data_compensado;
}
   
public String getinte_contabil()
{
   if(inte_contabil == null)
   {
      return "";
   }
   return inte_contabil.trim();         
}
   
public int getdeb_cre()
{
 return deb_cre;
}
   
public int gethist()
{
 return hist;
}
   
public int getcodigo()
{
 return codigo;
}
   
/**
 * Neither null-guarded nor trimmed, unlike the other String getters.
 */
public String getstatusscecaixa()
{
 return statusscecaixa;
}
   
public int getRetornoBancoscecaixa()
{
 return RetornoBancoscecaixa;
}
   
// set dos campos
   
public void setcod_empresa(int cod_empresa)
{
 this.cod_empresa = cod_empresa;
}
   
/**
 * Text setters uppercase and trim before storing, so "  saida " becomes "SAIDA"; a null argument
 * throws NullPointerException from toUpperCase.
 */
public void settipo(String tipo)
{
 this.tipo = tipo.toUpperCase().trim();
}
   
public void setos_numero(int os_numero)
{
 this.os_numero = os_numero;
}
   
public void setnr_dupli(int nr_dupli)
{
 this.nr_dupli = nr_dupli;
}
   
public void setbanco(int banco)
{
 this.banco = banco;
}
  
public void settipo_movimento(String tipo_movimento)
{
 this.tipo_movimento = tipo_movimento.toUpperCase().trim();
}
   
/**
 * Stores the date unchanged and also formats it into aki, using Validacao.formato_usuario_data for
 * formato 1 and Validacao.formato_postgres_data for any other value. The SQL methods concatenate
 * the Date field itself, not aki.
 */
public void setdata_movimento(java.util.Date data_movimento, int formato)
{
 this.data_movimento = data_movimento;
 if(formato==1){
    aki = (Validacao.formato_usuario_data.format(this.data_movimento));
 }else{
    aki = (Validacao.formato_postgres_data.format(this.data_movimento));
 }
}
   
public void setdescricao(String descricao)
{
 this.descricao = descricao.toUpperCase().trim();
}
   
public void setnr_doc(int nr_doc)
{
 this.nr_doc = nr_doc;
}
   
public void setvalor(BigDecimal valor)
{
this.valor = valor;        
}
   
public void setcompensado(String compensado)
{
 this.compensado = compensado.toUpperCase().trim();
}
   
/**
 * Works like setdata_movimento for data_compensado and also overwrites aki.
 */
public void setdata_compensado(java.util.Date data_compensado, int formato)
{
 this.data_compensado = data_compensado;
 if(formato==1){
    aki = (Validacao.formato_usuario_data.format(this.data_compensado));
 }else{
    aki = (Validacao.formato_postgres_data.format(this.data_compensado));
 }
}
   
public void setinte_contabil(String inte_contabil)
{
 this.inte_contabil = inte_contabil.toUpperCase().trim();
}
   
public void setdeb_cre(int deb_cre)
{
 this.deb_cre = deb_cre;
}
   
public void sethist(int hist)
{
 this.hist = hist;
}
    
public void setcodigo(int codigo)
{
 this.codigo = codigo;
}
   
/**
 * Checks that a banco is set: returns 0 when banco is above 0, otherwise shows an "Informe Banco"
 * error dialog and returns 1. The codigo argument is overwritten in both branches, so its value
 * never affects the result; with banco 0 the caller gets the dialog and 1.
 */
public int verificabanco(int codigo){  
   int bancoAtual = this.getbanco();
   if(bancoAtual > 0){codigo = 0;}else{JOptionPane.showMessageDialog(null, " Informe Banco","Operador", JOptionPane.ERROR_MESSAGE );codigo = 1;}
   return codigo;
}
 
public void setstatusscecaixa(String statusscecaixa)
{
 // Uppercases but does not trim, unlike the other text setters; null throws.
 this.statusscecaixa = statusscecaixa.toUpperCase();
}
   
public void setRetornoBancoscecaixa(int RetornoBancoscecaixa){this.RetornoBancoscecaixa = RetornoBancoscecaixa;}

// dobra as aspas simples para o texto poder ficar entre aspas no SQL
private static String escapaTexto(String texto){
 // A null text goes into the SQL as an empty literal '' rather than NULL; a value such as D'AVILA
 // becomes D''AVILA, so the quote does not end the literal early.
 if(texto == null){
    return "";
 }
 return texto.replace("'", "''");
}
 
/**
 * Writes every field back to the row whose codigo equals this.codigo, with codigo set to its own
 * value so the key does not change. Numbers, BigDecimal and dates are concatenated inside quotes
 * through their toString, and the text fields pass through escapaTexto.
 */
public void Alterarscecaixa(int quemchama){  
    
 if(quemchama == 0){
    // Runs before the query is built because tipo_movimento is written into the SET list below.
    this.tipo_movimento = JFin34800.inserir_banco_mov_caixa();
 } 
    
 Connection con = Conexao.obterConexao();
 // Reset before anything can fail, so an exception leaves 0 for the caller.
 RetornoBancoscecaixa =0;
 String q="";
 q += " update  scecaixa  ";       
 q += " set  cod_empresa = '"+this.cod_empresa+"',";
 q += " tipo = '"+escapaTexto(this.tipo)+"',";
 q += " os_numero = '"+this.os_numero+"',";
 q += " nr_dupli = '"+this.nr_dupli+"',";
 q += " banco = '"+this.banco+"',";
 q += " tipo_movimento = '"+escapaTexto(this.tipo_movimento)+"',";
 q += " data_movimento = '"+this.data_movimento+"',";
 q += " descricao = '"+escapaTexto(this.descricao)+"',";
 q += " nr_doc = '"+this.nr_doc+"',";
 q += " valor = '"+this.valor+"',";
 q += " compensado = '"+escapaTexto(this.compensado)+"',";
 // A null date becomes a bare SQL null, otherwise quoted date text.
 q += " data_compensado = "+(this.data_compensado == null ? "null" : "'"+this.data_compensado+"'")+",";
 q += " inte_contabil = '"+escapaTexto(this.inte_contabil)+"',";
 q += " deb_cre = '"+this.deb_cre+"',";
 q += " hist = '"+this.hist+"',";
 q += " codigo = '"+this.codigo+"'";
 // Matches on codigo alone, so every row with that codigo is updated whatever its banco, while the
 // load methods also filter on banco.
 q += "  where codigo='"+this.codigo+"'";    
 try {
 Statement st = (Statement)con.createStatement();
 // The row count from executeUpdate is not checked, so RetornoBancoscecaixa becomes 1 even when no
 // row had this codigo.
 st.executeUpdate(q);
 this.statusscecaixa = "Registro Incluido ";
 RetornoBancoscecaixa = 1;
 st.close();
 con.close();
 }catch(SQLException e){JOptionPane.showMessageDialog(null, "scecaixa - erro 1, falha na conexão ! \n"+e.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE );}
 catch (Exception ex){JOptionPane.showMessageDialog(null, "scecaixa - erro 2, falha na conexão ! \n"+ex.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE );}
 
}
   
   
/**
 * Inserts a new row built from the fields, omitting codigo. When quemchama is 0, tipo_movimento is
 * first replaced with the value from JFin34800.inserir_banco_mov_caixa(), as in Alterarscecaixa.
 */
public void Incluirscecaixa(int quemchama){
    
 if(quemchama == 0){
    this.tipo_movimento = JFin34800.inserir_banco_mov_caixa();
 } 
    
 Connection con = Conexao.obterConexao();
 RetornoBancoscecaixa =0;
 String q="";
 q += " insert into scecaixa (";
 q += "cod_empresa,";
 q += "tipo,";
 q += "os_numero,";
 q += "nr_dupli,";
 q += "banco,";
 q += "tipo_movimento,";
 q += "data_movimento,";
 q += "descricao,";
 q += "nr_doc,";
 q += "valor,";
 q += "compensado,";
 q += "data_compensado,";
 q += "inte_contabil,";
 q += "deb_cre,";
 // The column list and the values list are matched by position, so any column added or removed
 // must change both lists in the same place.
 q += "hist";
 q += ")   values   (";
 q += "'"+this.cod_empresa+"'"+",";
 q += "'"+escapaTexto(this.tipo)+"'"+",";
 q += "'"+this.os_numero+"'"+",";
 q += "'"+this.nr_dupli+"'"+",";
 q += "'"+this.banco+"'"+",";
 q += "'"+escapaTexto(this.tipo_movimento)+"'"+",";
 q += "'"+this.data_movimento+"'"+",";
 q += "'"+escapaTexto(this.descricao)+"'"+",";
 q += "'"+this.nr_doc+"'"+",";
 q += "'"+this.valor+"'"+",";
 q += "'"+escapaTexto(this.compensado)+"'"+",";
 q += (this.data_compensado == null ? "null" : "'"+this.data_compensado+"'")+",";
 q += "'"+escapaTexto(this.inte_contabil)+"'"+",";
 q += "'"+this.deb_cre+"'"+",";
 q += "'"+this.hist+"'";
 q += ")";
 try {
 Statement st = (Statement)con.createStatement();
 st.executeUpdate(q);
 this.statusscecaixa = "Inclusao com sucesso!";
 RetornoBancoscecaixa = 1;    
 st.close();
 con.close();
 }catch(SQLException e){JOptionPane.showMessageDialog(null, "scecaixa - erro 3, falha na conexão ! \n"+e.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE );}
 catch (Exception ex){JOptionPane.showMessageDialog(null, "scecaixa - erro 4, falha na conexão ! \n"+ex.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE );}
 
}

/**
 * Inserts only the columns from banco to hist, so cod_empresa, tipo, os_numero and nr_dupli get
 * the table defaults. It never calls JFin34800, whatever tipo_movimento holds.
 */
public void IncluirscecaixaFromSceRetorno(){
 Connection con = Conexao.obterConexao();
 RetornoBancoscecaixa =0;
 String q="";
 q += " insert into scecaixa (";
 q += " banco,";
 q += "tipo_movimento,";
 q += "data_movimento,";
 q += "descricao,";
 q += "nr_doc,";
 q += "valor,";
 q += "compensado,";
 q += "data_compensado,";
 q += "inte_contabil,";
 q += "deb_cre,";
 q += "hist";
 q += ")   values   (";
 q += "'"+this.banco+"'"+",";
 q += "'"+escapaTexto(this.tipo_movimento)+"'"+",";
 q += "'"+this.data_movimento+"'"+",";
 q += "'"+escapaTexto(this.descricao)+"'"+",";
 q += "'"+this.nr_doc+"'"+",";
 q += "'"+this.valor+"'"+",";
 q += "'"+escapaTexto(this.compensado)+"'"+",";
 q += "'"+this.data_compensado+"'"+",";
 q += "'"+escapaTexto(this.inte_contabil)+"'"+",";
 q += "'"+this.deb_cre+"'"+",";
 q += "'"+this.hist+"'";
 q += ")";
 try {
 Statement st = (Statement)con.createStatement();
 st.executeUpdate(q);
 this.statusscecaixa = "Inclusao com sucesso!";
 RetornoBancoscecaixa = 1;    
 st.close();
 con.close();
 }catch(SQLException e){JOptionPane.showMessageDialog(null, "scecaixa - erro 3, falha na conexão ! \n"+e.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE );}
 catch (Exception ex){JOptionPane.showMessageDialog(null, "scecaixa - erro 4, falha na conexão ! \n"+ex.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE );}
 
}

/**
 * Loads the row matching both codigo and banco into the fields. Each row read overwrites the
 * fields, so if several match, the last one read wins; if none match, the fields keep their
 * earlier values and RetornoBancoscecaixa stays 0.
 */
public void Buscarscecaixa(int quemchama){
 Connection con = Conexao.obterConexao();
 RetornoBancoscecaixa =0;
 String q="";
 q += " Select  ";
 q += "cod_empresa,";
 q += "tipo,";
 q += "os_numero,";
 q += "nr_dupli,";
 q += "banco,";
 q += "tipo_movimento,";
 q += "data_movimento,";
 q += "descricao,";
 q += "nr_doc,";
 q += "valor,";
 q += "compensado,";
 q += "data_compensado,";
 q += "inte_contabil,";
 q += "deb_cre,";
 q += "hist,";
 q += "codigo";
 q += "   from  scecaixa  ";
 q += "  where codigo='"+this.codigo+"'";
 q += " and banco  ='"+this.banco+"'";
 try {
 Statement st = (Statement)con.createStatement();
 ResultSet rs = st.executeQuery(q);
 while (rs.next()) {
 this.cod_empresa = rs.getInt(1);
 this.tipo = rs.getString(2);
 this.os_numero = rs.getInt(3);
 this.nr_dupli = rs.getInt(4);
 this.banco = rs.getInt(5);
 this.tipo_movimento = rs.getString(6);
 this.data_movimento = rs.getDate(7);
 this.descricao = rs.getString(8);
 this.nr_doc = rs.getInt(9);
 this.valor = rs.getBigDecimal(10);
 this.compensado = rs.getString(11);
 this.data_compensado = rs.getDate(12);
 this.inte_contabil = rs.getString(13);
 this.deb_cre = rs.getInt(14);
 this.hist = rs.getInt(15);
 this.codigo = rs.getInt(16);
 this.statusscecaixa = "Registro Ativo !";
 RetornoBancoscecaixa = 1;
 }
 st.close();
 con.close();
 rs.close();
 }catch(SQLException e){JOptionPane.showMessageDialog(null, "scecaixa - erro 5, falha na conexão ! \n"+e.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE );}
 catch (Exception ex){JOptionPane.showMessageDialog(null, "scecaixa - erro 6, falha na conexão ! \n"+ex.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE );}
 // JFin34800 gets the loaded tipo_movimento only when quemchama is 0 and a row was found; a failed
 // or empty search leaves it untouched.
 if(quemchama == 0){
    if(RetornoBancoscecaixa == 1){
       JFin34800.atualiza_combo_mov_caixa(this.tipo_movimento);
    }
 }
}
   
/**
 * Deletes every row whose codigo matches, without filtering on banco and without calling
 * JFin34800. The fields keep the deleted row's values, and RetornoBancoscecaixa becomes 1 whenever
 * the statement runs, even if nothing matched.
 */
public void deletescecaixa(){
 Connection con = Conexao.obterConexao();
 RetornoBancoscecaixa =0;
 String q="";
 q += " delete  ";
 q += "   from  scecaixa  ";
 q += "  where codigo='"+this.codigo+"'";
 try {
 Statement st = (Statement)con.createStatement();
 st.executeUpdate(q);
 this.statusscecaixa = "Registro Excluido!";
 RetornoBancoscecaixa = 1;
 st.close();
 con.close();
 }catch(SQLException e){JOptionPane.showMessageDialog(null, "scecaixa - erro 7, falha na conexão ! \n"+e.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE );}
 catch (Exception ex){JOptionPane.showMessageDialog(null, "scecaixa - erro 8, falha na conexão ! \n"+ex.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE );}
}
   
/**
 * Loads the row with the smallest codigo for the current banco; with rows 3, 7 and 12 under banco
 * 2, it loads 3. Only banco needs to be set beforehand.
 */
public void Inicioarquivoscecaixa(int quemchama){
 Connection con = Conexao.obterConexao();
 RetornoBancoscecaixa =0;
 String q="";
 q += " Select  ";
 q += "cod_empresa,";
 q += "tipo,";
 q += "os_numero,";
 q += "nr_dupli,";
 q += "banco,";
 q += "tipo_movimento,";
 q += "data_movimento,";
 q += "descricao,";
 q += "nr_doc,";
 q += "valor,";
 q += "compensado,";
 q += "data_compensado,";
 q += "inte_contabil,";
 q += "deb_cre,";
 q += "hist,";
 q += "codigo";
 q += "   from  scecaixa  ";
 q += " where banco  = '"+this.banco+"'";    
 q += " order by codigo";
 q += " offset 0 limit 1 ";
 try {
 // A scroll-insensitive cursor is needed because rs.first() is not allowed on a forward-only
 // result set.
 Statement st = (Statement)con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
 ResultSet rs = st.executeQuery(q);
 if (rs.first()) {
 this.cod_empresa = rs.getInt(1);
 this.tipo = rs.getString(2);
 this.os_numero = rs.getInt(3);
 this.nr_dupli = rs.getInt(4);
 this.banco = rs.getInt(5);
 this.tipo_movimento = rs.getString(6);
 this.data_movimento = rs.getDate(7);
 this.descricao = rs.getString(8);
 this.nr_doc = rs.getInt(9);
 this.valor = rs.getBigDecimal(10);
 this.compensado = rs.getString(11);
 this.data_compensado = rs.getDate(12);
 this.inte_contabil = rs.getString(13);
 this.deb_cre = rs.getInt(14);
 this.hist = rs.getInt(15);
 this.codigo = rs.getInt(16);
 this.statusscecaixa = "Registro Ativo !";
 RetornoBancoscecaixa = 1; 
 }
 st.close();
 con.close();
 rs.close();
 }catch(SQLException e){JOptionPane.showMessageDialog(null, "scecaixa - erro 9, falha na conexão ! \n"+e.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE );}
 catch (Exception ex){JOptionPane.showMessageDialog(null, "scecaixa - erro 10, falha na conexão ! \n"+ex.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE );}
 if(quemchama == 0){ 
    if(RetornoBancoscecaixa == 1){
       JFin34800.atualiza_combo_mov_caixa(this.tipo_movimento);
    }
 }
 
}
   
/**
 * Loads the row with the largest codigo for the current banco: the descending order with limit 1
 * returns a single row, so rs.last() lands on it; with rows 3, 7 and 12 it loads 12.
 */
public void Fimarquivoscecaixa(int quemchama){
 Connection con = Conexao.obterConexao();
 RetornoBancoscecaixa =0;
 String q="";
 q += " Select  ";
 q += "cod_empresa,";
 q += "tipo,";
 q += "os_numero,";
 q += "nr_dupli,";
 q += "banco,";
 q += "tipo_movimento,";
 q += "data_movimento,";
 q += "descricao,";
 q += "nr_doc,";
 q += "valor,";
 q += "compensado,";
 q += "data_compensado,";
 q += "inte_contabil,";
 q += "deb_cre,";
 q += "hist,";
 q += "codigo";
 q += "   from  scecaixa  ";
 q += " where banco  = '"+this.banco+"'";    
 q += " order by codigo desc";
 q += " offset 0 limit 1 ";
 try {
 Statement st = (Statement)con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
 ResultSet rs = st.executeQuery(q);
 if (rs.last()) {
 this.cod_empresa = rs.getInt(1);
 this.tipo = rs.getString(2);
 this.os_numero = rs.getInt(3);
 this.nr_dupli = rs.getInt(4);
 this.banco = rs.getInt(5);
 this.tipo_movimento = rs.getString(6);
 this.data_movimento = rs.getDate(7);
 this.descricao = rs.getString(8);
 this.nr_doc = rs.getInt(9);
 this.valor = rs.getBigDecimal(10);
 this.compensado = rs.getString(11);
 this.data_compensado = rs.getDate(12);
 this.inte_contabil = rs.getString(13);
 this.deb_cre = rs.getInt(14);
 this.hist = rs.getInt(15);
 this.codigo = rs.getInt(16);
 this.statusscecaixa = "Registro Ativo !";
 RetornoBancoscecaixa = 1;
 }
 st.close();
 con.close();
 rs.close();
 }catch(SQLException e){JOptionPane.showMessageDialog(null, "scecaixa - erro 11, falha na conexão ! \n"+e.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE );}
 catch (Exception ex){JOptionPane.showMessageDialog(null, "scecaixa - erro 12, falha na conexão ! \n"+ex.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE );}
 if(quemchama == 0){
    if(RetornoBancoscecaixa == 1){
       JFin34800.atualiza_combo_mov_caixa(this.tipo_movimento);
    }
 }
 
}
   
/**
 * Steps forward to the smallest codigo above the current one within the same banco. With rows 3, 7
 * and 12 and codigo 7, it loads 12; at 12 nothing is found, so the fields stay on 12 and
 * RetornoBancoscecaixa is 0, which marks the end.
 */
public void BuscarMaiorscecaixa(int quemchama){
 Connection con = Conexao.obterConexao();
 RetornoBancoscecaixa =0;
 String q="";
 q += " Select  ";
 q += "cod_empresa,";
 q += "tipo,";
 q += "os_numero,";
 q += "nr_dupli,";
 q += "banco,";
 q += "tipo_movimento,";
 q += "data_movimento,";
 q += "descricao,";
 q += "nr_doc,";
 q += "valor,";
 q += "compensado,";
 q += "data_compensado,";
 q += "inte_contabil,";
 q += "deb_cre,";
 q += "hist,";
 q += "codigo";
 q += "   from  scecaixa  ";
 // The bound comes from this.codigo, so the current codigo and banco must already be set, normally
 // by an earlier load.
 q += "  where codigo>'"+this.codigo+"'";
 q += " and banco  = '"+this.banco+"'";    
 q += " order by codigo";
 q += " offset 0 limit 1 ";
 try {
 Statement st = (Statement)con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
 ResultSet rs = st.executeQuery(q);
 if (rs.next()) {
 this.cod_empresa = rs.getInt(1);
 this.tipo = rs.getString(2);
 this.os_numero = rs.getInt(3);
 this.nr_dupli = rs.getInt(4);
 this.banco = rs.getInt(5);
 this.tipo_movimento = rs.getString(6);
 this.data_movimento = rs.getDate(7);
 this.descricao = rs.getString(8);
 this.nr_doc = rs.getInt(9);
 this.valor = rs.getBigDecimal(10);
 this.compensado = rs.getString(11);
 this.data_compensado = rs.getDate(12);
 this.inte_contabil = rs.getString(13);
 this.deb_cre = rs.getInt(14);
 this.hist = rs.getInt(15);
 this.codigo = rs.getInt(16);
 this.statusscecaixa = "Registro Ativo !";
 RetornoBancoscecaixa = 1;
 }
 st.close();
 con.close();
 rs.close();
 }catch(SQLException e){JOptionPane.showMessageDialog(null, "scecaixa - erro 13, falha na conexão ! \n"+e.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE );}
 catch (Exception ex){JOptionPane.showMessageDialog(null, "scecaixa - erro 14, falha na conexão ! \n"+ex.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE );}
 if(quemchama == 0){
    if(RetornoBancoscecaixa == 1){
        JFin34800.atualiza_combo_mov_caixa(this.tipo_movimento);
    }   
 }
}
   
/**
 * Steps back to the largest codigo below the current one within the same banco; with rows 3, 7 and
 * 12 and codigo 7, it loads 3, and at 3 nothing is found and the fields stay put.
 */
public void BuscarMenorscecaixa(int quemchama){
 Connection con = Conexao.obterConexao();
 RetornoBancoscecaixa =0;
 String q="";
 q += " Select  ";
 q += "cod_empresa,";
 q += "tipo,";
 q += "os_numero,";
 q += "nr_dupli,";
 q += "banco,";
 q += "tipo_movimento,";
 q += "data_movimento,";
 q += "descricao,";
 q += "nr_doc,";
 q += "valor,";
 q += "compensado,";
 q += "data_compensado,";
 q += "inte_contabil,";
 q += "deb_cre,";
 q += "hist,";
 q += "codigo";
 q += "   from  scecaixa ";
 q += "  where codigo<'"+this.codigo+"'";  
 q += " and banco  = '"+this.banco+"'";    
 q += " order by codigo desc";
 q += " offset 0 limit 1 ";
 try {
 Statement st = (Statement)con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
 ResultSet rs = st.executeQuery(q);
 // With limit 1 there is at most one row, so rs.first() here and rs.next() in BuscarMaiorscecaixa
 // reach the same row.
 if (rs.first()) {
 this.cod_empresa = rs.getInt(1);
 this.tipo = rs.getString(2);
 this.os_numero = rs.getInt(3);
 this.nr_dupli = rs.getInt(4);
 this.banco = rs.getInt(5);
 this.tipo_movimento = rs.getString(6);
 this.data_movimento = rs.getDate(7);
 this.descricao = rs.getString(8);
 this.nr_doc = rs.getInt(9);
 this.valor = rs.getBigDecimal(10);
 this.compensado = rs.getString(11);
 this.data_compensado = rs.getDate(12);
 this.inte_contabil = rs.getString(13);
 this.deb_cre = rs.getInt(14);
 this.hist = rs.getInt(15);
 this.codigo = rs.getInt(16);
 this.statusscecaixa = "Registro Ativo !";
 RetornoBancoscecaixa = 1; 
 }
 st.close();
 con.close();
 rs.close();
 }catch(SQLException e){JOptionPane.showMessageDialog(null, "scecaixa - erro 15, falha na conexão ! \n"+e.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE );}
 catch (Exception ex){JOptionPane.showMessageDialog(null, "scecaixa - erro 16, falha na conexão ! \n"+ex.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE );}
 if(quemchama == 0){
    if(RetornoBancoscecaixa == 1){
        JFin34800.atualiza_combo_mov_caixa(this.tipo_movimento);
    }  
 }
}
}
