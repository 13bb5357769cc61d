/*
 * Keeps one installment row of conta441, keyed by nota_empenho plus parcela, with due date,
 * amount, bank and two text fields, and moves it to and from the database with SQL built as
 * strings. Each SQL method sets RetornoBancoconta441 to 0, then sets it to 1 when the write ran or
 * the read loaded a row; errors go to a Swing dialog. Incluirconta441 sends one string holding two
 * statements. The first raises tot_faturado and nrduplicatas on the conta440 row with the same
 * nota_empenho, and the insert then takes its parcela from that new nrduplicatas. So on insert the
 * parcela held in this object is not used.
 */
package sysweb;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;

import javax.swing.JOptionPane;

public class Conta441 {
	private int parcela;
	private  Date data_vencimento;
	private BigDecimal valor_titulo; 
	private int banco;
	private String emite_cheque;
	private String em_poder;
	private String nota_empenho;
	
	/**
	 * Text form of the due date, filled only by setdata_vencimento with one of two Validacao
	 * formats.
	 */
	private String aki;
	private int RetornoBancoconta441;
	
	public Conta441 (){
		nota_empenho = "";
		parcela = 0;
		data_vencimento = null;
		// The amount starts at zero rather than null, so a record with no amount set still writes
		// 0.
		valor_titulo = new BigDecimal(0);
		em_poder = "";
		emite_cheque ="";
		banco = 0;
		
		aki = null;
		RetornoBancoconta441= 0;
	}
	/**
	 * Resets every field, aki included, to the constructor values so an earlier record's key is
	 * not reused.
	 */
	public void LimparVariavelConta441 (){
		this.nota_empenho = "";
		this.parcela = 0;
		this.data_vencimento = null;
		this.valor_titulo = new BigDecimal(0);
		this.em_poder = "";
		this.emite_cheque = "";
		this.banco = 0;
		this.aki = null;
		this.RetornoBancoconta441 = 0;
	}
	
	/**
	 * Reads assign the column value directly, so a NULL nota_empenho can land here; callers get ""
	 * instead.
	 */
	public String getnota_empenho () {
		 if (this.nota_empenho== null)
	          return "";
		   	else
         return this.nota_empenho.trim();
	}	
	public int getparcela () {
		 return this.parcela;
	}	 
	public  Date getdata_vencimento () {
		 return this.data_vencimento;
	}	 
	public BigDecimal getvalor_titulo () {
		 return this.valor_titulo;
	}	 
	public String getemite_cheque () {
		 if (this.emite_cheque== null)
	          return "";
		   	else
         return this.emite_cheque.trim();
	}	
	public int getbanco () {
		 return this.banco;
	}
	public String getem_poder () {
		 if (this.em_poder== null)
	          return "";
		   	else
         return this.em_poder.trim();
	}
	
	public int getRetornoBancoconta441 () {
		 return this.RetornoBancoconta441;
	}
	
	public void setnota_empenho (String nota_empenho) {
		 this.nota_empenho = nota_empenho.toUpperCase().trim();
	}	
	public void setparcela (int parcela) {
		 this.parcela = parcela;
	}	 
	/**
	 * programa 1 selects the user-facing date format for aki and any other value selects the
	 * postgres format; the formatting runs at once on the date passed in.
	 */
	public void  setdata_vencimento (Date data_vencimento, int programa) {
		 this.data_vencimento = data_vencimento;
		 	if (programa==1)
		 		this.aki = Validacao.formato_usuario_data.format(this.data_vencimento);
		 	else
		 		this.aki = Validacao.formato_postgres_data.format(this.data_vencimento);
	}	 
	public void setvalor_titulo (BigDecimal valor_titulo) {
		 this.valor_titulo = valor_titulo;
	}	 
	public void setemite_cheque (String emite_cheque) {
		 this.emite_cheque = emite_cheque.toUpperCase().trim();
	}	
	public void setbanco (int banco) {
		 this.banco = banco;
	}
	public void setem_poder (String em_poder) {
		 this.em_poder = em_poder.toUpperCase().trim();
	}
	
	/**
	 * Same pattern as the other checks: the argument is ignored, a stored parcela above zero
	 * returns 0, and zero or less shows the dialog and returns 1.
	 */
	public int verificaparcela(int parcela) {
		int AuxVar=getparcela();
		if (AuxVar>0){
			parcela=0;
		}
		else {
			JOptionPane.showMessageDialog(null," Campo parcela Irregular","Operador",JOptionPane.ERROR_MESSAGE);
			parcela=1;
		}
		return parcela;
	 }
	
	public void setRetornoBancoconta441 (int RetornoBancoconta441) {
		this.RetornoBancoconta441 = RetornoBancoconta441;
	} 
	
	// Duplica apostrofos para uso seguro dentro de literal SQL
	private static String escapaTexto (String valor) {
		return valor == null ? null : valor.replace("'", "''");
	}
	
/* Sessão Metodos SQL */
	
	//Metodo Alterar ****************************************************************************************************************************
	public void Alterarconta441() {	
		Connection con = Conexao.obterConexao();
		
		this.RetornoBancoconta441 = 0;
		
		String q = "";
		
		q+= " update  conta441  ";
		// The date is written with its toString, so the text depends on the Date subclass stored;
		// a java.sql.Date loaded by Buscarconta441 prints as yyyy-mm-dd.
		q+= " set data_vencimento = '"+this.data_vencimento+"',";
		q+= " nota_empenho = '"+escapaTexto(this.nota_empenho)+"',";
		// The key columns are set to their own values, so in practice only the date, amount,
		// emite_cheque, banco and em_poder change.
		q+= " parcela = '"+this.parcela+"',";
		q+= " valor_titulo = '"+this.valor_titulo+"',";
		q+= " emite_cheque = '"+escapaTexto(this.emite_cheque)+"',";
		q+= " banco = '"+this.banco+"',";
		q+= " em_poder = '"+escapaTexto(this.em_poder)+"'";
		 
		// Targets the row identified by both nota_empenho and parcela; the affected row count is
		// not checked before the flag is set to 1.
		q+= "  where nota_empenho='"+escapaTexto(this.nota_empenho)+"'";
		q+= "  and  parcela='"+this.parcela+"'";
		
		
		try {
			java.sql.Statement st = con.createStatement();
			st.executeUpdate(q);
			this.RetornoBancoconta441 = 1;
			st.close();
			con.close();
		}
		catch (SQLException e) {
			JOptionPane.showMessageDialog(null,"conta441 - erro 1, falha na conex\u00e3o ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE );
		}
		catch (Exception e) {
			JOptionPane.showMessageDialog(null,"conta441 - erro 2, falha na conex\u00e3o ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE );
		}
	}//Metodo Alterar ****************************************************************************************************************************
		
		
	//Metodo Inclusao - Insert - **********************************************************************************************************************
	public void Incluirconta441 () {
		Connection con = Conexao.obterConexao(); // chama o metodo estatico obter conexao na classe de conexao
		
		this.RetornoBancoconta441 = 0;
		
		String q = "";
		
		// Runs first in the same string, joined by a semicolon. For example, with nrduplicatas at
		// 2 it becomes 3, and the insert that follows reads 3 as the new parcela. Putting the
		// insert first would reuse the old count.
		q+= "  update  conta440  set  tot_faturado =  tot_faturado + '"+this.valor_titulo+"'";
		q+= "  ,nrduplicatas =   nrduplicatas + 1  ";
		q+= "  where nota_empenho='"+escapaTexto(this.nota_empenho)+"';";
		
		
		
		//insert
		q+=" insert into conta441 (";
		q+=" nota_empenho,";
		q+=" parcela ,";
		q+=" data_vencimento,";
		q+=" valor_titulo,";
		q+=" emite_cheque,";
		q+=" banco,";
		q+=" em_poder";
		// The insert takes its rows from a select on conta440. It adds one row for each conta440
		// row with this nota_empenho, and none if there is no such row, and the flag is still set
		// to 1.
		q+=" )     ( select   ";
		
		q+="'"+escapaTexto(this.nota_empenho)+"'"+",";
		// Unquoted, so this is conta440's column value, already increased by the update above, not
		// a literal from this object.
		q+=" nrduplicatas ,";	
		q+="'"+this.data_vencimento+"'"+",";
		q+="'"+this.valor_titulo+"'"+",";
		q+="'"+escapaTexto(this.emite_cheque)+"'"+",";
		q+="'"+this.banco+"'"+",";
		q+="'"+escapaTexto(this.em_poder)+"'";
		
		
		

		q+=" from conta440 ";
		q+="  where nota_empenho='"+escapaTexto(this.nota_empenho)+"'";
		q+=");";
		
		try {
			java.sql.Statement st = con.createStatement();
			st.executeUpdate(q);
			this.RetornoBancoconta441 = 1;
			st.close();
			con.close();
		}
		catch (SQLException e) {
			JOptionPane.showMessageDialog(null,"conta441 - erro 3, falha na conex\u00e3o ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE );
		}
		catch (Exception e) {
			JOptionPane.showMessageDialog(null,"conta441 - erro 4, falha na conex\u00e3o ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE );
		}
	}
	//Metodo Inclusao - Insert - **********************************************************************************************************************
		
	//Metodo Buscar - select - ***********************************************************************************************************************
	public void Buscarconta441 () {
			// Loads the installment matching the stored nota_empenho and parcela into all fields;
			// if no row matches, the fields stay as they were and the flag stays 0.
			Connection con = Conexao.obterConexao();
		
			this.RetornoBancoconta441 = 0;
			
			String q = "";
			
			q+=" Select  ";
			
			q+=" nota_empenho,";
			q+=" parcela,";
			q+=" data_vencimento,";
			q+=" valor_titulo,";
			q+=" emite_cheque,";
			q+=" banco,";
			q+=" em_poder ";								
			
			
			q+="  from  conta441  ";						
			
			q+="  where nota_empenho='"+escapaTexto(this.nota_empenho)+"'";
			q+="  and  parcela='"+this.parcela+"'";
			
			
			try {
				java.sql.Statement st = con.createStatement();
			    ResultSet rs = st.executeQuery(q);
			    
				while (rs.next()) {
					
					this.nota_empenho = rs.getString(1);
					this.parcela = rs.getInt(2);
					// getDate gives a java.sql.Date, which fits the java.util.Date field because
					// it is a subclass.
					this.data_vencimento = rs.getDate(3) ;
					this.valor_titulo = rs.getBigDecimal(4);
					this.emite_cheque  = rs.getString(5);
					this.banco  = rs.getInt(6);
					this.em_poder = rs.getString(7);
					
					
					this.RetornoBancoconta441 = 1;
				}
				
				st.close();
				con.close();
				rs.close();
			}
			catch (SQLException e) {
				JOptionPane.showMessageDialog(null,"conta441 - erro 5, falha na conex\u00e3o ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE );
			}
			catch (Exception e) {
				JOptionPane.showMessageDialog(null,"conta441 - erro 6, falha na conex\u00e3o ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE );
			}
	}//Metodo Buscar - select - ***********************************************************************************************************************
	
	//Metodo Deletar - delete - **********************************************************************************************************************
	public void deleteconta441 () {
			// Removes the installment by its two-part key. Unlike the insert, it leaves conta440's
			// tot_faturado and nrduplicatas as they are.
			Connection con = Conexao.obterConexao(); // chama o metodo obter conexao na classe de conexao.
		
			this.RetornoBancoconta441 = 0;
			
			String q = "";
			q+=" delete  ";
			q+=" from  conta441  ";
			q+=" where  nota_empenho='"+escapaTexto(this.nota_empenho)+"'";
			q+=" and  parcela='"+this.parcela+"'";
			
			try {
					java.sql.Statement st = con.createStatement();
					st.executeUpdate(q);
					this.RetornoBancoconta441 = 1;
					st.close();
					con.close();
			}
			catch (SQLException e) {
					JOptionPane.showMessageDialog(null,"conta441 - erro 7, falha na conex\u00e3o ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE );
			}
			catch (Exception e) {
					JOptionPane.showMessageDialog(null,"conta441 - erro 8, falha na conex\u00e3o ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE );
			}
	}//Metodo Deletar - delete - **********************************************************************************************************************
	
	
}  // Fim da classe Conta441
