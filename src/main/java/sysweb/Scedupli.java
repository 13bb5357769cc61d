/*
 * Holds one scedupli installment in mutable fields and moves it to and from the database, keyed by
 * cod_empresa, tipo, os_numero and nr_dupli. Each database method builds SQL text by concatenating
 * the current field values, so the key fields and any values to be written must be set first.
 * String setters store upper-cased, trimmed text, and most string getters return trimmed text or
 * "" for null. Every database method opens its own connection through Conexao.obterConexao, resets
 * RetornoBancoScedupli to 0, and sets it to 1 with a status text only when the statement runs
 * without an exception. Callers therefore read getRetornoBancoScedupli after each call to learn
 * the outcome.
 */
package sysweb;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;

import javax.swing.JOptionPane;


public class Scedupli{

	
  /**
   * The four key columns cod_empresa, tipo, os_numero and nr_dupli appear in the WHERE clause of
   * every lookup, update and delete below. They also act as the join keys to scenota.
   */
  private  int cod_empresa=0;  
  private  String tipo = "";
  private  int os_numero=0;
  private  int nr_dupli=0;
  private  String liquidado = "";
  private  java.util.Date data_emissao =null;
  private  java.util.Date data_vencimento =null;
  private  java.util.Date data_pagamento =null;
  private  BigDecimal valor_titulo = new BigDecimal ( 0 );
  private  BigDecimal valor_desc = new BigDecimal ( 0 );
  private  BigDecimal valor_juros = new BigDecimal ( 0 );
  private  BigDecimal valor_recebido = new BigDecimal ( 0 );
  private  String emite_cheque = "";
  private  String cheque_emitido = "";
  private  int forma=0;
  private  String extenso = "";
  private  int codigo_cliente=0;
  private  int codigo_caixa=0;
  private  String doc_liquidacao = "";
  private  String qdade = "";
  private  int dias=0;
  private  int cheque_nr=0;
  private  String nota = "";
  private  String em_poder = "";
  private  String transmitido = "";
  private  String inte_contabil = "";
  private  String caracteristica = "";
  private  String tipo_rel = "";
  private  String categoria = "";
  private  String descricao = "";

  /**
   * Status text from the last database method that succeeded. It is reset to "" only by
   * LimparVariavelSceupli, so after a failure it still holds the message from an earlier success.
   */
  private  String statusScedupli = "";
  /**
   * Written by each date setter, so it holds only the date formatted most recently, whichever of
   * the three setters ran last.
   */
  private  String dataFormatada=null;
  /**
   * Set to 0 at the start of each database method and to 1 after its statement runs.
   * BuscarScedupli sets it to 1 only when a row is actually read.
   */
  private  int RetornoBancoScedupli=0;
  private BigDecimal ValorFaturadoMovimento = new BigDecimal ( 0 );


/**
 * Returns every field to its declared default, including the status and return flag. Call it
 * before reusing an instance for another row, because the database methods write every field as it
 * stands.
 */
public void LimparVariavelSceupli() {
    cod_empresa=0;  
    tipo = "";
    os_numero=0;
    nr_dupli=0;
    liquidado = "";
    data_emissao =null;
    data_vencimento =null;
    data_pagamento =null;
    valor_titulo = new BigDecimal ( 0 );
    valor_desc = new BigDecimal ( 0 );
    valor_juros = new BigDecimal ( 0 );
    valor_recebido = new BigDecimal ( 0 );
    emite_cheque = "";
    cheque_emitido = "";
    forma=0;
    extenso = "";
    codigo_cliente=0;
    codigo_caixa=0;
    doc_liquidacao = "";
    qdade = "";
    dias=0;
    cheque_nr=0;
    nota = "";
    em_poder = "";
    transmitido = "";
    inte_contabil = "";
    caracteristica = "";
    tipo_rel = "";
    categoria = "";
    descricao = "";
    statusScedupli = "";
    dataFormatada=null;
    RetornoBancoScedupli=0;
    ValorFaturadoMovimento = new BigDecimal ( 0 );
}


public int getcod_empresa(){
return this.cod_empresa;
}

public String gettipo() {
// BuscarScedupli stores rs.getString results as they come, so a null column or padded text can
// reach this field. The getter hides both by returning "" for null and trimming otherwise.
if( this.tipo == null ) {return "";} else return this.tipo.trim() ;
}

public int getos_numero(){
return this.os_numero;
}

public int getnr_dupli(){
return this.nr_dupli;
}

public String getliquidado() {
if( this.liquidado == null ) {return "";} else return this.liquidado.trim() ;
}

public Date getdata_emissao(){
return this.data_emissao;
}

public Date getdata_vencimento(){
return this.data_vencimento;
}

public Date getdata_pagamento(){
return this.data_pagamento;
}

public BigDecimal getvalor_titulo(){
return this.valor_titulo;
}

public BigDecimal getvalor_desc(){
return this.valor_desc;
}

public BigDecimal getvalor_juros(){
return this.valor_juros;
}

public BigDecimal getvalor_recebido(){
return this.valor_recebido;
}

public String getemite_cheque() {
if( this.emite_cheque == null ) {return "";} else return this.emite_cheque.trim() ;
}

public String getcheque_emitido() {
if( this.cheque_emitido == null ) {return "";} else return this.cheque_emitido.trim() ;
}

public int getforma(){
return this.forma;
}

public String getextenso() {
if( this.extenso == null ) {return "";} else return this.extenso.trim() ;
}

public int getcodigo_cliente(){
return this.codigo_cliente;
}

public int getcodigo_caixa(){
return this.codigo_caixa;
}

public String getdoc_liquidacao() {
if( this.doc_liquidacao == null ) {return "";} else return this.doc_liquidacao.trim() ;
}

public String getqdade() {
if( this.qdade == null ) {return "";} else return this.qdade.trim() ;
}

public int getdias(){
return this.dias;
}

public int getcheque_nr(){
return this.cheque_nr;
}

public String getnota() {
// Unlike the other string getters, this one returns nota untrimmed and may return null after
// BuscarScedupli.
return this.nota;
}

public String getem_poder() {
if( this.em_poder == null ) {return "";} else return this.em_poder.trim() ;
}

public String gettransmitido() {
if( this.transmitido == null ) {return "";} else return this.transmitido.trim() ;
}

public String getinte_contabil() {
if( this.inte_contabil == null ) {return "";} else return this.inte_contabil.trim() ;
}

public String getcaracteristica() {
if( this.caracteristica == null ) {return "";} else return this.caracteristica.trim() ;
}

public String gettipo_rel() {
if( this.tipo_rel == null ) {return "";} else return this.tipo_rel.trim() ;
}

public String getcategoria() {
if( this.categoria == null ) {return "";} else return this.categoria.trim() ;
}

public String getdescricao() {
if( this.descricao == null ) {return "";} else return this.descricao.trim() ;
}



public String getstatusScedupli(){
return this.statusScedupli;
}

public int getRetornoBancoScedupli(){
return this.RetornoBancoScedupli;
}

public void setcod_empresa(int cod_empresa){
this.cod_empresa = cod_empresa  ;
}

public void settipo(String tipo){
// Calling toUpperCase on a null argument throws NullPointerException. The same applies to every
// setter that normalises a string this way.
this.tipo = tipo.toUpperCase().trim() ;
}

public void setos_numero(int os_numero){
this.os_numero = os_numero  ;
}

public void setnr_dupli(int nr_dupli){
this.nr_dupli = nr_dupli  ;
}

public void setliquidado(String liquidado){
this.liquidado = liquidado.toUpperCase().trim() ;
}

public void setdata_emissao(Date data_emissao, int formato){
this.data_emissao = data_emissao  ;
// A formato of 1 selects the user-facing pattern, and any other value selects the postgres
// pattern. For example, both 0 and 2 give the postgres form.
if (formato==1){this.dataFormatada = Validacao.formato_usuario_data.format(this.data_emissao);} else {this.dataFormatada = Validacao.formato_postgres_data.format(this.data_emissao);}
}

public void setdata_vencimento(Date data_vencimento, int formato){
this.data_vencimento = data_vencimento  ;
if (formato==1){this.dataFormatada = Validacao.formato_usuario_data.format(this.data_vencimento);} else {this.dataFormatada = Validacao.formato_postgres_data.format(this.data_vencimento);}
}

public void setdata_pagamento(Date data_pagamento, int formato){
this.data_pagamento = data_pagamento  ;
if (formato==1){this.dataFormatada = Validacao.formato_usuario_data.format(this.data_pagamento);} else {this.dataFormatada = Validacao.formato_postgres_data.format(this.data_pagamento);}
}

public void setvalor_titulo(BigDecimal valor_titulo){
this.valor_titulo = valor_titulo  ;
}

public void setvalor_desc(BigDecimal valor_desc){
this.valor_desc = valor_desc  ;
}

public void setvalor_juros(BigDecimal valor_juros){
this.valor_juros = valor_juros  ;
}

public void setvalor_recebido(BigDecimal valor_recebido){
this.valor_recebido = valor_recebido  ;
}

public void setemite_cheque(String emite_cheque){
this.emite_cheque = emite_cheque.toUpperCase().trim() ;
}

public void setcheque_emitido(String cheque_emitido){
this.cheque_emitido = cheque_emitido.toUpperCase().trim() ;
}

public void setforma(int forma){
this.forma = forma  ;
}

public void setextenso(String extenso){
this.extenso = extenso.toUpperCase().trim() ;
}

public void setcodigo_cliente(int codigo_cliente){
this.codigo_cliente = codigo_cliente  ;
}

public void setcodigo_caixa(int codigo_caixa){
this.codigo_caixa = codigo_caixa  ;
}

public void setdoc_liquidacao(String doc_liquidacao){
this.doc_liquidacao = doc_liquidacao.toUpperCase().trim() ;
}

public void setqdade(String qdade){
this.qdade = qdade.toUpperCase().trim() ;
}

public void setdias(int dias){
this.dias = dias  ;
}

public void setcheque_nr(int cheque_nr){
this.cheque_nr = cheque_nr  ;
}

public void setnota(String nota){
// nota is stored exactly as given, with no upper-casing or trimming, unlike the other string
// setters.
this.nota = nota  ;
}

public void setem_poder(String em_poder){
this.em_poder = em_poder.toUpperCase().trim() ;
}

public void settransmitido(String transmitido){
this.transmitido = transmitido.toUpperCase().trim() ;
}

public void setinte_contabil(String inte_contabil){
this.inte_contabil = inte_contabil.toUpperCase().trim() ;
}

public void setcaracteristica(String caracteristica){
this.caracteristica = caracteristica.toUpperCase().trim() ;
}

public void settipo_rel(String tipo_rel){
this.tipo_rel = tipo_rel.toUpperCase().trim() ;
}

public void setcategoria(String categoria){
this.categoria = categoria.toUpperCase().trim() ;
}

public void setdescricao(String descricao){
this.descricao = descricao.toUpperCase().trim() ;
}

//----------------------------------------------------------------------------
// Returns 0 when the field is filled in, otherwise warns the operator and returns 1.

public int verificacod_empresa(int codigo){

// The check reads the stored field, not the codigo argument, so setcod_empresa must run first.
// Zero and negative values both fail; for example, -3 shows the dialog and returns 1.
int retorno=0;

	if ( getcod_empresa() > 0 ) {
	retorno = 0  ;
	} else {
	 JOptionPane.showMessageDialog(null," Campo cod_empresa Irregular","Operador",JOptionPane.ERROR_MESSAGE);
	retorno = 1 ;
	}

return retorno;
}


//----------------------------------------------------------------------------

public int verificatipo(int codigo){
// No check is made on tipo. The argument is returned unchanged, and no dialog is shown.
return codigo;
}


//----------------------------------------------------------------------------

public int verificaos_numero(int codigo){

int retorno=0;

	// The same rule applies to os_numero: any value above 0 passes. A value of 0 shows the error
	// dialog and returns 1.
	if ( getos_numero() > 0 ) {
	retorno = 0  ;
	} else {
	 JOptionPane.showMessageDialog(null," Campo os_numero Irregular","Operador",JOptionPane.ERROR_MESSAGE);
	retorno = 1 ;
	}

return retorno;
}


//----------------------------------------------------------------------------

public int verificanr_dupli(int codigo){

int retorno=0;

	// nr_dupli is checked the same way. Note that IncluirScedupli takes the installment number
	// from scenota rather than from this field.
	if ( getnr_dupli() > 0 ) {
	retorno = 0  ;
	} else {
	 JOptionPane.showMessageDialog(null," Campo nr_dupli Irregular","Operador",JOptionPane.ERROR_MESSAGE);
	retorno = 1 ;
	}

return retorno;
}


//----------------------------------------------------------------------------
public void setstatusScedupli(String var){
   // The status is upper-cased but not trimmed. A null argument throws NullPointerException.
   this.statusScedupli = var.toUpperCase() ;
}
//----------------------------------------------------------------------------
public void setRetornoBancoScedupli(int var ){
   this.RetornoBancoScedupli = var;
}

/**
 * Doubles each single quote so the value can sit inside a quoted SQL literal; for example, O'NEIL
 * becomes O''NEIL. A null input stays null, and Java string concatenation then writes it as the
 * text null.
 */
private static String sq(String s) {
   return s == null ? null : s.replace("'", "''");
}


/**
 * Overwrites every column of the row matching the four key fields with the current field values,
 * including the keys themselves. Load the row with BuscarScedupli first, or set every field, or
 * blanks and zeros will be written.
 */
public void AlterarScedupli (  ){

Connection con = Conexao.obterConexao(); 

// Resetting the flag before any work means an exception below leaves it at 0.
RetornoBancoScedupli=0;
String q ="";

      q=q+ " update  scedupli  ";
 q=q+ " set  cod_empresa = '"+cod_empresa+"',";
 q=q+" tipo = '"+sq(tipo)+"',";
 q=q+" os_numero = '"+os_numero+"',";
 q=q+" nr_dupli = '"+nr_dupli+"',";
 q=q+" liquidado = '"+sq(liquidado)+"',";
 q=q+" data_emissao = '"+data_emissao+"',";
 q=q+" data_vencimento = '"+data_vencimento+"',";
 q=q+" data_pagamento = '"+data_pagamento+"',";
 q=q+" valor_titulo = '"+valor_titulo+"',";
 q=q+" valor_desc = '"+valor_desc+"',";
 q=q+" valor_juros = '"+valor_juros+"',";
 q=q+" valor_recebido = '"+valor_recebido+"',";
 q=q+" emite_cheque = '"+sq(emite_cheque)+"',";
 q=q+" cheque_emitido = '"+sq(cheque_emitido)+"',";
 q=q+" forma = '"+forma+"',";
 q=q+" extenso = '"+sq(extenso)+"',";
 q=q+" codigo_cliente = '"+codigo_cliente+"',";
 q=q+" codigo_caixa = '"+codigo_caixa+"',";
 q=q+" doc_liquidacao = '"+sq(doc_liquidacao)+"',";
 q=q+" qdade = '"+sq(qdade)+"',";
 q=q+" dias = '"+dias+"',";
 q=q+" cheque_nr = '"+cheque_nr+"',";
 q=q+" nota = '"+sq(nota)+"',";
 q=q+" em_poder = '"+sq(em_poder)+"',";
 q=q+" transmitido = '"+sq(transmitido)+"',";
 q=q+" inte_contabil = '"+sq(inte_contabil)+"',";
 q=q+" caracteristica = '"+sq(caracteristica)+"',";
 q=q+" tipo_rel = '"+sq(tipo_rel)+"',";
 q=q+" categoria = '"+sq(categoria)+"',";
 q=q+" descricao = '"+sq(descricao)+"'";
   // The key values here are the same fields written in the SET list. Changing a key field
   // therefore finds the row by its new value and cannot move an existing row to a new key.
   q=q+"  where cod_empresa='"   +  cod_empresa+"'";   q=q+"  and tipo='"   +  tipo+"'";   q=q+"  and os_numero='"   +  os_numero+"'";   q=q+"  and  nr_dupli='"   +  nr_dupli+"'";

try  {Statement st = con.createStatement();
// The affected-row count is not checked, so a key that matches no row still reports success with
// flag 1.
st.executeUpdate(q);
statusScedupli="Registro Incluido ";
RetornoBancoScedupli=1;
st.close(); con.close();
}
catch ( SQLException e1 ) {

// SQLException and any other exception are reported separately as error 1 and error 2, and the
// flag stays 0 in both cases.
JOptionPane.showMessageDialog(null,"Scedupli - erro 1, falha na conexão ! \n"+e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);}
catch ( Exception e2 ) {
JOptionPane.showMessageDialog(null,"Scedupli - erro 2, falha na conexão ! \n"+e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
}

}


// Records the payment in scecaixa and then marks the installment as paid, linking it to the new cash entry.
public void AlterarLiquidacaoDocumento (  ){

// Two statements are joined by a semicolon and sent in a single executeUpdate. The insert must
// stay first, because the update reads currval of scecaixa_codigo. PostgreSQL's currval returns
// the value last drawn from that sequence in this session, and raises an error if nothing was
// drawn from it there.
Connection con = Conexao.obterConexao(); 

RetornoBancoScedupli=0;
String q ="";


           // The fifteen target columns match the fifteen select expressions below by position.
           // banco receives forma, tipo_movimento is 'S', and both data_movimento and
           // data_compensado receive data_pagamento.
           q=q+ "  insert into scecaixa (cod_empresa,tipo,os_numero,nr_dupli,banco,tipo_movimento,data_movimento,descricao,nr_doc,";
		   q=q+ "  compensado, valor , data_compensado,inte_contabil,deb_cre,hist) ";
		   q=q+ "  (select scedupli.cod_empresa , scedupli.tipo , scedupli.os_numero , nr_dupli, forma, ";
		     q=q+ "'S' , '"+data_pagamento+"',";
		   // The description is built in SQL. For example, os_numero 120 and nr_dupli 2 give 'REF
		   // PAGAMENTO 120-2'.
		   q=q+ "  ( 'REF PAGAMENTO ' || scedupli.os_numero || '-' ||scedupli.nr_dupli  ) , ";
		   // In order, these literals fill nr_doc with '0', compensado with 'N', and valor with
		   // the received amount. The received amount is valor_recebido, not valor_titulo.
		   q=q+ "'0' , 'N' ,"+"'"+valor_recebido+"',";
		     q=q+ "'"+data_pagamento+"',";
		    // deb_cre is taken from scenota.operacao_fiscal, which is why the select joins scenota
		    // at all.
		    q=q+ " 'N' ,scenota.operacao_fiscal ,'0' ";


		   q=q+ "  from scedupli ";

		   // Because this is an inner join, no cash row is inserted when the installment has no
		   // matching scenota row. The update below still runs.
		   q=q+ "  INNER JOIN scenota ON ((scenota.cod_empresa  = scedupli.cod_empresa ) and   (scenota.tipo = scedupli.tipo ) and     (scenota.os_numero  = scedupli.os_numero ) )  ";

		   q=q+ "  where scedupli.cod_empresa='"   +  cod_empresa+"'";
		   q=q+ "  and scedupli.tipo='"   +  tipo+"'";
		   q=q+ "  and scedupli.os_numero='"   +  os_numero+"'";
		   q=q+ "  and scedupli.nr_dupli='"   +  nr_dupli+"');";



	// Records the payment details on the installment itself. liquidado is written from the field
	// as the caller set it; this method does not choose its value.
	q=q+ " update  scedupli  ";
	q=q+ " set data_pagamento = '"+data_pagamento+"',";
	q=q+ " valor_desc = '"+valor_desc+"',";
	q=q+ " valor_juros = '"+valor_juros+"',";
	q=q+ " valor_recebido = '"+valor_recebido+"',";
	q=q+ " emite_cheque = '"+emite_cheque+"',";
	q=q+ " forma = '"+forma+"',";
	// Links the installment to the cash row through the sequence value drawn by the insert above.
	q=q+ " codigo_caixa =   (currval(  'scecaixa_codigo')),";
	q=q+ " doc_liquidacao = '"+sq(doc_liquidacao)+"',";
	q=q+ " em_poder = '"+em_poder+"',";
	q=q+" liquidado = '"+liquidado+"'";
	q=q+ "  where cod_empresa='"   +  cod_empresa+"'";
	q=q+ "  and tipo='"   +  tipo+"'";
	q=q+ "  and os_numero='"   +  os_numero+"'";
	q=q+ "  and  nr_dupli='"   +  nr_dupli+"';";



try  {Statement st = con.createStatement();
st.executeUpdate(q);
// The status text reads "Registro Incluido" even though this method records a payment.
statusScedupli="Registro Incluido ";
RetornoBancoScedupli=1;
st.close(); con.close();
}
catch ( SQLException e1 ) {
JOptionPane.showMessageDialog(null,"Scedupli - erro 1, falha na conexão ! \n"+e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);}
catch ( Exception e2 ) {
JOptionPane.showMessageDialog(null,"Scedupli - erro 2, falha na conexão ! \n"+e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
}

}

// Updates the invoice totals and inserts the installment numbered from the invoice's nr_duplicatas.
public void IncluirScedupli ( ) {


// Sends two statements in one string. The first adds valor_titulo to scenota.tot_faturado and
// raises nr_duplicatas by one. The insert then copies that raised count as the new nr_dupli, so
// the nr_dupli field is ignored. For example, with nr_duplicatas 2 and tot_faturado 300.00, a
// valor_titulo of 150.00 leaves 3 and 450.00, and the new row gets nr_dupli 3.
Connection con = Conexao.obterConexao(); 

RetornoBancoScedupli=0;
String q ="";

q=q+ "  update  scenota  set  tot_faturado =  tot_faturado + '"+valor_titulo+"'";
q=q+ "  ,nr_duplicatas =   nr_duplicatas + 1  ";
q=q+"  where cod_empresa='"   +  cod_empresa+"'";
q=q+"  and tipo='"   +  tipo+"'";
q=q+"  and os_numero='"   +  os_numero+"' ;";


// data_pagamento is not in this column list, so a new installment carries no payment date from
// this object.
q=q+ " insert into scedupli (";
q=q+ "cod_empresa,";
q=q+ "tipo,";
q=q+ "os_numero,";
q=q+ "nr_dupli,";
q=q+ "liquidado,";
q=q+ "data_emissao,";
q=q+ "data_vencimento,";
q=q+ "valor_titulo,";
q=q+ "valor_desc,";
q=q+ "valor_juros,";
q=q+ "valor_recebido,";
q=q+ "emite_cheque,";
q=q+ "cheque_emitido,";
q=q+ "forma,";
q=q+ "extenso,";
q=q+ "codigo_cliente,";
q=q+ "codigo_caixa,";
q=q+ "doc_liquidacao,";
q=q+ "qdade,";
q=q+ "dias,";
q=q+ "cheque_nr,";
q=q+ "nota,";
q=q+ "em_poder,";
q=q+ "transmitido,";
q=q+ "inte_contabil,";
q=q+ "caracteristica,";
q=q+ "tipo_rel,";
q=q+ "categoria,";
q=q+ "descricao";
// INSERT ... SELECT FROM scenota produces one row per matching invoice. If no scenota row matches,
// the update changes nothing and nothing is inserted, yet the flag still becomes 1.
q= q + ")     ( select   ";
q= q + "'"+ cod_empresa +"'"+",";
q= q + "'"+sq(tipo)+"'"+",";
q= q + "'"+os_numero+"'"+",";

// This reads scenota.nr_duplicatas after the update above has incremented it. Swapping the two
// statements would reuse the previous number.
q=q+  " nr_duplicatas ,";
q= q + "'"+sq(liquidado)+"'"+",";
q= q + "'"+data_emissao+"'"+",";
q= q + "'"+data_vencimento+"'"+",";
q= q + "'"+valor_titulo+"'"+",";
q= q + "'"+valor_desc+"'"+",";
q= q + "'"+valor_juros+"'"+",";
q= q + "'"+valor_recebido+"'"+",";
q= q + "'"+sq(emite_cheque)+"'"+",";
q= q + "'"+sq(cheque_emitido)+"'"+",";
q= q + "'"+forma+"'"+",";
q= q + "'"+sq(extenso)+"'"+",";
q= q + "'"+codigo_cliente+"'"+",";
q= q + "'"+codigo_caixa+"'"+",";
q= q + "'"+sq(doc_liquidacao)+"'"+",";
q= q + "'"+sq(qdade)+"'"+",";
q= q + "'"+dias+"'"+",";
q= q + "'"+cheque_nr+"'"+",";
q= q + "'"+sq(nota)+"'"+",";
q= q + "'"+sq(em_poder)+"'"+",";
q= q + "'"+sq(transmitido)+"'"+",";
q= q + "'"+sq(inte_contabil)+"'"+",";
q= q + "'"+sq(caracteristica)+"'"+",";
q= q + "'"+sq(tipo_rel)+"'"+",";
q= q + "'"+sq(categoria)+"'"+",";
q= q + "'"+sq(descricao)+"'";
 q= q + " from scenota ";

q= q + "  where cod_empresa='"   +  cod_empresa+"'";
q= q + "  and tipo='"   +  tipo+"'";
q= q + "  and os_numero='"   +  os_numero+"' ";
q= q +");";


try  {Statement st = con.createStatement();
st.executeUpdate(q);
statusScedupli="Inclusao com sucesso!";
RetornoBancoScedupli=1;
st.close(); con.close();
}
catch ( SQLException e3 ) {
JOptionPane.showMessageDialog(null,"Scedupli - erro 3, falha na conexão ! \n"+e3.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);}
catch ( Exception e4 ) {
JOptionPane.showMessageDialog(null,"Scedupli - erro 4, falha na conexão ! \n"+e4.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
}

}



/**
 * Loads the row matching the four key fields into this object's fields. When no row matches, the
 * fields keep their previous values and the flag stays 0, which is how callers tell found from not
 * found.
 */
public void BuscarScedupli (  ){

Connection con = Conexao.obterConexao(); 

RetornoBancoScedupli=0;
String q ="";


q=q+ " Select  ";
q=q+ "cod_empresa,";
q=q+ "tipo,";
q=q+ "os_numero,";
q=q+ "nr_dupli,";
q=q+ "liquidado,";
q=q+ "data_emissao,";
q=q+ "data_vencimento,";
q=q+ "data_pagamento,";
q=q+ "valor_titulo,";
q=q+ "valor_desc,";
q=q+ "valor_juros,";
q=q+ "valor_recebido,";
q=q+ "emite_cheque,";
q=q+ "cheque_emitido,";
q=q+ "forma,";
q=q+ "extenso,";
q=q+ "codigo_cliente,";
q=q+ "codigo_caixa,";
q=q+ "doc_liquidacao,";
q=q+ "qdade,";
q=q+ "dias,";
q=q+ "cheque_nr,";
q=q+ "nota,";
q=q+ "em_poder,";
q=q+ "transmitido,";
q=q+ "inte_contabil,";
q=q+ "caracteristica,";
q=q+ "tipo_rel,";
q=q+ "categoria,";
q=q+ "descricao";
q=q+ "   from  scedupli  ";
q=q+"  where cod_empresa='"   +  cod_empresa+"'";
q=q+"  and tipo='"   +  tipo+"'";
q=q+"  and os_numero='"   +  os_numero+"'";
q=q+"  and  nr_dupli='"   +  nr_dupli+"'";

try  {Statement st = con.createStatement();
ResultSet rs = st.executeQuery(q);

// Columns are read by position, so positions 1 to 30 must follow the order of the select list
// above. Adding or moving a column means changing both. If several rows matched, the last one read
// wins.
while ( rs.next() ) {
  cod_empresa =rs.getInt(1 );
  tipo =rs.getString(2 );
  os_numero =rs.getInt(3 );
  nr_dupli =rs.getInt(4 );
  liquidado =rs.getString(5 );
  // rs.getDate returns java.sql.Date, a subclass of java.util.Date, so it fits these fields
  // directly.
  data_emissao =rs.getDate(6 );
  data_vencimento =rs.getDate(7 );
  data_pagamento =rs.getDate(8 );
  valor_titulo =rs.getBigDecimal(9 );
  valor_desc =rs.getBigDecimal(10 );
  valor_juros =rs.getBigDecimal(11 );
  valor_recebido =rs.getBigDecimal(12 );
  emite_cheque =rs.getString(13 );
  cheque_emitido =rs.getString(14 );
  forma =rs.getInt(15 );
  extenso =rs.getString(16 );
  codigo_cliente =rs.getInt(17 );
  codigo_caixa =rs.getInt(18 );
  doc_liquidacao =rs.getString(19 );
  qdade =rs.getString(20 );
  dias =rs.getInt(21 );
  cheque_nr =rs.getInt(22 );
  nota =rs.getString(23 );
  em_poder =rs.getString(24 );
  transmitido =rs.getString(25 );
  inte_contabil =rs.getString(26 );
  caracteristica =rs.getString(27 );
  tipo_rel =rs.getString(28 );
  categoria =rs.getString(29 );
  descricao =rs.getString(30 );
  // The status and the flag are set inside the loop, so they change only when at least one row is
  // read.
  statusScedupli="Registro Ativo !";
  RetornoBancoScedupli=1;
}
st.close(); con.close();
rs.close();
}
catch ( SQLException e5 ) {
JOptionPane.showMessageDialog(null,"Scedupli - erro 5, falha na conexão ! \n"+e5.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);}
catch ( Exception e6 ) {
JOptionPane.showMessageDialog(null,"Scedupli - erro 6, falha na conexão ! \n"+e6.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
}

}



/**
 * Deletes only the scedupli row. scenota's tot_faturado and nr_duplicatas, which IncluirScedupli
 * raised, are left as they are.
 */
public void deleteScedupli (  ){

Connection con = Conexao.obterConexao(); 

RetornoBancoScedupli=0;
String q ="";

      q=q+ " delete  ";
        q=q+ " from  scedupli  ";
        q=q+ " where cod_empresa='"   +  cod_empresa+"'";
        q=q+ " and tipo='"   +  tipo+"'";
        q=q+ " and os_numero='"   +  os_numero+"'";
        q=q+ " and nr_dupli='"   +  nr_dupli+"'";



try  {Statement st = con.createStatement();
// As with the other writes, a key that matches no row still ends with flag 1.
st.executeUpdate(q);
statusScedupli="Registro Excluido!";
RetornoBancoScedupli=1;
st.close(); con.close();
}
catch ( SQLException e7 ) {
JOptionPane.showMessageDialog(null,"Scedupli - erro 7, falha na conexão ! \n"+e7.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);}
catch ( Exception e8 ) {
JOptionPane.showMessageDialog(null,"Scedupli - erro 8, falha na conexão ! \n"+e8.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
}

}

// Undoes the payment: marks the installment as not paid and clears the received amounts.
public void deletePagamentoScedupli (  ){

// Only the scedupli row is changed. The scecaixa row inserted by AlterarLiquidacaoDocumento stays
// in place, and codigo_caixa and doc_liquidacao keep their values.
Connection con = Conexao.obterConexao(); 

RetornoBancoScedupli=0;
String q ="";

       q=q+ " update scedupli set liquidado = 'N' , valor_recebido = '0.00', ";
       // data_pagamento is set to a fixed literal date rather than null.
       q=q+ " data_pagamento = '0001-01-01' ,  valor_desc = '0.00' , valor_juros = '0.00' ";
       q=q+ " where cod_empresa='"   +  cod_empresa+"'";
       q=q+ " and   tipo='"   +  tipo+"'";
       q=q+ " and   os_numero='"   +  os_numero+"'";
       q=q+ " and   nr_dupli='"   +  nr_dupli+"'";


try  {Statement st = con.createStatement();
st.executeUpdate(q);
// This method and deleteScedupli share the status text "Registro Excluido!" and error numbers 7
// and 8. Neither the status nor a failure dialog shows which of the two ran.
statusScedupli="Registro Excluido!";
RetornoBancoScedupli=1;
st.close(); con.close();
}
catch ( SQLException e7 ) {
JOptionPane.showMessageDialog(null,"Scedupli - erro 7, falha na conexão ! \n"+e7.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);}
catch ( Exception e8 ) {
JOptionPane.showMessageDialog(null,"Scedupli - erro 8, falha na conexão ! \n"+e8.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
}

}







}
