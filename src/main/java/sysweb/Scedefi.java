/*
 * Holds one row of the scedefi table, keyed by cod_empresa and tipo, and reads or rewrites it over
 * a connection from Conexao.obterConexao. Callers set the key, call BuscarScedefi or
 * AlterarScedefi, then check getRetornoBancoScedefi (1 on success, 0 otherwise) and the
 * statusScedefi text each method sets. The string setters upper-case and trim, so tipo reaches the
 * where clause in that form, and failures appear in an error dialog instead of being thrown.
 */
package sysweb;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JOptionPane;

public class Scedefi {

	private int cod_empresa = 0;
	private String tipo = "";
	private String chave = "";
	private String relatorio = "";
	private int numero = 0;
	private String over_chave = "";
	/**
	 * Status text written by the database methods, for example "Registro Ativo !" after a
	 * successful read.
	 */
	private String statusScedefi = "";
	
	private String aki = null;
	private int RetornoBancoScedefi = 0;

	public Scedefi() {
	}

	/**
	 * Resets every field, flag and status included, before the object is reused for another key.
	 */
	public void LimparVariavelScedefi() {
		cod_empresa = 0;
		tipo = "";
		chave = "";
		relatorio = "";
		numero = 0;
		over_chave = "";
		statusScedefi = "";
		aki = null;
		RetornoBancoScedefi = 0;
	}

	public int getcod_empresa() {
		return cod_empresa;
	}

	/**
	 * Null columns from a read come back as "", and stored text is trimmed on the way out.
	 */
	public String gettipo() {
		if (tipo == null) {return "";} else {return tipo.trim();}
	}

	public String getchave() {
		if (chave == null) {return "";} else {return chave.trim();}
	}

	public String getrelatorio() {
		if (relatorio == null) {return "";} else {return relatorio.trim();}
	}

	public int getnumero() {
		return numero;
	}

	public String getover_chave() {
		if (over_chave == null) {return "";}else {return over_chave.trim();}
	}

	public String getstatusScedefi() {
		return statusScedefi;
	}

	public int getRetornoBancoScedefi() {
		return RetornoBancoScedefi;
	}

	public void setcod_empresa(int cod_empresa) {
		this.cod_empresa = cod_empresa;
	}

	public void settipo(String tipo) {
		this.tipo = tipo.toUpperCase().trim();
	}

	public void setchave(String chave) {
		this.chave = chave.toUpperCase().trim();
	}

	public void setrelatorio(String relatorio) {
		this.relatorio = relatorio.toUpperCase().trim();
	}

	public void setnumero(int numero) {
		this.numero = numero;
	}

	public void setover_chave(String over_chave) {
		this.over_chave = over_chave.toUpperCase().trim();
	}

	/**
	 * Only upper-cased, unlike the other string setters, which also trim.
	 */
	public void setstatusScedefi(String statusScedefi) {
		this.statusScedefi = statusScedefi.toUpperCase();
	}

	public void setRetornoBancoScedefi(int RetornoBancoScedefi) {
		this.RetornoBancoScedefi = RetornoBancoScedefi;
	}

	/**
	 * Rewrites chave, relatorio, numero and over_chave on the row for the current key; cod_empresa
	 * and tipo are set to their own values. The five placeholders are bound in order tipo, chave,
	 * relatorio, over_chave, then tipo again for the where clause, so adding a column shifts these
	 * indexes. The flag becomes 1 even when no row matched.
	 */
	public void AlterarScedefi() {
		Connection con = Conexao.obterConexao();
		RetornoBancoScedefi = 0;
		String q = "";
		q = q + " update  scedefi  ";
		q = q + " set  cod_empresa = '" + cod_empresa + "',";
		q = q + " tipo = ?,";
		q = q + " chave = ?,";
		q = q + " relatorio = ?,";
		q = q + " numero = '" + numero + "',";
		q = q + " over_chave = ?";
		q = q + "  where cod_empresa='" + cod_empresa + "'";
		q = q + " and tipo=?";

		try {
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, tipo);
			st.setString(2, chave);
			st.setString(3, relatorio);
			st.setString(4, over_chave);
			st.setString(5, tipo);
			st.executeUpdate();
			statusScedefi = "Registro Incluido ";
			RetornoBancoScedefi = 1;
			st.close();
			con.close();
		} catch (SQLException e1) {
			JOptionPane.showMessageDialog(null, "Scedefi - erro 1, falha na conexão ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e2) {
			JOptionPane.showMessageDialog(null, "Scedefi - erro 2, falha na conexão ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}
	
	/**
	 * Binds tipo as a parameter; if several rows match the last one read wins, and with none the
	 * fields and status keep their values and the flag stays 0.
	 */
	public void BuscarScedefi() {
		Connection con = Conexao.obterConexao();
		RetornoBancoScedefi = 0;
		String q = "";
		q = q + " Select  ";
		q = q + "cod_empresa,";
		q = q + "tipo,";
		q = q + "chave,";
		q = q + "relatorio,";
		q = q + "numero,";
		q = q + "over_chave";
		q = q + "   from  scedefi  ";
		q = q + "  where cod_empresa='" + cod_empresa + "'";
		q = q + " and tipo=?";

		try {
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, tipo);
			ResultSet rs = st.executeQuery();

			while (rs.next()) {

				// Fields take the raw column values, so untrimmed text or NULL is stored and only
				// the getters clean it.
				cod_empresa =(rs.getInt(1));
				tipo = (rs.getString(2));
				chave = (rs.getString(3));
				relatorio = (rs.getString(4));
				numero =(rs.getInt(5));
				over_chave = (rs.getString(6));

				statusScedefi = "Registro Ativo !";
				RetornoBancoScedefi = 1;
			}
			st.close();
			con.close();
			rs.close();
		} catch (SQLException e5) {
			JOptionPane.showMessageDialog(null, "Scedefi - erro 5, falha na conexão ! \n" + e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e6) {
			JOptionPane.showMessageDialog(null, "Scedefi - erro 6, falha na conexão ! \n" + e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}
} // fim do programa
