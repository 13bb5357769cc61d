/*
 * Holds one Conta406 record in memory and moves it between the screen and the Conta406 table.
 * Setters store text trimmed and upper-cased. Each verifica method checks one stored field and
 * returns 0 when it is valid, or shows an error dialog and returns 1. The database methods build
 * SQL text from the current fields, and each one first resets RetornoBancoConta406 to 0 and sets
 * it to 1 only on success, so callers read that flag afterwards. Reads overwrite every field from
 * the row found, and Buscar, Alterar, delete and the next/previous lookups all depend on codigo,
 * so it must be set before they run.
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

public class Conta406 {		

	/**
	 * Key used in every WHERE clause and as the starting point for stepping to the next or
	 * previous record; 0 means no record is positioned, which BuscarMenorConta406 treats as a
	 * request for the first record.
	 */
	private int codigo=0;
	private String programa="";
	private String tipop="";
	private Date data_inicio=null;
	private Date data_final=null;
	private BigDecimal valor_global= new BigDecimal(0);
	private BigDecimal valor_seguinte= new BigDecimal(0);
	private String prev_01="";
	private int prev_02=0;
	private String observacao="";
	private String FormataData= null;
	/**
	 * Outcome flag of the last database call: 0 before and on failure, 1 once the statement ran or
	 * a row was loaded.
	 */
	private int RetornoBancoConta406=0;
	/**
	 * Labels in the same order as keys "1" to "3" in TabelaDisplay, so index i matches key i+1
	 * (index 0 is "Gestão/Manutenção", key "1").
	 */
	public static String[] grupo_contabil={"Gestão/Manutenção","Operações Especiais","Finalístico"};
	/**
	 * Translates between grupo_contabil keys and labels; with qual 1 it maps key to label, e.g.
	 * ("2","grupo_contabil",1) gives "Operações Especiais", and with any other qual it maps label
	 * to key, e.g. ("Finalístico","grupo_contabil",0) gives "3".
	 */
	public static String TabelaDisplay(String oba,String tabela,int qual){
		String retornoDisplay=null;
		if (tabela.equals("grupo_contabil")){
			HashMap<String,String> tabela3=new HashMap<String,String>();             
            tabela3.put("1","Gestão/Manutenção"); 
            tabela3.put("2","Operações Especiais");
            tabela3.put("3","Finalístico");
			if (qual!=1){
				// Reverse lookup scans every entry and keeps the key whose label equals oba
				// exactly, so a label with different case or spacing yields null.
				for (Map.Entry<String,String> entrada:tabela3.entrySet()){
						if (oba.equals(entrada.getValue())){
							retornoDisplay=entrada.getKey();
						}
					}
			}else{
            retornoDisplay=tabela3.get(oba);
			}
		}
		// Null when tabela is anything other than "grupo_contabil" or when no key or label
		// matched.
		return retornoDisplay;
    }	
	// duplica as aspas simples para o valor poder ir dentro de um literal SQL
	private static String aspas(String valor){
		return valor==null ? null : valor.replace("'", "''");
	}
	/**
	 * Restores every field to its initial value, including the outcome flag, so a following load
	 * or insert starts without leftovers from the previous record.
	 */
	public void LimpaVariavelConta406(){
		codigo=0;
		programa="";
		tipop="";
		data_inicio=null;
		data_final=null;
		valor_global= new BigDecimal(0);
		valor_seguinte= new BigDecimal(0);
		prev_01="";
		prev_02=0;
		observacao="";
		FormataData= null;
		RetornoBancoConta406=0;
	}//fim LimpaVariavelConta406
	public int getcodigo(){
		return codigo;
	}
	/**
	 * Values loaded by the database methods are stored as read, without trimming, so the trim here
	 * is where padding from the column is removed; the same holds for the other text getters.
	 */
	public String getprograma(){
		if (programa=="") {                            
            return "";
        }else {
            return programa.trim();
        }
	}
	public String gettipop(){
		if (tipop=="") {                            
            return "";
        }else {
            return tipop.trim();
        }
	}
	public Date getdata_inicio(){
		return data_inicio;
	}	
	public Date getdata_final(){
		return data_final;
	}	
	public BigDecimal getvalor_global(){
		return valor_global;
	}
	public BigDecimal getvalor_seguinte(){
		return valor_seguinte;
	}
	public String getprev_01(){
		if (prev_01=="") {                            
            return "";
        }else {
            return prev_01.trim();
        }
	}
	public int getprev_02(){
		return prev_02;
	}
	public String getobservacao(){
		if (observacao=="") {                            
            return "";
        }else {
            return observacao.trim();
        }
	}
	public int getRetornoBancoConta406(){
		return RetornoBancoConta406;
	}
	public void setcodigo(int codigo){
		this.codigo = codigo;
	}
	public void setprograma(String programa){
		// Stores the text upper-cased and trimmed; a null argument throws NullPointerException, as
		// in settipop, setprev_01 and setobservacao.
		this.programa = programa.toUpperCase().trim();
	}
	public void settipop(String tipop){
		this.tipop = tipop.toUpperCase().trim();
	}
	/**
	 * Besides storing the date, formats it into FormataData using Validacao.formato_usuario_data
	 * when i is 1 and Validacao.formato_postgres_data for any other i.
	 */
	public void setdata_inicio(Date data_inicio,int i){
		this.data_inicio = data_inicio;
		 if(i==1){
			 FormataData = Validacao.formato_usuario_data.format(this.data_inicio);
		 }else{
			 FormataData = Validacao.formato_postgres_data.format(this.data_inicio);	 
		 }
	}	
	public void setdata_final(Date data_final,int i){
		this.data_final = data_final;
		 if(i==1){
			 FormataData = Validacao.formato_usuario_data.format(this.data_final);
		 }else{
			 FormataData = Validacao.formato_postgres_data.format(this.data_final);	 
		 }
	}	
	public void setvalor_global(BigDecimal valor_global){
		this.valor_global = valor_global;
	}
	public void setvalor_seguinte(BigDecimal valor_seguinte){
		this.valor_seguinte = valor_seguinte;
	}
	public void setprev_01(String prev_01){
		this.prev_01 = prev_01.toUpperCase().trim();
	}
	public void setprev_02(int prev_02){
		this.prev_02 = prev_02;
	}
	public void setobservacao(String observacao){
		this.observacao = observacao.toUpperCase().trim();
	}
	/**
	 * The argument is overwritten in every branch, so only the stored codigo decides the result:
	 * any value above 0 returns 0, and 0 or a negative shows a dialog and returns 1.
	 */
	public int verificacodigo(int codigo){
		int valorAtual= getcodigo();		
		if(valorAtual>0){
			codigo =0;
		}else{
			JOptionPane.showMessageDialog(null,"Campo codigo irregular", "Operador", JOptionPane.ERROR_MESSAGE);
			codigo =1;			
		}
		return codigo;
	}
	public int verificaprograma(int programa){
		String texto= getprograma();		
		if(texto.equals("")){
			JOptionPane.showMessageDialog(null,"Campo programa irregular", "Operador", JOptionPane.ERROR_MESSAGE);
			programa =1;			
		
		}else{
			programa =0;			
		}
		return programa;
	}
	public int verificatipop(int tipop){
		String texto= gettipop();		
		// Only "S" or "N" pass; since settipop upper-cases its input, "s" set through the setter
		// also passes, while an empty value fails.
		if(texto.equals("S") || texto.equals("N")){
			tipop =0;			
		}else{
			JOptionPane.showMessageDialog(null,"Campo tipop irregular", "Operador", JOptionPane.ERROR_MESSAGE);
			tipop =1;			
		}
		return tipop;
	}	
	public int verificadata_inicio(int data_inicio){
		Date data= getdata_inicio();		
		if(data==null){
			JOptionPane.showMessageDialog(null,"Campo data_inicio irregular", "Operador", JOptionPane.ERROR_MESSAGE);
			data_inicio =1;			
		
		}else{
			data_inicio =0;			
		}
		return data_inicio;
	}
	public int verificadata_final(int data_final){
		Date data= getdata_final();		
		if(data==null){
			JOptionPane.showMessageDialog(null,"Campo data_final irregular", "Operador", JOptionPane.ERROR_MESSAGE);
			data_final =1;			
		
		}else{
			data_final =0;			
		}
		return data_final;
	}
	/**
	 * A null amount is treated as 0 and fails; the check needs a value strictly above zero, so
	 * 12.50 returns 0 while 0.00 or -3 shows the dialog and returns 1.
	 */
	public int verificavalor_global(int resultado){
		BigDecimal valorAtual=getvalor_global();
		Double numero=0.0;
		if (valorAtual==null){
			numero = 0.0;
			resultado=1;
		}else{
			numero = valorAtual.doubleValue();
		}
		// The comparison goes through doubleValue, so only the sign of the amount matters here,
		// not its scale.
		if(numero >0){      
			resultado=0;          
		}else{              
			resultado=1;          
			JOptionPane.showMessageDialog(null,"Campo irregular", "Operador", JOptionPane.ERROR_MESSAGE);              
		}
		return resultado;
	}
	public int verificavalor_seguinte(int resultado){
		BigDecimal valorAtual=getvalor_seguinte();
		Double numero=0.0;
		if (valorAtual==null){
			numero = 0.0;
			resultado=1;
		}else{
			numero = valorAtual.doubleValue();
		}
		if(numero >0){      
			resultado=0;          
		}else{              
			resultado=1;          
			JOptionPane.showMessageDialog(null,"Campo irregular", "Operador", JOptionPane.ERROR_MESSAGE);              
		}
		return resultado;
	}
	public int verificaprev_01(int prev_01){
		String texto= getprev_01();		
		if(texto.equals("")){
			JOptionPane.showMessageDialog(null,"Campo prev_01 irregular", "Operador", JOptionPane.ERROR_MESSAGE);
			prev_01 =1;			
		
		}else{
			prev_01 =0;			
		}
		return prev_01;
	}
	/**
	 * Same rule as codigo: prev_02 must be above 0, otherwise the dialog appears and 1 is
	 * returned.
	 */
	public int verificaprev_02(int prev_02){
		int valorAtual= getprev_02();		
		if(valorAtual>0){
			prev_02 =0;
		}else{
			JOptionPane.showMessageDialog(null,"Campo prev_02 irregular", "Operador", JOptionPane.ERROR_MESSAGE);
			prev_02 =1;			
		}
		return prev_02;
	}	
	public int verificaobservacao(int observacao){
		String texto= getobservacao();		
		if(texto.equals("")){
			JOptionPane.showMessageDialog(null,"Campo observacao irregular", "Operador", JOptionPane.ERROR_MESSAGE);
			observacao =1;			
		
		}else{
			observacao =0;			
		}
		return observacao;
	}
	public void setRetornoBancoConta406(int RetornoBancoConta406){
		this.RetornoBancoConta406 = RetornoBancoConta406;
	}
	/**
	 * Rewrites the row whose codigo matches the current one with all current field values; when
	 * quemchama is 0, tipop is first replaced with the value returned by
	 * JConta406.inserir_banco_caracteristica().
	 */
	public void AlterarConta406(int quemchama){
		if (quemchama==0){
			this.tipop=JConta406.inserir_banco_caracteristica();
		}
		Connection con= Conexao.obterConexao();
		
			RetornoBancoConta406=0;
			
			String q ="";
			
			q=q + " update  Conta406  " ;
			// codigo is both assigned and used in the WHERE clause, so the key itself never
			// changes here; every value, numbers and dates included, goes in as a quoted literal
			// and the database converts it to the column type.
			q=q + " set  codigo = '"+ codigo +"'," ;
			q=q + " programa = '"+ aspas(programa) +"'," ;
			q=q + " tipop = '"+ aspas(tipop) +"'," ;
			q=q + " data_inicio = '"+ data_inicio +"'," ;
			q=q + " data_final = '"+ data_final +"'," ;
			q=q + " valor_global = '"+ valor_global +"'," ;
			q=q + " valor_seguinte = '"+ valor_seguinte +"'," ;
			q=q + " prev_01 = '"+ aspas(prev_01) +"'," ;
			q=q + " prev_02 = '"+ prev_02 +"'," ;
			q=q + " observacao = '"+ aspas(observacao) +"'"; 			
			q=q + "  where codigo='"+ codigo +"'" ;
			
			try {
				Statement st=con.createStatement();
				st.executeUpdate(q);
				// Reached only when executeUpdate returns without an exception; the row count is
				// not checked, so an update that matched no row still sets the flag to 1.
				RetornoBancoConta406=1;
				
				st.close();
				con.close();
			}catch (SQLException e1) {
				// On any failure the error text is shown in a dialog and the flag stays 0.
				JOptionPane.showMessageDialog(null,"Conta406 - Erro 1 ! " +"\n"+e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			}catch (Exception e2) {	
				JOptionPane.showMessageDialog(null,"Conta406 - Erro 2 ! " +"\n"+e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			}
			

	}//fim AlterarConta406
	/**
	 * Inserts a new row built from all current fields, with the same tipop replacement as
	 * AlterarConta406 when quemchama is 0; codigo is taken as set by the caller.
	 */
	public void IncluirConta406(int quemchama){
		if (quemchama==0){
			this.tipop=JConta406.inserir_banco_caracteristica();
		}
		Connection con= Conexao.obterConexao();
						
			RetornoBancoConta406=0;
			
			String q ="";

			q=q + " insert into Conta406 (" ;
			q=q + "codigo,";
			q=q + "programa,";
			q=q + "tipop,";
			q=q + "data_inicio,";
			q=q + "data_final,";
			q=q + "valor_global,";
			q=q + "valor_seguinte,";
			q=q + "prev_01,";
			q=q + "prev_02,";
			q=q + "observacao";
	 		q=q + ")   values   (" ;
	 		// Values follow the same order as the column list above, so adding a column means
	 		// adding it in both places at the same position.
	 		q=q + "'"+codigo+"'" + "," ;
	 		q=q + "'"+aspas(programa)+"'" + "," ;
	 		q=q + "'"+aspas(tipop)+"'" + "," ;
	 		q=q + "'"+data_inicio+"'" + "," ;
	 		q=q + "'"+data_final+"'" + "," ;
	 		q=q + "'"+valor_global+"'" + "," ;
	 		q=q + "'"+valor_seguinte+"'" + "," ;
	 		q=q + "'"+aspas(prev_01)+"'" + "," ;
	 		q=q + "'"+prev_02+"'" + "," ;
	 		q=q + "'"+aspas(observacao)+"'" ; 	 		 		
	 		q=q + ")" ;	

			
			try {
				Statement st=con.createStatement();
				st.executeUpdate(q);
				RetornoBancoConta406=1;
				
				st.close();
				con.close();
			}catch (SQLException e3) {
				JOptionPane.showMessageDialog(null,"Conta406 - Erro 3 ! " +"\n"+e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			}catch (Exception e4) {	
				JOptionPane.showMessageDialog(null,"Conta406 - Erro 4 ! " +"\n"+e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			}  
	}//fim IncluirConta406
	/**
	 * Loads the row whose codigo equals the current codigo into all fields; when quemchama is 0
	 * and a row was found, the tipop choice on JConta406 is refreshed to match.
	 */
	public void BuscarConta406(int quemchama){
	
		Connection con= Conexao.obterConexao();
		
			 RetornoBancoConta406=0;
			
			String q ="";
			
			q=q + " Select  " ;
			q=q + "codigo,";
			q=q + "programa,";
			q=q + "tipop,";
			q=q + "data_inicio,";
			q=q + "data_final,";
			q=q + "valor_global,";
			q=q + "valor_seguinte,";
			q=q + "prev_01,";
			q=q + "prev_02,";
			q=q + "observacao";
			q=q + "   from  Conta406  " ;
			q=q + "  where codigo='"+ codigo +"'" ;
									
			try {
				Statement st=con.createStatement();
				ResultSet rs= st.executeQuery(q);
				// With several matching rows the last one read wins; with none, the fields keep
				// their previous values and the flag stays 0.
				while (rs.next()) {
					codigo=rs.getInt(1);
					// Text columns are assigned as read, without the upper-casing and trimming the
					// setters apply.
					programa=rs.getString(2);
					tipop=rs.getString(3);
					data_inicio=rs.getDate(4);
					data_final=rs.getDate(5);
					valor_global=rs.getBigDecimal(6);
					valor_seguinte=rs.getBigDecimal(7);
					prev_01=rs.getString(8);
					prev_02=rs.getInt(9);
					observacao=rs.getString(10);
					RetornoBancoConta406=1;
				}
				
				st.close();
				con.close();
				rs.close();
			}catch (SQLException e5) {
				JOptionPane.showMessageDialog(null,"Conta406 - Erro 5 ! " +"\n"+e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);       
			}catch (Exception e6) {		
				JOptionPane.showMessageDialog(null,"Conta406 - Erro 6 ! " +"\n"+e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);		
			}//fim catch exception e

		// The screen refresh depends on the flag, so it runs only after a successful load, never
		// after an empty result or an error.
		if((quemchama==0) && (RetornoBancoConta406==1)){
			JConta406.atualiza_combo_caracteristica(tipop);
		}
	}
	/**
	 * Deletes the rows whose codigo equals the current one; the in-memory fields are left
	 * unchanged, so call LimpaVariavelConta406 afterwards if they should not be shown.
	 */
	public void deleteConta406(){
		Connection con= Conexao.obterConexao();
			
			RetornoBancoConta406=0;
			
			String q ="";
			
			q=q + " delete  " ;
			q=q + "   from  Conta406  " ;
			q=q + "  where codigo='"+ codigo +"'" ;
									
			try {
				Statement st=con.createStatement();
				st.executeUpdate(q);
				RetornoBancoConta406=1;
				
				st.close();
				con.close();
			}catch (SQLException e7) {
				JOptionPane.showMessageDialog(null,"Conta406 - Erro 7 ! " +"\n"+e7.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);       
			}catch (Exception e8) {		
				JOptionPane.showMessageDialog(null,"Conta406 - Erro 8 ! " +"\n"+e8.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);		
			}//fim catch exception e8
	}
	/**
	 * Loads the record with the lowest codigo, e.g. with codigos 3, 5 and 9 it loads 3.
	 */
	public void InicioarquivoConta406(int quemchama){
		Connection con= Conexao.obterConexao();
		
		 RetornoBancoConta406=0;
		
		String q ="";
		
		q=q + " Select  " ;
		q=q + "codigo,";
		q=q + "programa,";
		q=q + "tipop,";
		q=q + "data_inicio,";
		q=q + "data_final,";
		q=q + "valor_global,";
		q=q + "valor_seguinte,";
		q=q + "prev_01,";
		q=q + "prev_02,";
		q=q + "observacao";
		q=q + "   from  Conta406  " ;			
		q=q + " order by codigo" ;          
		q=q + " offset 0 limit 1 ";
				
		try {
			
			// The scrollable result set type lets rs.first() be called.
			Statement st=con.createStatement( ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE );
									
			ResultSet rs= st.executeQuery( q );
			
			if(rs.first()){
			     
					codigo=rs.getInt(1);
					programa=rs.getString(2);
					tipop=rs.getString(3);
					data_inicio=rs.getDate(4);
					data_final=rs.getDate(5);
					valor_global=rs.getBigDecimal(6);
					valor_seguinte=rs.getBigDecimal(7);
					prev_01=rs.getString(8);
					prev_02=rs.getInt(9);
					observacao=rs.getString(10);
					RetornoBancoConta406=1;
			}
			
			st.close();
			con.close();
			rs.close();
		}catch (SQLException e9) {
			JOptionPane.showMessageDialog(null,"Conta406 - Erro 9 ! " +"\n"+e9.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);       
		}catch (Exception e10) {		
			JOptionPane.showMessageDialog(null,"Conta406 - Erro 10 ! " +"\n"+e10.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);		
		}//fim catch exception e10
		if((quemchama==0) && (RetornoBancoConta406==1)){
			JConta406.atualiza_combo_caracteristica(tipop);
		}
	}//fim InicioarquivoConta406
	/**
	 * Loads the record with the highest codigo: the query sorts descending and keeps one row, so
	 * with 3, 5 and 9 the single row is 9 and rs.last() lands on it.
	 */
	public void FimarquivoConta406(int quemchama){
		Connection con= Conexao.obterConexao();
		
		 RetornoBancoConta406=0;
		
		String q ="";
		
		q=q + " Select  " ;
		q=q + "codigo,";
		q=q + "programa,";
		q=q + "tipop,";
		q=q + "data_inicio,";
		q=q + "data_final,";
		q=q + "valor_global,";
		q=q + "valor_seguinte,";
		q=q + "prev_01,";
		q=q + "prev_02,";
		q=q + "observacao";
		q=q + "   from  Conta406  " ;			
		q=q + " order by codigo desc" ;          
		q=q + " offset 0 limit 1 ";
				
		try {
			
			Statement st=con.createStatement( ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE );
									
			ResultSet rs= st.executeQuery( q );
			
			if(rs.last()){
			     
					codigo=rs.getInt(1);
					programa=rs.getString(2);
					tipop=rs.getString(3);
					data_inicio=rs.getDate(4);
					data_final=rs.getDate(5);
					valor_global=rs.getBigDecimal(6);
					valor_seguinte=rs.getBigDecimal(7);
					prev_01=rs.getString(8);
					prev_02=rs.getInt(9);
					observacao=rs.getString(10);
					RetornoBancoConta406=1;
			}
			
			st.close();
			con.close();
			rs.close();
		}catch (SQLException e11) {
			JOptionPane.showMessageDialog(null,"Conta406 - Erro 11 ! " +"\n"+e11.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);       
		}catch (Exception e12) {		
			JOptionPane.showMessageDialog(null,"Conta406 - Erro 12 ! " +"\n"+e12.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);		
		}//fim catch exception e
		if((quemchama==0) && (RetornoBancoConta406==1)){
			JConta406.atualiza_combo_caracteristica(tipop);
		}
	}//fim FimarquivoConta406
	/**
	 * Steps forward to the smallest codigo above the current one; with the current record at 5 and
	 * rows 3, 7 and 9 it loads 7, and at the last record nothing is loaded and the flag stays 0.
	 */
	public void BuscarMaiorConta406(int quemchama){	

		Connection con= Conexao.obterConexao();
		
		 RetornoBancoConta406=0;
		
		String q ="";
		
		q=q + " Select  " ;
		q=q + "codigo,";
		q=q + "programa,";
		q=q + "tipop,";
		q=q + "data_inicio,";
		q=q + "data_final,";
		q=q + "valor_global,";
		q=q + "valor_seguinte,";
		q=q + "prev_01,";
		q=q + "prev_02,";
		q=q + "observacao";
		q=q + "   from  Conta406  " ;
		q=q + "  where codigo>'"+ codigo +"'" ;			
		q=q + " order by codigo" ;          
		q=q + " offset 0 limit 1 ";
				
		try {
			
			Statement st=con.createStatement( ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE );
									
			ResultSet rs= st.executeQuery( q );
			
			if(rs.next()){
			     
					codigo=rs.getInt(1);
					programa=rs.getString(2);
					tipop=rs.getString(3);
					data_inicio=rs.getDate(4);
					data_final=rs.getDate(5);
					valor_global=rs.getBigDecimal(6);
					valor_seguinte=rs.getBigDecimal(7);
					prev_01=rs.getString(8);
					prev_02=rs.getInt(9);
					observacao=rs.getString(10);
					RetornoBancoConta406=1;
			}
			
			st.close();
			con.close();
			rs.close();
		}catch (SQLException e13) {
			JOptionPane.showMessageDialog(null,"Conta406 - Erro 13 ! " +"\n"+e13.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);       
		}catch (Exception e14) {		
			JOptionPane.showMessageDialog(null,"Conta406 - Erro 14 ! " +"\n"+e14.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);		
		}//fim catch exception e14

		if((quemchama==0) && (RetornoBancoConta406==1)){
			JConta406.atualiza_combo_caracteristica(tipop);
		}
	}
	/**
	 * Steps back to the largest codigo below the current one; with the current record at 7 and
	 * rows 3, 5 and 9 it loads 5.
	 */
	public void BuscarMenorConta406(int quemchama){
		// With no record positioned, stepping back starts at the first record instead.
		if (codigo==0){
			this.InicioarquivoConta406(quemchama);	
		}else{
			Connection con= Conexao.obterConexao();
			
			 RetornoBancoConta406=0;
			
			String q ="";
			
			q=q + " Select  " ;
			q=q + "codigo,";
			q=q + "programa,";
			q=q + "tipop,";
			q=q + "data_inicio,";
			q=q + "data_final,";
			q=q + "valor_global,";
			q=q + "valor_seguinte,";
			q=q + "prev_01,";
			q=q + "prev_02,";
			q=q + "observacao";
			q=q + "   from  Conta406 " ;
			// Descending order plus limit 1 picks the nearest lower codigo; at the first record no
			// row comes back, the fields stay as they were and the flag stays 0.
			q=q + "  where codigo<'"+ codigo +"'" ;			
			q=q + " order by codigo desc" ;          
			q=q + " offset 0 limit 1 ";
					
			try {
				
				Statement st=con.createStatement( ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE );
										
				ResultSet rs= st.executeQuery( q );
				
				if(rs.first()){
				     
						codigo=rs.getInt(1);
						programa=rs.getString(2);
						tipop=rs.getString(3);
						data_inicio=rs.getDate(4);
						data_final=rs.getDate(5);
						valor_global=rs.getBigDecimal(6);
						valor_seguinte=rs.getBigDecimal(7);
						prev_01=rs.getString(8);
						prev_02=rs.getInt(9);
						observacao=rs.getString(10);
						RetornoBancoConta406=1;
				}
				
				st.close();
				con.close();
				rs.close();
			}catch (SQLException e15) {
				JOptionPane.showMessageDialog(null,"Conta406 - Erro 15 ! " +"\n"+e15.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);       
			}catch (Exception e16) {		
				JOptionPane.showMessageDialog(null,"Conta406 - Erro 16 ! " +"\n"+e16.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);		
			}//fim catch exception e

			if((quemchama==0) && (RetornoBancoConta406==1)){
				JConta406.atualiza_combo_caracteristica(tipop);
			}
		}//fim BuscarMenorConta406 ELSE
	}

} //fim classe Conta406
