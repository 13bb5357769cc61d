/*
 * Holds one row of the Scecotacao table, keyed by compra_nr and fornecedor, and moves it between
 * its fields and the database over a connection from Conexao.obterConexao. Callers set the key
 * with the setters, call a database method, then read getRetornoBancoScecotacao. Each database
 * method resets that flag to 0 and sets it to 1 only when its statement ran or a row was loaded.
 * Every read overwrites all five data fields, and the first, last, next and previous lookups step
 * through fornecedor values within one compra_nr. Failures are shown in an error dialog instead of
 * being thrown, so the flag is the caller's only signal.
 */
package sysweb;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JOptionPane;

public class Scecotacao {

	/**
	 * With fornecedor this forms the key in the where clause of the search, update and delete; the
	 * navigation lookups filter on compra_nr alone.
	 */
	private int compra_nr = 0;
	private int fornecedor = 0;
	/**
	 * Filled only by setdata_inicio or a read; the insert and update never write it or
	 * codigo_sistema to the table.
	 */
	private java.util.Date data_inicio = null;
	private String formula = "";
	private int codigo_sistema = 0;

	private String FormataData = null;
	/**
	 * Outcome of the last database call: 0 on failure or when no row was found, 1 otherwise.
	 */
	private int RetornoBancoScecotacao = 0;

	public Scecotacao() { 
	}

	/**
	 * Resets every field, the outcome flag included, so the object can be reused for another key.
	 */
	public void LimpaVariavelScecotacao() {
		compra_nr = 0;
		fornecedor = 0;
		data_inicio = null;
		formula = "";
		codigo_sistema = 0;
		FormataData = null;
		RetornoBancoScecotacao = 0;
	}

	public int getcompra_nr() {
		return compra_nr;
	}

	public int getfornecedor() {
		return fornecedor;
	}

	public java.util.Date getdata_inicio() {
		return data_inicio;
	}

	/**
	 * A NULL column read by a lookup comes back as "", and padded text comes back trimmed.
	 */
	public String getformula() {
		if (formula == null) {return "";} else {return formula.trim();}
	}

	public int getcodigo_sistema() {
		return codigo_sistema;
	}

	public int getRetornoBancoScecotacao() {
		return RetornoBancoScecotacao;
	}
	
	public void setcompra_nr(int compra_nr) {
		this.compra_nr = compra_nr;
	}

	public void setfornecedor(int fornecedor) {
		this.fornecedor = fornecedor;
	}

	/**
	 * Also stores the date as text: tipoData 1 uses Validacao.formato_usuario_data, any other
	 * value formato_postgres_data.
	 */
	public void setdata_inicio(java.util.Date data_inicio,int tipoData) {
		this.data_inicio = data_inicio;
		if (tipoData == 1) {
		FormataData = Validacao.formato_usuario_data.format(this.data_inicio);
		} else {
			FormataData = Validacao.formato_postgres_data.format(this.data_inicio);
		}
	}

	/**
	 * Stored upper-cased and trimmed, so " abc " becomes "ABC"; a null argument throws
	 * NullPointerException here.
	 */
	public void setformula(String formula) {
		this.formula = formula.toUpperCase().trim();
	}
	
	public void setcodigo_sistema(int codigo_sistema) {
		this.codigo_sistema = codigo_sistema;
	}

	/**
	 * Tests the stored compra_nr, not the argument, which only serves as the result variable: a
	 * positive value returns 0, while zero or a negative value shows a dialog and returns 1.
	 */
	public int verificacompra_nr(int compra_nr) {
		int valor = getcompra_nr();
		if (valor > 0) {
			compra_nr = 0;
		} else {
			JOptionPane.showMessageDialog(null, "Campo compra_nr irregular",
					"Operador", JOptionPane.ERROR_MESSAGE);
			compra_nr = 1;
		}
		return (compra_nr);
	}

	/**
	 * Same pattern as verificacompra_nr, applied to the stored fornecedor.
	 */
	public int verificafornecedor(int fornecedor) {
		int valor = getfornecedor();
		if (valor > 0) {
			fornecedor = 0;
		} else {
			JOptionPane.showMessageDialog(null, "Campo fornecedor irregular",
					"Operador", JOptionPane.ERROR_MESSAGE);
			fornecedor = 1;
		}
		return (fornecedor);
	}

	/**
	 * Returns 1 with a dialog when no date has been set or read, else 0; the argument is only
	 * reused for the result.
	 */
	public int verificadata_inicio(int data_inicio) {
		java.util.Date data = getdata_inicio();
		if (data == null) {
			JOptionPane.showMessageDialog(null, "Campo data_inicio irregular",
					"Operador", JOptionPane.ERROR_MESSAGE);
			data_inicio = 1;
		} else {
			data_inicio = 0;
		}
		return (data_inicio);
	}

	public int verificaformula(int formula) {
		// getformula trims, so a formula of only spaces counts as empty and fails the check.
		String texto = getformula();
		if (texto.equals("")) {
			JOptionPane.showMessageDialog(null, "Campo formula irregular",
					"Operador", JOptionPane.ERROR_MESSAGE);
			formula = 1;
		} else {
			formula = 0;
		}
		return (formula);
	}

	public void setRetornoBancoScecotacao(int RetornoBancoScecotacao) {
		this.RetornoBancoScecotacao = RetornoBancoScecotacao;
	}

	/**
	 * Rewrites formula on the row matching the current key; the key columns are set to their own
	 * values, so they stay unchanged. Numbers go into the text in quotes while formula is bound as
	 * parameter 1. The flag becomes 1 once executeUpdate returns, even when no row matched.
	 */
	public void AlterarScecotacao() {
		Connection con = Conexao.obterConexao();
		RetornoBancoScecotacao = 0;
		String q = "";
		q = q + " update  Scecotacao  ";
		q = q + " set  compra_nr = '" + compra_nr + "',";
		q = q + " fornecedor = '" + fornecedor + "',";
		q = q + " formula = ?";
		q = q + " where compra_nr='" + compra_nr + "'";
		q = q + " and fornecedor='" + fornecedor + "'";

		try {
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, formula);
			st.executeUpdate();
			RetornoBancoScecotacao = 1;
			st.close();
			con.close();
		} catch (SQLException e1) {
			JOptionPane.showMessageDialog(null, "Scecotacao - Erro 1 ! \n"
					+ e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e2) {
			JOptionPane.showMessageDialog(null, "Scecotacao - Erro 2 ! \n"
					+ e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Inserts compra_nr, fornecedor and formula only, leaving data_inicio and codigo_sistema to
	 * whatever the table supplies; an insert the database rejects shows the Erro 3 dialog and
	 * leaves the flag at 0.
	 */
	public void IncluirScecotacao() {
		Connection con = Conexao.obterConexao();
		RetornoBancoScecotacao = 0;
		String q = "";
		q = q + " insert into Scecotacao (";
		q = q + "compra_nr,";
		q = q + "fornecedor,";
		q = q + "formula";
		q = q + ")   values   (";
		q = q + "'" + compra_nr + "'" + ",";
		q = q + "'" + fornecedor + "'" + ",";
		q = q + "?";
		q = q + ")";

		try {
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, formula);
			st.executeUpdate();
			RetornoBancoScecotacao = 1;
			st.close();
			con.close();
		} catch (SQLException e3) {
			JOptionPane.showMessageDialog(null, "Scecotacao - Erro 3 ! \n"
					+ e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e4) {
			JOptionPane.showMessageDialog(null, "Scecotacao - Erro 4 ! \n"
					+ e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);

		}
	}

	/**
	 * Loads the row for the current key into all five fields; a plain statement is enough because
	 * the loop only moves forward.
	 */
	public void BuscarScecotacao() {
		Connection con = Conexao.obterConexao();
		RetornoBancoScecotacao = 0;
		String q = "";
		q = q + " Select  ";
		q = q + "compra_nr,";
		q = q + "fornecedor,";
		q = q + "data_inicio,";
		q = q + "formula,";
		q = q + "codigo_sistema";
		q = q + "   from  Scecotacao  ";
		q = q + "  where compra_nr='" + compra_nr + "'";
		q = q + " and fornecedor='" + fornecedor + "'";

		try {
			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);

			// If several rows match, the last one read wins; with none, the fields keep their
			// values and the flag stays 0.
			while (rs.next()) {

				compra_nr = (rs.getInt(1));
				fornecedor = (rs.getInt(2));
				data_inicio = (rs.getDate(3));
				formula = (rs.getString(4));
				codigo_sistema = (rs.getInt(5));

				RetornoBancoScecotacao = 1;
			}
			st.close();
			con.close();
			rs.close();
		} catch (SQLException e5) {
			JOptionPane.showMessageDialog(null, "Scecotacao - Erro 5 ! \n"
					+ e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e6) {
			JOptionPane.showMessageDialog(null, "Scecotacao - Erro 6 ! \n"
					+ e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Deletes every row for the current key; the flag becomes 1 even when nothing was deleted.
	 */
	public void deleteScecotacao() {
		Connection con = Conexao.obterConexao();
		RetornoBancoScecotacao = 0;
		String q = "";
		q = q + " delete  ";
		q = q + "   from  Scecotacao  ";
		q = q + "  where compra_nr='" + compra_nr + "'";
		q = q + " and fornecedor='" + fornecedor + "'";
		try {
			Statement st = con.createStatement();
			st.executeUpdate(q);
			RetornoBancoScecotacao = 1;
			st.close();
			con.close();
		} catch (SQLException e7) {
			JOptionPane.showMessageDialog(null, "Scecotacao - Erro 7 ! \n"
					+ e7.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e8) {
			JOptionPane.showMessageDialog(null, "Scecotacao - Erro 8 ! \n"
					+ e8.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Loads the row with the lowest fornecedor for the current compra_nr, so rows 3, 5 and 8 give
	 * 3.
	 */
	public void InicioarquivoScecotacao() {
		Connection con = Conexao.obterConexao();
		RetornoBancoScecotacao = 0;
		String q = "";
		q = q + " Select  ";
		q = q + "compra_nr,";
		q = q + "fornecedor,";
		q = q + "data_inicio,";
		q = q + "formula,";
		q = q + "codigo_sistema";
		q = q + "   from  Scecotacao  ";
		q = q + "  where compra_nr='" + compra_nr + "'";
		q = q + " order by fornecedor";
        // Limit 1 leaves at most one row, so rs.first() lands on it, or returns false when
        // compra_nr has no rows.
        q = q + " offset 0 limit 1 ";
 
		try {
			// A scroll-insensitive result set is needed because rs.first() throws SQLException on
			// a forward-only one.
			Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_UPDATABLE);
			ResultSet rs = st.executeQuery(q);
			if (rs.first()){		     
		       	compra_nr = (rs.getInt(1));
		       	fornecedor = (rs.getInt(2));
		       	data_inicio = (rs.getDate(3));
		       	formula = (rs.getString(4));
		       	codigo_sistema = (rs.getInt(5));
    	   	RetornoBancoScecotacao = 1;
			}
			st.close();
			con.close();
			rs.close();
		} catch (SQLException e9) {
			JOptionPane.showMessageDialog(null, "Scecotacao - Erro 9 ! \n" + e9.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e10) {
			JOptionPane.showMessageDialog(null, "Scecotacao - Erro 10 ! \n" + e10.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Mirror of InicioarquivoScecotacao: descending order with limit 1 gives the highest
	 * fornecedor, so rows 3, 5 and 8 give 8.
	 */
	public void FimarquivoScecotacao() {
		Connection con = Conexao.obterConexao();
		RetornoBancoScecotacao = 0;
		String q ="";
		q = q + " Select  ";
		q = q + "compra_nr,";
		q = q + "fornecedor,";
		q = q + "data_inicio,";
		q = q + "formula,";
		q = q + "codigo_sistema";
		q = q + "   from  Scecotacao  ";
		q = q + "  where compra_nr='" + compra_nr + "'";
		q = q + " order by fornecedor desc";
        q = q + " offset 0 limit 1 ";
 
		try {
			Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_UPDATABLE);
			ResultSet rs = st.executeQuery(q);
			if (rs.last()){		     
		       	compra_nr = (rs.getInt(1));
		       	fornecedor = (rs.getInt(2));
		       	data_inicio = (rs.getDate(3));
		       	formula = (rs.getString(4));
		       	codigo_sistema = (rs.getInt(5));
    	   	RetornoBancoScecotacao = 1;
			}
			st.close();
			con.close();
			rs.close();
		} catch (SQLException e11) {
			JOptionPane.showMessageDialog(null, "Scecotacao - Erro 11 ! \n" + e11.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e12) {
			JOptionPane.showMessageDialog(null, "Scecotacao - Erro 12 ! \n" + e12.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	} 

	/**
	 * Starting from the current key, loads the first row of the same compra_nr whose fornecedor is
	 * greater than the current one. With fornecedor 5 and rows 3, 5 and 8, row 8 is returned, since
	 * the rows are ordered by fornecedor.
	 */
	public void BuscarMaiorScecotacao() {
		Connection con = Conexao.obterConexao();
		RetornoBancoScecotacao = 0;
		String q ="";
		q = q + " Select  ";
		q = q + "compra_nr,";
		q = q + "fornecedor,";
		q = q + "data_inicio,";
		q = q + "formula,";
		q = q + "codigo_sistema";
		q = q + "   from  Scecotacao  ";
		q = q + "  where compra_nr='" + compra_nr + "'";
        // The strict comparison skips the current row; when it is already the highest, nothing
        // matches, the fields keep their values and the flag stays 0.
        q = q + " and fornecedor>'" + fornecedor + "'";
		q = q + " order by fornecedor";
        q = q + " offset 0 limit 1 ";

		try {
			Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_UPDATABLE);
			ResultSet rs = st.executeQuery(q);
			if (rs.next()){
		       	compra_nr = (rs.getInt(1));
		       	fornecedor = (rs.getInt(2));
		       	data_inicio = (rs.getDate(3));
		       	formula = (rs.getString(4));
		       	codigo_sistema = (rs.getInt(5));
    	   	RetornoBancoScecotacao = 1;
		   }
			st.close();
			con.close();
			rs.close();
		} catch (SQLException e13) {
			JOptionPane.showMessageDialog(null, "Scecotacao - Erro 13 ! \n" + e13.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e14) {
			JOptionPane.showMessageDialog(null, "Scecotacao - Erro 14 ! \n" + e14.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	} 

	/**
	 * Steps back to the nearest lower fornecedor in the same compra_nr: from 8 with rows 3, 5 and
	 * 8 it loads 5. With compra_nr 0 it runs InicioarquivoScecotacao instead, which then searches
	 * compra_nr 0.
	 */
	public void BuscarMenorScecotacao() {
		if(compra_nr == 0) {
			InicioarquivoScecotacao();
		} else {
		Connection con = Conexao.obterConexao();
		RetornoBancoScecotacao = 0;
		String q ="";
		q = q + " Select  ";
		q = q + "compra_nr,";
		q = q + "fornecedor,";
		q = q + "data_inicio,";
		q = q + "formula,";
		q = q + "codigo_sistema";
		q = q + "   from  Scecotacao ";
		q = q + "  where compra_nr='" + compra_nr + "'";
        // No lower row, as when already on the first, leaves the fields unchanged and the flag at
        // 0.
        q = q + " and fornecedor<'" + fornecedor + "'";
 		q = q + " order by fornecedor desc";
        q = q + " offset 0 limit 1 ";

		try {
			Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_UPDATABLE);
			ResultSet rs = st.executeQuery(q);
			if (rs.first()){
		       	compra_nr = (rs.getInt(1));
		       	fornecedor = (rs.getInt(2));
		       	data_inicio = (rs.getDate(3));
		       	formula = (rs.getString(4));
		       	codigo_sistema = (rs.getInt(5));
    	   	RetornoBancoScecotacao = 1;
		   }
			st.close();
			con.close();
			rs.close();
		} catch (SQLException e15) {
			JOptionPane.showMessageDialog(null, "Scecotacao - Erro 15 ! \n" + e15.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);		
		} catch (Exception e16) {
			JOptionPane.showMessageDialog(null, "Scecotacao - Erro 16 ! \n" + e16.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
		} // else
	}
} // fim do programa
