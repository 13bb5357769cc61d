/*
 * Holds one Conta400 row in mutable fields and moves it to and from the database with SQL text
 * built by string concatenation. Each statement runs on a connection obtained from
 * Conexao.obterConexao(). Setters uppercase and trim text. The Buscar, Inicio and Fim methods copy
 * a joined row into the fields, including descriptions from lookup tables, and the Alterar,
 * Incluir and delete methods write the fields back keyed by empenho. Every database method first
 * sets RetornoBancoConta400 to 0 and raises it to 1 only after its statement runs or a row is
 * read; statement failures appear in a Swing error dialog rather than being thrown. The quemchama
 * argument links the record to a screen: depending on the method, 0 or 4 means JConta400 and 5
 * means JConta451, and TabelaDisplay with the static arrays translates that screen's combo labels
 * to and from two-digit codes.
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

public class Conta400 {

    /**
     * Key of the current record. Every update, delete and exact lookup puts it in the WHERE
     * clause, BuscarMaior and BuscarMenor step away from it, and IncluirConta400 replaces it with
     * the key the database returns. setempenho and getempenho strip '-', '.' and '_' from it, so
     * "12.345-6" is kept as "123456".
     */
    private String empenho = "";
    private int origem_ne = 0;
    private String tipo_ne = "";
    private String licitacao = "";
    /**
     * Starts at "01", the code that TabelaDisplay's credito_tipo table maps to "Ordinário".
     * LimpaVariavelConta400 restores this same default rather than an empty string.
     */
    private String tipo_credito = "01";
    private String matricula = "";
    private Date data_emissao = null;
    private Date data_saida = null;
    private Date data_chegada = null;
    private String destino = "";
    private String situacao = "";
    private int naousado = 0;
    private String grupo_finan = "";
    private String municipio = "";
    private String uf = "";
    private int quantidade_notas = 0;
    private String registro = "";
    private String processo = "";
    private String contrato = "";
    private int conta101 = 0;
    private int unidade = 0;
    private int funcao = 0;
    private int subfuncao = 0;
    private int projeto = 0;
    private int natureza = 0;
    private int programa = 0;
    private String f_recurso = "";
    /**
     * The five amounts start at zero and reach the SQL through BigDecimal.toString, so the scale
     * they carry is the scale sent to the database. The select methods replace them with the
     * values from ResultSet.getBigDecimal.
     */
    private BigDecimal vl_empenho = new BigDecimal(0.00);
    private BigDecimal vl_suplemento = new BigDecimal(0.00);
    private BigDecimal vl_anulado = new BigDecimal(0.00);
    private BigDecimal vl_pago = new BigDecimal(0.00);
    private BigDecimal vl_anulado_pg = new BigDecimal(0.00);
    private int reserva = 0;
    private int item_despesa = 0;
    private String dispositivo = "";
    private String responsavel = "";
    private int exercicio = 0;
    private String historico = "";
    /**
     * Text of the most recently set date. It is formatted by whichever of the three date setters
     * ran last, so the other two dates have no formatted copy here.
     */
    private String FormataData = null;
    /**
     * Outcome flag shared by all database methods. It is 0 while a call runs and stays 0 if the
     * call fails or finds no row; it becomes 1 once the statement has run or a row has been copied
     * in.
     */
    private int RetornoBancoConta400 = 0;
    /**
     * The description fields are filled only by the select methods, from the lookup columns at
     * positions 37 to 43 and 46 of their query. No setter writes them, and LimpaVariavelConta400
     * clears them.
     */
    private String descricaounidade = "";
    private String descricaofuncao = "";
    private String descricaosubfuncao = "";
    private String descricaoprojeto = "";
    private String descricaonatureza = "";
    private String descricaoprograma = "";
    private String descricaonatureza1 = "";
    /**
     * conta101descricao and conta101classificacao are written by the update and insert statements
     * but are not part of any select list here. A loaded record therefore keeps whatever values
     * these two fields held before the load.
     */
    private String conta101descricao = "";
    private String conta101classificacao = "";
    //
    public static String[] licitacao_tipo = {"Concorrência",
        "Tomada de Preços",
        "Convite",
        "Pregão",
        "Concurso",
        "Leilão",
        "Suprimento de Fundos",
        "Dispensa de Licitação"
    };
    /**
     * Each label array lists its labels in code order: the label at index i is the one
     * TabelaDisplay pairs with code i+1 written as two digits. For example, licitacao_tipo[3]
     * "Pregão" matches "04" and tipo_n[1] "Estimativo" matches "02". When a label is added, the
     * arrays and the maps in TabelaDisplay must change together.
     */
    public static String[] tipo_n = {"Ordinário",
        "Estimativo",
        "Global"
    };
    public static String[] situacao_ne = {"Pago pelo Próprio Órgão",
        "Em Andamento"
    };
    public static String[] fr = {"Recursos Próprios",
        "Convênio"
    };


/**
 * Creates a record holding the declared field defaults. Nothing touches the database until one of
 * the methods below is called.
 */
public Conta400(){}

    // Duplica as aspas simples para que o texto possa ir dentro de um literal SQL.
    private static String aspas(String valor) {
        // A null value is returned unchanged. Otherwise each single quote becomes two, so D'ÁGUA
        // is sent as 'D''ÁGUA' and the value stays inside one quoted SQL literal.
        if (valor == null) {
            return null;
        }
        return valor.replace("'", "''");
    }

    /**
     * Translates between a two-digit code and its label for one of five fixed tables named by
     * tabela: credito_tipo, licitacao_tipo, tipo_n, situacao_ne and fr. When qual is 1, oba is a
     * code and its label is returned; for any other qual, oba is a label and its code is returned.
     * An unknown table name, code or label yields null. Example: ("Convite", "licitacao_tipo", 0)
     * gives "03", and ("02", "fr", 1) gives "Convênio".
     */
    public static String TabelaDisplay(String oba, String tabela, int qual) {
    String retornoDisplay = null;
    // tabela must not be null, because equals is called on it. The table names are tested in
    // separate if statements, but at most one can match, so each call builds only one map.
    if (tabela.equals("credito_tipo")) {
        // **************************************************************** ==================================================================
      HashMap<String, String> tabela3 = new HashMap<String, String>();
      // This table spells the second label "Estimativa", while the tipo_n table uses "Estimativo".
      // A label lookup must use the spelling of the table it names.
      tabela3.put("01", "Ordinário");
      tabela3.put("02", "Estimativa");
      tabela3.put("03", "Global");
      // **************************************************************** ==================================================================
      if (qual != 1) {
            // Label to code: the entries are scanned and the key of the matching value is kept.
            // The match is exact and case-sensitive, so an uppercased "ORDINÁRIO", as the setters
            // produce, finds nothing and null is returned. oba must not be null on this path.
            for (Map.Entry<String, String> entrada : tabela3.entrySet()) {
                if (oba.equals(entrada.getValue())) {        // se encontrou então retorna o código.
                retornoDisplay = entrada.getKey();
            }
        }
       } else {
        // Code to label is a direct map lookup, so "1" or " 01" finds nothing. A code must be
        // given exactly as its two-digit key.
        retornoDisplay = tabela3.get(oba);    
       }
      // **************************************************************** ==================================================================
   }
   if (tabela.equals("licitacao_tipo")) {
        // **************************************************************** ==================================================================
      HashMap<String, String> tabela3 = new HashMap<String, String>();
      // Eight codes, "01" to "08", in the same order as the licitacao_tipo array.
      tabela3.put("01", "Concorrência");
      tabela3.put("02", "Tomada de Preços");
      tabela3.put("03", "Convite");
      tabela3.put("04", "Pregão");
      tabela3.put("05", "Concurso");
      tabela3.put("06", "Leilão");
      tabela3.put("07", "Suprimento de Fundos");
      tabela3.put("08", "Dispensa de Licitação");
      // **************************************************************** ==================================================================
      if (qual != 1) {
            for (Map.Entry<String, String> entrada : tabela3.entrySet()) {
                if (oba.equals(entrada.getValue())) {        // se encontrou então retorna o código.
                retornoDisplay = entrada.getKey();
            }
        }
       } else {
        retornoDisplay = tabela3.get(oba);    
       }
      // **************************************************************** ==================================================================
       }
       if (tabela.equals("tipo_n")) {
        // **************************************************************** ==================================================================
        HashMap<String, String> tabela3 = new HashMap<String, String>();
        tabela3.put("01", "Ordinário");
        tabela3.put("02", "Estimativo");
        tabela3.put("03", "Global");
      // **************************************************************** ==================================================================
         if (qual != 1) {
            for (Map.Entry<String, String> entrada : tabela3.entrySet()) {
            if (oba.equals(entrada.getValue())) {        // se encontrou então retorna o código.
                retornoDisplay = entrada.getKey();
            }
        }
       } else {
        retornoDisplay = tabela3.get(oba);    
       }
      // **************************************************************** ==================================================================
       }
       if (tabela.equals("situacao_ne")) {
        // **************************************************************** 
        HashMap<String, String> tabela3 = new HashMap<String, String>();
        // Only two situations exist, so a code such as "03" returns null.
        tabela3.put("01", "Pago pelo Próprio Órgão");
        tabela3.put("02", "Em Andamento");
        // **************************************************************** ==================================================================
        if (qual != 1) {
            for (Map.Entry<String, String> entrada : tabela3.entrySet()) {
                if (oba.equals(entrada.getValue())) {        // se encontrou então retorna o código.
                retornoDisplay = entrada.getKey();
            }
        }
       } else {
        retornoDisplay = tabela3.get(oba);    
       }
      // **************************************************************** ==================================================================
       }
       if (tabela.equals("fr")) {
        // **************************************************************** ==================================================================
        HashMap<String, String> tabela3 = new HashMap<String, String>();
        tabela3.put("01", "Recursos Próprios");
        tabela3.put("02", "Convênio");
       // **************************************************************** ==================================================================
       if (qual != 1) {
            for (Map.Entry<String, String> entrada : tabela3.entrySet()) {
                if (oba.equals(entrada.getValue())) {        // se encontrou então retorna o código.
                retornoDisplay = entrada.getKey();
            }
        }
            return retornoDisplay;       
       } else {
        retornoDisplay = tabela3.get(oba);    
       }
      // **************************************************************** ==================================================================
        }
       // The result is still null here when no table name matched or the lookup in the chosen
       // table failed.
       return retornoDisplay;        
    }

    /**
     * Returns every field to its declared default, including tipo_credito "01" and a flag of 0.
     * Because empenho becomes empty, a following BuscarMenorConta400 jumps to the first record.
     * The text getters return "" until a record is loaded or set.
     */
    public void LimpaVariavelConta400() {
        empenho = "";
        origem_ne = 0;
        tipo_ne = "";
        licitacao = "";
        tipo_credito = "01";
        matricula = "";
        data_emissao = null;
        data_saida = null;
        data_chegada = null;
        destino = "";
        situacao = "";
        naousado = 0;
        grupo_finan = "";
        municipio = "";
        uf = "";
        quantidade_notas = 0;
        registro = "";
        processo = "";
        contrato = "";
        conta101 = 0;
        unidade = 0;
        funcao = 0;
        subfuncao = 0;
        projeto = 0;
        natureza = 0;
        programa = 0;
        f_recurso = "";
        vl_empenho = new BigDecimal(0.00);
        vl_suplemento = new BigDecimal(0.00);
        vl_anulado = new BigDecimal(0.00);
        vl_pago = new BigDecimal(0.00);
        vl_anulado_pg = new BigDecimal(0.00);
        reserva = 0;
        item_despesa = 0;
        dispositivo = "";
        responsavel = "";
        exercicio = 0;
        historico = "";
        FormataData = null;
        RetornoBancoConta400 = 0;
        descricaounidade = "";
        descricaofuncao = "";
        descricaosubfuncao = "";
        descricaoprojeto = "";
        descricaonatureza = "";
        descricaoprograma = "";
        descricaonatureza1 = "";
        conta101descricao = "";
        conta101classificacao = "";
    }

    /**
     * Each text getter returns "" while the field still holds the empty literal it was given at
     * declaration or in LimpaVariavelConta400. Otherwise it returns the stored text trimmed,
     * leaving the field itself unchanged.
     */
    public String getdescricaounidade() {
        if (descricaounidade == "") {
            return "";
        } else {
            return descricaounidade.trim();
        }
    }

    public String getdescricaofuncao() {
        if (descricaofuncao == "") {
            return "";
        } else {
            return descricaofuncao.trim();
        }
    }

    public String getdescricaonatureza() {
        if (descricaonatureza == "") {
            return "";
        } else {
            return descricaonatureza.trim();
        }
    }


    public String getdescricaonatureza1() {
        if (descricaonatureza1 == "") {
            return "";
        } else {
            return descricaonatureza1.trim();
        }
    }

    public String getdescricaoprojeto() {
        if (descricaoprojeto == "") {
            return "";
        } else {
            return descricaoprojeto.trim();
        }
    }

    public String getdescricaoprograma() {
        if (descricaoprograma == "") {
            return "";
        } else {
            return descricaoprograma.trim();
        }
    }

    public String getdescricaosubfuncao() {
        if (descricaosubfuncao == "") {
            return "";
        } else {
            return descricaosubfuncao.trim();
        }
    }

    /**
     * Unlike the other getters, this one treats null as empty and writes the stripped value back
     * into the field. Calling it therefore also normalises empenho for the next query. Example:
     * "12.345-6 " is stored as "123456 " and returned as "123456".
     */
    public String getempenho() {
        if (empenho == null) {
            return "";
        } else {
            empenho = empenho.replaceAll("[-._]", "");
            return empenho.trim();
        }
    }

    public int getorigem_ne() {
        return origem_ne;
    }

    public String gettipo_ne() {
        if (tipo_ne == "") {
            return "";
        } else {
            return tipo_ne.trim();
        }
    }

    public String getlicitacao() {
        if (licitacao == "") {
            return "";
        } else {
            return licitacao.trim();
        }
    }

    public String gettipo_credito() {
        if (tipo_credito == "") {
            return "";
        } else {
            return tipo_credito.trim();
        }
    }

    public String getmatricula() {
        if (matricula == "") {
            return "";
        } else {
            return matricula.trim();
        }
    }

    /**
     * The date getters return the stored Date object itself, not a copy, so mutating it changes
     * this record.
     */
    public Date getdata_saida() {
        return data_saida;
    }

    public Date getdata_emissao() {
        return data_emissao;
    }

    public Date getdata_chegada() {
        return data_chegada;
    }

    public String getdestino() {
        if (destino == "") {
            return "";
        } else {
            return destino.trim();
        }
    }

    public String getsituacao() {
        if (situacao == "") {
            return "";
        } else {
            return situacao.trim();
        }
    }

    public int getnaousado() {
        return naousado;
    }

    public String getgrupo_finan() {
        if (grupo_finan == "") {
            return "";
        } else {
            return grupo_finan.trim();
        }
    }

    public String getmunicipio() {
        if (municipio == "") {
            return "";
        } else {
            return municipio.trim();
        }
    }

    public String getuf() {
        if (uf == "") {
            return "";
        } else {
            return uf.trim();
        }
    }

    public int getquantidade_notas() {
        return quantidade_notas;
    }

    public String getregistro() {
        if (registro == "") {
            return "";
        } else {
            return registro.trim();
        }
    }

    public String getprocesso() {
        if (processo == "") {
            return "";
        } else {
            return processo.trim();
        }
    }

    public String getcontrato() {
        if (contrato == "") {
            return "";
        } else {
            return contrato.trim();
        }
    }

    public int getconta101() {
        return conta101;
    }

    public int getunidade() {
        return unidade;
    }

    public int getfuncao() {
        return funcao;
    }

    public int getsubfuncao() {
        return subfuncao;
    }

    public int getprojeto() {
        return projeto;
    }

    public int getnatureza() {
        return natureza;
    }

    public int getprograma() {
        return programa;
    }

    public String getf_recurso() {
        if (f_recurso == "") {
            return "";
        } else {
            return f_recurso.trim();
        }
    }

    /**
     * Returns the stored amount unchanged. After a select it is the value produced by
     * ResultSet.getBigDecimal for that column.
     */
    public BigDecimal getvl_empenho() {
        return vl_empenho;
    }

    public BigDecimal getvl_suplemento() {
        return vl_suplemento;
    }

    public BigDecimal getvl_anulado() {
        return vl_anulado;
    }

    public BigDecimal getvl_pago() {
        return vl_pago;
    }

    public BigDecimal getvl_anulado_pg() {
        return vl_anulado_pg;
    }

    public int getreserva() {
        return reserva;
    }

    public int getitem_despesa() {
        return item_despesa;
    }

    public String getdispositivo() {
        if (dispositivo == "") {
            return "";
        } else {
            return dispositivo.trim();
        }
    }

    public String getresponsavel() {
        if (responsavel == "") {
            return "";
        } else {
            return responsavel.trim();
        }
    }

    public int getexercicio() {
        return exercicio;
    }

    public String gethistorico() {
        if (historico == "") {
            return "";
        } else {
            return historico.trim();
        }
    }
    // ***************************************************************************
    // Retorno 0 caso dê erro no banco de dados e 1 caso termine com sucesso.

    public int getRetornoBancoConta400() {
        // Every database method resets this to 0 at its start, so read it straight after the call
        // in question. A navigation method that finds no neighbour leaves it at 0 and keeps the
        // previous record in the fields.
        return RetornoBancoConta400;
    }

    /**
     * Strips '-', '.' and '_' and then trims, so formatted input such as "12.345-6" becomes the
     * bare key "123456". The argument must not be null.
     */
    public void setempenho(String empenho) {
        this.empenho = empenho.replaceAll("[-._]", "");
        this.empenho = this.empenho.trim();
    }

    public void setorigem_ne(int origem_ne) {
        this.origem_ne = origem_ne;
    }

    /**
     * Text setters store the value uppercased and trimmed, which is the form the update and insert
     * statements send. A null argument throws NullPointerException from toUpperCase.
     */
    public void settipo_ne(String tipo_ne) {
        this.tipo_ne = tipo_ne.toUpperCase().trim();
    }
    
    public void setconta101classificacao(String conta101classificacao) {
        this.conta101classificacao = conta101classificacao.toUpperCase().trim();
    }

    public void setconta101descricao(String conta101descricao) {
        this.conta101descricao = conta101descricao.toUpperCase().trim();
    }

    
    public void setlicitacao(String licitacao) {
        this.licitacao = licitacao.toUpperCase().trim();
    }

    public void settipo_credito(String tipo_credito) {
        this.tipo_credito = tipo_credito.toUpperCase().trim();
    }

    public void setmatricula(String matricula) {
        this.matricula = matricula.toUpperCase().trim();
    }

    /**
     * Stores the date and formats it into FormataData. A formato of 1 uses
     * Validacao.formato_usuario_data, and any other value uses Validacao.formato_postgres_data.
     * The SQL statements use the Date field itself, not FormataData.
     */
    public void setdata_emissao(Date data_emissao, int formato) {
        this.data_emissao = data_emissao;
        if (formato == 1) {
            FormataData = Validacao.formato_usuario_data.format(this.data_emissao);
        } else {
            FormataData = Validacao.formato_postgres_data.format(this.data_emissao);
        }
    }

    /**
     * Follows the same pattern as setdata_emissao. It overwrites FormataData, so only the last
     * date set keeps a formatted copy.
     */
    public void setdata_saida(Date data_saida, int formato) {
        this.data_saida = data_saida;
        if (formato == 1) {
            FormataData = Validacao.formato_usuario_data.format(this.data_saida);
        } else {
            FormataData = Validacao.formato_postgres_data.format(this.data_saida);
        }
    }

    public void setdata_chegada(Date data_chegada, int formato) {
        this.data_chegada = data_chegada;
        if (formato == 1) {
            FormataData = Validacao.formato_usuario_data.format(this.data_chegada);
        } else {
            FormataData = Validacao.formato_postgres_data.format(this.data_chegada);
        }
    }

    public void setdestino(String destino) {
        this.destino = destino.toUpperCase().trim();
    }

    public void setsituacao(String situacao) {
        this.situacao = situacao.toUpperCase().trim();
    }

    public void setnaousado(int naousado) {
        this.naousado = naousado;
    }

    public void setgrupo_finan(String grupo_finan) {
        this.grupo_finan = grupo_finan.toUpperCase().trim();
    }

    public void setmunicipio(String municipio) {
        this.municipio = municipio.toUpperCase().trim();
    }

    public void setuf(String uf) {
        this.uf = uf.toUpperCase().trim();
    }

    public void setquantidade_notas(int quantidade_notas) {
        this.quantidade_notas = quantidade_notas;
    }

    public void setregistro(String registro) {
        this.registro = registro.toUpperCase().trim();
    }

    public void setprocesso(String processo) {
        this.processo = processo.toUpperCase().trim();
    }

    public void setcontrato(String contrato) {
        this.contrato = contrato.toUpperCase().trim();
    }

    public void setconta101(int conta101) {
        this.conta101 = conta101;
    }

    public void setunidade(int unidade) {
        this.unidade = unidade;
    }

    public void setfuncao(int funcao) {
        this.funcao = funcao;
    }

    public void setsubfuncao(int subfuncao) {
        this.subfuncao = subfuncao;
    }

    public void setprojeto(int projeto) {
        this.projeto = projeto;
    }

    public void setnatureza(int natureza) {
        this.natureza = natureza;
    }

    public void setprograma(int programa) {
        this.programa = programa;
    }

    public void setf_recurso(String f_recurso) {
        this.f_recurso = f_recurso.toUpperCase().trim();
    }

    /**
     * Amount setters keep the reference they are given, with no rounding or change of scale. The
     * statements later write that value's toString.
     */
    public void setvl_empenho(BigDecimal vl_empenho) {
        this.vl_empenho = vl_empenho;
    }

    public void setvl_suplemento(BigDecimal vl_suplemento) {
        this.vl_suplemento = vl_suplemento;
    }

    public void setvl_anulado(BigDecimal vl_anulado) {
        this.vl_anulado = vl_anulado;
    }

    public void setvl_pago(BigDecimal vl_pago) {
        this.vl_pago = vl_pago;
    }

    public void setvl_anulado_pg(BigDecimal vl_anulado_pg) {
        this.vl_anulado_pg = vl_anulado_pg;
    }

    public void setreserva(int reserva) {
        this.reserva = reserva;
    }

    public void setitem_despesa(int item_despesa) {
        this.item_despesa = item_despesa;
    }

    public void setdispositivo(String dispositivo) {
        this.dispositivo = dispositivo.toUpperCase().trim();
    }

    public void setresponsavel(String responsavel) {
        this.responsavel = responsavel.toUpperCase().trim();
    }

    public void setexercicio(int exercicio) {
        this.exercicio = exercicio;
    }

    public void sethistorico(String historico) {
        this.historico = historico.toUpperCase().trim();
    }

    /**
     * Lets a caller set the outcome flag directly. The next database method resets it to 0 in any
     * case.
     */
    public void setRetornoBancoConta400(int RetornoBancoConta400) {
        this.RetornoBancoConta400 = RetornoBancoConta400;
    }

    /**
     * Writes every field back to the Conta400 row whose empenho equals the current key. In the
     * same statement text, it then copies item_despesa into scenota.operacao_fiscal for the notes
     * linked to this empenho through conta440. When quemchama is 4, it first reads licitacao,
     * tipo_ne, situacao and f_recurso from the JConta400 screen; any other value uses those fields
     * as already set.
     */
    public void AlterarConta400Despesa(int quemchama) {
        Connection con = Conexao.obterConexao();
        if (quemchama == 4) {
            // *****************************************************************************************
            licitacao = JConta400.inserir_banco_licitacao();
            tipo_ne = JConta400.inserir_banco_tipo();
            situacao = JConta400.inserir_banco_situacao();
            f_recurso = JConta400.inserir_banco_fr();
        }

        // Reset after the screen values are read and before the statement runs, so a failure in
        // executeUpdate leaves the flag at 0.
        RetornoBancoConta400 = 0;

        String q = "";
        q = q + " update  Conta400  ";
        // empenho is set to the same value the WHERE clause matches, so this update never changes
        // the row's key. Renumbering is done only by IncluirConta400Errado.
        q = q + " set  empenho = '" + aspas(empenho) + "',";  //1
        // Numbers are quoted like text, so an origem_ne of 3 is sent as '3', and the database
        // converts each quoted literal to the column's type.
        q = q + " origem_ne = '" + origem_ne + "',";  //2   
        q = q + " tipo_ne = '" + aspas(tipo_ne) + "',";  //3
        q = q + " licitacao = '" + aspas(licitacao) + "',";  //4
        q = q + " tipo_credito = '" + aspas(tipo_credito) + "',";  //5
        q = q + " matricula = '" + aspas(matricula) + "',";  //6
        // Dates are concatenated through toString. A date read by the select methods is a
        // java.sql.Date, whose toString is yyyy-mm-dd text.
        q = q + " data_emissao = '" + data_emissao + "',";  //7
        q = q + " data_saida = '" + data_saida + "',";  //8
        q = q + " data_chegada = '" + data_chegada + "',";  //9
        q = q + " destino = '" + aspas(destino) + "',";  //10 
        q = q + " situacao = '" + aspas(situacao) + "',";  //11 
        q = q + " naousado = '" + naousado + "',";  //12
        q = q + " grupo_finan = '" + aspas(grupo_finan) + "',";  //13
        q = q + " municipio = '" + aspas(municipio) + "',";  //14
        q = q + " uf = '" + aspas(uf) + "',";  //15
        q = q + " quantidade_notas = '" + quantidade_notas + "',";  //16
        q = q + " registro = '" + aspas(registro) + "',";  //17
        q = q + " processo = '" + aspas(processo) + "',";  //18
        q = q + " contrato = '" + aspas(contrato) + "',";  //19
        q = q + " conta101 = '" + conta101 + "',";  //20
        q = q + " unidade = '" + unidade + "',";  //21
        q = q + " funcao = '" + funcao + "',";  //22
        q = q + " subfuncao = '" + subfuncao + "',";  //23
        q = q + " projeto = '" + projeto + "',";  //24
        q = q + " natureza = '" + natureza + "',";  //25
        q = q + " f_recurso = '" + aspas(f_recurso) + "',";  //26
        q = q + " vl_empenho = '" + vl_empenho + "',";  //27
        q = q + " vl_suplemento = '" + vl_suplemento + "',";  //28
        q = q + " vl_anulado = '" + vl_anulado + "',";  //29
        q = q + " vl_anulado_pg = '" + vl_anulado_pg + "',";  //30
        q = q + " reserva = '" + reserva + "',";  //31
        q = q + " item_despesa = '" + item_despesa + "',";  //32
        q = q + " dispositivo = '" + aspas(dispositivo) + "',";  //33
        q = q + " responsavel = '" + aspas(responsavel) + "',";  //34
        q = q + " exercicio = '" + exercicio + "',";  //35
        q = q + " historico = '" + aspas(historico) + "',";  //36
        q = q + " programa = '" + programa + "',";  //37 
        q = q + " vl_pago = '" + vl_pago + "',";  //38
        q = q + " conta101descricao = '" + aspas(conta101descricao) + "',";  //39
        q = q + " conta101classificacao = '" + aspas(conta101classificacao) + "'";  //40        
        // The WHERE clause uses the same quoted key as the SET clause. If no row has this empenho,
        // the update changes nothing yet still counts as a success, so the flag still becomes 1.
        q = q + "  where empenho='" + aspas(empenho) + "';";
        // *******************************************
        // Atualiza a operacao_fiscal das notas do empenho na scenota
        q = q + " update scenota set operacao_fiscal = a.item_despesa";
        // The derived table a pairs each conta440 note of this empenho with the item_despesa
        // stored in conta400. Because it runs after the first update in the same text, it sees the
        // item_despesa just written. Every scenota row whose nota_empenho matches one of those
        // notes gets that value as operacao_fiscal.
        q = q + " from ";
        q = q + " (select conta400.empenho, nota_empenho , conta400.item_despesa ";
        q = q + " from conta440 ";
        q = q + " INNER JOIN conta400 ON conta400.empenho   = conta440.empenho";
        q = q + "  where conta440.empenho='" + aspas(empenho) + "'";
        q = q + "  ) as a";
        q = q + " where scenota.nota_empenho  = a.nota_empenho ";
        // *******************************************
        try {
            // Both statements go to the database as one semicolon-separated string in a single
            // executeUpdate call. An exception from either one reaches the catch blocks below.
            Statement st = con.createStatement();
            st.executeUpdate(q);
            RetornoBancoConta400 = 1;
            st.close();
            con.close();
        } catch (SQLException e1) {
            // The number in the dialog identifies the method. Errors 1 and 2 are shared by the two
            // Alterar methods and 3 and 4 by the two Incluir methods. Errors 5 to 16 belong, in
            // pairs and in this order, to Buscar, delete, Inicioarquivo, Fimarquivo, BuscarMaior
            // and BuscarMenor. The flag stays 0 after any dialog.
            javax.swing.JOptionPane.showMessageDialog(null, "Conta400 - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e2) {
            javax.swing.JOptionPane.showMessageDialog(null, "Conta400 - Erro 2 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Performs the same full-row update as AlterarConta400Despesa but skips the scenota step. It
     * pulls the screen values from JConta400 when quemchama is 0, not 4.
     */
    public void AlterarConta400(int quemchama) {
        Connection con = Conexao.obterConexao();

        if (quemchama == 0) {
            // *****************************************************************************************
            licitacao = JConta400.inserir_banco_licitacao();
            tipo_ne = JConta400.inserir_banco_tipo();
            situacao = JConta400.inserir_banco_situacao();
            f_recurso = JConta400.inserir_banco_fr();
        }

        RetornoBancoConta400 = 0;

        String q = "";
        q = q + " update  Conta400  ";
        q = q + " set  empenho = '" + aspas(empenho) + "',";  //1
        q = q + " origem_ne = '" + origem_ne + "',";  //2   
        q = q + " tipo_ne = '" + aspas(tipo_ne) + "',";  //3
        q = q + " licitacao = '" + aspas(licitacao) + "',";  //4
        q = q + " tipo_credito = '" + aspas(tipo_credito) + "',";  //5
        q = q + " matricula = '" + aspas(matricula) + "',";  //6
        q = q + " data_emissao = '" + data_emissao + "',";  //7
        q = q + " data_saida = '" + data_saida + "',";  //8
        q = q + " data_chegada = '" + data_chegada + "',";  //9
        q = q + " destino = '" + aspas(destino) + "',";  //10 
        q = q + " situacao = '" + aspas(situacao) + "',";  //11 
        q = q + " naousado = '" + naousado + "',";  //12
        q = q + " grupo_finan = '" + aspas(grupo_finan) + "',";  //13
        q = q + " municipio = '" + aspas(municipio) + "',";  //14
        q = q + " uf = '" + aspas(uf) + "',";  //15
        q = q + " quantidade_notas = '" + quantidade_notas + "',";  //16
        q = q + " registro = '" + aspas(registro) + "',";  //17
        q = q + " processo = '" + aspas(processo) + "',";  //18
        q = q + " contrato = '" + aspas(contrato) + "',";  //19
        q = q + " conta101 = '" + conta101 + "',";  //20
        q = q + " unidade = '" + unidade + "',";  //21
        q = q + " funcao = '" + funcao + "',";  //22
        q = q + " subfuncao = '" + subfuncao + "',";  //23
        q = q + " projeto = '" + projeto + "',";  //24
        q = q + " natureza = '" + natureza + "',";  //25
        q = q + " f_recurso = '" + aspas(f_recurso) + "',";  //26
        q = q + " vl_empenho = '" + vl_empenho + "',";  //27
        q = q + " vl_suplemento = '" + vl_suplemento + "',";  //28
        q = q + " vl_anulado = '" + vl_anulado + "',";  //29
        q = q + " vl_anulado_pg = '" + vl_anulado_pg + "',";  //30
        q = q + " reserva = '" + reserva + "',";  //31
        q = q + " item_despesa = '" + item_despesa + "',";  //32
        q = q + " dispositivo = '" + aspas(dispositivo) + "',";  //33
        q = q + " responsavel = '" + aspas(responsavel) + "',";  //34
        q = q + " exercicio = '" + exercicio + "',";  //35
        q = q + " historico = '" + aspas(historico) + "',";  //36
        q = q + " programa = '" + programa + "',";  //37 
        q = q + " vl_pago = '" + vl_pago + "',";  //38
        q = q + " conta101descricao = '" + aspas(conta101descricao) + "',";  //39
        q = q + " conta101classificacao = '" + aspas(conta101classificacao) + "'";  //40        
        q = q + "  where empenho='" + aspas(empenho) + "';";
        // *******************************************
        try {
            Statement st = con.createStatement();
            st.executeUpdate(q);
            // Set even when no row matched the key, because the row count returned by
            // executeUpdate is not checked.
            RetornoBancoConta400 = 1;
            st.close();
            con.close();
        } catch (SQLException e1) {
            javax.swing.JOptionPane.showMessageDialog(null, "Conta400 - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e2) {
            javax.swing.JOptionPane.showMessageDialog(null, "Conta400 - Erro 2 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Inserts the fields as a new Conta400 row. empenho is left out of the column list, so the
     * database must supply the key, which is read back through getGeneratedKeys into empenho.
     * After a successful insert the object points at the new row, ready for BuscarConta400 or a
     * later Alterar call. When quemchama is 0, the four combo values are pulled from JConta400
     * first.
     */
    public void IncluirConta400(int quemchama) {
        Connection con = Conexao.obterConexao();

        if (quemchama == 0) {
            // *****************************************************************************************
            licitacao = JConta400.inserir_banco_licitacao();
            tipo_ne = JConta400.inserir_banco_tipo();
            situacao = JConta400.inserir_banco_situacao();
            f_recurso = JConta400.inserir_banco_fr();
        }

        RetornoBancoConta400 = 0;

        String q = "";
        // The column list and the values list must stay aligned position by position, and the
        // numbered comments 1 to 39 pair each column with its value. Here conta101classificacao
        // comes before conta101descricao, the reverse of their order in the update statements.
        q = q + " insert into Conta400 (";
        q = q + "origem_ne,";  //1   
        q = q + "tipo_ne,";  //2
        q = q + "licitacao,";  //3
        q = q + "tipo_credito,";  //4
        q = q + "matricula,";  //5
        q = q + "data_emissao,";  //6
        q = q + "data_saida,";  //7
        q = q + "data_chegada,";  //8
        q = q + "destino,";  //9 
        q = q + "situacao,";  //10 
        q = q + "naousado,";  //11
        q = q + "grupo_finan,";  //12
        q = q + "municipio,";  //13
        q = q + "uf,";  //14
        q = q + "quantidade_notas,";  //15
        q = q + "registro,";  //16
        q = q + "processo,";  //17
        q = q + "contrato,";  //18
        q = q + "conta101,";  //19
        q = q + "unidade,";  //20
        q = q + "funcao,";  //21
        q = q + "subfuncao,";  //22
        q = q + "projeto,";  //23
        q = q + "natureza,";  //24
        q = q + "f_recurso,";  //25
        q = q + "vl_empenho,";  //26
        q = q + "vl_suplemento,";  //27
        q = q + "vl_anulado,";  //28
        q = q + "vl_anulado_pg,";  //29
        q = q + "reserva,";  //30
        q = q + "item_despesa,";  //31
        q = q + "dispositivo,";  //32
        q = q + "responsavel,";  //33
        q = q + "exercicio,";  //34
        q = q + "historico,";  //35
        q = q + "programa,";  //36
        q = q + "vl_pago,";  //37
        q = q + "conta101classificacao,";  //38
        q = q + "conta101descricao";  //39
        q = q + ")   values   (";
        q = q + "'" + origem_ne + "'" + ",";  //1
        q = q + "'" + aspas(tipo_ne) + "'" + ",";  //2
        q = q + "'" + aspas(licitacao) + "'" + ",";  //3
        q = q + "'" + aspas(tipo_credito) + "'" + ",";  //4
        q = q + "'" + aspas(matricula) + "'" + ",";  //5
        q = q + "'" + data_emissao + "'" + ",";  //6
        q = q + "'" + data_saida + "'" + ",";  //7
        q = q + "'" + data_chegada + "'" + ",";  //8
        q = q + "'" + aspas(destino) + "'" + ",";  //9
        q = q + "'" + aspas(situacao) + "'" + ",";  //10
        q = q + "'" + naousado + "'" + ",";  //11
        q = q + "'" + aspas(grupo_finan) + "'" + ",";  //12
        q = q + "'" + aspas(municipio) + "'" + ",";  //13
        q = q + "'" + aspas(uf) + "'" + ",";  //14 
        q = q + "'" + quantidade_notas + "'" + ",";  //15
        q = q + "'" + aspas(registro) + "'" + ",";  //16
        q = q + "'" + aspas(processo) + "'" + ",";  //17
        q = q + "'" + aspas(contrato) + "'" + ",";  //18 
        q = q + "'" + conta101 + "'" + ",";  //19 
        q = q + "'" + unidade + "'" + ",";  //20
        q = q + "'" + funcao + "'" + ",";  //21
        q = q + "'" + subfuncao + "'" + ",";  //22 
        q = q + "'" + projeto + "'" + ",";  //23 
        q = q + "'" + natureza + "'" + ",";  //24 
        q = q + "'" + aspas(f_recurso) + "'" + ",";  //25 
        q = q + "'" + vl_empenho + "'" + ",";  //26 
        q = q + "'" + vl_suplemento + "'" + ",";  //27
        q = q + "'" + vl_anulado + "'" + ",";  //28
        q = q + "'" + vl_anulado_pg + "'" + ",";  //29
        q = q + "'" + reserva + "'" + ",";  //30
        q = q + "'" + item_despesa + "'" + ",";  //31
        q = q + "'" + aspas(dispositivo) + "'" + ",";  //32
        q = q + "'" + aspas(responsavel) + "'" + ",";  //33
        q = q + "'" + exercicio + "'" + ",";  //34
        q = q + "'" + aspas(historico) + "'" + ",";  //35 
        q = q + "'" + programa + "'" + ",";  //36 
        q = q + "'" + vl_pago + "'" + ",";  //37 
        q = q + "'" + aspas(conta101classificacao) + "'" + ",";  //38
         q = q + "'" + aspas(conta101descricao) + "'";  //39
        q = q + ")";
          // ****************************************************************                       
        try {
            Statement st = con.createStatement();
            // RETURN_GENERATED_KEYS asks the driver to return the generated values. Only column 1
            // of the first returned row is used.
            st.executeUpdate(q, Statement.RETURN_GENERATED_KEYS);
            // The key result set is read before the statement is closed, because closing a JDBC
            // Statement also closes its ResultSet.
            ResultSet rsID = st.getGeneratedKeys();
            RetornoBancoConta400 = 1;
            // If no key row comes back, empenho keeps its previous value even though the flag is
            // already 1.
            if (rsID.next()) {   // se ouve o insert da certo !!!
                empenho = rsID.getString(1); // se der certo a gente pega o no numero do empenho
            }
            st.close();
            con.close();
        } catch (SQLException e3) {
            javax.swing.JOptionPane.showMessageDialog(null, "Conta400 - Erro 3 ! \n" + e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e4) {
            javax.swing.JOptionPane.showMessageDialog(null, "Conta400 - Erro 4 ! \n" + e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
    }

    // ***************************************************************************
    public void IncluirConta400Errado(int quemchama) {
        // Re-creates the current record under a new key drawn from the sequence
        // conta400_empenho_anterior and moves every dependent row to that key, all in one
        // statement string. The steps are: insert the copy, drop four foreign keys, rewrite the
        // key in conta440, conta441, conta443, conta444 and scenota, delete the old row, and add
        // the foreign keys back. empenho must hold the old key while the text is built, because
        // every WHERE clause uses it; afterwards the field is not switched to the new key.
        Connection con = Conexao.obterConexao();

        // Only the value 5 reloads the four combo-backed fields from JConta451. Any other caller
        // must set licitacao, tipo_ne, situacao and f_recurso itself.
        if (quemchama == 5) {
            // *****************************************************************************************
            licitacao = JConta451.inserir_banco_licitacao();
            tipo_ne = JConta451.inserir_banco_tipo();
            situacao = JConta451.inserir_banco_situacao();
            f_recurso = JConta451.inserir_banco_fr();
        }

        RetornoBancoConta400 = 0;

        String q = "";
        q = q + " insert into Conta400 (";
        q = q + "empenho,";
        q = q + "origem_ne,";  //1   
        q = q + "tipo_ne,";  //2
        q = q + "licitacao,";  //3
        q = q + "tipo_credito,";  //4
        q = q + "matricula,";  //5
        q = q + "data_emissao,";  //6
        q = q + "data_saida,";  //7
        q = q + "data_chegada,";  //8
        q = q + "destino,";  //9 
        q = q + "situacao,";  //10 
        q = q + "naousado,";  //11
        q = q + "grupo_finan,";  //12
        q = q + "municipio,";  //13
        q = q + "uf,";  //14
        q = q + "quantidade_notas,";  //15
        q = q + "registro,";  //16
        q = q + "processo,";  //17
        q = q + "contrato,";  //18
        q = q + "conta101,";  //19
        q = q + "unidade,";  //20
        q = q + "funcao,";  //21
        q = q + "subfuncao,";  //22
        q = q + "projeto,";  //23
        q = q + "natureza,";  //24
        q = q + "f_recurso,";  //25
        q = q + "vl_empenho,";  //26
        q = q + "vl_suplemento,";  //27
        q = q + "vl_anulado,";  //28
        q = q + "vl_anulado_pg,";  //29
        q = q + "reserva,";  //30
        q = q + "item_despesa,";  //31
        q = q + "dispositivo,";  //32
        q = q + "responsavel,";  //33
        q = q + "exercicio,";  //34
        q = q + "historico,";  //35
        q = q + "programa,";  //36
        q = q + "vl_pago,";  //37
        q = q + "conta101classificacao,";  //38
        q = q + "conta101descricao";  //39

        q = q + ")   values   (";
        // nextval draws the new key here, and the later statements reuse it through currval.
        // currval works only in a session that has already called nextval, so the insert must stay
        // first.
        q = q + " (nextval('conta400_empenho_anterior')),";
        q = q + "'" + origem_ne + "'" + ",";  //1
        q = q + "'" + aspas(tipo_ne) + "'" + ",";  //2
        q = q + "'" + aspas(licitacao) + "'" + ",";  //3
        q = q + "'" + aspas(tipo_credito) + "'" + ",";  //4
        q = q + "'" + aspas(matricula) + "'" + ",";  //5
        q = q + "'" + data_emissao + "'" + ",";  //6
        q = q + "'" + data_saida + "'" + ",";  //7
        q = q + "'" + data_chegada + "'" + ",";  //8
        q = q + "'" + aspas(destino) + "'" + ",";  //9
        q = q + "'" + aspas(situacao) + "'" + ",";  //10
        q = q + "'" + naousado + "'" + ",";  //11
        q = q + "'" + aspas(grupo_finan) + "'" + ",";  //12
        q = q + "'" + aspas(municipio) + "'" + ",";  //13
        q = q + "'" + aspas(uf) + "'" + ",";  //14 
        q = q + "'" + quantidade_notas + "'" + ",";  //15
        q = q + "'" + aspas(registro) + "'" + ",";  //16
        q = q + "'" + aspas(processo) + "'" + ",";  //17
        q = q + "'" + aspas(contrato) + "'" + ",";  //18 
        q = q + "'" + conta101 + "'" + ",";  //19 
        q = q + "'" + unidade + "'" + ",";  //20
        q = q + "'" + funcao + "'" + ",";  //21
        q = q + "'" + subfuncao + "'" + ",";  //22 
        q = q + "'" + projeto + "'" + ",";  //23 
        q = q + "'" + natureza + "'" + ",";  //24 
        q = q + "'" + aspas(f_recurso) + "'" + ",";  //25 
        q = q + "'" + vl_empenho + "'" + ",";  //26 
        q = q + "'" + vl_suplemento + "'" + ",";  //27
        q = q + "'" + vl_anulado + "'" + ",";  //28
        q = q + "'" + vl_anulado_pg + "'" + ",";  //29
        q = q + "'" + reserva + "'" + ",";  //30
        q = q + "'" + item_despesa + "'" + ",";  //31
        q = q + "'" + aspas(dispositivo) + "'" + ",";  //32
        q = q + "'" + aspas(responsavel) + "'" + ",";  //33
        q = q + "'" + exercicio + "'" + ",";  //34
        q = q + "'" + aspas(historico) + "'" + ",";  //35 
        q = q + "'" + programa + "'" + ",";  //36 
        q = q + "'" + vl_pago + "'" + ",";  //37 
        q = q + "'" + aspas(conta101classificacao) + "'" + ",";  //38 
        q = q + "'" + aspas(conta101descricao) + "'";  //39
        q = q + ");";
        // ****************************************************************  
        // 1 - altera a conta440 para referenciar o novo empenho.
        // 2 - delata o empenho antigo.
        // 3 - altera na conta440 adiciona a foregn key no empenho
        q = q + " ALTER TABLE conta440 DROP CONSTRAINT conta440_conta400; ";
        // conta441, conta443 and conta444 reference conta440.nota_empenho, and conta440 references
        // conta400.empenho, all with NO ACTION. These links are dropped so the parent and child
        // keys can be rewritten one table at a time without a check failing in between.
        q = q + " ALTER TABLE conta441 DROP CONSTRAINT conta441_conta440;";
        q = q + " ALTER TABLE conta443 DROP CONSTRAINT conta443_conta440;";
        q = q + " ALTER TABLE conta444 DROP CONSTRAINT conta444_conta440;";
        // Each note number keeps its characters 10 and 11 and gets the new key in front. Example:
        // with old key 123456789 and new key 987654321, note 12345678901 becomes 98765432101. The
        // conta440 row's empenho column is switched to the new key in the same update.
        q = q + " update conta440 set nota_empenho = ( (currval('conta400_empenho_anterior')) || substr(nota_empenho, 10, 2)),";
        q = q + "                    empenho = (currval('conta400_empenho_anterior'))";
        q = q + " where empenho = '" + aspas(empenho) + "';";

        // These tables are matched on the first nine characters of nota_empenho rather than on an
        // empenho column. The old key must therefore be nine characters long for any row to match.
        q = q + " update conta441 set nota_empenho = ( (currval('conta400_empenho_anterior')) || substr(nota_empenho, 10, 2))";
        q = q + " where substr(nota_empenho, 1, 9) = '" + aspas(empenho) + "';";

        q = q + " update conta443 set nota_empenho = ( (currval('conta400_empenho_anterior')) || substr(nota_empenho, 10, 2)) ";
        q = q + " where substr(nota_empenho, 1, 9) = '" + aspas(empenho) + "';";

        q = q + " update conta444 set nota_empenho = ( (currval('conta400_empenho_anterior')) || substr(nota_empenho, 10, 2)) ";
        q = q + " where substr(nota_empenho, 1, 9) = '" + aspas(empenho) + "';";
        
        // scenota is renumbered the same way, but no constraint is dropped or re-added around it.
        q = q + " update scenota set nota_empenho = ( (currval('conta400_empenho_anterior')) || substr(nota_empenho, 10, 2)) ";
        q = q + " where substr(nota_empenho, 1, 9) = '" + aspas(empenho) + "';";        

        // The old row is deleted only after conta440 no longer points at it.
        q = q + " delete  ";
        q = q + " from  Conta400  ";
        q = q + " where empenho='" + aspas(empenho) + "';";

        // Adding each foreign key back checks the existing rows. Any child row still holding an
        // old note number, or any conta440 row without a matching parent, makes the statement
        // string fail; the failure is shown as Erro 3 and the flag stays 0.
        q = q + " ALTER TABLE conta440 ADD CONSTRAINT conta440_conta400 FOREIGN KEY (empenho) ";
        q = q + "                         REFERENCES conta400 (empenho) ";
        q = q + "                        ON UPDATE NO ACTION ON DELETE NO ACTION;";

        q = q + " ALTER TABLE conta441 ADD CONSTRAINT conta441_conta440 FOREIGN KEY (nota_empenho) ";
        q = q + "                        REFERENCES conta440 (nota_empenho) MATCH SIMPLE ";
        q = q + "                        ON UPDATE NO ACTION ON DELETE NO ACTION; ";

        q = q + " ALTER TABLE conta443 ADD CONSTRAINT conta443_conta440 FOREIGN KEY (nota_empenho) ";
        q = q + " \t\tREFERENCES conta440 (nota_empenho) MATCH SIMPLE ";
        q = q + " \t\tON UPDATE NO ACTION ON DELETE NO ACTION;";

        q = q + " ALTER TABLE conta444 ADD CONSTRAINT conta444_conta440 FOREIGN KEY (nota_empenho)";
        q = q + " \t\tREFERENCES conta440 (nota_empenho) MATCH SIMPLE ";
        q = q + " \t\tON UPDATE NO ACTION ON DELETE NO ACTION\t;";

        // **************************************************************** 
        try {
            Statement st = con.createStatement();
            st.executeUpdate(q);
            RetornoBancoConta400 = 1;
            st.close();
            con.close();
        } catch (SQLException e3) {
            javax.swing.JOptionPane.showMessageDialog(null, "Conta400 - Erro 3 ! \n" + e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e4) {
            javax.swing.JOptionPane.showMessageDialog(null, "Conta400 - Erro 4 ! \n" + e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
    }

    // ***************************************************************************
    public void BuscarConta400(int quemchama) {
        // Loads the row whose empenho equals the current key, together with description columns
        // from sceemp, the lookup tables conta402 to conta406, and scecodfi. Every join is INNER,
        // so a row whose unidade, funcao, subfuncao, projeto, natureza, programa or item_despesa
        // has no match in its lookup table is not found, and the flag stays 0. On success the
        // combos of the screen chosen by quemchama are refreshed.
        Connection con = Conexao.obterConexao();
        RetornoBancoConta400 = 0;

        String q = "";
        q = q + " Select  ";
        q = q + "empenho,";  //1
        q = q + "origem_ne,"; //2    
        q = q + "tipo_ne,"; //3
        q = q + "licitacao,";   //4 
        q = q + "tipo_credito,"; //5
        q = q + "matricula,"; //6
        q = q + "data_saida,";  //7 
        q = q + "data_chegada,"; //8
        q = q + "destino,";      //9 
        q = q + "situacao,";  // 10
        q = q + "naousado,";   // 11
        q = q + "grupo_finan,"; // 12
        q = q + "municipio,";   // 13   
        q = q + "conta400.uf,"; // 14
        q = q + "quantidade_notas,"; // 15
        q = q + "registro,";      //16  
        q = q + "processo,"; // 17
        q = q + "contrato,"; // 18
        q = q + "conta101,"; //19
        q = q + "conta400.unidade,"; //20  
        q = q + "conta400.funcao,"; //21
        q = q + "conta400.subfuncao,";   // 22 
        q = q + "conta400.projeto,";   //23   
        q = q + "conta400.natureza,"; //24
        q = q + "f_recurso,"; //25
        q = q + "vl_empenho,"; //26
        q = q + "vl_suplemento,"; //27
        q = q + "vl_anulado,"; //28
        q = q + "vl_anulado_pg,";     //29 
        q = q + "reserva,"; //30
        q = q + "item_despesa,"; //31
        q = q + "dispositivo,"; //32
        q = q + "responsavel,"; //33
        q = q + "exercicio,"; //34
        q = q + "historico,"; //35
        q = q + "conta400.programa,"; //36 
        // *****************************************************************************
        q = q + "sceemp.razao, "; //37
        // Columns 42 and 43 are both conta406.programa, and both are read into descricaoprograma.
        // vl_pago and data_emissao follow at positions 44 and 45, so any change to this list must
        // shift the getX indexes in the reading code.
        q = q + "conta402.funcao ,"; //38
        q = q + "conta403.subfuncao,"; //39
        q = q + "conta404.projeto ,";   //40
        q = q + "conta405.natureza, ";       // 41 
        q = q + "conta406.programa, "; // 42
        q = q + "conta406.programa ,"; //43
        q = q + "vl_pago,"; //44
        q = q + "data_emissao,"; //45 
        q = q + "scecodfi.natureza1"; //46
        // *****************************************************************************    
        q = q + "   from  Conta400  ";
        // sceemp is matched on codigo_empresa without a table prefix, and its razao becomes
        // descricaounidade.
        q = q + " INNER JOIN sceemp   ON  codigo_empresa = conta400.unidade  ";
        q = q + " INNER JOIN conta402 ON  conta402.codigo = conta400.funcao  ";
        q = q + " INNER JOIN conta403 ON  conta403.codigo = conta400.subfuncao  ";
        q = q + " INNER JOIN conta404 ON  conta404.codigo = conta400.projeto  ";
        q = q + " INNER JOIN conta405 ON  conta405.codigo = conta400.natureza ";
        q = q + " INNER JOIN conta406 ON  conta406.codigo = conta400.programa  ";
        q = q + " INNER JOIN scecodfi ON  scecodfi.codigo_fiscal  = conta400.item_despesa ";
        // ****************************************************************
        q = q + "  where empenho='" + aspas(empenho) + "'";

        try {
            Statement st = con.createStatement();
            ResultSet rs = st.executeQuery(q);
            // Every returned row is copied in turn, so if several rows shared the key the last one
            // would win. When no row returns, the fields keep their old values.
            while (rs.next()) {
                empenho = rs.getString(1);
                // getInt returns 0 for an SQL NULL, so an empty numeric column loads as 0.
                origem_ne = rs.getInt(2);
                tipo_ne = rs.getString(3);
                licitacao = rs.getString(4);
                tipo_credito = rs.getString(5);
                matricula = rs.getString(6);
                // getDate yields java.sql.Date values, which the update and insert statements
                // later print as yyyy-mm-dd.
                data_saida = rs.getDate(7);
                data_chegada = rs.getDate(8);
                destino = rs.getString(9);
                situacao = rs.getString(10);
                naousado = rs.getInt(11);
                grupo_finan = rs.getString(12);
                municipio = rs.getString(13);
                uf = rs.getString(14);
                quantidade_notas = rs.getInt(15);
                registro = rs.getString(16);
                processo = rs.getString(17);
                contrato = rs.getString(18);
                conta101 = rs.getInt(19);
                unidade = rs.getInt(20);
                funcao = rs.getInt(21);
                subfuncao = rs.getInt(22);
                projeto = rs.getInt(23);
                natureza = rs.getInt(24);
                f_recurso = rs.getString(25);
                vl_empenho = rs.getBigDecimal(26);
                vl_suplemento = rs.getBigDecimal(27);
                vl_anulado = rs.getBigDecimal(28);
                vl_anulado_pg = rs.getBigDecimal(29);
                reserva = rs.getInt(30);
                item_despesa = rs.getInt(31);
                dispositivo = rs.getString(32);
                responsavel = rs.getString(33);
                exercicio = rs.getInt(34);
                historico = rs.getString(35);
                programa = rs.getInt(36);
                descricaounidade = rs.getString(37);
                descricaofuncao = rs.getString(38);
                descricaosubfuncao = rs.getString(39);
                descricaoprojeto = rs.getString(40);
                descricaonatureza = rs.getString(41);
                descricaoprograma = rs.getString(42);
                descricaoprograma = rs.getString(43);
                vl_pago = rs.getBigDecimal(44);
                data_emissao = rs.getDate(45);
                descricaonatureza1 = rs.getString(46);
                RetornoBancoConta400 = 1;
            }
            st.close();
            con.close();
            rs.close();
        } // fim busca
        catch (SQLException e5) {
            JOptionPane.showMessageDialog(null, "Conta400 - Erro 5 ! \n" + e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e6) {
            JOptionPane.showMessageDialog(null, "Conta400 - Erro 6 ! \n" + e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
        // --------------------------------------------------        
        if ((quemchama == 0) && (RetornoBancoConta400 == 1)) {
            // Combos are refreshed only when a row was read. For quemchama 0 and 4 the four values
            // go to JConta400, for 5 they go to JConta451, and any other value touches no screen.
            JConta400.atualiza_combo_licitacao(licitacao);
            JConta400.atualiza_combo_tipo(tipo_ne);
            JConta400.atualiza_combo_situacao(situacao);
            JConta400.atualiza_combo_fr(f_recurso);
        }
        // --------------------------------------------------        
        if ((quemchama == 4) && (RetornoBancoConta400 == 1)) {
            // *****************************************************************************************
            JConta400.atualiza_combo_licitacao(licitacao);
            JConta400.atualiza_combo_tipo(tipo_ne);
            JConta400.atualiza_combo_situacao(situacao);
            JConta400.atualiza_combo_fr(f_recurso);
        }
        // A quemchama of 5 ties the record to the JConta451 screen, the same screen
        // IncluirConta400Errado reads from for that value.
        if ((quemchama == 5) && (RetornoBancoConta400 == 1)) {
            JConta451.atualiza_combo_licitacao(licitacao);
            JConta451.atualiza_combo_tipo(tipo_ne);
            JConta451.atualiza_combo_situacao(situacao);
            JConta451.atualiza_combo_fr(f_recurso);
        }
    }

    /**
     * Deletes the row with the current key but leaves the fields as they are, so the object still
     * describes the deleted record until it is cleared or reloaded. If a conta440 row still points
     * at this empenho, the conta440_conta400 foreign key makes the delete fail, and the failure is
     * shown as Erro 7.
     */
    public void deleteConta400() {
        Connection con = Conexao.obterConexao();

        RetornoBancoConta400 = 0;

        String q = "";
        q = q + " delete  ";
        q = q + "   from  Conta400  ";
        q = q + "  where empenho='" + aspas(empenho) + "'";

        try {
            Statement st = con.createStatement();
            st.executeUpdate(q);
            // A value of 1 means the statement ran; a key with no matching row also gives 1.
            RetornoBancoConta400 = 1;
            st.close();
            con.close();
        } catch (SQLException e7) {
            javax.swing.JOptionPane.showMessageDialog(null, "Conta400 - Erro 7 ! \n" + e7.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e8) {
            javax.swing.JOptionPane.showMessageDialog(null, "Conta400 - Erro 8 ! \n" + e8.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
    }

    // ***************************************************************************
    public void InicioarquivoConta400(int quemchama) {
        // Moves to the first record in empenho order by sorting ascending and keeping a single
        // row. Rows that miss any lookup table are excluded by the inner joins, so the record
        // shown is the first one with every lookup present. An empty result leaves the flag at 0
        // and the fields unchanged.
        Connection con = Conexao.obterConexao();
        RetornoBancoConta400 = 0;

        String q = "";
        q = q + " Select  ";
        q = q + "empenho,";  //1
        q = q + "origem_ne,"; //2    
        q = q + "tipo_ne,"; //3
        q = q + "licitacao,";   //4 
        q = q + "tipo_credito,"; //5
        q = q + "matricula,"; //6
        q = q + "data_saida,";  //7 
        q = q + "data_chegada,"; //8
        q = q + "destino,";      //9 
        q = q + "situacao,";  // 10
        q = q + "naousado,";   // 11
        q = q + "grupo_finan,"; // 12
        q = q + "municipio,";   // 13   
        q = q + "conta400.uf,"; // 14
        q = q + "quantidade_notas,"; // 15
        q = q + "registro,";      //16 
        q = q + "processo,"; // 17
        q = q + "contrato,"; // 18
        q = q + "conta101,"; //19
        q = q + "conta400.unidade,"; //20  
        q = q + "conta400.funcao,"; //21
        q = q + "conta400.subfuncao,";   // 22 
        q = q + "conta400.projeto,";   //23   
        q = q + "conta400.natureza,"; //24
        q = q + "f_recurso,"; //25
        q = q + "vl_empenho,"; //26
        q = q + "vl_suplemento,"; //27
        q = q + "vl_anulado,"; //28
        q = q + "vl_anulado_pg,";     //29 
        q = q + "reserva,"; //30
        q = q + "item_despesa,";  //31
        q = q + "dispositivo,"; //32
        q = q + "responsavel,"; //33
        q = q + "exercicio,"; //34
        q = q + "historico,"; //35
        q = q + "conta400.programa,"; //36
        // *****************************************************************************
        q = q + "sceemp.razao ,"; //37 
        q = q + "conta402.funcao ,"; //38
        q = q + "conta403.subfuncao,"; //39
        q = q + "conta404.projeto, ";   //40
        q = q + "conta405.natureza, ";       // 41 
        q = q + "conta406.programa ,"; // 42
        q = q + "conta406.programa,"; //43
        q = q + "vl_pago,"; //44
        q = q + "data_emissao,"; //45 
        q = q + "scecodfi.natureza1"; //46
        // *****************************************************************************     
        q = q + "   from  Conta400  ";
        q = q + " INNER JOIN sceemp   ON  codigo_empresa = conta400.unidade  ";
        q = q + " INNER JOIN conta402 ON  conta402.codigo = conta400.funcao  ";
        q = q + " INNER JOIN conta403 ON  conta403.codigo = conta400.subfuncao  ";
        q = q + " INNER JOIN conta404 ON  conta404.codigo = conta400.projeto  ";
        q = q + " INNER JOIN conta405 ON  conta405.codigo = conta400.natureza ";
        q = q + " INNER JOIN conta406 ON  conta406.codigo = conta400.programa  ";
        q = q + " INNER JOIN scecodfi ON  scecodfi.codigo_fiscal  = conta400.item_despesa ";

        // ****************************************************************
        q = q + " order by empenho";
        q = q + " offset 0 limit 1 ";

        try {
            // A scrollable result set is requested because rs.first() is called below, and JDBC
            // rejects that call on a forward-only result set.
            Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
            ResultSet rs = st.executeQuery(q);

            // first() returns false on an empty result, which is the only no-record case in this
            // method.
            if (rs.first()) {
                empenho = rs.getString(1);
                origem_ne = rs.getInt(2);
                tipo_ne = rs.getString(3);
                licitacao = rs.getString(4);
                tipo_credito = rs.getString(5);
                matricula = rs.getString(6);
                data_saida = rs.getDate(7);
                data_chegada = rs.getDate(8);
                destino = rs.getString(9);
                situacao = rs.getString(10);
                naousado = rs.getInt(11);
                grupo_finan = rs.getString(12);
                municipio = rs.getString(13);
                uf = rs.getString(14);
                quantidade_notas = rs.getInt(15);
                registro = rs.getString(16);
                processo = rs.getString(17);
                contrato = rs.getString(18);
                conta101 = rs.getInt(19);
                unidade = rs.getInt(20);
                funcao = rs.getInt(21);
                subfuncao = rs.getInt(22);
                projeto = rs.getInt(23);
                natureza = rs.getInt(24);
                f_recurso = rs.getString(25);
                vl_empenho = rs.getBigDecimal(26);
                vl_suplemento = rs.getBigDecimal(27);
                vl_anulado = rs.getBigDecimal(28);
                vl_anulado_pg = rs.getBigDecimal(29);
                reserva = rs.getInt(30);
                item_despesa = rs.getInt(31);
                dispositivo = rs.getString(32);
                responsavel = rs.getString(33);
                exercicio = rs.getInt(34);
                historico = rs.getString(35);
                programa = rs.getInt(36);
                descricaounidade = rs.getString(37);
                descricaofuncao = rs.getString(38);
                descricaosubfuncao = rs.getString(39);
                descricaoprojeto = rs.getString(40);
                descricaonatureza = rs.getString(41);
                descricaoprograma = rs.getString(42);
                descricaoprograma = rs.getString(43);
                vl_pago = rs.getBigDecimal(44);
                data_emissao = rs.getDate(45);
                descricaonatureza1 = rs.getString(46);                
                RetornoBancoConta400 = 1;
            }

            st.close();
            con.close();
            rs.close();
        } // fim inicio arquivo
        catch (SQLException e9) {
            javax.swing.JOptionPane.showMessageDialog(null, "Conta400 - Erro 9 ! \n" + e9.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e10) {
            javax.swing.JOptionPane.showMessageDialog(null, "Conta400 - Erro 10 ! \n" + e10.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
        // --------------------------------------------------        
        if ((quemchama == 0) && (RetornoBancoConta400 == 1)) {
            JConta400.atualiza_combo_licitacao(licitacao);
            JConta400.atualiza_combo_tipo(tipo_ne);
            JConta400.atualiza_combo_situacao(situacao);
            JConta400.atualiza_combo_fr(f_recurso);
        }
        // --------------------------------------------------              
        if ((quemchama == 4) && (RetornoBancoConta400 == 1)) {
            JConta400.atualiza_combo_licitacao(licitacao);
            JConta400.atualiza_combo_tipo(tipo_ne);
            JConta400.atualiza_combo_situacao(situacao);
            JConta400.atualiza_combo_fr(f_recurso);
        }
        if ((quemchama == 5) && (RetornoBancoConta400 == 1)) {
            JConta451.atualiza_combo_licitacao(licitacao);
            JConta451.atualiza_combo_tipo(tipo_ne);
            JConta451.atualiza_combo_situacao(situacao);
            JConta451.atualiza_combo_fr(f_recurso);
        }
    }

    // ***************************************************************************
    public void FimarquivoConta400(int quemchama) {
        // Moves to the last record by sorting empenho descending and keeping one row. That single
        // row is both first and last, so rs.last() lands on it. As in InicioarquivoConta400, rows
        // that miss a lookup table are skipped.
        Connection con = Conexao.obterConexao();

        RetornoBancoConta400 = 0;

        String q = "";
        q = q + " Select  ";
        q = q + "empenho,";  //1
        q = q + "origem_ne,"; //2    
        q = q + "tipo_ne,"; //3
        q = q + "licitacao,";   //4 
        q = q + "tipo_credito,"; //5
        q = q + "matricula,"; //6
        q = q + "data_saida,";  //7 
        q = q + "data_chegada,"; //8
        q = q + "destino,";      //9 
        q = q + "situacao,";  // 10
        q = q + "naousado,";   // 11
        q = q + "grupo_finan,"; // 12
        q = q + "municipio,";   // 13   
        q = q + "conta400.uf,"; // 14
        q = q + "quantidade_notas,"; // 15
        q = q + "registro,";      //16
        q = q + "processo,"; // 17
        q = q + "contrato,"; // 18
        q = q + "conta101,"; //19
        q = q + "conta400.unidade,"; //20  
        q = q + "conta400.funcao,"; //21
        q = q + "conta400.subfuncao,";   // 22 
        q = q + "conta400.projeto,";   //23   
        q = q + "conta400.natureza,"; //24
        q = q + "f_recurso,"; //25
        q = q + "vl_empenho,"; //26
        q = q + "vl_suplemento,"; //27
        q = q + "vl_anulado,"; //28
        q = q + "vl_anulado_pg,";     //29 
        q = q + "reserva,"; //30
        q = q + "item_despesa,"; //31
        q = q + "dispositivo,"; //32
        q = q + "responsavel,"; //33
        q = q + "exercicio,"; //34
        q = q + "historico,"; //35
        q = q + "conta400.programa,"; //36
        // *****************************************************************************
        q = q + "sceemp.razao, "; //37 
        q = q + "conta402.funcao ,"; //38
        q = q + "conta403.subfuncao,"; //39
        q = q + "conta404.projeto ,";   //40
        q = q + "conta405.natureza, ";       // 41 
        q = q + "conta406.programa, "; // 42
        q = q + "conta406.programa,"; //43
        q = q + "vl_pago, "; //44
        q = q + "data_emissao,"; //45 
        q = q + "scecodfi.natureza1"; //46
        // *****************************************************************************      
        q = q + "   from  Conta400  ";
        q = q + " INNER JOIN sceemp   ON  codigo_empresa = conta400.unidade  ";
        q = q + " INNER JOIN conta402 ON  conta402.codigo = conta400.funcao  ";
        q = q + " INNER JOIN conta403 ON  conta403.codigo = conta400.subfuncao  ";
        q = q + " INNER JOIN conta404 ON  conta404.codigo = conta400.projeto  ";
        q = q + " INNER JOIN conta405 ON  conta405.codigo = conta400.natureza ";
        q = q + " INNER JOIN conta406 ON  conta406.codigo = conta400.programa  ";
        q = q + " INNER JOIN scecodfi ON  scecodfi.codigo_fiscal  = conta400.item_despesa ";

        // ****************************************************************
        q = q + " order by empenho desc";
        q = q + " offset 0 limit 1 ";

        try {
            Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
            ResultSet rs = st.executeQuery(q);

            // last() needs the scrollable statement created above. It returns false when the query
            // found nothing.
            if (rs.last()) {
                empenho = rs.getString(1);
                origem_ne = rs.getInt(2);
                tipo_ne = rs.getString(3);
                licitacao = rs.getString(4);
                tipo_credito = rs.getString(5);
                matricula = rs.getString(6);
                data_saida = rs.getDate(7);
                data_chegada = rs.getDate(8);
                destino = rs.getString(9);
                situacao = rs.getString(10);
                naousado = rs.getInt(11);
                grupo_finan = rs.getString(12);
                municipio = rs.getString(13);
                uf = rs.getString(14);
                quantidade_notas = rs.getInt(15);
                registro = rs.getString(16);
                processo = rs.getString(17);
                contrato = rs.getString(18);
                conta101 = rs.getInt(19);
                unidade = rs.getInt(20);
                funcao = rs.getInt(21);
                subfuncao = rs.getInt(22);
                projeto = rs.getInt(23);
                natureza = rs.getInt(24);
                f_recurso = rs.getString(25);
                vl_empenho = rs.getBigDecimal(26);
                vl_suplemento = rs.getBigDecimal(27);
                vl_anulado = rs.getBigDecimal(28);
                vl_anulado_pg = rs.getBigDecimal(29);
                reserva = rs.getInt(30);
                item_despesa = rs.getInt(31);
                dispositivo = rs.getString(32);
                responsavel = rs.getString(33);
                exercicio = rs.getInt(34);
                historico = rs.getString(35);
                programa = rs.getInt(36);
                descricaounidade = rs.getString(37);
                descricaofuncao = rs.getString(38);
                descricaosubfuncao = rs.getString(39);
                descricaoprojeto = rs.getString(40);
                descricaonatureza = rs.getString(41);
                descricaoprograma = rs.getString(42);
                descricaoprograma = rs.getString(43);
                vl_pago = rs.getBigDecimal(44);
                data_emissao = rs.getDate(45);
                descricaonatureza1 = rs.getString(46);                     
                RetornoBancoConta400 = 1;
            }

            st.close();
            con.close();
            rs.close();
        } // fim fim arquivo
        catch (SQLException e11) {
            javax.swing.JOptionPane.showMessageDialog(null, "Conta400 - Erro 11 ! \n" + e11.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e12) {
            javax.swing.JOptionPane.showMessageDialog(null, "Conta400 - Erro 12 ! \n" + e12.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
        // --------------------------------------------------              
        if ((quemchama == 0) && (RetornoBancoConta400 == 1)) {
            JConta400.atualiza_combo_licitacao(licitacao);
            JConta400.atualiza_combo_tipo(tipo_ne);
            JConta400.atualiza_combo_situacao(situacao);
            JConta400.atualiza_combo_fr(f_recurso);
        }
        // --------------------------------------------------              
        if ((quemchama == 4) && (RetornoBancoConta400 == 1)) {
            JConta400.atualiza_combo_licitacao(licitacao);
            JConta400.atualiza_combo_tipo(tipo_ne);
            JConta400.atualiza_combo_situacao(situacao);
            JConta400.atualiza_combo_fr(f_recurso);
        }
        if ((quemchama == 5) && (RetornoBancoConta400 == 1)) {
            JConta451.atualiza_combo_licitacao(licitacao);
            JConta451.atualiza_combo_tipo(tipo_ne);
            JConta451.atualiza_combo_situacao(situacao);
            JConta451.atualiza_combo_fr(f_recurso);
        }
    }

    // ***************************************************************************
    // ***************************************************************************
    public void BuscarMaiorConta400(int quemchama) {
        // Steps to the next record, the one with the smallest empenho greater than the current
        // key. Example: with keys 100, 200 and 300 and a current key of 200, it loads 300. At 300
        // nothing is found, the flag stays 0 and 300 remains in the fields. The comparison and the
        // order follow the database's rules for the empenho column.
        Connection con = Conexao.obterConexao();

        RetornoBancoConta400 = 0;

        String q = "";
        q = q + " Select  ";
        q = q + "empenho,";  //1
        q = q + "origem_ne,"; //2    
        q = q + "tipo_ne,"; //3
        q = q + "licitacao,";   //4 
        q = q + "tipo_credito,"; //5
        q = q + "matricula,"; //6
        q = q + "data_saida,";  //7 
        q = q + "data_chegada,"; //8
        q = q + "destino,";      //9 
        q = q + "situacao,";  // 10
        q = q + "naousado,";   // 11
        q = q + "grupo_finan,"; // 12
        q = q + "municipio,";   // 13   
        q = q + "conta400.uf,"; // 14
        q = q + "quantidade_notas,"; // 15
        q = q + "registro,";      //16
        q = q + "processo,"; // 17
        q = q + "contrato,"; // 18
        q = q + "conta101,"; //19
        q = q + "conta400.unidade,"; //20  
        q = q + "conta400.funcao,"; //21
        q = q + "conta400.subfuncao,";   // 22 
        q = q + "conta400.projeto,";   //23   
        q = q + "conta400.natureza,"; //24
        q = q + "f_recurso,"; //25
        q = q + "vl_empenho,"; //26
        q = q + "vl_suplemento,"; //27
        q = q + "vl_anulado,"; //28
        q = q + "vl_anulado_pg,";     //29 
        q = q + "reserva,"; //30
        q = q + "item_despesa,"; //31
        q = q + "dispositivo,"; //32
        q = q + "responsavel,"; //33
        q = q + "exercicio,"; //34
        q = q + "historico,"; //35
        q = q + "conta400.programa,"; //36
        // *****************************************************************************
        q = q + "sceemp.razao, "; //37
        q = q + "conta402.funcao ,"; //38
        q = q + "conta403.subfuncao,"; //39
        q = q + "conta404.projeto ,";   //40
        q = q + "conta405.natureza, ";       // 41
        q = q + "conta406.programa, "; // 42
        q = q + "conta406.programa, "; //43
        q = q + "vl_pago, "; //44
        q = q + "data_emissao,"; //45 
        q = q + "scecodfi.natureza1"; //46
        // *****************************************************************************  
        q = q + "   from  Conta400  ";
        q = q + " INNER JOIN sceemp   ON  codigo_empresa = conta400.unidade  ";
        q = q + " INNER JOIN conta402 ON  conta402.codigo = conta400.funcao  ";
        q = q + " INNER JOIN conta403 ON  conta403.codigo = conta400.subfuncao  ";
        q = q + " INNER JOIN conta404 ON  conta404.codigo = conta400.projeto  ";
        q = q + " INNER JOIN conta405 ON  conta405.codigo = conta400.natureza ";
        q = q + " INNER JOIN conta406 ON  conta406.codigo = conta400.programa  ";
        q = q + " INNER JOIN scecodfi ON  scecodfi.codigo_fiscal  = conta400.item_despesa ";
        // ****************************************************************
        q = q + "  where empenho>'" + aspas(empenho) + "'";
        // The WHERE clause keeps only larger keys, and this ascending order with limit 1 picks the
        // nearest of them.
        q = q + " order by empenho";
        q = q + " offset 0 limit 1 ";


        try {
            Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
            ResultSet rs = st.executeQuery(q);

            // next() is used here instead of first(); on a result of at most one row, both land on
            // the same row.
            if (rs.next()) {
                empenho = rs.getString(1);
                origem_ne = rs.getInt(2);
                tipo_ne = rs.getString(3);
                licitacao = rs.getString(4);
                tipo_credito = rs.getString(5);
                matricula = rs.getString(6);
                data_saida = rs.getDate(7);
                data_chegada = rs.getDate(8);
                destino = rs.getString(9);
                situacao = rs.getString(10);
                naousado = rs.getInt(11);
                grupo_finan = rs.getString(12);
                municipio = rs.getString(13);
                uf = rs.getString(14);
                quantidade_notas = rs.getInt(15);
                registro = rs.getString(16);
                processo = rs.getString(17);
                contrato = rs.getString(18);
                conta101 = rs.getInt(19);
                unidade = rs.getInt(20);
                funcao = rs.getInt(21);
                subfuncao = rs.getInt(22);
                projeto = rs.getInt(23);
                natureza = rs.getInt(24);
                f_recurso = rs.getString(25);
                vl_empenho = rs.getBigDecimal(26);
                vl_suplemento = rs.getBigDecimal(27);
                vl_anulado = rs.getBigDecimal(28);
                vl_anulado_pg = rs.getBigDecimal(29);
                reserva = rs.getInt(30);
                item_despesa = rs.getInt(31);
                dispositivo = rs.getString(32);
                responsavel = rs.getString(33);
                exercicio = rs.getInt(34);
                historico = rs.getString(35);
                programa = rs.getInt(36);
                descricaounidade = rs.getString(37);
                descricaofuncao = rs.getString(38);
                descricaosubfuncao = rs.getString(39);
                descricaoprojeto = rs.getString(40);
                descricaonatureza = rs.getString(41);
                descricaoprograma = rs.getString(42);
                descricaoprograma = rs.getString(43);
                vl_pago = rs.getBigDecimal(44);
                data_emissao = rs.getDate(45);
                descricaonatureza1 = rs.getString(46);                
                RetornoBancoConta400 = 1;
            }

            st.close();
            con.close();
            rs.close();
        } catch (SQLException e13) {
            javax.swing.JOptionPane.showMessageDialog(null, "Conta400 - Erro 13 ! \n" + e13.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e14) {
            javax.swing.JOptionPane.showMessageDialog(null, "Conta400 - Erro 14 ! \n" + e14.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
        // The screen is refreshed only after a successful step, so at the end of the table the
        // combos keep showing the current record.
        if ((quemchama == 0) && (RetornoBancoConta400 == 1)) {
            JConta400.atualiza_combo_licitacao(licitacao);
            JConta400.atualiza_combo_tipo(tipo_ne);
            JConta400.atualiza_combo_situacao(situacao);
            JConta400.atualiza_combo_fr(f_recurso);
        }
        // --------------------------------------------------      
        if ((quemchama == 4) && (RetornoBancoConta400 == 1)) {
            JConta400.atualiza_combo_licitacao(licitacao);
            JConta400.atualiza_combo_tipo(tipo_ne);
            JConta400.atualiza_combo_situacao(situacao);
            JConta400.atualiza_combo_fr(f_recurso);
        }
        if ((quemchama == 5) && (RetornoBancoConta400 == 1)) {
            JConta451.atualiza_combo_licitacao(licitacao);
            JConta451.atualiza_combo_tipo(tipo_ne);
            JConta451.atualiza_combo_situacao(situacao);
            JConta451.atualiza_combo_fr(f_recurso);
        }
    }

    // ***************************************************************************
    public void BuscarMenorConta400(int quemchama) {
    // An empty empenho means no record is current. In that case it jumps to the first record.
    if (empenho.equals("")) {
       InicioarquivoConta400(quemchama);
    } else {
       // Steps to the previous record, the one with the largest empenho below the current key,
       // found by sorting descending and keeping a single row. Example: with keys 100, 200 and 300
       // and a current key of 200, it loads 100. At 100 nothing is found and the flag stays 0.
       Connection con = Conexao.obterConexao();

       RetornoBancoConta400 = 0;

       String q = "";
       q = q + " Select  ";
       q = q + "empenho,";  //1
        q = q + "origem_ne,"; //2    
        q = q + "tipo_ne,"; //3
        q = q + "licitacao,";   //4 
        q = q + "tipo_credito,"; //5
        q = q + "matricula,"; //6
        q = q + "data_saida,";  //7 
        q = q + "data_chegada,"; //8
        q = q + "destino,";      //9 
        q = q + "situacao,";  // 10
        q = q + "naousado,";   // 11
        q = q + "grupo_finan,"; // 12
        q = q + "municipio,";   // 13   
        q = q + "conta400.uf,"; // 14
        q = q + "quantidade_notas,"; // 15
        q = q + "registro,";      //16
        q = q + "processo,"; // 17
        q = q + "contrato,"; // 18
        q = q + "conta101,"; //19
        q = q + "conta400.unidade,"; //20  
        q = q + "conta400.funcao,"; //21
        q = q + "conta400.subfuncao,";   // 22 
        q = q + "conta400.projeto,";   //23   
        q = q + "conta400.natureza,"; //24
        q = q + "f_recurso,"; //25
        q = q + "vl_empenho,"; //26
        q = q + "vl_suplemento,"; //27
        q = q + "vl_anulado,"; //28
        q = q + "vl_anulado_pg,";     //29 
        q = q + "reserva,"; //30
        q = q + "item_despesa,"; //31
        q = q + "dispositivo,"; //32
        q = q + "responsavel,"; //33
        q = q + "exercicio,"; //34
        q = q + "historico,"; //35
        q = q + "conta400.programa,"; //36
        // *****************************************************************************
        q = q + "sceemp.razao, "; //37
        q = q + "conta402.funcao ,"; //38
        q = q + "conta403.subfuncao,"; //39
        q = q + "conta404.projeto ,";   //40
        q = q + "conta405.natureza, ";       // 41
        q = q + "conta406.programa, "; // 42
        q = q + "conta406.programa, "; //43
        q = q + "vl_pago, "; //44
        q = q + "data_emissao,"; //45 
        q = q + "scecodfi.natureza1"; //46
        // *****************************************************************************    
        q = q + "   from  Conta400  ";
        q = q + " INNER JOIN sceemp   ON  codigo_empresa = conta400.unidade  ";
        q = q + " INNER JOIN conta402 ON  conta402.codigo = conta400.funcao  ";
        q = q + " INNER JOIN conta403 ON  conta403.codigo = conta400.subfuncao  ";
        q = q + " INNER JOIN conta404 ON  conta404.codigo = conta400.projeto  ";
        q = q + " INNER JOIN conta405 ON  conta405.codigo = conta400.natureza ";
        q = q + " INNER JOIN conta406 ON  conta406.codigo = conta400.programa  ";
       q = q + " INNER JOIN scecodfi ON  scecodfi.codigo_fiscal  = conta400.item_despesa ";
       // ****************************************************************
       q = q + "  where empenho<'" + aspas(empenho) + "'";
       q = q + " order by empenho desc";
       q = q + " offset 0 limit 1 ";
       try {
           Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
           ResultSet rs = st.executeQuery(q);

          // The result holds at most one row, the nearest smaller key, so first() reaches it
          // directly.
          if (rs.first()) {
              empenho = rs.getString(1);
              origem_ne = rs.getInt(2);
              tipo_ne = rs.getString(3);
              licitacao = rs.getString(4);
              tipo_credito = rs.getString(5);
              matricula = rs.getString(6);
              data_saida = rs.getDate(7);
              data_chegada = rs.getDate(8);
              destino = rs.getString(9);
              situacao = rs.getString(10);
              naousado = rs.getInt(11);
              grupo_finan = rs.getString(12);
              municipio = rs.getString(13);
              uf = rs.getString(14);
              quantidade_notas = rs.getInt(15);
              registro = rs.getString(16);
              processo = rs.getString(17);
              contrato = rs.getString(18);
              conta101 = rs.getInt(19);
              unidade = rs.getInt(20);
              funcao = rs.getInt(21);
              subfuncao = rs.getInt(22);
              projeto = rs.getInt(23);
              natureza = rs.getInt(24);
               f_recurso = rs.getString(25);
                vl_empenho = rs.getBigDecimal(26);
                vl_suplemento = rs.getBigDecimal(27);
                vl_anulado = rs.getBigDecimal(28);
                vl_anulado_pg = rs.getBigDecimal(29);
                reserva = rs.getInt(30);
                item_despesa = rs.getInt(31);
                dispositivo = rs.getString(32);
                responsavel = rs.getString(33);
                exercicio = rs.getInt(34);
                historico = rs.getString(35);
                programa = rs.getInt(36);
                descricaounidade = rs.getString(37);
                descricaofuncao = rs.getString(38);
                descricaosubfuncao = rs.getString(39);
                descricaoprojeto = rs.getString(40);
                descricaonatureza = rs.getString(41);
                descricaoprograma = rs.getString(42);
                descricaoprograma = rs.getString(43);
                vl_pago = rs.getBigDecimal(44);
                data_emissao = rs.getDate(45);
                descricaonatureza1 = rs.getString(46);                     
                RetornoBancoConta400 = 1;
            }

            st.close();
            con.close();
            rs.close();
        } catch (SQLException e15) {
            javax.swing.JOptionPane.showMessageDialog(null, "Conta400 - Erro 15 ! \n" + e15.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e16) {
            javax.swing.JOptionPane.showMessageDialog(null, "Conta400 - Erro 16 ! \n" + e16.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
        // As in the other navigation methods, the combos change only when the step found a record.
        if ((quemchama == 0) && (RetornoBancoConta400 == 1)) {
            JConta400.atualiza_combo_licitacao(licitacao);
            JConta400.atualiza_combo_tipo(tipo_ne);
            JConta400.atualiza_combo_situacao(situacao);
            JConta400.atualiza_combo_fr(f_recurso);
        }
        // --------------------------------------------------              
        if ((quemchama == 4) && (RetornoBancoConta400 == 1)) {
            JConta400.atualiza_combo_licitacao(licitacao);
            JConta400.atualiza_combo_tipo(tipo_ne);
            JConta400.atualiza_combo_situacao(situacao);
            JConta400.atualiza_combo_fr(f_recurso);
        }
        if ((quemchama == 5) && (RetornoBancoConta400 == 1)) {
            JConta451.atualiza_combo_licitacao(licitacao);
            JConta451.atualiza_combo_tipo(tipo_ne);
            JConta451.atualiza_combo_situacao(situacao);
            JConta451.atualiza_combo_fr(f_recurso);
        }
     }
 }
 // ***************************************************************************
 // ***************************************************************************
}
