/*
 * Holds one row of the Scecompr table in memory and moves it to and from the database with SQL
 * text built by string concatenation. Callers fill the fields through the setters, or load them
 * with a search or navigation method, and then call an insert, update or delete that reads those
 * same fields; os_numero is the key that writes and lookups use. Each database method first sets
 * RetornoBancoScecompr to 0 and raises it only when its statement runs or a row is found, so
 * callers read getRetornoBancoScecompr after each call. The quemchama argument ties a call to a
 * screen: for 0, 3 or 4, depending on the method, combo-box values are pulled from the matching
 * screen class before writing or pushed to it after reading. Failures while a statement runs are
 * caught and shown in a dialog rather than thrown.
 */
package sysweb;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JOptionPane;

/**
 * One instance models a single purchase record at a time: loading another row overwrites every
 * column field, and a search that finds nothing leaves the previous values in place. Besides the
 * column fields, three fields carry working state: FormataData keeps formatted date text,
 * RetornoBancoScecompr reports the outcome of the last database call, and CodigoUnidadePesquisa
 * scopes the searches.
 */
public class  Scecompr {	//INICIO DA CLASSE


	//Campos deste arquivo
	private int cod_empresa = 0;
	/**
	 * Used as the WHERE filter of the first, last, next and previous navigation queries, so it
	 * must be set before those calls; the setter stores it uppercased and trimmed.
	 */
	private String tipo = "";
	/**
	 * Key of the record: the update, delete, deferral and BuscarScecompr select by it, the
	 * navigation queries compare against it, and IncluirScecompr replaces it with the key the
	 * database returns. A value of 0 makes BuscarMenorScecompr start from the first record
	 * instead.
	 */
	private int os_numero = 0;
	private String tipo_compra = "";
	private String over_chave = "";
	private int fornecedor = 0;
	private java.util.Date data_emissao = null;
	private java.util.Date data_venda = null;
	private java.util.Date data_entrega = null;
	/**
	 * Besides being a column, it scopes searches: whenever CodigoUnidadePesquisa is not 99 the
	 * current value is added to the WHERE clause, and a row that is found then overwrites it.
	 */
	private int departamento = 0;
	private BigDecimal total_frete = new BigDecimal(0.0);
	private BigDecimal total_seguro = new BigDecimal(0.0);
	private BigDecimal outras_despesas = new BigDecimal(0.0);
	private BigDecimal total_produtos = new BigDecimal(0.0);
	private BigDecimal total_prod_trib = new BigDecimal(0.0);
	private BigDecimal total_prod_ntr = new BigDecimal(0.0);
	private BigDecimal nulo02 = new BigDecimal(0.0);
	private BigDecimal total_nota = new BigDecimal(0.0);
	private String observacao = "";
	private String emitida = "";
	private BigDecimal icms = new BigDecimal(0.0);
	private int volumes = 0;
	private BigDecimal peso = new BigDecimal(0.0);
	private String cancelada = "";
	/**
	 * Initialised empty here but reset to "1" by LimpaVariavelScecompr; for screen 0 the insert
	 * and update replace it with the combo value from JFin34100, and reads push it back to that
	 * combo.
	 */
	private String normal = "";
	private BigDecimal tot_geral_nota = new BigDecimal(0.0);
	private BigDecimal tot_desc_prod_t = new BigDecimal(0.0);
	private BigDecimal tot_desc_prod_n = new BigDecimal(0.0);
	private BigDecimal tot_desconto = new BigDecimal(0.0);
	private BigDecimal tot_liquido = new BigDecimal(0.0);
	private BigDecimal total_servicos = new BigDecimal(0.0);
	private BigDecimal tot_liq_serv = new BigDecimal(0.0);
	private BigDecimal tot_des_serv = new BigDecimal(0.0);
	private BigDecimal iss = new BigDecimal(0.0);
	private BigDecimal custo_produtos = new BigDecimal(0.0);
	private BigDecimal tot_faturado = new BigDecimal(0.0);
	private int nr_duplicatas = 0;
	private int maior_prazo = 0;
	private BigDecimal base_sub = new BigDecimal(0.0);
	private BigDecimal icms_sub = new BigDecimal(0.0);
	private BigDecimal valor_juros = new BigDecimal(0.0);
	private BigDecimal total_faturado = new BigDecimal(0.0);
	private BigDecimal base_icms = new BigDecimal(0.0);
	private BigDecimal valor_total_ipi = new BigDecimal(0.0);
	private int item_material = 0;
	private BigDecimal liquido = new BigDecimal(0.0);
	private String gera_nota = "";
	private BigDecimal ja_faturado = new BigDecimal(0.0);
	private int parcela = 0;
	private String placa = "";
	private int ordem_servico = 0;
	private String nota_fornecedor = "";
	private String doc_em_poder = "";
	private java.util.Date deferido_em = null;
	private int dotacao = 0;
	/**
	 * Reset to "N" by LimpaVariavelScecompr; AlterarDeferido writes 'S' to the table without
	 * touching this field, so a new search is needed before this field shows the change.
	 */
	private String deferido = "";
	/**
	 * Receives the text of the last date passed to a date setter, in the format chosen by that
	 * setter's int argument; each date setter overwrites it, so only the most recent date's text
	 * remains.
	 */
	private String FormataData=null;
	//Limpar os campos desta classe**********************************************************************************************************
	private int RetornoBancoScecompr = 0;
	/**
	 * Search scope: the value 99 drops the company and department conditions from BuscarScecompr,
	 * both counts and the navigation queries; any other value is matched against cod_empresa,
	 * together with the current departamento. It starts at 0, which still filters, so set it
	 * before searching.
	 */
	private int CodigoUnidadePesquisa=0;
	/**
	 * Returns every field to an empty state before a new record is entered. It differs from the
	 * field initialisers in two places: normal becomes "1" and deferido becomes "N", so a record
	 * inserted right after a clear carries those values unless the screen supplies others.
	 * CodigoUnidadePesquisa also goes back to 0, so the search scope has to be set again
	 * afterwards.
	 */
	public void LimpaVariavelScecompr(){
		 cod_empresa = 0;
		 tipo = "";
		 os_numero = 0;
		 tipo_compra = "";
		 over_chave = "";
		 fornecedor = 0;
		 data_emissao = null;
		 data_venda = null;
		 data_entrega = null;
		 departamento = 0;
		 total_frete = new BigDecimal(0.0);
		 total_seguro = new BigDecimal(0.0);
		 outras_despesas = new BigDecimal(0.0);
		 total_produtos = new BigDecimal(0.0);
		 total_prod_trib = new BigDecimal(0.0);
		 total_prod_ntr = new BigDecimal(0.0);
		 nulo02 = new BigDecimal(0.0);
		 total_nota = new BigDecimal(0.0);
		 observacao = "";
		 emitida = "";
		 icms = new BigDecimal(0.0);
		 volumes = 0;
		 peso = new BigDecimal(0.0);
		 cancelada = "";
		 normal = "1";
		 tot_geral_nota = new BigDecimal(0.0);
		 tot_desc_prod_t = new BigDecimal(0.0);
		 tot_desc_prod_n = new BigDecimal(0.0);
		 tot_desconto = new BigDecimal(0.0);
		 tot_liquido = new BigDecimal(0.0);
		 total_servicos = new BigDecimal(0.0);
		 tot_liq_serv = new BigDecimal(0.0);
		 tot_des_serv = new BigDecimal(0.0);
		 iss = new BigDecimal(0.0);
		 custo_produtos = new BigDecimal(0.0);
		 tot_faturado = new BigDecimal(0.0);
		 nr_duplicatas = 0;
		 maior_prazo = 0;
		 base_sub = new BigDecimal(0.0);
		 icms_sub = new BigDecimal(0.0);
		 valor_juros = new BigDecimal(0.0);
		 total_faturado = new BigDecimal(0.0);
		 base_icms = new BigDecimal(0.0);
		 valor_total_ipi = new BigDecimal(0.0);
		 item_material = 0;
		 liquido = new BigDecimal(0.0);
		 gera_nota = "";
		 ja_faturado = new BigDecimal(0.0);
		 parcela = 0;
		 placa = "";
		 ordem_servico = 0;
		 nota_fornecedor = "";
		 doc_em_poder = "";
		 deferido_em = null;
		 dotacao = 0;
		 deferido = "N";
		 FormataData=null;
		 RetornoBancoScecompr = 0;
		 CodigoUnidadePesquisa=0;
	}		//Limpar os campos desta classe
	
	
	/**
	 * Labels of the "fr" table in code order: index 0 pairs with code "01" and index 1 with code
	 * "02", the same pairs TabelaDisplay uses.
	 */
	public static String fr[] = {"Solicitação Compra","Solicitação Entrega"};
	
	/**
	 * Translates between a code and its label for the named table; only "fr" is known, and any
	 * other table name returns null. With qual 1, oba is a code: ("02", "fr", 1) gives
	 * "Solicitação Entrega". With any other qual, oba is a label and its code comes back:
	 * ("Solicitação Compra", "fr", 0) gives "01". An unknown code or label also yields null.
	 */
	public static String TabelaDisplay(String oba, String tabela, int qual) {

		String retornoDisplay = null;

		if (tabela.equals("fr")) {
			// The map is rebuilt on each call; HashMap keeps no order, which does not matter here
			// because each label appears once.
			HashMap<String, String> tabela3 = new HashMap<String, String>();
			tabela3.put("01", "Solicitação Compra");
			tabela3.put("02", "Solicitação Entrega");

			if (qual == 1) {
				retornoDisplay = tabela3.get(oba);
			} else {
				// The reverse lookup scans every entry without stopping, so if two codes ever
				// shared a label the last one visited would be returned.
				for (Map.Entry<String, String> entrada : tabela3.entrySet()) {

					if (oba.equals(entrada.getValue())) {
						retornoDisplay = entrada.getKey();
					}
				}
			}
		}

		return retornoDisplay;

	}
	
	
	/**
	 * Set this before any search or count, since it decides whether cod_empresa and departamento
	 * are added to the query.
	 */
	public void setCodigoUnidadePesquisa(int CodigoUnidadePesquisa){
		this.CodigoUnidadePesquisa=CodigoUnidadePesquisa;
	}
	
	
	//METODOS GET ******************************************************************************************************************
	public int getcod_empresa(){
		return cod_empresa;
	} public String gettipo(){ if (tipo=="") {return "";} else { return tipo.trim();}
	} public int getos_numero(){
		return os_numero;
	} public String gettipo_compra(){ if (tipo_compra=="") {return "";} else { return tipo_compra.trim();}
	} public String getover_chave(){ if (over_chave=="") {return "";} else { return over_chave.trim();}
	} public int getfornecedor(){
		return fornecedor;
	} public java.util.Date getdata_emissao(){
		// Date getters return the stored object itself; it is null until a setter runs, after a
		// clear, or after a load where the column is SQL null.
		return data_emissao;}
	public java.util.Date getdata_venda(){
		return data_venda;}
	public java.util.Date getdata_entrega(){
		return data_entrega;}
	public int getdepartamento(){
		return departamento;
	} public BigDecimal gettotal_frete(){
		return total_frete;
	} public BigDecimal gettotal_seguro(){
		return total_seguro;
	} public BigDecimal getoutras_despesas(){
		return outras_despesas;
	} public BigDecimal gettotal_produtos(){
		return total_produtos;
	} public BigDecimal gettotal_prod_trib(){
		return total_prod_trib;
	} public BigDecimal gettotal_prod_ntr(){
		return total_prod_ntr;
	} public BigDecimal getnulo02(){
		return nulo02;
	} public BigDecimal gettotal_nota(){
		return total_nota;
	} public String getobservacao(){ if (observacao=="") {return "";} else { return observacao.trim();}
	} public String getemitida(){ if (emitida=="") {return "";} else { return emitida.trim();}
	} public BigDecimal geticms(){
		return icms;
	} public int getvolumes(){
		return volumes;
	} public BigDecimal getpeso(){
		return peso;
	} public String getcancelada(){ if (cancelada=="") {return "";} else { return cancelada.trim();}
	} public String getnormal(){ if (normal=="") {return "";} else { return normal.trim();}
	} public BigDecimal gettot_geral_nota(){
		return tot_geral_nota;
	} public BigDecimal gettot_desc_prod_t(){
		return tot_desc_prod_t;
	} public BigDecimal gettot_desc_prod_n(){
		return tot_desc_prod_n;
	} public BigDecimal gettot_desconto(){
		return tot_desconto;
	} public BigDecimal gettot_liquido(){
		return tot_liquido;
	} public BigDecimal gettotal_servicos(){
		return total_servicos;
	} public BigDecimal gettot_liq_serv(){
		return tot_liq_serv;
	} public BigDecimal gettot_des_serv(){
		return tot_des_serv;
	} public BigDecimal getiss(){
		return iss;
	} public BigDecimal getcusto_produtos(){
		return custo_produtos;
	} public BigDecimal gettot_faturado(){
		return tot_faturado;
	} public int getnr_duplicatas(){
		return nr_duplicatas;
	} public int getmaior_prazo(){
		return maior_prazo;
	} public BigDecimal getbase_sub(){
		return base_sub;
	} public BigDecimal geticms_sub(){
		return icms_sub;
	} public BigDecimal getvalor_juros(){
		return valor_juros;
	} public BigDecimal gettotal_faturado(){
		return total_faturado;
	} public BigDecimal getbase_icms(){
		return base_icms;
	} public BigDecimal getvalor_total_ipi(){
		return valor_total_ipi;
	} public int getitem_material(){
		return item_material;
	} public BigDecimal getliquido(){
		return liquido;
	} public String getgera_nota(){ if (gera_nota=="") {return "";} else { return gera_nota.trim();}
	} public BigDecimal getja_faturado(){
		return ja_faturado;
	} public int getparcela(){
		return parcela;
	} public String getplaca(){ if (placa=="") {return "";} else { return placa.trim();}
	} public int getordem_servico(){
		return ordem_servico;
	} public String getnota_fornecedor(){ if (nota_fornecedor=="") {return "";} else { return nota_fornecedor.trim();}
	} public String getdoc_em_poder(){ if (doc_em_poder=="") {return "";} else { return doc_em_poder.trim();}
	} public java.util.Date getdeferido_em(){
		return deferido_em;}
	public int getdotacao(){
		return dotacao;
	} public String getdeferido(){ if (deferido=="") {return "";} else { return deferido.trim();}
	}
	//Retornar resultado *************************************************************************************************************
	public int getRetornoBancoScecompr() {
		// Meaning depends on the last call: 1 means the write ran or a row was loaded, 0 means it
		// failed or nothing matched, and after PodeExcluir or PodeExcluirCompras it holds the row
		// count found.
		return RetornoBancoScecompr;
	}
	
	//METODOS SET ******************************************************************************************************************
	
	
	public void setcod_empresa(int cod_empresa) {
		this.cod_empresa = cod_empresa;
	}
	public void settipo(String tipo) {
		// String setters store the value uppercased and trimmed, so "  ab " becomes "AB"; the
		// navigation queries compare tipo in this stored form.
		this.tipo = tipo.toUpperCase().trim();
	}
	public void setos_numero(int os_numero) {
		this.os_numero = os_numero;
	}
	public void settipo_compra(String tipo_compra) {
		this.tipo_compra = tipo_compra.toUpperCase().trim();
	}
	public void setover_chave(String over_chave) {
		this.over_chave = over_chave.toUpperCase().trim();
	}
	public void setfornecedor(int fornecedor) {
		this.fornecedor = fornecedor;
	}
		
	/**
	 * The int picks the text kept in FormataData: 1 uses the user-facing date format and any other
	 * value the database format. The Date itself is stored unchanged either way.
	 */
	public void setdata_emissao(java.util.Date data_emissao, int i) {
		this.data_emissao = data_emissao;
		if(i==1){
			FormataData= Validacao.formato_usuario_data.format(this.data_emissao);}
		else{
			FormataData= Validacao.formato_postgres_data.format(this.data_emissao);
		}
	}
	public void setdata_venda(java.util.Date data_venda, int i) {
		this.data_venda = data_venda;
		if(i==1){
			FormataData= Validacao.formato_usuario_data.format(this.data_venda);}
		else{
			FormataData= Validacao.formato_postgres_data.format(this.data_venda);
		}
	}
	public void setdata_entrega(java.util.Date data_entrega, int i) {
		this.data_entrega = data_entrega;
		if(i==1){
			FormataData= Validacao.formato_usuario_data.format(this.data_entrega);}
		else{
			FormataData= Validacao.formato_postgres_data.format(this.data_entrega);
		}
	}
	public void setdepartamento(int departamento) {
		this.departamento = departamento;
	}
	public void settotal_frete(BigDecimal total_frete) {
		this.total_frete = total_frete;
	}
	public void settotal_seguro(BigDecimal total_seguro) {
		this.total_seguro = total_seguro;
	}
	public void setoutras_despesas(BigDecimal outras_despesas) {
		this.outras_despesas = outras_despesas;
	}
	public void settotal_produtos(BigDecimal total_produtos) {
		this.total_produtos = total_produtos;
	}
	public void settotal_prod_trib(BigDecimal total_prod_trib) {
		this.total_prod_trib = total_prod_trib;
	}
	public void settotal_prod_ntr(BigDecimal total_prod_ntr) {
		this.total_prod_ntr = total_prod_ntr;
	}
	public void setnulo02(BigDecimal nulo02) {
		this.nulo02 = nulo02;
	}
	public void settotal_nota(BigDecimal total_nota) {
		this.total_nota = total_nota;
	}
	public void setobservacao(String observacao) {
		this.observacao = observacao.toUpperCase().trim();
	}
	public void setemitida(String emitida) {
		this.emitida = emitida.toUpperCase().trim();
	}
	public void seticms(BigDecimal icms) {
		this.icms = icms;
	}
	public void setvolumes(int volumes) {
		this.volumes = volumes;
	}
	public void setpeso(BigDecimal peso) {
		this.peso = peso;
	}
	public void setcancelada(String cancelada) {
		this.cancelada = cancelada.toUpperCase().trim();
	}
	public void setnormal(String normal) {
		this.normal = normal.toUpperCase().trim();
	}
	public void settot_geral_nota(BigDecimal tot_geral_nota) {
		this.tot_geral_nota = tot_geral_nota;
	}
	public void settot_desc_prod_t(BigDecimal tot_desc_prod_t) {
		this.tot_desc_prod_t = tot_desc_prod_t;
	}
	public void settot_desc_prod_n(BigDecimal tot_desc_prod_n) {
		this.tot_desc_prod_n = tot_desc_prod_n;
	}
	public void settot_desconto(BigDecimal tot_desconto) {
		this.tot_desconto = tot_desconto;
	}
	public void settot_liquido(BigDecimal tot_liquido) {
		this.tot_liquido = tot_liquido;
	}
	public void settotal_servicos(BigDecimal total_servicos) {
		this.total_servicos = total_servicos;
	}
	public void settot_liq_serv(BigDecimal tot_liq_serv) {
		this.tot_liq_serv = tot_liq_serv;
	}
	public void settot_des_serv(BigDecimal tot_des_serv) {
		this.tot_des_serv = tot_des_serv;
	}
	public void setiss(BigDecimal iss) {
		this.iss = iss;
	}
	public void setcusto_produtos(BigDecimal custo_produtos) {
		this.custo_produtos = custo_produtos;
	}
	public void settot_faturado(BigDecimal tot_faturado) {
		this.tot_faturado = tot_faturado;
	}
	public void setnr_duplicatas(int nr_duplicatas) {
		this.nr_duplicatas = nr_duplicatas;
	}
	public void setmaior_prazo(int maior_prazo) {
		this.maior_prazo = maior_prazo;
	}
	public void setbase_sub(BigDecimal base_sub) {
		this.base_sub = base_sub;
	}
	public void seticms_sub(BigDecimal icms_sub) {
		this.icms_sub = icms_sub;
	}
	public void setvalor_juros(BigDecimal valor_juros) {
		this.valor_juros = valor_juros;
	}
	public void settotal_faturado(BigDecimal total_faturado) {
		this.total_faturado = total_faturado;
	}
	public void setbase_icms(BigDecimal base_icms) {
		this.base_icms = base_icms;
	}
	public void setvalor_total_ipi(BigDecimal valor_total_ipi) {
		this.valor_total_ipi = valor_total_ipi;
	}
	public void setitem_material(int item_material) {
		this.item_material = item_material;
	}
	public void setliquido(BigDecimal liquido) {
		this.liquido = liquido;
	}
	public void setgera_nota(String gera_nota) {
		this.gera_nota = gera_nota.toUpperCase().trim();
	}
	public void setja_faturado(BigDecimal ja_faturado) {
		this.ja_faturado = ja_faturado;
	}
	public void setparcela(int parcela) {
		this.parcela = parcela;
	}
	public void setplaca(String placa) {
		this.placa = placa.toUpperCase().trim();
	}
	public void setordem_servico(int ordem_servico) {
		this.ordem_servico = ordem_servico;
	}
	public void setnota_fornecedor(String nota_fornecedor) {
		this.nota_fornecedor = nota_fornecedor.toUpperCase().trim();
	}
	public void setdoc_em_poder(String doc_em_poder) {
		this.doc_em_poder = doc_em_poder.toUpperCase().trim();
	}
	public void setdeferido_em(java.util.Date deferido_em, int i) {
		this.deferido_em = deferido_em;
		if(i==1){
			FormataData= Validacao.formato_usuario_data.format(this.deferido_em);}
		else{
			FormataData= Validacao.formato_postgres_data.format(this.deferido_em);
		}
	}
	public void setdotacao(int dotacao) {
		this.dotacao = dotacao;
	}
	public void setdeferido(String deferido) {
		this.deferido = deferido.toUpperCase().trim();
	}
	
	/**
	 * Returns 0 when cod_empresa is positive and 1 otherwise, after showing an error dialog; the
	 * parameter only serves as a local slot for that result, so its incoming value has no effect.
	 * Example: cod_empresa 0 shows the dialog and returns 1, cod_empresa 7 returns 0.
	 */
	public int verificacod_empresa (int cod_empresa){
		int valor=getcod_empresa();
		if(valor>0){
			cod_empresa=0;
		}else{
			JOptionPane.showMessageDialog(null, "Campo cod_empresa irregular", "Operador", JOptionPane.ERROR_MESSAGE);
			cod_empresa=1;
		}
		return cod_empresa;
	}
	/**
	 * Same 0/1 rule applied to departamento: 3 returns 0, while 0 or a negative number shows the
	 * dialog and returns 1.
	 */
	public int verificadepartamento (int departamento){
		int valor=getdepartamento();
		if(valor>0){
			departamento=0;
		}else{
			JOptionPane.showMessageDialog(null, "Departamento irregular", "Operador", JOptionPane.ERROR_MESSAGE);
			departamento=1;
		}
		return departamento;
	}
	
	/**
	 * Checks tipo through gettipo, which trims, so text that trims to nothing counts as empty: it
	 * shows the dialog and returns 1; any other text returns 0.
	 */
	public int verificatipo (int tipo){
		String texto =gettipo();
		if(texto.equals("")){
			JOptionPane.showMessageDialog(null, "Campo tipo irregular", "Operador", JOptionPane.ERROR_MESSAGE);
			tipo=1;
		}else{
			tipo=0;
		}
		return tipo;
	}
	/**
	 * Returns 0 for a positive os_numero, so it passes only once the record has a key, for example
	 * after a load or an insert; 0 shows the dialog and returns 1.
	 */
	public int verificaos_numero (int os_numero){
		int valor=getos_numero();
		if(valor>0){
			os_numero=0;
		}else{
			JOptionPane.showMessageDialog(null, "Campo os_numero irregular", "Operador", JOptionPane.ERROR_MESSAGE);
			os_numero=1;
		}
		return os_numero;
	}
	// METODO PARA SETAR RETORNO COMANDOS BANCO DE DADOS
	public void setRetornoBancoScecompr(int RetornoBancoScecompr) {
		this.RetornoBancoScecompr = RetornoBancoScecompr;
	} //Retornar resultado
 
	//Duplica os apostrofos para uso seguro do texto dentro de literais SQL
	private static String textoSql(String valor) {
		if (valor == null) {
			return "";
		}
		return valor.replace("'", "''");
	}

 	//COMANDOS BANCO DE DADOS - AlterarScecompr 
	public void AlterarScecompr(int quemchama){

		// Screen 0 supplies deferido and normal from its combo boxes, and screen 4 supplies
		// tipo_compra; these replace the field values before the statement is built, so whatever a
		// setter stored for them is dropped for those callers. The values are read through static
		// calls, so the screen must already hold its choice when this runs.
		if (quemchama==0){
			this.deferido=JFin34100.inserir_banco_deferido();
		}
		
		if (quemchama==0){
			this.normal=JFin34100.inserir_banco_tipo();
		}
		
		if (quemchama==4){
			this.tipo_compra=JFin64000.inserir_banco_fr();
		}
		
		// A new connection is obtained on each call and closed by this method after the update.
		Connection con= Conexao.obterConexao();
		
			// Resetting first keeps a 1 left by an earlier call from being read as this call's
			// outcome.
			RetornoBancoScecompr = 0;
			String q="";
			q=q+" update  Scecompr  ";
			// Numbers are written inside quotes: cod_empresa 3 becomes '3', and BigDecimal values
			// go in through toString, so 12.50 is written as '12.50'.
			q=q+" set  cod_empresa = '"+cod_empresa+"',";
 			// textoSql doubles apostrophes, so O'BRIEN is written as 'O''BRIEN'; a null field
 			// becomes an empty text.
 			q=q+" tipo = '"+textoSql(tipo)+"',";
 			q=q+" os_numero = '"+os_numero+"',";
 			q=q+" tipo_compra = '"+textoSql(tipo_compra)+"',";
 			q=q+" over_chave = '"+textoSql(over_chave)+"',";
 			q=q+" fornecedor = '"+fornecedor+"',";
 			// Dates go in through Date.toString(), not through FormataData; data_venda and
 			// data_entrega and deferido_em, which the insert leaves empty, go in as SQL null when empty.
 			q=q+" data_emissao = '"+data_emissao+"',";
 			q=q+" data_venda = "+(data_venda==null ? "null" : "'"+data_venda+"'")+",";
 			q=q+" data_entrega = "+(data_entrega==null ? "null" : "'"+data_entrega+"'")+",";
 			q=q+" departamento = '"+departamento+"',";
 			q=q+" total_frete = '"+total_frete+"',";
 			q=q+" total_seguro = '"+total_seguro+"',";
 			q=q+" outras_despesas = '"+outras_despesas+"',";
 			q=q+" total_produtos = '"+total_produtos+"',";
 			q=q+" total_prod_trib = '"+total_prod_trib+"',";
 			q=q+" total_prod_ntr = '"+total_prod_ntr+"',";
 			q=q+" nulo02 = '"+nulo02+"',";
 			q=q+" total_nota = '"+total_nota+"',";
 			q=q+" observacao = '"+textoSql(observacao)+"',";
 			q=q+" emitida = '"+textoSql(emitida)+"',";
 			q=q+" icms = '"+icms+"',";
 			q=q+" volumes = '"+volumes+"',";
 			q=q+" peso = '"+peso+"',";
 			q=q+" cancelada = '"+textoSql(cancelada)+"',";
 			q=q+" normal = '"+textoSql(normal)+"',";
 			q=q+" tot_geral_nota = '"+tot_geral_nota+"',";
 			q=q+" tot_desc_prod_t = '"+tot_desc_prod_t+"',";
 			q=q+" tot_desc_prod_n = '"+tot_desc_prod_n+"',";
 			q=q+" tot_desconto = '"+tot_desconto+"',";
 			q=q+" tot_liquido = '"+tot_liquido+"',";
 			q=q+" total_servicos = '"+total_servicos+"',";
 			q=q+" tot_liq_serv = '"+tot_liq_serv+"',";
 			q=q+" tot_des_serv = '"+tot_des_serv+"',";
 			q=q+" iss = '"+iss+"',";
 			q=q+" custo_produtos = '"+custo_produtos+"',";
 			q=q+" tot_faturado = '"+tot_faturado+"',";
 			q=q+" nr_duplicatas = '"+nr_duplicatas+"',";
 			q=q+" maior_prazo = '"+maior_prazo+"',";
 			q=q+" base_sub = '"+base_sub+"',";
 			q=q+" icms_sub = '"+icms_sub+"',";
 			q=q+" valor_juros = '"+valor_juros+"',";
 			q=q+" total_faturado = '"+total_faturado+"',";
 			q=q+" base_icms = '"+base_icms+"',";
 			q=q+" valor_total_ipi = '"+valor_total_ipi+"',";
 			q=q+" item_material = '"+item_material+"',";
 			q=q+" liquido = '"+liquido+"',";
 			q=q+" gera_nota = '"+textoSql(gera_nota)+"',";
 			q=q+" ja_faturado = '"+ja_faturado+"',";
 			q=q+" parcela = '"+parcela+"',";
 			q=q+" placa = '"+textoSql(placa)+"',";
 			q=q+" ordem_servico = '"+ordem_servico+"',";
 			q=q+" nota_fornecedor = '"+textoSql(nota_fornecedor)+"',";
 			q=q+" doc_em_poder = '"+textoSql(doc_em_poder)+"',";
 			q=q+" deferido_em = "+(deferido_em==null ? "null" : "'"+deferido_em+"'")+",";
 			q=q+" dotacao = '"+dotacao+"',";
 			q=q+" deferido = '"+textoSql(deferido)+"'";
			// Only os_numero selects the row, with no company or department condition; os_numero
			// is also written back in the SET list with its current value.
			q=q+" where os_numero='"+os_numero+"'";
 			try{
 				Statement st = con.createStatement();
 				st.executeUpdate(q);
 				// The status becomes 1 once executeUpdate returns without an exception, whatever
 				// row count it reports, so an os_numero that matches no row still yields 1.
 				RetornoBancoScecompr = 1;
 				st.close();
 				con.close();
 			}catch(SQLException e1){
 				// The number in the message identifies the method: 1 and 2 for the two updates, 3
 				// and 4 for the insert, 5 and 6 for BuscarScecompr and both counts, 7 and 8 for
 				// the delete, 9 to 16 for the four navigation methods. An error raised by the
 				// statement leaves the status at 0.
 				JOptionPane.showMessageDialog(null,"Scecompr - Erro 1 ! \n"+e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
 			}catch(Exception e2){
 				JOptionPane.showMessageDialog(null,"Scecompr - Erro 2 ! \n"+e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
 			}
	}	
	//COMANDOS BANCO DE DADOS - AlterarDeferido

	public void AlterarDeferido(){
		
		// Marks the record as deferred by writing 'S' to deferido for the current os_numero only;
		// the in-memory deferido and deferido_em are left as they are, and the status becomes 1
		// once the statement runs.
		Connection con= Conexao.obterConexao();
		
			RetornoBancoScecompr = 0;
			String q="";
			q=q+" update  Scecompr  ";
			q=q+" set  deferido =  'S'";
			q=q+" where os_numero='"+os_numero+"'";
 			try{
 				Statement st = con.createStatement();
 				st.executeUpdate(q);
 				RetornoBancoScecompr = 1;
 				st.close();
 				con.close();
 			}catch(SQLException e1){
 				JOptionPane.showMessageDialog(null,"Scecompr - Erro 1 ! \n"+e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
 			}catch(Exception e2){
 				JOptionPane.showMessageDialog(null,"Scecompr - Erro 2 ! \n"+e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
 			}

	}	
 	//COMANDOS BANCO DE DADOS - IncluirScecompr 
	public void IncluirScecompr(int quemchama){
		
		// Same screen rules as AlterarScecompr: screen 0 fills deferido and normal from its combos
		// and screen 4 fills tipo_compra before the insert is built.
		if (quemchama==0){
			this.deferido=JFin34100.inserir_banco_deferido();
		}
		
		if (quemchama==0){
			this.normal=JFin34100.inserir_banco_tipo();
		}
				
		if (quemchama==4){
			this.tipo_compra=JFin64000.inserir_banco_fr();
		}
				
		Connection con= Conexao.obterConexao();
		
		RetornoBancoScecompr = 0;
		String q="";
		// The column list leaves out os_numero, data_venda, data_entrega and deferido_em, so the
		// database fills those with their defaults. The values list below must follow these names
		// position by position; adding a column means adding its name here and its value at the
		// same position there.
		q=q+" insert into Scecompr (";
		q=q+"cod_empresa,";
		q=q+"tipo,";
		q=q+"tipo_compra,";
		q=q+"over_chave,";
		q=q+"fornecedor,";
		q=q+"data_emissao,";
		q=q+"departamento,";
		q=q+"total_frete,";
		q=q+"total_seguro,";
		q=q+"outras_despesas,";
		q=q+"total_produtos,";
		q=q+"total_prod_trib,";
		q=q+"total_prod_ntr,";
		q=q+"nulo02,";
		q=q+"total_nota,";
		q=q+"observacao,";
		q=q+"emitida,";
		q=q+"icms,";
		q=q+"volumes,";
		q=q+"peso,";
		q=q+"cancelada,";
		q=q+"normal,";
		q=q+"tot_geral_nota,";
		q=q+"tot_desc_prod_t,";
		q=q+"tot_desc_prod_n,";
		q=q+"tot_desconto,";
		q=q+"tot_liquido,";
		q=q+"total_servicos,";
		q=q+"tot_liq_serv,";
		q=q+"tot_des_serv,";
		q=q+"iss,";
		q=q+"custo_produtos,";
		q=q+"tot_faturado,";
		q=q+"nr_duplicatas,";
		q=q+"maior_prazo,";
		q=q+"base_sub,";
		q=q+"icms_sub,";
		q=q+"valor_juros,";
		q=q+"total_faturado,";
		q=q+"base_icms,";
		q=q+"valor_total_ipi,";
		q=q+"item_material,";
		q=q+"liquido,";
		q=q+"gera_nota,";
		q=q+"ja_faturado,";
		q=q+"parcela,";
		q=q+"placa,";
		q=q+"ordem_servico,";
		q=q+"nota_fornecedor,";
		q=q+"doc_em_poder,";
		q=q+"dotacao,";
		q=q+"deferido";
			q=q+")   values   (";
			// Numeric and BigDecimal fields are quoted like text, so fornecedor 42 is sent as
			// '42'; data_emissao is sent through its toString, also quoted.
			q=q+"'"+cod_empresa+"'"+",";
 			q=q+"'"+textoSql(tipo)+"'"+",";
 			q=q+"'"+textoSql(tipo_compra)+"'"+",";
 			q=q+"'"+textoSql(over_chave)+"'"+",";
 			q=q+"'"+fornecedor+"'"+",";
 			q=q+"'"+data_emissao+"'"+",";
 			q=q+"'"+departamento+"'"+",";
 			q=q+"'"+total_frete+"'"+",";
 			q=q+"'"+total_seguro+"'"+",";
 			q=q+"'"+outras_despesas+"'"+",";
 			q=q+"'"+total_produtos+"'"+",";
 			q=q+"'"+total_prod_trib+"'"+",";
 			q=q+"'"+total_prod_ntr+"'"+",";
 			q=q+"'"+nulo02+"'"+",";
 			q=q+"'"+total_nota+"'"+",";
 			q=q+"'"+textoSql(observacao)+"'"+",";
 			q=q+"'"+textoSql(emitida)+"'"+",";
 			q=q+"'"+icms+"'"+",";
 			q=q+"'"+volumes+"'"+",";
 			q=q+"'"+peso+"'"+",";
 			q=q+"'"+textoSql(cancelada)+"'"+",";
 			q=q+"'"+textoSql(normal)+"'"+",";
 			q=q+"'"+tot_geral_nota+"'"+",";
 			q=q+"'"+tot_desc_prod_t+"'"+",";
 			q=q+"'"+tot_desc_prod_n+"'"+",";
 			q=q+"'"+tot_desconto+"'"+",";
 			q=q+"'"+tot_liquido+"'"+",";
 			q=q+"'"+total_servicos+"'"+",";
 			q=q+"'"+tot_liq_serv+"'"+",";
 			q=q+"'"+tot_des_serv+"'"+",";
 			q=q+"'"+iss+"'"+",";
 			q=q+"'"+custo_produtos+"'"+",";
 			q=q+"'"+tot_faturado+"'"+",";
 			q=q+"'"+nr_duplicatas+"'"+",";
 			q=q+"'"+maior_prazo+"'"+",";
 			q=q+"'"+base_sub+"'"+",";
 			q=q+"'"+icms_sub+"'"+",";
 			q=q+"'"+valor_juros+"'"+",";
 			q=q+"'"+total_faturado+"'"+",";
 			q=q+"'"+base_icms+"'"+",";
 			q=q+"'"+valor_total_ipi+"'"+",";
 			q=q+"'"+item_material+"'"+",";
 			q=q+"'"+liquido+"'"+",";
 			q=q+"'"+textoSql(gera_nota)+"'"+",";
 			q=q+"'"+ja_faturado+"'"+",";
 			q=q+"'"+parcela+"'"+",";
 			q=q+"'"+textoSql(placa)+"'"+",";
 			q=q+"'"+ordem_servico+"'"+",";
 			q=q+"'"+textoSql(nota_fornecedor)+"'"+",";
 			q=q+"'"+textoSql(doc_em_poder)+"'"+",";
 			q=q+"'"+dotacao+"'"+",";
 			q=q+"'"+textoSql(deferido)+"'";
 			q=q+");";
 			try{
 				Statement st = con.createStatement();
				// Asking for generated keys lets the new row's key come back from this same
				// statement.
				st.executeUpdate(q, Statement.RETURN_GENERATED_KEYS);
				ResultSet rsID = st.getGeneratedKeys();
 				// The status is set to 1 before the key is read, so it reports a successful insert
 				// even when no key row comes back, in which case os_numero keeps its previous
 				// value.
 				RetornoBancoScecompr = 1;
				if(rsID.next()){
					// Column 3 of the returned row becomes the new os_numero; later update, delete
					// and search calls on this instance then address the new row.
					this.os_numero = rsID.getInt(3);
				}
 				st.close();
 				con.close();
 			}catch(SQLException e3){
 				// An error during the insert leaves os_numero unchanged and the status at 0.
 				JOptionPane.showMessageDialog(null,"Scecompr - Erro 3 ! \n"+e3.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
 			}catch(Exception e4){
 				JOptionPane.showMessageDialog(null,"Scecompr - Erro 4 ! \n"+e4.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
 			}
	}	
 	//COMANDOS BANCO DE DADOS - BuscarScecompr 
	public void BuscarScecompr(int quemchama){
		// Loads the record whose os_numero matches the current field, optionally limited to the
		// current company and department, into all 56 column fields, then refreshes the calling
		// screen's combos.
		Connection con= Conexao.obterConexao();	
		
		RetornoBancoScecompr = 0;
			String q="";
			q=q+" Select  ";
			q=q+"cod_empresa,";
 			q=q+"tipo,";
 			q=q+"os_numero,";
 			q=q+"tipo_compra,";
 			q=q+"over_chave,";
 			q=q+"fornecedor,";
 			q=q+"data_emissao,";
 			q=q+"data_venda,";
 			q=q+"data_entrega,";
 			q=q+"departamento,";
 			q=q+"total_frete,";
 			q=q+"total_seguro,";
 			q=q+"outras_despesas,";
 			q=q+"total_produtos,";
 			q=q+"total_prod_trib,";
 			q=q+"total_prod_ntr,";
 			q=q+"nulo02,";
 			q=q+"total_nota,";
 			q=q+"observacao,";
 			q=q+"emitida,";
 			q=q+"icms,";
 			q=q+"volumes,";
 			q=q+"peso,";
 			q=q+"cancelada,";
 			q=q+"normal,";
 			q=q+"tot_geral_nota,";
 			q=q+"tot_desc_prod_t,";
 			q=q+"tot_desc_prod_n,";
 			q=q+"tot_desconto,";
 			q=q+"tot_liquido,";
 			q=q+"total_servicos,";
 			q=q+"tot_liq_serv,";
 			q=q+"tot_des_serv,";
 			q=q+"iss,";
 			q=q+"custo_produtos,";
 			q=q+"tot_faturado,";
 			q=q+"nr_duplicatas,";
 			q=q+"maior_prazo,";
 			q=q+"base_sub,";
 			q=q+"icms_sub,";
 			q=q+"valor_juros,";
 			q=q+"total_faturado,";
 			q=q+"base_icms,";
 			q=q+"valor_total_ipi,";
 			q=q+"item_material,";
 			q=q+"liquido,";
 			q=q+"gera_nota,";
 			q=q+"ja_faturado,";
 			q=q+"parcela,";
 			q=q+"placa,";
 			q=q+"ordem_servico,";
 			q=q+"nota_fornecedor,";
 			q=q+"doc_em_poder,";
 			q=q+"deferido_em,";
 			q=q+"dotacao,";
 			q=q+"deferido";
				q=q+"   from  Scecompr  ";
				q=q+" where os_numero='"+os_numero+"'";
				// With scope 99 the condition is just where os_numero='17'; with scope 2 and
				// departamento 5 it becomes where os_numero='17'and cod_empresa = '2'and
				// departamento = '5'. The departamento used is the one held before the search,
				// which the loaded row then replaces.
				if(CodigoUnidadePesquisa!=99){
					q=q+"and cod_empresa = '"+CodigoUnidadePesquisa+"'";
					q=q+"and departamento = '"+departamento+"'";
				}
 				try{
 				Statement st = con.createStatement();
 				ResultSet rs = st.executeQuery(q);
 				// The loop reads every row: if more than one matched, each overwrites the fields
 				// and the last one read stays. With no row the fields keep their earlier values
 				// and the status stays 0.
 				while(rs.next()){
 					// Columns are read by position, so these reads must follow the SELECT list
 					// exactly; moving a column there without moving its read here puts values into
 					// the wrong fields.
 					cod_empresa = rs.getInt(1);
 					tipo = rs.getString(2);
 					os_numero = rs.getInt(3);
 					tipo_compra = rs.getString(4);
 					over_chave = rs.getString(5);
 					fornecedor = rs.getInt(6);
 					data_emissao = rs.getDate(7);
 					data_venda = rs.getDate(8);
 					data_entrega = rs.getDate(9);
 					departamento = rs.getInt(10);
 					total_frete = rs.getBigDecimal(11);
 					total_seguro = rs.getBigDecimal(12);
 					outras_despesas = rs.getBigDecimal(13);
 					total_produtos = rs.getBigDecimal(14);
 					total_prod_trib = rs.getBigDecimal(15);
 					total_prod_ntr = rs.getBigDecimal(16);
 					nulo02 = rs.getBigDecimal(17);
 					total_nota = rs.getBigDecimal(18);
 					observacao = rs.getString(19);
 					emitida = rs.getString(20);
 					icms = rs.getBigDecimal(21);
 					volumes = rs.getInt(22);
 					peso = rs.getBigDecimal(23);
 					cancelada = rs.getString(24);
 					normal = rs.getString(25);
 					tot_geral_nota = rs.getBigDecimal(26);
 					tot_desc_prod_t = rs.getBigDecimal(27);
 					tot_desc_prod_n = rs.getBigDecimal(28);
 					tot_desconto = rs.getBigDecimal(29);
 					tot_liquido = rs.getBigDecimal(30);
 					total_servicos = rs.getBigDecimal(31);
 					tot_liq_serv = rs.getBigDecimal(32);
 					tot_des_serv = rs.getBigDecimal(33);
 					iss = rs.getBigDecimal(34);
 					custo_produtos = rs.getBigDecimal(35);
 					tot_faturado = rs.getBigDecimal(36);
 					nr_duplicatas = rs.getInt(37);
 					maior_prazo = rs.getInt(38);
 					base_sub = rs.getBigDecimal(39);
 					icms_sub = rs.getBigDecimal(40);
 					valor_juros = rs.getBigDecimal(41);
 					total_faturado = rs.getBigDecimal(42);
 					base_icms = rs.getBigDecimal(43);
 					valor_total_ipi = rs.getBigDecimal(44);
 					item_material = rs.getInt(45);
 					liquido = rs.getBigDecimal(46);
 					gera_nota = rs.getString(47);
 					ja_faturado = rs.getBigDecimal(48);
 					parcela = rs.getInt(49);
 					placa = rs.getString(50);
 					ordem_servico = rs.getInt(51);
 					nota_fornecedor = rs.getString(52);
 					doc_em_poder = rs.getString(53);
 					deferido_em = rs.getDate(54);
 					dotacao = rs.getInt(55);
 					deferido = rs.getString(56);
 					RetornoBancoScecompr = 1;
 				}
 				st.close();
 				con.close();
 				rs.close();
 			}catch(SQLException e5){
 				JOptionPane.showMessageDialog(null,"Scecompr - Erro 5 ! \n"+e5.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
 			}catch(Exception e6){
 				JOptionPane.showMessageDialog(null,"Scecompr - Erro 6 ! \n"+e6.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
 			}
 			//Campo ComboBox
 			if (quemchama==0){
	 			// The combos are refreshed whether or not a row was found, using whatever the
	 			// fields hold; screen 3, JFin34200, is refreshed only by this search.
	 			JFin34100.atualiza_combo_deferido(this.deferido);
	 			JFin34100.atualiza_combo_tipo(this.normal);
 			}
 			//Campo ComboBox
 			if (quemchama==3){
	 			JFin34200.atualiza_combo_deferido(this.deferido);
	 			JFin34200.atualiza_combo_tipo(this.normal);
 			}
 			//Campo ComboBox
 			if (quemchama==4){
	 			JFin64000.atualiza_combo_fr(this.tipo_compra);
 			}
	}	
		//externoPodeExcluir
	public void PodeExcluir(){
		// Counts rows of scepedid with this os_numero under the same scope rule as the searches
		// and leaves the count in RetornoBancoScecompr, so 0 means none were found; a failed query
		// also leaves 0.
		Connection con= Conexao.obterConexao();	
		
		RetornoBancoScecompr = 0;
			String q="";
			// The scope condition uses the current departamento field, so the count covers the
			// same company and department a search with these settings would use.
			q=q+" select count(*)";
			q=q+" from scepedid ";
			q=q+" where os_numero='"+os_numero+"'";
				if(CodigoUnidadePesquisa!=99){
					q=q+"and cod_empresa = '"+CodigoUnidadePesquisa+"'";
					q=q+"and departamento = '"+departamento+"'";
				}
 				try{
 				Statement st = con.createStatement();
 				ResultSet rs = st.executeQuery(q);
 				while(rs.next()){
 					// count(*) yields exactly one row, so the loop runs once and stores the count:
 					// three linked rows give 3.
 					RetornoBancoScecompr = rs.getInt(1);
 				}
 				st.close();
 				con.close();
 				rs.close();
 			}catch(SQLException e5){
 				JOptionPane.showMessageDialog(null,"Scecompr - Erro 5 ! \n"+e5.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
 			}catch(Exception e6){
 				JOptionPane.showMessageDialog(null,"Scecompr - Erro 6 ! \n"+e6.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
 			}
	}	
		//externoPodeExcluir
	public void PodeExcluirCompras(){
		// Same count as PodeExcluir but against scecompe; the status holds that table's row count
		// for this os_numero.
		Connection con= Conexao.obterConexao();	
		
		RetornoBancoScecompr = 0;
			String q="";
			q=q+" select count(*)";
			q=q+" from scecompe ";
			q=q+" where os_numero='"+os_numero+"'";
				if(CodigoUnidadePesquisa!=99){
					q=q+"and cod_empresa = '"+CodigoUnidadePesquisa+"'";
					q=q+"and departamento = '"+departamento+"'";
				}
 				try{
 				Statement st = con.createStatement();
 				ResultSet rs = st.executeQuery(q);
 				while(rs.next()){
 					RetornoBancoScecompr = rs.getInt(1);
 				}
 				st.close();
 				con.close();
 				rs.close();
 			}catch(SQLException e5){
 				JOptionPane.showMessageDialog(null,"Scecompr - Erro 5 ! \n"+e5.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
 			}catch(Exception e6){
 				JOptionPane.showMessageDialog(null,"Scecompr - Erro 6 ! \n"+e6.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
 			}
	}	
 	//COMANDOS BANCO DE DADOS - deleteScecompr 
	public void deleteScecompr(){
		
		// Deletes by os_numero alone, without the company and department scope used by the
		// searches; the status turns 1 once the statement runs, even if no row had that key.
		Connection con= Conexao.obterConexao();	
			
		RetornoBancoScecompr = 0;
			String q="";
			q=q+" delete  ";
			q=q+"   from  Scecompr  ";
			q=q+" where os_numero='"+os_numero+"'";
 			try{
 				Statement st = con.createStatement();
 				st.executeUpdate(q);
 				RetornoBancoScecompr = 1;
 				st.close();
 				con.close();
 			}catch(SQLException e7){
 				JOptionPane.showMessageDialog(null,"Scecompr - Erro 7 ! \n"+e7.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
 			}catch(Exception e8){
 				JOptionPane.showMessageDialog(null,"Scecompr - Erro 8 ! \n"+e8.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
 			}
	}
 	//COMANDOS BANCO DE DADOS - InicioarquivoScecompr 
	public void InicioarquivoScecompr(int quemchama){
		
		// Loads the record with the lowest os_numero for the current tipo within the search scope,
		// the starting point for browsing.
		Connection con= Conexao.obterConexao();	
			
		RetornoBancoScecompr = 0;
			String q="";
			q=q+" Select  ";
			q=q+"cod_empresa,";
 			q=q+"tipo,";
 			q=q+"os_numero,";
 			q=q+"tipo_compra,";
 			q=q+"over_chave,";
 			q=q+"fornecedor,";
 			q=q+"data_emissao,";
 			q=q+"data_venda,";
 			q=q+"data_entrega,";
 			q=q+"departamento,";
 			q=q+"total_frete,";
 			q=q+"total_seguro,";
 			q=q+"outras_despesas,";
 			q=q+"total_produtos,";
 			q=q+"total_prod_trib,";
 			q=q+"total_prod_ntr,";
 			q=q+"nulo02,";
 			q=q+"total_nota,";
 			q=q+"observacao,";
 			q=q+"emitida,";
 			q=q+"icms,";
 			q=q+"volumes,";
 			q=q+"peso,";
 			q=q+"cancelada,";
 			q=q+"normal,";
 			q=q+"tot_geral_nota,";
 			q=q+"tot_desc_prod_t,";
 			q=q+"tot_desc_prod_n,";
 			q=q+"tot_desconto,";
 			q=q+"tot_liquido,";
 			q=q+"total_servicos,";
 			q=q+"tot_liq_serv,";
 			q=q+"tot_des_serv,";
 			q=q+"iss,";
 			q=q+"custo_produtos,";
 			q=q+"tot_faturado,";
 			q=q+"nr_duplicatas,";
 			q=q+"maior_prazo,";
 			q=q+"base_sub,";
 			q=q+"icms_sub,";
 			q=q+"valor_juros,";
 			q=q+"total_faturado,";
 			q=q+"base_icms,";
 			q=q+"valor_total_ipi,";
 			q=q+"item_material,";
 			q=q+"liquido,";
 			q=q+"gera_nota,";
 			q=q+"ja_faturado,";
 			q=q+"parcela,";
 			q=q+"placa,";
 			q=q+"ordem_servico,";
 			q=q+"nota_fornecedor,";
 			q=q+"doc_em_poder,";
 			q=q+"deferido_em,";
 			q=q+"dotacao,";
 			q=q+"deferido";
				q=q+"   from  Scecompr  ";
				// tipo must be set beforehand: it is the one condition always present, and an
				// empty tipo only finds rows whose tipo is empty text.
				q=q+" where tipo='"+textoSql(tipo)+"'";
				if(CodigoUnidadePesquisa!=99){
					q=q+"and cod_empresa = '"+CodigoUnidadePesquisa+"'";
					q=q+"and departamento = '"+departamento+"'";
				}
  			// Ascending order with limit 1 returns at most one row, the smallest key: among keys
  			// 5, 9 and 12 it returns 5.
  			q=q+" order by  os_numero";
  			q=q+" offset 0 limit 1 ";
  			try{
 				// The scroll-insensitive type is what allows rs.first() below; with the default
 				// forward-only type that call raises an SQLException.
 				Statement st = con.createStatement(java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_UPDATABLE);
 				ResultSet rs = st.executeQuery(q);
 				// rs.first() is false on an empty result, so when no record of this tipo exists
 				// the fields keep their old values and the status stays 0.
 				if (rs.first()) {
 					cod_empresa = rs.getInt(1);
 					tipo = rs.getString(2);
 					os_numero = rs.getInt(3);
 					tipo_compra = rs.getString(4);
 					over_chave = rs.getString(5);
 					fornecedor = rs.getInt(6);
 					data_emissao = rs.getDate(7);
 					data_venda = rs.getDate(8);
 					data_entrega = rs.getDate(9);
 					departamento = rs.getInt(10);
 					total_frete = rs.getBigDecimal(11);
 					total_seguro = rs.getBigDecimal(12);
 					outras_despesas = rs.getBigDecimal(13);
 					total_produtos = rs.getBigDecimal(14);
 					total_prod_trib = rs.getBigDecimal(15);
 					total_prod_ntr = rs.getBigDecimal(16);
 					nulo02 = rs.getBigDecimal(17);
 					total_nota = rs.getBigDecimal(18);
 					observacao = rs.getString(19);
 					emitida = rs.getString(20);
 					icms = rs.getBigDecimal(21);
 					volumes = rs.getInt(22);
 					peso = rs.getBigDecimal(23);
 					cancelada = rs.getString(24);
 					normal = rs.getString(25);
 					tot_geral_nota = rs.getBigDecimal(26);
 					tot_desc_prod_t = rs.getBigDecimal(27);
 					tot_desc_prod_n = rs.getBigDecimal(28);
 					tot_desconto = rs.getBigDecimal(29);
 					tot_liquido = rs.getBigDecimal(30);
 					total_servicos = rs.getBigDecimal(31);
 					tot_liq_serv = rs.getBigDecimal(32);
 					tot_des_serv = rs.getBigDecimal(33);
 					iss = rs.getBigDecimal(34);
 					custo_produtos = rs.getBigDecimal(35);
 					tot_faturado = rs.getBigDecimal(36);
 					nr_duplicatas = rs.getInt(37);
 					maior_prazo = rs.getInt(38);
 					base_sub = rs.getBigDecimal(39);
 					icms_sub = rs.getBigDecimal(40);
 					valor_juros = rs.getBigDecimal(41);
 					total_faturado = rs.getBigDecimal(42);
 					base_icms = rs.getBigDecimal(43);
 					valor_total_ipi = rs.getBigDecimal(44);
 					item_material = rs.getInt(45);
 					liquido = rs.getBigDecimal(46);
 					gera_nota = rs.getString(47);
 					ja_faturado = rs.getBigDecimal(48);
 					parcela = rs.getInt(49);
 					placa = rs.getString(50);
 					ordem_servico = rs.getInt(51);
 					nota_fornecedor = rs.getString(52);
 					doc_em_poder = rs.getString(53);
 					deferido_em = rs.getDate(54);
 					dotacao = rs.getInt(55);
 					deferido = rs.getString(56);
 					RetornoBancoScecompr = 1;
 				}
 				st.close();
 				con.close();
 				rs.close();
 			}catch(SQLException e9){
 				JOptionPane.showMessageDialog(null,"Scecompr - Erro 9 ! \n"+e9.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
 			}catch(Exception e10){
 				JOptionPane.showMessageDialog(null,"Scecompr - Erro 10 ! \n"+e10.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
 			}
 			//Campo ComboBox
 			if (quemchama==0){
	 			// Only screens 0 and 4 are refreshed here; a call with 3 loads the row but leaves
	 			// JFin34200's combos as they were.
	 			JFin34100.atualiza_combo_deferido(this.deferido);
	 			JFin34100.atualiza_combo_tipo(this.normal);
 			}
 			//Campo ComboBox
 			if (quemchama==4){
	 			JFin64000.atualiza_combo_fr(this.tipo_compra);
 			}
	}
 	//COMANDOS BANCO DE DADOS - FimarquivoScecompr 
	public void FimarquivoScecompr(int quemchama){
		
		// Loads the record with the highest os_numero for the current tipo within the search
		// scope, the end point of browsing.
		Connection con= Conexao.obterConexao();	
			
		RetornoBancoScecompr = 0;
			String q="";
			q=q+" Select  ";
			q=q+"cod_empresa,";
 			q=q+"tipo,";
 			q=q+"os_numero,";
 			q=q+"tipo_compra,";
 			q=q+"over_chave,";
 			q=q+"fornecedor,";
 			q=q+"data_emissao,";
 			q=q+"data_venda,";
 			q=q+"data_entrega,";
 			q=q+"departamento,";
 			q=q+"total_frete,";
 			q=q+"total_seguro,";
 			q=q+"outras_despesas,";
 			q=q+"total_produtos,";
 			q=q+"total_prod_trib,";
 			q=q+"total_prod_ntr,";
 			q=q+"nulo02,";
 			q=q+"total_nota,";
 			q=q+"observacao,";
 			q=q+"emitida,";
 			q=q+"icms,";
 			q=q+"volumes,";
 			q=q+"peso,";
 			q=q+"cancelada,";
 			q=q+"normal,";
 			q=q+"tot_geral_nota,";
 			q=q+"tot_desc_prod_t,";
 			q=q+"tot_desc_prod_n,";
 			q=q+"tot_desconto,";
 			q=q+"tot_liquido,";
 			q=q+"total_servicos,";
 			q=q+"tot_liq_serv,";
 			q=q+"tot_des_serv,";
 			q=q+"iss,";
 			q=q+"custo_produtos,";
 			q=q+"tot_faturado,";
 			q=q+"nr_duplicatas,";
 			q=q+"maior_prazo,";
 			q=q+"base_sub,";
 			q=q+"icms_sub,";
 			q=q+"valor_juros,";
 			q=q+"total_faturado,";
 			q=q+"base_icms,";
 			q=q+"valor_total_ipi,";
 			q=q+"item_material,";
 			q=q+"liquido,";
 			q=q+"gera_nota,";
 			q=q+"ja_faturado,";
 			q=q+"parcela,";
 			q=q+"placa,";
 			q=q+"ordem_servico,";
 			q=q+"nota_fornecedor,";
 			q=q+"doc_em_poder,";
 			q=q+"deferido_em,";
 			q=q+"dotacao,";
 			q=q+"deferido";
			q=q+"   from  Scecompr  ";
			q=q+" where tipo='"+textoSql(tipo)+"'";
			if(CodigoUnidadePesquisa!=99){
				q=q+"and cod_empresa = '"+CodigoUnidadePesquisa+"'";
				q=q+"and departamento = '"+departamento+"'";
			}
			// Descending order with limit 1 leaves only the largest key, so rs.last() below lands
			// on that single row: among keys 5, 9 and 12 it loads 12.
			q=q+" order by  os_numero desc";
			q=q+" offset 0 limit 1 ";
			 			try{
 				Statement st = con.createStatement(java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_UPDATABLE);
 				ResultSet rs = st.executeQuery(q);
 				if (rs.last()) {
 					cod_empresa = rs.getInt(1);
 					tipo = rs.getString(2);
 					os_numero = rs.getInt(3);
 					tipo_compra = rs.getString(4);
 					over_chave = rs.getString(5);
 					fornecedor = rs.getInt(6);
 					data_emissao = rs.getDate(7);
 					data_venda = rs.getDate(8);
 					data_entrega = rs.getDate(9);
 					departamento = rs.getInt(10);
 					total_frete = rs.getBigDecimal(11);
 					total_seguro = rs.getBigDecimal(12);
 					outras_despesas = rs.getBigDecimal(13);
 					total_produtos = rs.getBigDecimal(14);
 					total_prod_trib = rs.getBigDecimal(15);
 					total_prod_ntr = rs.getBigDecimal(16);
 					nulo02 = rs.getBigDecimal(17);
 					total_nota = rs.getBigDecimal(18);
 					observacao = rs.getString(19);
 					emitida = rs.getString(20);
 					icms = rs.getBigDecimal(21);
 					volumes = rs.getInt(22);
 					peso = rs.getBigDecimal(23);
 					cancelada = rs.getString(24);
 					normal = rs.getString(25);
 					tot_geral_nota = rs.getBigDecimal(26);
 					tot_desc_prod_t = rs.getBigDecimal(27);
 					tot_desc_prod_n = rs.getBigDecimal(28);
 					tot_desconto = rs.getBigDecimal(29);
 					tot_liquido = rs.getBigDecimal(30);
 					total_servicos = rs.getBigDecimal(31);
 					tot_liq_serv = rs.getBigDecimal(32);
 					tot_des_serv = rs.getBigDecimal(33);
 					iss = rs.getBigDecimal(34);
 					custo_produtos = rs.getBigDecimal(35);
 					tot_faturado = rs.getBigDecimal(36);
 					nr_duplicatas = rs.getInt(37);
 					maior_prazo = rs.getInt(38);
 					base_sub = rs.getBigDecimal(39);
 					icms_sub = rs.getBigDecimal(40);
 					valor_juros = rs.getBigDecimal(41);
 					total_faturado = rs.getBigDecimal(42);
 					base_icms = rs.getBigDecimal(43);
 					valor_total_ipi = rs.getBigDecimal(44);
 					item_material = rs.getInt(45);
 					liquido = rs.getBigDecimal(46);
 					gera_nota = rs.getString(47);
 					ja_faturado = rs.getBigDecimal(48);
 					parcela = rs.getInt(49);
 					placa = rs.getString(50);
 					ordem_servico = rs.getInt(51);
 					nota_fornecedor = rs.getString(52);
 					doc_em_poder = rs.getString(53);
 					deferido_em = rs.getDate(54);
 					dotacao = rs.getInt(55);
 					deferido = rs.getString(56);
 					RetornoBancoScecompr = 1;

 				}
 				st.close();
 				con.close();
 				rs.close();
 			}catch(SQLException e11){
 				JOptionPane.showMessageDialog(null,"Scecompr - Erro 11 ! \n"+e11.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
 			}catch(Exception e12){
 				JOptionPane.showMessageDialog(null,"Scecompr - Erro 12 ! \n"+e12.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
 			}
 			//Campo ComboBox
 			if (quemchama==0){
	 			JFin34100.atualiza_combo_deferido(this.deferido);
	 			JFin34100.atualiza_combo_tipo(this.normal);
 			}
 			//Campo ComboBox
 			if (quemchama==4){
	 			JFin64000.atualiza_combo_fr(this.tipo_compra);
 			}
	}
 	//COMANDOS BANCO DE DADOS - BuscarMaiorScecompr 
	public void BuscarMaiorScecompr(int quemchama){
		
		// Steps forward: loads the next record of the same tipo whose os_numero is larger than the
		// current one. With keys 5, 9 and 12 and current key 9 it loads 12; from 12 nothing is
		// found, the status stays 0 and the fields remain those of 12.
		Connection con= Conexao.obterConexao();	
			
			
		
		RetornoBancoScecompr = 0;
			String q="";
			q=q+" Select  ";
			q=q+"cod_empresa,";
 			q=q+"tipo,";
 			q=q+"os_numero,";
 			q=q+"tipo_compra,";
 			q=q+"over_chave,";
 			q=q+"fornecedor,";
 			q=q+"data_emissao,";
 			q=q+"data_venda,";
 			q=q+"data_entrega,";
 			q=q+"departamento,";
 			q=q+"total_frete,";
 			q=q+"total_seguro,";
 			q=q+"outras_despesas,";
 			q=q+"total_produtos,";
 			q=q+"total_prod_trib,";
 			q=q+"total_prod_ntr,";
 			q=q+"nulo02,";
 			q=q+"total_nota,";
 			q=q+"observacao,";
 			q=q+"emitida,";
 			q=q+"icms,";
 			q=q+"volumes,";
 			q=q+"peso,";
 			q=q+"cancelada,";
 			q=q+"normal,";
 			q=q+"tot_geral_nota,";
 			q=q+"tot_desc_prod_t,";
 			q=q+"tot_desc_prod_n,";
 			q=q+"tot_desconto,";
 			q=q+"tot_liquido,";
 			q=q+"total_servicos,";
 			q=q+"tot_liq_serv,";
 			q=q+"tot_des_serv,";
 			q=q+"iss,";
 			q=q+"custo_produtos,";
 			q=q+"tot_faturado,";
 			q=q+"nr_duplicatas,";
 			q=q+"maior_prazo,";
 			q=q+"base_sub,";
 			q=q+"icms_sub,";
 			q=q+"valor_juros,";
 			q=q+"total_faturado,";
 			q=q+"base_icms,";
 			q=q+"valor_total_ipi,";
 			q=q+"item_material,";
 			q=q+"liquido,";
 			q=q+"gera_nota,";
 			q=q+"ja_faturado,";
 			q=q+"parcela,";
 			q=q+"placa,";
 			q=q+"ordem_servico,";
 			q=q+"nota_fornecedor,";
 			q=q+"doc_em_poder,";
 			q=q+"deferido_em,";
 			q=q+"dotacao,";
 			q=q+"deferido";
				q=q+"   from  Scecompr  ";
				q=q+" where tipo='"+textoSql(tipo)+"'";
				// The strict greater-than skips the current record, and ascending order with limit
				// 1 picks the nearest larger key rather than the largest.
				q=q+" and os_numero>'"+os_numero+"'";
				if(CodigoUnidadePesquisa!=99){
					q=q+"and cod_empresa = '"+CodigoUnidadePesquisa+"'";
					q=q+"and departamento = '"+departamento+"'";
				}
				q=q+" order by os_numero asc";
				q=q+" offset 0 limit 1 ";
 			try{
 				Statement st = con.createStatement(java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_UPDATABLE);
 				ResultSet rs = st.executeQuery(q);
 				// next() is enough here because the result is read once, moving forward to its
 				// single row.
 				if (rs.next()) {
 					cod_empresa = rs.getInt(1);
 					tipo = rs.getString(2);
 					os_numero = rs.getInt(3);
 					tipo_compra = rs.getString(4);
 					over_chave = rs.getString(5);
 					fornecedor = rs.getInt(6);
 					data_emissao = rs.getDate(7);
 					data_venda = rs.getDate(8);
 					data_entrega = rs.getDate(9);
 					departamento = rs.getInt(10);
 					total_frete = rs.getBigDecimal(11);
 					total_seguro = rs.getBigDecimal(12);
 					outras_despesas = rs.getBigDecimal(13);
 					total_produtos = rs.getBigDecimal(14);
 					total_prod_trib = rs.getBigDecimal(15);
 					total_prod_ntr = rs.getBigDecimal(16);
 					nulo02 = rs.getBigDecimal(17);
 					total_nota = rs.getBigDecimal(18);
 					observacao = rs.getString(19);
 					emitida = rs.getString(20);
 					icms = rs.getBigDecimal(21);
 					volumes = rs.getInt(22);
 					peso = rs.getBigDecimal(23);
 					cancelada = rs.getString(24);
 					normal = rs.getString(25);
 					tot_geral_nota = rs.getBigDecimal(26);
 					tot_desc_prod_t = rs.getBigDecimal(27);
 					tot_desc_prod_n = rs.getBigDecimal(28);
 					tot_desconto = rs.getBigDecimal(29);
 					tot_liquido = rs.getBigDecimal(30);
 					total_servicos = rs.getBigDecimal(31);
 					tot_liq_serv = rs.getBigDecimal(32);
 					tot_des_serv = rs.getBigDecimal(33);
 					iss = rs.getBigDecimal(34);
 					custo_produtos = rs.getBigDecimal(35);
 					tot_faturado = rs.getBigDecimal(36);
 					nr_duplicatas = rs.getInt(37);
 					maior_prazo = rs.getInt(38);
 					base_sub = rs.getBigDecimal(39);
 					icms_sub = rs.getBigDecimal(40);
 					valor_juros = rs.getBigDecimal(41);
 					total_faturado = rs.getBigDecimal(42);
 					base_icms = rs.getBigDecimal(43);
 					valor_total_ipi = rs.getBigDecimal(44);
 					item_material = rs.getInt(45);
 					liquido = rs.getBigDecimal(46);
 					gera_nota = rs.getString(47);
 					ja_faturado = rs.getBigDecimal(48);
 					parcela = rs.getInt(49);
 					placa = rs.getString(50);
 					ordem_servico = rs.getInt(51);
 					nota_fornecedor = rs.getString(52);
 					doc_em_poder = rs.getString(53);
 					deferido_em = rs.getDate(54);
 					dotacao = rs.getInt(55);
 					deferido = rs.getString(56);
 					RetornoBancoScecompr = 1;

 				}
 				st.close();
 				con.close();
 				rs.close();
 			}catch(SQLException e13){
 				JOptionPane.showMessageDialog(null,"Scecompr - Erro 13 ! \n"+e13.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
 			}catch(Exception e14){
 				JOptionPane.showMessageDialog(null,"Scecompr - Erro 14 ! \n"+e14.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
 			}
 			//Campo ComboBox
 			if (quemchama==0){
 				JFin34100.atualiza_combo_deferido(this.deferido);
 				JFin34100.atualiza_combo_tipo(this.normal);
 			}
 			//Campo ComboBox
 			if (quemchama==4){
 				JFin64000.atualiza_combo_fr(this.tipo_compra);
 			}
	}	
 	//COMANDOS BANCO DE DADOS - BuscarMenorScecompr 
	public void BuscarMenorScecompr(int quemchama){
		// Steps backward: loads the previous record of the same tipo with a smaller os_numero. A
		// key of 0 means no record is current, so browsing starts from the first record instead,
		// and that branch takes its status and combo refresh from InicioarquivoScecompr.
		if (os_numero==0){
			InicioarquivoScecompr(quemchama);
		}else{
			Connection con= Conexao.obterConexao();	
				
				
			
			RetornoBancoScecompr = 0;
				String q="";
				q=q+" Select  ";
				q=q+"cod_empresa,";
 				q=q+"tipo,";
 				q=q+"os_numero,";
 				q=q+"tipo_compra,";
 				q=q+"over_chave,";
 				q=q+"fornecedor,";
 				q=q+"data_emissao,";
 				q=q+"data_venda,";
 				q=q+"data_entrega,";
 				q=q+"departamento,";
 				q=q+"total_frete,";
 				q=q+"total_seguro,";
 				q=q+"outras_despesas,";
 				q=q+"total_produtos,";
 				q=q+"total_prod_trib,";
 				q=q+"total_prod_ntr,";
 				q=q+"nulo02,";
 				q=q+"total_nota,";
 				q=q+"observacao,";
 				q=q+"emitida,";
 				q=q+"icms,";
 				q=q+"volumes,";
 				q=q+"peso,";
 				q=q+"cancelada,";
 				q=q+"normal,";
 				q=q+"tot_geral_nota,";
 				q=q+"tot_desc_prod_t,";
 				q=q+"tot_desc_prod_n,";
 				q=q+"tot_desconto,";
 				q=q+"tot_liquido,";
 				q=q+"total_servicos,";
 				q=q+"tot_liq_serv,";
 				q=q+"tot_des_serv,";
 				q=q+"iss,";
 				q=q+"custo_produtos,";
 				q=q+"tot_faturado,";
 				q=q+"nr_duplicatas,";
 				q=q+"maior_prazo,";
 				q=q+"base_sub,";
 				q=q+"icms_sub,";
 				q=q+"valor_juros,";
 				q=q+"total_faturado,";
 				q=q+"base_icms,";
 				q=q+"valor_total_ipi,";
 				q=q+"item_material,";
 				q=q+"liquido,";
 				q=q+"gera_nota,";
 				q=q+"ja_faturado,";
 				q=q+"parcela,";
 				q=q+"placa,";
 				q=q+"ordem_servico,";
 				q=q+"nota_fornecedor,";
 				q=q+"doc_em_poder,";
 				q=q+"deferido_em,";
 				q=q+"dotacao,";
 				q=q+"deferido";
					q=q+"   from  Scecompr ";
					q=q+" where tipo='"+textoSql(tipo)+"'";
					// Less-than with descending order and limit 1 picks the nearest smaller key:
					// from 9 among 5, 9 and 12 it loads 5; from 5 nothing matches and the fields
					// stay on 5.
					q=q+" and os_numero<'"+os_numero+"'";
						if(CodigoUnidadePesquisa!=99){
							q=q+"and cod_empresa  = '"+CodigoUnidadePesquisa+"'";
							q=q+"and departamento = '"+departamento+"'";
						}
					q=q+" order by os_numero desc";
					q=q+" offset 0 limit 1 ";			
 				try{
 					Statement st = con.createStatement(java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_UPDATABLE);
 					ResultSet rs = st.executeQuery(q);
 					if (rs.first()) {
 						cod_empresa = rs.getInt(1);
 						tipo = rs.getString(2);
 						os_numero = rs.getInt(3);
 						tipo_compra = rs.getString(4);
 						over_chave = rs.getString(5);
 						fornecedor = rs.getInt(6);
 						data_emissao = rs.getDate(7);
 						data_venda = rs.getDate(8);
 						data_entrega = rs.getDate(9);
 						departamento = rs.getInt(10);
 						total_frete = rs.getBigDecimal(11);
 						total_seguro = rs.getBigDecimal(12);
 						outras_despesas = rs.getBigDecimal(13);
 						total_produtos = rs.getBigDecimal(14);
 						total_prod_trib = rs.getBigDecimal(15);
 						total_prod_ntr = rs.getBigDecimal(16);
 						nulo02 = rs.getBigDecimal(17);
 						total_nota = rs.getBigDecimal(18);
 						observacao = rs.getString(19);
 						emitida = rs.getString(20);
 						icms = rs.getBigDecimal(21);
 						volumes = rs.getInt(22);
 						peso = rs.getBigDecimal(23);
 						cancelada = rs.getString(24);
 						normal = rs.getString(25);
 						tot_geral_nota = rs.getBigDecimal(26);
 						tot_desc_prod_t = rs.getBigDecimal(27);
 						tot_desc_prod_n = rs.getBigDecimal(28);
 						tot_desconto = rs.getBigDecimal(29);
 						tot_liquido = rs.getBigDecimal(30);
 						total_servicos = rs.getBigDecimal(31);
 						tot_liq_serv = rs.getBigDecimal(32);
 						tot_des_serv = rs.getBigDecimal(33);
 						iss = rs.getBigDecimal(34);
 						custo_produtos = rs.getBigDecimal(35);
 						tot_faturado = rs.getBigDecimal(36);
 						nr_duplicatas = rs.getInt(37);
 						maior_prazo = rs.getInt(38);
 						base_sub = rs.getBigDecimal(39);
 						icms_sub = rs.getBigDecimal(40);
 						valor_juros = rs.getBigDecimal(41);
 						total_faturado = rs.getBigDecimal(42);
 						base_icms = rs.getBigDecimal(43);
 						valor_total_ipi = rs.getBigDecimal(44);
 						item_material = rs.getInt(45);
 						liquido = rs.getBigDecimal(46);
 						gera_nota = rs.getString(47);
 						ja_faturado = rs.getBigDecimal(48);
 						parcela = rs.getInt(49);
 						placa = rs.getString(50);
 						ordem_servico = rs.getInt(51);
 						nota_fornecedor = rs.getString(52);
 						doc_em_poder = rs.getString(53);
 						deferido_em = rs.getDate(54);
 						dotacao = rs.getInt(55);
 						deferido = rs.getString(56);
 						RetornoBancoScecompr = 1;
 					}
 					st.close();
 					con.close();
 					rs.close();
 				}catch(SQLException e15){
 					JOptionPane.showMessageDialog(null,"Scecompr - Erro 15 ! \n"+e15.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
 				}catch(Exception e16){
 					JOptionPane.showMessageDialog(null,"Scecompr - Erro 16 ! \n"+e16.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
 				}
 				//Campo ComboBox
 				if (quemchama==0){
 					JFin34100.atualiza_combo_deferido(this.deferido);
 					JFin34100.atualiza_combo_tipo(this.normal);
 				}
 				//Campo ComboBox
 				if (quemchama==4){
 					JFin64000.atualiza_combo_fr(this.tipo_compra);
 				}
		}
	}

}		//CLASSE
