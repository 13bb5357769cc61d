/*
 * Loads one row of conta000 into the fields through BuscarConta000, keyed by the code given to
 * setcodigo_contabil, which must be set before the search. The getters then expose the loaded
 * values, with text passed through texto. Each search resets only the found flag, so after a
 * missing row or an error the fields keep whatever an earlier search or LimpaVariavelConta000 left
 * in them.
 */
package sysweb;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Date;

import javax.swing.JOptionPane;

/**
 * Reads the accounting company record of table conta000 (callers always ask for codigo_contabil 1):
 * name, address and fiscal period printed in report headers. Read only. The text getters never
 * return null; RetornoBancoConta000 is 1 when the row was found.
 */
public class Conta000 {
	private int codigo_contabil ;
	private String empresa ;
	private String cgc ;
	private String endereco ;
	private String cidade ;
	private String cep ;
	private String uf ;
	private Date inicio_periodo ;
	private Date fim_periodo ;
	private int RetornoBancoConta000 ;

	/**
	 * Starts from the cleared state, so the text getters give blanks before any search.
	 */
	public Conta000() {
		LimpaVariavelConta000();
	}
	/**
	 * Resets the key and the found flag as well, so the key must be set again before the next
	 * search.
	 */
	public void LimpaVariavelConta000() {
		this.codigo_contabil=0;
		this.empresa = "";
		this.cgc = "";
		this.endereco = "";
		this.cidade = "";
		this.cep = "";
		this.uf = "";
		this.inicio_periodo = null;
		this.fim_periodo = null;
		this.RetornoBancoConta000 = 0;
	}
	/**
	 * Turns null into an empty string and trims surrounding spaces, so callers can print or
	 * compare the result directly.
	 */
	private static String texto (String valor) {
		return valor == null ? "" : valor.trim();
	}
	public int getcodigo_contabil () {
		 return this.codigo_contabil;
	}
	public String getempresa () {
		 return texto(this.empresa);
	}
	public String getcgc () {
		 return texto(this.cgc);
	}
	public String getendereco () {
		 return texto(this.endereco);
	}
	public String getcidade () {
		 return texto(this.cidade);
	}
	public String getcep () {
		 return texto(this.cep);
	}
	public String getuf () {
		 return texto(this.uf);
	}
	/**
	 * Null until a row has been read, and also null when the column holds SQL NULL, so callers
	 * must check it before formatting.
	 */
	public Date getinicio_periodo () {
		 return this.inicio_periodo;
	}
	public Date getfim_periodo () {
		 return this.fim_periodo;
	}
	public int getRetornoBancoConta000 () {
		 return this.RetornoBancoConta000;
	}
	public void setcodigo_contabil (int codigo_contabil) {
		 this.codigo_contabil = codigo_contabil;
	}

	//Metodo Buscar - select - ***********************************************************************************************************************
	public void BuscarConta000 () {
		// Cleared first, so an empty or failed search never reports the previous row as found.
		this.RetornoBancoConta000 = 0;
		try {
			Connection con = Conexao.obterConexao();
			PreparedStatement st = con.prepareStatement(" Select empresa, cgc, endereco, cidade, cep, uf, inicio_periodo, fim_periodo"
					+ " from conta000 where codigo_contabil = ?");
			st.setInt(1, this.codigo_contabil);
			ResultSet rs = st.executeQuery();
			// Only the first row is read; with no row the fields stay as they were.
			if (rs.next()) {
				this.empresa = rs.getString(1);
				this.cgc = rs.getString(2);
				this.endereco = rs.getString(3);
				this.cidade = rs.getString(4);
				this.cep = rs.getString(5);
				this.uf = rs.getString(6);
				this.inicio_periodo = rs.getDate(7);
				this.fim_periodo = rs.getDate(8);
				this.RetornoBancoConta000 = 1;
			}
			rs.close();
			st.close();
			con.close();
		}
		catch (Exception e) {
			// Every failure ends here with a dialog, including a null connection from
			// Conexao.obterConexao, which fails at prepareStatement; RetornoBancoConta000 then
			// stays 0.
			JOptionPane.showMessageDialog(null,"Conta000 - Erro 5 ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE );
		}
	}

}//Fim class
