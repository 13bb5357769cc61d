/*
 * Keeps one scemat product row in instance fields and moves it between the database and the
 * screen. Setters uppercase and trim text, and getters trim it again. The database methods build
 * SQL text from the fields and run it on a connection from Conexao. They report through
 * RetornoBancoScemat (0 before the call, 1 on success) and statusScemat, and show a Swing dialog
 * on failure. Search and navigation load all 74 columns by cod_produto, can be limited to
 * imprime_lista 'S' rows, and with quemchama 0 exchange three combo values with JFin10911. Static
 * tables map stored codes to labels.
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

/**
 * One instance holds one product at a time, and every database method reads or overwrites the same
 * fields. A typical sequence is to load a row with a search or navigation method, change it
 * through setters, then write it with AlterarScemat, or clear it with LimparVariavelScemat and
 * write it with IncluirScemat. Whatever the last call loaded is what the next write sends.
 */
public class Scemat {

 		/**
 		 * Returns every field to a blank product so that nothing left over from an earlier search
 		 * leaks into the next IncluirScemat. A few defaults differ from the field initializers
 		 * below, so a cleared object and a freshly built one are not identical.
 		 */
 		public void LimparVariavelScemat()
		{
             // Clearing also turns off the imprime_lista filter, so later searches and navigation
             // see every product again until setProdutosEspecificos("S") is called.
             ProdutosEspecificos = "N";
        
             cod_produto = "";
             // After clearing, the company is 1 rather than the field initializer's 0, so
             // verificacod_empresa passes on a cleared record without any further input.
             cod_empresa  = 1;
             produto = "";
             tipo = "";
             dimensao = "";
             cor  = "";
             marca  = "";
             unidade = "";
             tabelatipo = 0;
             tabelamodel = 0;
             imprime_lista  = "";
             perc_desc = new BigDecimal(0);
             perc_lucro = new BigDecimal(0);
             perc_lucro_ant = new  BigDecimal(0);
             peso_bruto  = new BigDecimal(0);
             peso_liquido  = new BigDecimal(0);
             quantidade  = new BigDecimal(0);
             quant_ant_trans  = new  BigDecimal(0);
             quant_ant  = new BigDecimal(0);
             lim_inf  = new BigDecimal(0);
             lim_sup  = new BigDecimal(0);
             valor_naosuado002  = new BigDecimal(0);
             valor_naosuado001  = new BigDecimal(0);
             valor_unit_balanco  = new  BigDecimal(0);
             valor_total_balanco  = new BigDecimal(0);
             valor_unitario_atual  = new BigDecimal(0);
             valor_total_atual  = new BigDecimal(0);
             valor_unit_re_v  = new  BigDecimal(0);
             valor_unit_do_v  = new  BigDecimal(0);
             valor_tot_me_c  = new   BigDecimal(0);
             valor_tot_re_c  = new   BigDecimal(0);
             valor_tot_do_c  = new   BigDecimal(0);
             valor_tot_me_v  = new   BigDecimal(0);
             valor_tot_re_v  = new   BigDecimal(0);
             valor_tot_do_v  = new   BigDecimal(0);
             preco_c_ant_do  = new   BigDecimal(0);
             preco_v_ant_do  = new   BigDecimal(0);
             preco_c_ant_re  = new   BigDecimal(0);
             preco_v_ant_re  = new   BigDecimal(0);
             nota_ant  = "";
             registro_ant  = 0;
             consumido  =  new BigDecimal(0);
             consumo_1 =new  BigDecimal(0);
             consumo_2 =   new  BigDecimal(0);
             consumo_3=   new  BigDecimal(0);
             numero1=new  BigDecimal(0);
             numero2=new  BigDecimal(0);
             origem  = "";
             c_fiscal  =   0;
             nota_fiscal =  "";
             valor_icm_ret  = new  BigDecimal(0);
             clas_contabil  =   "";
             diferido  =  "";
             // The three dates are cleared to null, which dataSql later writes as a bare SQL null
             // in AlterarScemat.
             data_ult_venda = null;
             data_red_icms  =  null;
             data_diferido = null;              
             aliq_nor_icms =  new  BigDecimal(0);
             aliq_red_icms  = new  BigDecimal(0);
             aliq_nor_ipi =   new  BigDecimal(0);
             sit_trib_icms =  "";
             sit_trib_ipi=    "";
             class_ipi  =  "";
             cod_import = "";
             imposto_import  =   new  BigDecimal(0);
             ipi_import =   new BigDecimal(0);
             codigo_contabil   = 0;
             saldo_balanco  =    new    BigDecimal(0);
             desc_01  =  "";
             estocagem = "";
             tabelamarca = 0;
             produto_nbm = "";
             // The cleared characteristic is the key "01", which TabelaDisplay maps to "Não
             // Perecível" in the caracteristica table; the field initializer leaves it as "".
             caract  = "01";
             posicao_produto = "";
              coluna_produto =  "";
              statusScemat = "";
              String aki = null ;
             // definir o retorno da operação no banco
             RetornoBancoScemat = 0;
                              
                
		}

	 




    /**
     * The product code is the key of every statement here: it is the WHERE value for search,
     * update and delete, and the starting point from which BuscarMaiorScemat and BuscarMenorScemat
     * step to the neighbouring code.
     */
    private String  cod_produto =  "";
    /**
     * Starts at 0, which verificacod_empresa rejects, so a freshly built object fails that check
     * until a company is set or LimparVariavelScemat sets it to 1.
     */
    private int  cod_empresa  = 0;
    private String  produto = "";
    private String  tipo = "";
    private String  dimensao = "";
    private String  cor  = "";
    private String  marca  = "";
    private String  unidade = "";
    private int  tabelatipo = 0;
    private int  tabelamodel = 0;
    private String  imprime_lista  = "";
    private      BigDecimal perc_desc = new BigDecimal(0);
    private      BigDecimal perc_lucro = new BigDecimal(0);
    private      BigDecimal perc_lucro_ant = new  BigDecimal(0);
    private      BigDecimal peso_bruto  = new BigDecimal(0);
    private      BigDecimal peso_liquido  = new BigDecimal(0);
    /**
     * Changed in memory by AtualizaQuantidadeEstoque and written to the row only by AlterarScemat
     * or IncluirScemat. AlterarQuantidadeValor changes the stored column directly and leaves this
     * field untouched, so the field can lag behind the row until the next search.
     */
    private      BigDecimal quantidade  = new BigDecimal(0);
    private      BigDecimal quant_ant_trans  = new  BigDecimal(0);
    private      BigDecimal quant_ant  = new BigDecimal(0);
    private      BigDecimal lim_inf  = new BigDecimal(0);
    private      BigDecimal lim_sup  = new BigDecimal(0);
    private      BigDecimal valor_naosuado002  = new BigDecimal(0);
    private      BigDecimal valor_naosuado001  = new BigDecimal(0);
    private      BigDecimal valor_unit_balanco  = new  BigDecimal(0);
    private      BigDecimal valor_total_balanco  = new BigDecimal(0);
    /**
     * In the database this column is recomputed by AlterarQuantidadeValor as total value divided
     * by quantity. Here it is simply the value that was last loaded or set.
     */
    private      BigDecimal valor_unitario_atual  = new BigDecimal(0);
    private      BigDecimal valor_total_atual  = new BigDecimal(0);
    private      BigDecimal valor_unit_re_v  = new  BigDecimal(0);
    private      BigDecimal valor_unit_do_v  = new  BigDecimal(0);
    private      BigDecimal valor_tot_me_c  = new   BigDecimal(0);
    private      BigDecimal valor_tot_re_c  = new   BigDecimal(0);
    private      BigDecimal valor_tot_do_c  = new   BigDecimal(0);
    private      BigDecimal valor_tot_me_v  = new   BigDecimal(0);
    private      BigDecimal valor_tot_re_v  = new   BigDecimal(0);
    private      BigDecimal valor_tot_do_v  = new   BigDecimal(0);
    private      BigDecimal preco_c_ant_do  = new   BigDecimal(0);
    private      BigDecimal preco_v_ant_do  = new   BigDecimal(0);
    private      BigDecimal preco_c_ant_re  = new   BigDecimal(0);
    private      BigDecimal preco_v_ant_re  = new   BigDecimal(0);
    private      String  nota_ant  = "";
    private      int  registro_ant  = 0;
    private      BigDecimal consumido  =  new BigDecimal(0);
    private      BigDecimal consumo_1 =new  BigDecimal(0);
    private      BigDecimal consumo_2 =   new  BigDecimal(0);
    private      BigDecimal consumo_3=   new  BigDecimal(0);
    private      BigDecimal numero1=new  BigDecimal(0);
    private      BigDecimal numero2=new  BigDecimal(0);
    private      String  origem  = "";
    private      int  c_fiscal  =   0;
    private      String nota_fiscal =  "";
    private      BigDecimal valor_icm_ret  = new  BigDecimal(0);
    private      String  clas_contabil  =   "";
    private      String  diferido  =  "";
    /**
     * The three dates start as null and are loaded from the row by each search. AlterarScemat
     * writes them through dataSql, while IncluirScemat leaves them out of its column list.
     */
    private      Date data_ult_venda = null;
    private      Date data_red_icms  =  null;
    private      Date data_diferido = null;
              
    private      BigDecimal aliq_nor_icms =  new  BigDecimal(0);
    private      BigDecimal aliq_red_icms  = new  BigDecimal(0);
    private      BigDecimal aliq_nor_ipi =   new  BigDecimal(0);
    private      String sit_trib_icms =  "";
    private      String sit_trib_ipi=    "";
    private      String class_ipi  =  "";
    private      String cod_import = "";
    private      BigDecimal imposto_import  =   new  BigDecimal(0);
    private      BigDecimal ipi_import =   new BigDecimal(0);
    private      int codigo_contabil   = 0;
    private      BigDecimal saldo_balanco  =    new    BigDecimal(0);
    private      String desc_01  =  "";
    private      String estocagem  =  "";
    private      int tabelamarca  =  0;
    private      String produto_nbm = "";
    /**
     * Starts empty, but LimparVariavelScemat sets it to "01", and with quemchama 0 the writes
     * replace it with the value from JFin10911.
     */
    private      String caract  = "";
    private      String posicao_produto = "";
    private      String coluna_produto =  "";
    /**
     * Holds the message text from the last database call that succeeded, for example "Registro
     * Ativo !" after a search found a row. A failed call leaves the previous text in place.
     */
    private      String statusScemat = "";
    
    /**
     * Receives the text produced when a date setter formats its date in either the user or the
     * database format.
     */
    private 	String aki = null ;
    
    // definir o retorno da operação no banco
    private 	int RetornoBancoScemat = 0;
    
    
    /**
     * When this is "S", BuscarScemat, the first and last record methods and the next and previous
     * methods add imprime_lista = 'S' to their WHERE clause. Any other value leaves the product
     * list unfiltered.
     */
    private	String   ProdutosEspecificos = "N";
    
    /**
     * The labels appear in the same order as the keys in TabelaDisplay, so position 0 is code "0"
     * and position 1 is code "1"; the same holds for origemproduto with codes "0" to "2".
     */
    public static  String[] tributacaoipi = new String []{"0 - Isento","1 - Tributável"};
    public static  String[] origemproduto = new String []{"0 - Nacional","1 - Importação Direta","2 - Importação Mercado Interno"};
    
    /**
     * In these three arrays position 0 corresponds to key "01" and position 1 to key "02" in
     * TabelaDisplay. For example, caracteristica[1] is "Perecível", stored as "02".
     */
    public static  String[] caracteristica = new String []{"Não Perecível","Perecível"};
    public static  String[] produto_destino = new String []{"Consumo","Permanente"};
    public static  String[] desc_estocagem = new String []{"Estocável","Não Estocável"};
    /**
     * There are nine labels but no code 8, so position 8 holds code "9". An array index equals the
     * code only for positions 0 to 7.
     */
    public static  String[] situacaotributaria = new String []{"0 - Tributa Integralmente",
    																 "1 - Tributa com Cobrança por Subs. Tributária",
    																 "2 - Redução Base Calculo",
    																 "3 - Isenta ou não Tributada e com Cobrança Subs.",
    																 "4 - Isenta ou não Tributada",
    																 "5 - Com Suspenção ou Diferimento",
    																 "6 - ICMS cobrado Anteriormente por Subtituição ",
    																 "7 - Com Retenção e Cobranca por Substituição",
    																 "9 - Outras"};
    
    /**
     * Translates between a stored code and its display label for one of six named tables. With
     * qual equal to 1, oba is a code and the label is returned, so ("2","situacaotributaria",1)
     * gives "2 - Redução Base Calculo". With any other qual, oba is a label and the code is
     * returned, so ("Perecível","caracteristica",0) gives "02". An unknown table name or an entry
     * that does not match yields null.
     */
    public static String TabelaDisplay(String oba,String tabela,int qual)
    {
    	// Stays null unless one of the blocks below finds a match, so callers must handle null for
    	// unknown tables, codes or labels.
    	String retornoDisplay = null;
    	
    	// The tests are separate ifs rather than else-ifs, but at most one can match because
    	// tabela equals only one name; tabela itself must not be null.
    	if ( tabela.equals("situacaotributaria"))
   		{
       
        // The map is rebuilt on every call and is keyed by code, holding the same labels as the
        // static array of the same name.
        HashMap<String,String> tabela3 = new  HashMap<String, String>();
	        tabela3.put("0","0 - Tributa Integralmente");
 			tabela3.put("1","1 - Tributa com Cobrança por Subs. Tributária");				
			tabela3.put("2","2 - Redução Base Calculo");
			tabela3.put("3","3 - Isenta ou não Tributada e com Cobrança Subs.");				
			tabela3.put("4","4 - Isenta ou não Tributada");
			tabela3.put("5","5 - Com Suspenção ou Diferimento");				
			tabela3.put("6","6 - ICMS cobrado Anteriormente por Subtituição ");
			tabela3.put("7","7 - Com Retenção e Cobranca por Substituição");				
			tabela3.put("9","9 - Outras");
   		
   		// Any qual other than 1, including 0 or negative values, selects the label-to-code
   		// direction.
   		if (qual != 1)
            {
             // The reverse lookup scans every entry and keeps the key whose label equals oba
             // exactly. The label for code "6" ends in a space, so a caller must pass it with that
             // space, as the static array does.
             for (Map.Entry<String, String> entrada : tabela3.entrySet()) 
   		    { 
             // oba must not be null in this direction, because equals is called on it.
             if (oba.equals(entrada.getValue()))
   		     {
   		    	 retornoDisplay = entrada.getKey(); 
   		    	 }
   		     } 
   		   } else { 		    	 
   			 // For the code-to-label direction, HashMap.get returns null for a code that is not
   			 // present, for example "8".
   			 retornoDisplay = tabela3.get(oba);
   			 }       			 
   		}
    	
    	 // IPI taxation has only the codes "0" and "1", so ("1","tributacaoipi",1) returns "1 -
    	 // Tributável".
    	 if ( tabela.equals("tributacaoipi"))
    		{
        
         HashMap<String,String> tabela3 = new  HashMap<String, String>();
	        tabela3.put("0","0 - Isento");
 			tabela3.put("1","1 - Tributável");				
			 
    		
    		if (qual != 1)
             {
              for (Map.Entry<String, String> entrada : tabela3.entrySet()) 
    		    { 
              if (oba.equals(entrada.getValue()))
    		     {
    		    	 retornoDisplay = entrada.getKey(); 
    		    	 }
    		     } 
    		   } else { 		    	 
    			 retornoDisplay = tabela3.get(oba);
    			 }       			 
    		} 
    	
    	 // Product origin uses codes "0" to "2", and the label "2 - Importação Mercado Interno"
    	 // maps back to "2".
    	 if ( tabela.equals("origemproduto"))
      		{
           
          HashMap<String,String> tabela3 = new  HashMap<String, String>();
 	         tabela3.put("0","0 - Nacional");
  			 tabela3.put("1","1 - Importação Direta");				
 			 tabela3.put("2","2 - Importação Mercado Interno");
     		
     		if (qual != 1)
               {
                for (Map.Entry<String, String> entrada : tabela3.entrySet()) 
     		    { 
                if (oba.equals(entrada.getValue()))
     		     {
     		    	 retornoDisplay = entrada.getKey(); 
     		    	 }
     		     } 
     		   } else { 		    	 
     			 retornoDisplay = tabela3.get(oba);
     			 }       			 
     		} 
    	 
    	 // This table, like the two after it, uses two-digit keys, so
    	 // ("Permanente","produto_destino",0) returns "02", not "1".
    	 if ( tabela.equals("produto_destino"))
       		{
            
           HashMap<String,String> tabela3 = new  HashMap<String, String>();
  	         tabela3.put("01","Consumo");
   			 tabela3.put("02","Permanente");  				
   			 
       		
       		if (qual != 1)
                {
                 for (Map.Entry<String, String> entrada : tabela3.entrySet()) 
        		    { 
                 if (oba.equals(entrada.getValue()))
        		     {
        		    	 retornoDisplay = entrada.getKey(); 
        		    	 }
        		     } 
        		   } else { 		    	 
        			 retornoDisplay = tabela3.get(oba);
        			 }       			 
        		} 
    	 
    	 // Stock handling keys: "01" is "Estocável" and "02" is "Não Estocável".
    	 if ( tabela.equals("desc_estocagem"))
       		{
            
           HashMap<String,String> tabela3 = new  HashMap<String, String>();
  	         tabela3.put("01","Estocável");
   			 tabela3.put("02","Não Estocável");  				
   			 
       		
       		if (qual != 1)
                {
                 for (Map.Entry<String, String> entrada : tabela3.entrySet()) 
        		    { 
                 if (oba.equals(entrada.getValue()))
        		     {
        		    	 retornoDisplay = entrada.getKey(); 
        		    	 }
        		     } 
        		   } else { 		    	 
        			 retornoDisplay = tabela3.get(oba);
        			 }       			 
        		} 
    	 
    	 
    	 // The characteristic table is the one whose default key "01" is set by
    	 // LimparVariavelScemat.
    	 if ( tabela.equals("caracteristica"))
      		{
           
          HashMap<String,String> tabela3 = new  HashMap<String, String>();
 	         tabela3.put("01","Não Perecível");
  			 tabela3.put("02","Perecível");  				
  			 
      		
      		if (qual != 1)
               {
                for (Map.Entry<String, String> entrada : tabela3.entrySet()) 
    		    { 
                if (oba.equals(entrada.getValue()))
    		     {
    		    	 retornoDisplay = entrada.getKey(); 
    		    	 }
    		     } 
    		   } else { 		    	 
    			 retornoDisplay = tabela3.get(oba);
    			 }       			 
    		} 
    	
    	// Returns the single value found, or null when no block produced one.
    	return(retornoDisplay);
    }
    
    
    
    
    
    
     // variaveis GET sistema
    
    public String getcod_produto(){  if (cod_produto == null) return("");
    	else return(this.cod_produto.trim()); }
    /**
     * Numeric getters return the stored value. After a search, a SQL NULL in an integer column
     * comes back as 0 from ResultSet.getInt.
     */
    public int getcod_empresa(){  return(this.cod_empresa); }
    /**
     * Text getters turn null into "" and trim the rest. This matters after a search, because the
     * search loads raw column text, which may be null or padded, for example " TUBO " is returned
     * as "TUBO".
     */
    public String getproduto(){  if (produto == null) return("");
    	else return(this.produto.trim()); }
    public String gettipo(){  if (tipo == null) return("");
    	else return(this.tipo.trim()); }
    public String getdimensao(){  if (dimensao == null) return("");
    	else return(this.dimensao.trim()); }
    public String getcor(){  if (cor == null) return("");
    	else return(this.cor.trim()); }
    public String getmarca(){  if (marca == null) return("");
    	else return(this.marca.trim()); }
    public String getunidade(){  if (unidade == null) return("");
    	else return(this.unidade.trim()); }
    public int gettabelatipo(){  return(this.tabelatipo); }
    public int gettabelamodel(){  return(this.tabelamodel); }
    public String getimprime_lista(){  if (imprime_lista == null) return("");
    	else return(this.imprime_lista.trim()); }
    /**
     * Decimal getters return the stored object as it is. After a search, a SQL NULL column makes
     * ResultSet.getBigDecimal return null, so callers must not assume the value is non-null.
     */
    public BigDecimal getperc_desc(){  return(this.perc_desc); }
    public BigDecimal getperc_lucro(){  return(this.perc_lucro); }
    public BigDecimal getperc_lucro_ant(){  return(this.perc_lucro_ant); }
    public BigDecimal getpeso_bruto(){  return(this.peso_bruto); }
    public BigDecimal getpeso_liquido(){  return(this.peso_liquido); }
    public BigDecimal getquantidade(){  return(this.quantidade); }
    public BigDecimal getquant_ant_trans(){  return(this.quant_ant_trans); }
    public BigDecimal getquant_ant(){  return(this.quant_ant); }
    public BigDecimal getlim_inf(){  return(this.lim_inf); }
    public BigDecimal getlim_sup(){  return(this.lim_sup); }
    public BigDecimal getvalor_naosuado002(){  return(this.valor_naosuado002); }
    public BigDecimal getvalor_naosuado001(){  return(this.valor_naosuado001); }
    public BigDecimal getvalor_unit_balanco(){  return(this.valor_unit_balanco); }
    public BigDecimal getvalor_total_balanco(){  return(this.valor_total_balanco); }
    public BigDecimal getvalor_unitario_atual(){  return(this.valor_unitario_atual); }
    public BigDecimal getvalor_total_atual(){  return(this.valor_total_atual); }
    public BigDecimal getvalor_unit_re_v(){  return(this.valor_unit_re_v); }
    public BigDecimal getvalor_unit_do_v(){  return(this.valor_unit_do_v); }
    public BigDecimal getvalor_tot_me_c(){  return(this.valor_tot_me_c); }
    public BigDecimal getvalor_tot_re_c(){  return(this.valor_tot_re_c); }
    public BigDecimal getvalor_tot_do_c(){  return(this.valor_tot_do_c); }
    public BigDecimal getvalor_tot_me_v(){  return(this.valor_tot_me_v); }
    public BigDecimal getvalor_tot_re_v(){  return(this.valor_tot_re_v); }
    public BigDecimal getvalor_tot_do_v(){  return(this.valor_tot_do_v); }
    public BigDecimal getpreco_c_ant_do(){  return(this.preco_c_ant_do); }
    public BigDecimal getpreco_v_ant_do(){  return(this.preco_v_ant_do); }
    public BigDecimal getpreco_c_ant_re(){  return(this.preco_c_ant_re); }
    public BigDecimal getpreco_v_ant_re(){  return(this.preco_v_ant_re); }
    public String getnota_ant(){  if (nota_ant == null) return("");
    	else return(this.nota_ant.trim()); }
    public int getregistro_ant(){  return(this.registro_ant); }
    public BigDecimal getconsumido(){  return(this.consumido); }
    public BigDecimal getconsumo_1(){  return(this.consumo_1); }
    public BigDecimal getconsumo_2(){  return(this.consumo_2); }
    public BigDecimal getconsumo_3(){  return(this.consumo_3); }
    public BigDecimal getnumero1(){  return(this.numero1); }
    public BigDecimal getnumero2(){  return(this.numero2); }
    public String getorigem(){  if (origem == null) return("");
    	else return(this.origem.trim()); }
    public int getc_fiscal(){  return(this.c_fiscal); }
    public String getnota_fiscal(){  if (nota_fiscal == null) return("");
    	else return(this.nota_fiscal.trim()); }
    public BigDecimal getvalor_icm_ret(){  return(this.valor_icm_ret); }
    public String getclas_contabil(){  if (clas_contabil == null) return("");
    	else return(this.clas_contabil.trim()); }
    public String getdiferido(){  if (diferido == null) return("");
    	else return(this.diferido.trim()); }
    /**
     * Date getters return null when the column was NULL or after LimparVariavelScemat.
     */
    public Date getdata_ult_venda(){  return(this.data_ult_venda); }
    public Date getdata_red_icms(){  return(this.data_red_icms); }
    public Date getdata_diferido(){  return(this.data_diferido); }
    public BigDecimal getaliq_nor_icms(){  return(this.aliq_nor_icms); }
    public BigDecimal getaliq_red_icms(){  return(this.aliq_red_icms); }
    public BigDecimal getaliq_nor_ipi(){  return(this.aliq_nor_ipi); }
    public String getsit_trib_icms(){  if (sit_trib_icms == null) return("");
    	else return(this.sit_trib_icms.trim()); }
    public String getsit_trib_ipi(){  if (sit_trib_ipi == null) return("");
    	else return(this.sit_trib_ipi.trim()); }    
    public String getclass_ipi(){  if (class_ipi == null) return("");
    	else return(this.class_ipi.trim()); }
    public String getcod_import(){  if (cod_import == null) return("");
    	else return(this.cod_import.trim()); }
    public BigDecimal getimposto_import(){  return(this.imposto_import); }
    public BigDecimal getipi_import(){  return(this.ipi_import); }
    public int getcodigo_contabil(){  return(this.codigo_contabil); }
    public BigDecimal getsaldo_balanco(){  return(this.saldo_balanco); }
    public String getdesc_01(){  if (desc_01 == null) return("");
    	else return(this.desc_01.trim()); }
    public String getestocagem(){  if (estocagem == null) return("");
    	else return(this.estocagem.trim()); }
   
    
    public int gettabelamarca(){  return(this.tabelamarca); }
    public String getproduto_nbm(){  if (produto_nbm == null) return("");
    	else return(this.produto_nbm.trim()); }
    public String getcaract(){  if (caract == null) return("");
    	else return(this.caract.trim()); }
    public String getposicao_produto(){  if (posicao_produto == null) return("");
    	else return(this.posicao_produto.trim()); }
    public String getcoluna_produto(){  if (coluna_produto == null) return("");
    	else return(this.coluna_produto.trim()); }
    /**
     * Unlike the other text getters, this one neither replaces null nor trims, so it returns the
     * exact message last set.
     */
    public String getstatusScemat(){  return(this.statusScemat); }
    /**
     * Callers read this after each database method: 1 means the statement completed, 0 means it
     * failed or, for a search, found no row.
     */
    public int getRetornoBancoScemat(){  return(this.RetornoBancoScemat); }
    
    
    // variaveis SET do sistema 
    
    public void setcod_produto(String  cod_produto)
    { 
    	// Every text setter uppercases and then trims, so " ab-1 " is stored as "AB-1". Codes
    	// saved through this path are uppercase, so a lookup typed in lowercase still matches
    	// them. The argument must not be null, since toUpperCase is called on it.
    	this.cod_produto = cod_produto.toUpperCase().trim();
    }
    public void setcod_empresa(int  cod_empresa)
    { 
    	// Integer setters store the value without a range check, so 0 here is only caught later by
    	// verificacod_empresa.
    	this.cod_empresa = cod_empresa; 
    }
    public void setproduto(String  produto)
    { 
    	// With quemchama 0, AlterarScemat and IncluirScemat replace this field with the value from
    	// JFin10911.inserir_banco_destino_produto before building their SQL, so a value set here
    	// is not what gets written in that case.
    	this.produto = produto.toUpperCase().trim();
    }
    public void settipo(String  tipo)
    { 
    	this.tipo = tipo.toUpperCase().trim();
    }
    public void setdimensao(String  dimensao)
    { 
    	this.dimensao = dimensao.toUpperCase().trim();
    }
    public void setcor(String  cor)
    { 
    	this.cor = cor.toUpperCase().trim();
    }
    public void setmarca(String  marca)
    { 
    	this.marca = marca.toUpperCase().trim();
    }
    public void setunidade(String  unidade)
    { 
    	this.unidade = unidade.toUpperCase().trim();
    }
    public void settabelatipo(int  tabelatipo)
    { 
    	this.tabelatipo = tabelatipo; 
    }
    public void settabelamodel(int  tabelamodel)
    { 
    	this.tabelamodel = tabelamodel; 
    }
    public void setimprime_lista(String  imprime_lista)
    { 
    	this.imprime_lista = imprime_lista.toUpperCase().trim();
    }
    public void setperc_desc(BigDecimal  perc_desc)
    { 
    	// Decimal setters keep the reference passed in, with no null check and no rounding; the
    	// value is written to SQL as its toString text.
    	this.perc_desc = perc_desc; 
    }
    public void setperc_lucro(BigDecimal  perc_lucro)
    { 
    	this.perc_lucro = perc_lucro; 
    }
    public void setperc_lucro_ant(BigDecimal  perc_lucro_ant)
    { 
    	this.perc_lucro_ant = perc_lucro_ant; 
    }
    public void setpeso_bruto(BigDecimal  peso_bruto)
    { 
    	this.peso_bruto = peso_bruto; 
    }
    public void setpeso_liquido(BigDecimal  peso_liquido)
    { 
    	this.peso_liquido = peso_liquido; 
    }
    /**
     * Adjusts the in-memory quantity for one stock movement without touching the database; the
     * change persists only through a later AlterarScemat. Only a Movimento of "inclusao" has any
     * effect, and only for the three type codes below. Any other combination leaves quantidade
     * unchanged. TipoScedefi and Movimento must not be null.
     */
    public void  AtualizaQuantidadeEstoque(String TipoScedefi,String Movimento,BigDecimal  quantidadeMovimento)
    { 
    		// Type "50" adds the moved amount, so a stock of 10 with a movement of 4 becomes 14.
    		if ( TipoScedefi.equals("50") && Movimento.equals("inclusao"))
    	     {
    		  quantidade = quantidade.add(quantidadeMovimento);
    	     }    	
    	
    		// Type "55" also adds, and is one of the types that AlterarQuantidadeValor posts from
    		// scemov.
    		if ( TipoScedefi.equals("55") && Movimento.equals("inclusao"))
    		{
    		  quantidade = quantidade.add(quantidadeMovimento);
    	     }
    		
    		// Type "71" subtracts, with no lower bound, so a stock of 2 with a movement of 5
    		// becomes -3.
    		if ( TipoScedefi.equals("71") && Movimento.equals("inclusao"))
    		{
    		  quantidade = quantidade.subtract(quantidadeMovimento);
    	     }
    		
    }
    
    
    
    
    /**
     * Replaces the quantity outright, whereas AtualizaQuantidadeEstoque changes it by a signed
     * amount.
     */
    public void setquantidade(BigDecimal  quantidade)
    { 
    	this.quantidade = quantidade; 
    }
    public void setquant_ant_trans(BigDecimal  quant_ant_trans)
    { 
    	this.quant_ant_trans = quant_ant_trans; 
    }
    public void setquant_ant(BigDecimal  quant_ant)
    { 
    	this.quant_ant = quant_ant; 
    }
    public void setlim_inf(BigDecimal  lim_inf)
    { 
    	this.lim_inf = lim_inf; 
    }
    public void setlim_sup(BigDecimal  lim_sup)
    { 
    	this.lim_sup = lim_sup; 
    }
    public void setvalor_naosuado002(BigDecimal  valor_naosuado002)
    { 
    	this.valor_naosuado002 = valor_naosuado002; 
    }
    public void setvalor_naosuado001(BigDecimal  valor_naosuado001)
    { 
    	this.valor_naosuado001 = valor_naosuado001; 
    }
    public void setvalor_unit_balanco(BigDecimal  valor_unit_balanco)
    { 
    	this.valor_unit_balanco = valor_unit_balanco; 
    }
    public void setvalor_total_balanco(BigDecimal  valor_total_balanco)
    { 
    	this.valor_total_balanco = valor_total_balanco; 
    }
    public void setvalor_unitario_atual(BigDecimal  valor_unitario_atual)
    { 
    	this.valor_unitario_atual = valor_unitario_atual; 
    }
    public void setvalor_total_atual(BigDecimal  valor_total_atual)
    { 
    	this.valor_total_atual = valor_total_atual; 
    }
    public void setvalor_unit_re_v(BigDecimal  valor_unit_re_v)
    { 
    	this.valor_unit_re_v = valor_unit_re_v; 
    }
    public void setvalor_unit_do_v(BigDecimal  valor_unit_do_v)
    { 
    	this.valor_unit_do_v = valor_unit_do_v; 
    }
    public void setvalor_tot_me_c(BigDecimal  valor_tot_me_c)
    { 
    	this.valor_tot_me_c = valor_tot_me_c; 
    }
    public void setvalor_tot_re_c(BigDecimal  valor_tot_re_c)
    { 
    	this.valor_tot_re_c = valor_tot_re_c; 
    }
    public void setvalor_tot_do_c(BigDecimal  valor_tot_do_c)
    { 
    	this.valor_tot_do_c = valor_tot_do_c; 
    }
    public void setvalor_tot_me_v(BigDecimal  valor_tot_me_v)
    { 
    	this.valor_tot_me_v = valor_tot_me_v; 
    }
    public void setvalor_tot_re_v(BigDecimal  valor_tot_re_v)
    { 
    	this.valor_tot_re_v = valor_tot_re_v; 
    }
    public void setvalor_tot_do_v(BigDecimal  valor_tot_do_v)
    { 
    	this.valor_tot_do_v = valor_tot_do_v; 
    }
    public void setpreco_c_ant_do(BigDecimal  preco_c_ant_do)
    { 
    	this.preco_c_ant_do = preco_c_ant_do; 
    }
    public void setpreco_v_ant_do(BigDecimal  preco_v_ant_do)
    { 
    	this.preco_v_ant_do = preco_v_ant_do; 
    }
    public void setpreco_c_ant_re(BigDecimal  preco_c_ant_re)
    { 
    	this.preco_c_ant_re = preco_c_ant_re; 
    }
    public void setpreco_v_ant_re(BigDecimal  preco_v_ant_re)
    { 
    	this.preco_v_ant_re = preco_v_ant_re; 
    }
    public void setnota_ant(String  nota_ant)
    { 
    	// The previous invoice number is stored uppercased and trimmed like the other text fields.
    	this.nota_ant = nota_ant.toUpperCase().trim();
    }
    public void setregistro_ant(int  registro_ant)
    { 
    	this.registro_ant = registro_ant; 
    }
    public void setconsumido(BigDecimal  consumido)
    { 
    	this.consumido = consumido; 
    }
    public void setconsumo_1(BigDecimal  consumo_1)
    { 
    	this.consumo_1 = consumo_1; 
    }
    public void setconsumo_2(BigDecimal  consumo_2)
    { 
    	this.consumo_2 = consumo_2; 
    }
    public void setconsumo_3(BigDecimal  consumo_3)
    { 
    	this.consumo_3 = consumo_3; 
    }
    public void setnumero1(BigDecimal  numero1)
    { 
    	this.numero1 = numero1; 
    }
    public void setnumero2(BigDecimal  numero2)
    { 
    	this.numero2 = numero2; 
    }
    public void setorigem(String  origem)
    { 
    	this.origem = origem.toUpperCase().trim();
    }
    public void setc_fiscal(int  c_fiscal)
    { 
    	this.c_fiscal = c_fiscal; 
    }
    public void setnota_fiscal(String  nota_fiscal)
    { 
    	this.nota_fiscal = nota_fiscal.toUpperCase().trim();
    }
    public void setvalor_icm_ret(BigDecimal  valor_icm_ret)
    { 
    	this.valor_icm_ret = valor_icm_ret; 
    }
    public void setclas_contabil(String  clas_contabil)
    { 
    	this.clas_contabil = clas_contabil.toUpperCase().trim();
    }
    public void setdiferido(String  diferido)
    { 
    	this.diferido = diferido.toUpperCase().trim();
    }
    /**
     * The date is stored first and then formatted into aki. A tipoFormato of 1 uses Validacao's
     * user format, and any other value uses its database format. Only the stored Date is written
     * by AlterarScemat, through dataSql, which always applies the database format no matter which
     * format was chosen here.
     */
    public void setdata_ult_venda(Date  data_ult_venda, int tipoFormato)
    {
    	 this.data_ult_venda = data_ult_venda;
    if (tipoFormato == 1)
      {
   	 aki = Validacao.formato_usuario_data.format(this.data_ult_venda);
      } 	else
      {  
       aki = Validacao.formato_postgres_data.format(this.data_ult_venda);
      }
    	 
    }
    
    /**
     * Same two steps as setdata_ult_venda: the field is assigned, then tipoFormato 1 selects the
     * user format for aki and any other value selects the database format.
     */
    public void setdata_red_icms(Date  data_red_icms, int tipoFormato)
    { 
    	this.data_red_icms = data_red_icms;
    	
        if (tipoFormato == 1)
        {
     	 aki = Validacao.formato_usuario_data.format(this.data_red_icms);
        } 	else
        {  
         aki = Validacao.formato_postgres_data.format(this.data_red_icms);
        }
    }
    /**
     * Follows the same pattern for the deferral date; the choice of format affects aki only, not
     * the stored value.
     */
    public void setdata_diferido(Date  data_diferido, int tipoFormato)
    { 
    	this.data_diferido = data_diferido;
        if (tipoFormato == 1)
        {
     	 aki = Validacao.formato_usuario_data.format(this.data_diferido);
         } 	else
        {  
         aki = Validacao.formato_postgres_data.format(this.data_diferido);
        }
    }
    public void setaliq_nor_icms(BigDecimal  aliq_nor_icms)
    { 
    	this.aliq_nor_icms = aliq_nor_icms; 
    }
    public void setaliq_red_icms(BigDecimal  aliq_red_icms)
    { 
    	this.aliq_red_icms = aliq_red_icms; 
    }
    public void setaliq_nor_ipi(BigDecimal  aliq_nor_ipi)
    { 
    	this.aliq_nor_ipi = aliq_nor_ipi; 
    }
    public void setsit_trib_icms(String  sit_trib_icms)
    { 
    	// Uppercasing leaves a digit code such as "2" unchanged, so a code obtained from
    	// TabelaDisplay in the label-to-code direction is stored exactly as returned.
    	this.sit_trib_icms = sit_trib_icms.toUpperCase().trim();
    }
    public void setsit_trib_ipi(String  sit_trib_ipi)
    { 
    	this.sit_trib_ipi = sit_trib_ipi.toUpperCase().trim();
    }    
    public void setclass_ipi(String  class_ipi)
    { 
    	this.class_ipi = class_ipi.toUpperCase().trim();
    }
    public void setcod_import(String  cod_import)
    { 
    	this.cod_import = cod_import.toUpperCase().trim();
    }
    public void setimposto_import(BigDecimal  imposto_import)
    { 
    	this.imposto_import = imposto_import; 
    }
    public void setipi_import(BigDecimal  ipi_import)
    { 
    	this.ipi_import = ipi_import; 
    }
    public void setcodigo_contabil(int  codigo_contabil)
    { 
    	this.codigo_contabil = codigo_contabil; 
    }
    public void setsaldo_balanco(BigDecimal  saldo_balanco)
    { 
    	this.saldo_balanco = saldo_balanco; 
    }
    public void setdesc_01(String  desc_01)
    { 
    	this.desc_01 = desc_01.toUpperCase().trim();
    }
    public void setestocagem(String  estocagem)
    { 
    	this.estocagem = estocagem.toUpperCase().trim();
    }
    
    public void settabelamarca(int  tabelamarca)
    { 
    	this.tabelamarca = tabelamarca; 
    }
    public void setproduto_nbm(String  produto_nbm)
    { 
    	this.produto_nbm = produto_nbm.toUpperCase().trim();
    }
    public void setcaract(String  caract)
    { 
    	// The characteristic keys "01" and "02" are unchanged by uppercasing and trimming.
    	this.caract = caract.toUpperCase().trim();
    }
    public void setposicao_produto(String  posicao_produto)
    { 
    	this.posicao_produto = posicao_produto.toUpperCase().trim();
    }
    public void setcoluna_produto(String  coluna_produto)
    { 
    	this.coluna_produto = coluna_produto.toUpperCase().trim();
    }
      /**
       * Normalizing means that "s" or " S " also turn the imprime_lista filter on. Any other text,
       * including "", leaves it off, because the queries compare with "S".
       */
      public void setProdutosEspecificos(String  ProdutosEspecificos)
    { 
 	   this.ProdutosEspecificos = ProdutosEspecificos.toUpperCase().trim();
    }
    
    /**
     * Falls back to "N", meaning no filter, when the field is null.
     */
    public String  getProdutosEspecificos()
    { 
    	if ( this.ProdutosEspecificos == null) return ("N");
    	else return ( this.ProdutosEspecificos.trim());
     
    }
    
   /**
    * The parameter only serves as a local variable for the result: the check reads the stored code
    * through its trimming getter. It returns 0 when a code is present, and returns 1 after an
    * error dialog when the code is empty or only spaces.
    */
   public int verificacod_produto(int  cod_produto)
        { 
    		String  txtaux = getcod_produto();
    if (txtaux.equals(""))
            {
             JOptionPane.showMessageDialog(null," Campo Codigo produto Obrigatório","Operador",JOptionPane.ERROR_MESSAGE);
             // 1 is the "invalid" result shared by all the verifica methods, so callers can add up
             // their results to count failed fields.
             cod_produto = 1;
            }
    else
           {
            cod_produto = 0;
            }    
        return(cod_produto);
    }
    
    /**
     * Accepts any positive company number and returns 0. Zero or a negative number shows an error
     * dialog and returns 1.
     */
    public int verificacod_empresa(int  cod_empresa)
     {    
       int  txtaux = getcod_empresa();
    if (txtaux > 0)
     {
         cod_empresa = 0;
     } else
         {
         	JOptionPane.showMessageDialog(null," Campo  empresa Irregular","Operador",JOptionPane.ERROR_MESSAGE);
         	cod_empresa = 1;
         }
     return(cod_empresa);
    }
    
    
    /**
     * The model table reference must be positive. Zero, which is the default, triggers the dialog
     * and returns 1.
     */
    public int verificatabelamodel(int  tabelamodel)
    { 
    		int  txtaux = gettabelamodel();
    if (txtaux > 0)
            {
             tabelamodel = 0;
            }
    else
           {
          JOptionPane.showMessageDialog(null,"Tipo do Produto ","Operador",JOptionPane.ERROR_MESSAGE);	  
            tabelamodel = 1;
            }    
        return(tabelamodel);
    }
    
    /**
     * Same positive-id rule for the category reference. A value of 0 after LimparVariavelScemat
     * fails until a category is chosen.
     */
    public int verificatabelatipo(int  tabelatipo)
    { 
    		int  txtaux = gettabelatipo();
    if (txtaux > 0)
            {
             tabelatipo = 0;
            }
    else
           {
          JOptionPane.showMessageDialog(null,"Categoria do Produto Obrigatório","Operador",JOptionPane.ERROR_MESSAGE);	  
          tabelatipo = 1;
            }    
        return(tabelatipo);
    }
    
    /**
     * Same positive-id rule for the brand reference, with 0 treated as missing.
     */
    public int verificatabelamarca(int  tabelamarca)
    { 
    		int  txtaux = gettabelamarca();
    if (txtaux > 0)
            {
             tabelamarca = 0;
            }
    else
           {
          JOptionPane.showMessageDialog(null,"Marca do Obrigarório","Operador",JOptionPane.ERROR_MESSAGE);	  
          tabelamarca = 1;
            }    
        return(tabelamarca);
    }
    
    
    /**
     * Checks the description through its trimming getter, so a description of only spaces counts
     * as empty and returns 1.
     */
    public int verificadesc_01(int  desc_01)
        { 
    		String  txtaux = getdesc_01();
    		if (txtaux.equals(""))
            {
             JOptionPane.showMessageDialog(null," Campo Descrição Obrigatório","Operador",JOptionPane.ERROR_MESSAGE);
             desc_01 = 1;
            }
    else
           {
           desc_01 = 0;
            }    
        return(desc_01);
    }
    
    
    
    /**
     * Uppercases but, unlike the field setters, does not trim; a null argument is not accepted.
     */
    public void setstatusScemat(String  statusScemat)
    { 
    	this.statusScemat = statusScemat.toUpperCase();	 
    }
    
    // definir o retorno da operação no banco
    public void setRetornoBancoScemat(int  RetornoBancoScemat)
    { 
    	// Lets callers reset or override the result flag between database calls.
    	this.RetornoBancoScemat = RetornoBancoScemat; 
    }
    
    
    // duplica as aspas simples para que o texto nao feche o literal SQL
    private static String textoSql(String valor)
    {
    	// For example, O'BRIEN becomes O''BRIEN, which the database reads back as the original
    	// text. A null value becomes the empty string.
    	if (valor == null) return ("");
    	else return (valor.replace("'", "''"));
    }

    // uma data vazia vai como null, as outras no formato do banco
    private static String dataSql(Date data)
    {
    	// The result carries its own quotes, so callers place it in the SQL without wrapping it. A
    	// null date becomes the bare word null, which sets the column to SQL NULL.
    	if (data == null) return ("null");
    	else return ("'" + Validacao.formato_postgres_data.format(data) + "'");
    }
    
    
    
    
    // OPERACOES COM O BANCO DE DADOS
    public void AlterarQuantidadeValor(int empresa,int os_numero)
    {
    
 		// Posts every unposted movement of one company and service order into the product rows in
 		// the database, then marks those movements as posted. It works only on stored rows and
 		// does not read or change this object's fields apart from the result flag and status.
 		Connection con;
		con = Conexao.obterConexao();
        // The flag is cleared before the connection is used, so a failure below leaves it at 0.
        RetornoBancoScemat = 0;
		// montar a string 
		String  q= "";
		// Each scemat row whose product has a pending movement gets its quantity and total value
		// increased by that movement, and its unit value is then recomputed from the new totals.
		q = q + " UPDATE scemat ";
		q = q + " set quantidade =  scemat.quantidade + scemov.quantidade,";
		q = q + " valor_total_atual =  scemat.valor_total_atual + scemov.valor,";
		// The right-hand sides in SET see the row as it was before this UPDATE, so the sums are
		// written out again here. For example, stock 10 worth 100 plus a movement of 5 worth 60
		// gives quantidade 15, valor_total_atual 160 and valor_unitario_atual 160/15.
		q = q + " valor_unitario_atual = ( ( scemat.valor_total_atual + scemov.valor) /(scemat.quantidade + scemov.quantidade))";
		// UPDATE ... FROM joins scemov to the target table, which is how each product row finds
		// its movement.
		q = q + " from scemov  ";
		q = q + " where scemov.cod_empresa = '"+empresa+"'";
		q = q + " and scemov.os_numero = '"+os_numero+"'";
		// Only movement types 55, 56 and 72 are posted; other types for the same service order are
		// ignored by both statements.
		q = q + " and  (scemov.tipo = '55' or scemov.tipo = '56' or scemov.tipo = '72' )";
		// Restricting to rows still marked 'N' keeps a repeated call from adding the same
		// movements twice, because the second statement flips them to 'S'.
		q = q + " and atualizado = 'N'";
		// The trailing semicolon separates this UPDATE from the one appended next, so both are
		// sent together.
		q = q + " and scemat.cod_produto = scemov.cod_produto ;";
		// This second UPDATE marks as posted only the rows with atualizado 'N' for this empresa,
		// os_numero and the same movement types posted above.
		q = q + " UPDATE scemov set atualizado = 'S' where atualizado = 'N' ";
		// The company and service-order filters repeat those of the first statement, so exactly
		// the movement rows that were just posted get flagged.
		q = q + " and cod_empresa = '"+empresa+"'";
		q = q + " and os_numero = '"+os_numero+"'";
		q = q + " and  (tipo = '55' or tipo = '56' or tipo = '72' )";

		
			try {
				Statement st = con.createStatement();

				// Both statements are sent in a single executeUpdate call. The order matters:
				// marking the movements first would leave no 'N' rows for the stock update to
				// read.
				st.executeUpdate(q);
				// The same success text is used by AlterarScemat, even though no row is inserted
				// here.
				statusScemat = "Registro Incluido ";
		        RetornoBancoScemat = 1;
				st.close();
				con.close();
			} catch (SQLException e1) {

				// On a database error the dialog shows the driver's message and RetornoBancoScemat
				// stays 0.
				JOptionPane.showMessageDialog(null,"Scemat - erro 1, falha na conexão ! \n"+ e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
			}

			catch (Exception e2) {
				JOptionPane.showMessageDialog(null,"Scemat - erro 2, falha na conexão ! \n"+ e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE );
		}

	} // fim alterar banco de dados 	    
    
    
    
    /**
     * Overwrites every column of the stored row that has this object's product code with the
     * current field values. With quemchama 0 it first takes three values from the JFin10911 form;
     * any other value writes the fields as they stand.
     */
    public void AlterarScemat(int quemchama)
    {
    	Connection con;
		con = Conexao.obterConexao();
        // These three assignments happen before the SQL text is built, so the form's current
        // choices replace whatever the fields held, including a value just loaded by a search.
        if (quemchama == 0 )
        {  
        	estocagem = JFin10911.inserir_banco_estocagem();
        	caract = JFin10911.inserir_banco_caracteristica();
        	// The produto column receives the product destination value from the form, the same
        	// value that the searches later send back through atualiza_combo_destino_produto.
        	produto = JFin10911.inserir_banco_destino_produto();
        }
        // Reset after the connection is obtained and before the statement runs, so a failure
        // leaves 0.
        RetornoBancoScemat = 0;
		// montar a string 
		String  q= "";
		q = q + " update  scemat  ";
		// montar a string 
		
			q = q + " set  cod_produto = '"+textoSql(cod_produto)+"',";
			// Numeric values are also written as quoted literals, for example '1'; the database
			// converts them to the column type.
			q = q + " cod_empresa = '"+cod_empresa+"',";
			q = q + " produto = '"+textoSql(produto)+"',";
			q = q + " tipo = '"+textoSql(tipo)+"',";
			q = q + " dimensao = '"+textoSql(dimensao)+"',";
			q = q + " cor = '"+textoSql(cor)+"',";
			q = q + " marca = '"+textoSql(marca)+"',";
			q = q + " unidade = '"+textoSql(unidade)+"',";
			q = q + " tabelatipo = '"+tabelatipo+"',";
			q = q + " tabelamodel = '"+tabelamodel+"',";
			q = q + " imprime_lista = '"+textoSql(imprime_lista)+"',";
			q = q + " perc_desc = '"+perc_desc+"',";
			q = q + " perc_lucro = '"+perc_lucro+"',";
			q = q + " perc_lucro_ant = '"+perc_lucro_ant+"',";
			q = q + " peso_bruto = '"+peso_bruto+"',";
			q = q + " peso_liquido = '"+peso_liquido+"',";
			q = q + " quantidade = '"+quantidade+"',";
			q = q + " quant_ant_trans = '"+quant_ant_trans+"',";
			q = q + " quant_ant = '"+quant_ant+"',";
			q = q + " lim_inf = '"+lim_inf+"',";
			q = q + " lim_sup = '"+lim_sup+"',";
			q = q + " valor_naosuado002 = '"+valor_naosuado002+"',";
			q = q + " valor_naosuado001 = '"+valor_naosuado001+"',";
			q = q + " valor_unit_balanco = '"+valor_unit_balanco+"',";
			q = q + " valor_total_balanco = '"+valor_total_balanco+"',";
			q = q + " valor_unitario_atual = '"+valor_unitario_atual+"',";
			q = q + " valor_total_atual = '"+valor_total_atual+"',";
			q = q + " valor_unit_re_v = '"+valor_unit_re_v+"',";
			q = q + " valor_unit_do_v = '"+valor_unit_do_v+"',";
			q = q + " valor_tot_me_c = '"+valor_tot_me_c+"',";
			q = q + " valor_tot_re_c = '"+valor_tot_re_c+"',";
			q = q + " valor_tot_do_c = '"+valor_tot_do_c+"',";
			q = q + " valor_tot_me_v = '"+valor_tot_me_v+"',";
			q = q + " valor_tot_re_v = '"+valor_tot_re_v+"',";
			q = q + " valor_tot_do_v = '"+valor_tot_do_v+"',";
			q = q + " preco_c_ant_do = '"+preco_c_ant_do+"',";
			q = q + " preco_v_ant_do = '"+preco_v_ant_do+"',";
			q = q + " preco_c_ant_re = '"+preco_c_ant_re+"',";
			q = q + " preco_v_ant_re = '"+preco_v_ant_re+"',";
			q = q + " nota_ant = '"+textoSql(nota_ant)+"',";
			q = q + " registro_ant = '"+registro_ant+"',";
			q = q + " consumido = '"+consumido+"',";
			q = q + " consumo_1 = '"+consumo_1+"',";
			q = q + " consumo_2 = '"+consumo_2+"',";
			q = q + " consumo_3 = '"+consumo_3+"',";
			q = q + " numero1 = '"+numero1+"',";
			q = q + " numero2 = '"+numero2+"',";
			q = q + " origem = '"+textoSql(origem)+"',";
			q = q + " c_fiscal = '"+c_fiscal+"',";
			q = q + " nota_fiscal = '"+textoSql(nota_fiscal)+"',";
			q = q + " valor_icm_ret = '"+valor_icm_ret+"',";
			q = q + " clas_contabil = '"+textoSql(clas_contabil)+"',";
			q = q + " diferido = '"+textoSql(diferido)+"',";
			// No quotes are added around the dates because dataSql supplies them, or writes a bare
			// null.
			q = q + " data_ult_venda = "+dataSql(data_ult_venda)+",";
			q = q + " data_red_icms = "+dataSql(data_red_icms)+",";
			q = q + " data_diferido = "+dataSql(data_diferido)+",";
			q = q + " aliq_nor_icms = '"+aliq_nor_icms+"',";
			q = q + " aliq_red_icms = '"+aliq_red_icms+"',";
			q = q + " aliq_nor_ipi = '"+aliq_nor_ipi+"',";
			q = q + " sit_trib_icms = '"+textoSql(sit_trib_icms)+"',";
			q = q + " sit_trib_ipi = '"+textoSql(sit_trib_ipi)+"',";
			q = q + " class_ipi = '"+textoSql(class_ipi)+"',";
			q = q + " cod_import = '"+textoSql(cod_import)+"',";
			q = q + " imposto_import = '"+imposto_import+"',";
			q = q + " ipi_import = '"+ipi_import+"',";
			q = q + " codigo_contabil = '"+codigo_contabil+"',";
			q = q + " saldo_balanco = '"+saldo_balanco+"',";
			q = q + " desc_01 = '"+textoSql(desc_01)+"',";
			q = q + " estocagem = '"+textoSql(estocagem)+"',";
			q = q + " tabelamarca = '"+tabelamarca+"',";
			q = q + " produto_nbm = '"+textoSql(produto_nbm)+"',";
			q = q + " caract = '"+textoSql(caract)+"',";
			q = q + " posicao_produto = '"+textoSql(posicao_produto)+"',";
			// The last column in the list has no trailing comma before the WHERE clause.
			q = q + " coluna_produto = '"+textoSql(coluna_produto)+"'";
			// The WHERE value is the same code written into the SET list, so this statement cannot
			// rename a product. It matches every row with that code, whatever its cod_empresa.
			q = q + "  where cod_produto='"+textoSql(cod_produto)+"'";
			
			
			try {
				Statement st = con.createStatement();

				// The count returned by executeUpdate is not read, so the flag becomes 1 whenever
				// the statement runs without an exception, even if no row had this code.
				st.executeUpdate(q);
				statusScemat = "Registro Incluido ";
		        RetornoBancoScemat = 1;
				st.close();
				con.close();
			} catch (SQLException e1) {

				JOptionPane.showMessageDialog(null,"Scemat - erro 1, falha na conexão ! \n"+ e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
			}

			catch (Exception e2) {
				JOptionPane.showMessageDialog(null,"Scemat - erro 2, falha na conexão ! \n"+ e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE );
		}

	} // fim alterar banco de dados
	
    /**
     * Inserts a new scemat row built from the current fields. With quemchama 0 it first takes
     * three values from the JFin10911 form, as AlterarScemat does.
     */
    public void IncluirScemat(int quemchama)
    {
        Connection con;
		con = Conexao.obterConexao();
        if (quemchama == 0 )
        {  
        	// As in AlterarScemat, the form values overwrite estocagem, caract and produto before
        	// the SQL is built.
        	estocagem = JFin10911.inserir_banco_estocagem();
        	caract = JFin10911.inserir_banco_caracteristica();
        	produto = JFin10911.inserir_banco_destino_produto();
        }
        RetornoBancoScemat = 0;
		// montar a string 
		String  q= "";
		// The column list below and the values list must stay in the same order with the same
		// count, 71 each; adding a column means adding it in both places.
		q = q +" insert into scemat (";
		// montar a string 
		q = q + "cod_produto,";
	    q = q + "cod_empresa,";
	    q = q + "produto,";
	    q = q + "tipo,";
	    q = q + "dimensao,";
	    q = q + "cor,";
	    q = q + "marca,";
	    q = q + "unidade,";
	    q = q + "tabelatipo,";
	    q = q + "tabelamodel,";
	    
	    q = q + "imprime_lista,";
	    q = q + "perc_desc,";
	    q = q + "perc_lucro,";
	    q = q + "perc_lucro_ant,";
	    q = q + "peso_bruto,";
	    q = q + "peso_liquido,";
	    q = q + "quantidade,";
	    q = q + "quant_ant_trans,";
	    q = q + "quant_ant,";
	    q = q + "lim_inf,";
	    
	    q = q + "lim_sup,";
	    q = q + "valor_naosuado002,";
	    q = q + "valor_naosuado001,";
	    q = q + "valor_unit_balanco,";
	    q = q + "valor_total_balanco,";
	    q = q + "valor_unitario_atual,";
	    q = q + "valor_total_atual,";
	    q = q + "valor_unit_re_v,";
	    q = q + "valor_unit_do_v,";
	    q = q + "valor_tot_me_c,";
	    
	    q = q + "valor_tot_re_c,";
	    q = q + "valor_tot_do_c,";
	    q = q + "valor_tot_me_v,";
	    q = q + "valor_tot_re_v,";
	    q = q + "valor_tot_do_v,";
	    q = q + "preco_c_ant_do,";
	    q = q + "preco_v_ant_do,";
	    q = q + "preco_c_ant_re,";
	    q = q + "preco_v_ant_re,";
	    q = q + "nota_ant,";
	    
	    q = q + "registro_ant,";
	    q = q + "consumido,";
	    q = q + "consumo_1,";
	    q = q + "consumo_2,";
	    q = q + "consumo_3,";
	    q = q + "numero1,";
	    q = q + "numero2,";
	    q = q + "origem,";
	    q = q + "c_fiscal,";
	    q = q + "nota_fiscal,";
	    
	    q = q + "valor_icm_ret,";
	    q = q + "clas_contabil,";
	    // The three date columns are not in this list, so a new row gets whatever the table
	    // defines for them, and the date fields are not written until the next AlterarScemat.
	    q = q + "diferido,";
	    q = q + "aliq_nor_icms,";
	    q = q + "aliq_red_icms,";
	    q = q + "aliq_nor_ipi,";
	    q = q + "sit_trib_icms,";
	    q = q + "sit_trib_ipi,";
	    q = q + "class_ipi,";
	    q = q + "cod_import,";
	    
	    q = q + "imposto_import,";
	    q = q + "ipi_import,";
	    q = q + "codigo_contabil,";
	    q = q + "saldo_balanco,";
	    q = q + "desc_01,";
	    q = q + "estocagem,";
	    q = q + "tabelamarca,";
	    q = q + "produto_nbm,";
	    q = q + "caract,";
	    q = q + "posicao_produto,";
	    q = q + "coluna_produto";

	    // The values list starts here and mirrors the column list position by position.
	    q = q + ")   values   (";
	
		// Text values pass through textoSql so that an apostrophe in the data does not end the
		// literal early.
		q = q + "'"+textoSql(cod_produto)+"'"+","; 
		q = q + "'"+cod_empresa+"'"+",";
		q = q + "'"+textoSql(produto)+"'"+",";
		q = q + "'"+textoSql(tipo)+"'"+",";
		q = q + "'"+textoSql(dimensao)+"'"+",";
		q = q + "'"+textoSql(cor)+"'"+",";
		q = q + "'"+textoSql(marca)+"'"+",";
		q = q + "'"+textoSql(unidade)+"'"+",";
		q = q + "'"+tabelatipo+"'"+",";
		q = q + "'"+tabelamodel+"'"+",";
		q = q + "'"+textoSql(imprime_lista)+"'"+",";
		q = q + "'"+perc_desc+"'"+",";
		q = q + "'"+perc_lucro+"'"+",";
		q = q + "'"+perc_lucro_ant+"'"+",";
		q = q + "'"+peso_bruto+"'"+",";
		q = q + "'"+peso_liquido+"'"+",";
		q = q + "'"+quantidade+"'"+",";
		q = q + "'"+quant_ant_trans+"'"+",";
		q = q + "'"+quant_ant+"'"+",";
		q = q + "'"+lim_inf+"'"+",";
		q = q + "'"+lim_sup+"'"+",";
		q = q + "'"+valor_naosuado002+"'"+",";
		q = q + "'"+valor_naosuado001+"'"+",";
		q = q + "'"+valor_unit_balanco+"'"+",";
		q = q + "'"+valor_total_balanco+"'"+",";
		q = q + "'"+valor_unitario_atual+"'"+",";
		q = q + "'"+valor_total_atual+"'"+",";
		q = q + "'"+valor_unit_re_v+"'"+",";
		q = q + "'"+valor_unit_do_v+"'"+",";
		q = q + "'"+valor_tot_me_c+"'"+",";
		q = q + "'"+valor_tot_re_c+"'"+",";
		q = q + "'"+valor_tot_do_c+"'"+",";
		q = q + "'"+valor_tot_me_v+"'"+",";
		q = q + "'"+valor_tot_re_v+"'"+",";
		q = q + "'"+valor_tot_do_v+"'"+",";
		q = q + "'"+preco_c_ant_do+"'"+",";
		q = q + "'"+preco_v_ant_do+"'"+",";
		q = q + "'"+preco_c_ant_re+"'"+",";
		q = q + "'"+preco_v_ant_re+"'"+",";
		q = q + "'"+textoSql(nota_ant)+"'"+",";
		q = q + "'"+registro_ant+"'"+",";
		q = q + "'"+consumido+"'"+",";
		q = q + "'"+consumo_1+"'"+",";
		q = q + "'"+consumo_2+"'"+",";
		q = q + "'"+consumo_3+"'"+",";
		q = q + "'"+numero1+"'"+",";
		q = q + "'"+numero2+"'"+",";
		q = q + "'"+textoSql(origem)+"'"+",";
		q = q + "'"+c_fiscal+"'"+",";
		q = q + "'"+textoSql(nota_fiscal)+"'"+",";
		q = q + "'"+valor_icm_ret+"'"+",";
		q = q + "'"+textoSql(clas_contabil)+"'"+",";
		q = q + "'"+textoSql(diferido)+"'"+",";
		q = q + "'"+aliq_nor_icms+"'"+",";
		q = q + "'"+aliq_red_icms+"'"+",";
		q = q + "'"+aliq_nor_ipi+"'"+",";
		q = q + "'"+textoSql(sit_trib_icms)+"'"+",";
		q = q + "'"+textoSql(sit_trib_ipi)+"'"+",";
		q = q + "'"+textoSql(class_ipi)+"'"+",";
		q = q + "'"+textoSql(cod_import)+"'"+",";
		q = q + "'"+imposto_import+"'"+",";
		q = q + "'"+ipi_import+"'"+",";
		q = q + "'"+codigo_contabil+"'"+",";
		q = q + "'"+saldo_balanco+"'"+",";
		q = q + "'"+textoSql(desc_01)+"'"+",";
		q = q + "'"+textoSql(estocagem)+"'"+",";
		q = q + "'"+tabelamarca+"'"+",";
		q = q + "'"+textoSql(produto_nbm)+"'"+",";
		q = q + "'"+textoSql(caract)+"'"+",";
		q = q + "'"+textoSql(posicao_produto)+"'"+",";
		// The last value has no trailing comma, matching coluna_produto as the last column name.
		q = q + "'"+textoSql(coluna_produto)+"'";

		// Closing the values list completes a single-row INSERT.
		q = q + ")";

		
			try {
				Statement st = con.createStatement();

				st.executeUpdate(q);
				// The flag is set to 1 only after executeUpdate returns, so an error from the
				// database, such as a duplicate key if the table enforces one, leaves it at 0 and
				// shows a dialog.
				statusScemat = "Inclusao com sucesso!";
				RetornoBancoScemat = 1;
				st.close();
				con.close();
			} catch (SQLException e3) {

				JOptionPane.showMessageDialog(null,"Scemat - erro 3, falha na conexão ! \n"+ e3.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
			}

			catch (Exception e4) {
				JOptionPane.showMessageDialog(null,"Scemat - erro 4, falha na conexão ! \n"+ e4.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE );
		}

	} // fim incluir banco de dados
		
	   
    /**
     * Deletes nothing: it checks whether the current product is referenced in four other tables
     * and leaves the result in RetornoBancoScemat. A result of 0 means no references were found;
     * deleteScemat performs the actual removal.
     */
    public void ExclusaoProduto()
    {
    	Connection con;
		con = Conexao.obterConexao();
        // Starting from 0 is required, because the loop below adds each count to this flag.
        RetornoBancoScemat = 0;
		// montar a string 
		String  q= "";
		// montar a string 
		
		q = q + " select count (*) from scemov  where cod_produto = '"+textoSql(cod_produto)+"'";
	    // UNION keeps one row per distinct count, so counts 0, 2, 0, 2 produce the rows 0 and 2
	    // and a sum of 2. The sum is zero only when every table has no match, which is the outcome
	    // callers test.
	    q = q + " UNION ";
	    q = q + " select count (*) from scepedid where cod_produto = '"+textoSql(cod_produto)+"'"; 
	    q = q + " UNION ";
	    q = q + " select count (*) from conta443 where cod_produto = '"+textoSql(cod_produto)+"'";
	    q = q + " UNION ";
	    // This table names its product column codigo_produto instead of cod_produto.
	    q = q + " select count (*) from scecompe where codigo_produto = '"+textoSql(cod_produto)+"'"; 
		    
	    
	    try {
			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);

			// Every row of the union is added in, and the row order does not matter for a sum.
			while (rs.next()) {
				
				RetornoBancoScemat = RetornoBancoScemat + rs.getInt(1);
			}// fim laço
			st.close();
			con.close();
			// The result set is closed after its statement and connection.
			rs.close();
		} catch (SQLException e5) {

			JOptionPane.showMessageDialog(null,"Scemat - erro 51, falha na conexão ! \n"+ e5.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
			
		}// fim captura erro

		catch (Exception e6) {
			JOptionPane.showMessageDialog(null,"Scemat - erro 61, falha na conexão ! \n"+ e6.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
			
		}
	
		
	
      }
    
    // buscar pegar todos os dados do banco de dados caminhos 

    public void BuscarScemat(int quemchama)
    {
        // Loads the product whose code equals the current cod_produto into every field, and the
        // ImprimeLista filter applies when ProdutosEspecificos is "S". If no row matches, all
        // fields keep their previous values and RetornoBancoScemat stays 0.
        Connection con;
		con = Conexao.obterConexao();
		RetornoBancoScemat = 0;
		// montar a string 
		String  q= "";
		// The order of the 74 selected columns is what the numeric getString, getInt and
		// getBigDecimal positions below rely on, so both lists must change together.
		q = q + " Select  ";
		// montar a string 
		
			q = q + "cod_produto,";
		    q = q + "cod_empresa,";
		    q = q + "produto,";
		    q = q + "tipo,";
		    q = q + "dimensao,";
		    q = q + "cor,";
		    q = q + "marca,";
		    q = q + "unidade,";
		    q = q + "tabelatipo,";
		    q = q + "tabelamodel,";
		    
		    q = q + "imprime_lista,";
		    q = q + "perc_desc,";
		    q = q + "perc_lucro,";
		    q = q + "perc_lucro_ant,";
		    q = q + "peso_bruto,";
		    q = q + "peso_liquido,";
		    q = q + "quantidade,";
		    q = q + "quant_ant_trans,";
		    q = q + "quant_ant,";
		    q = q + "lim_inf,";
		    
		    q = q + "lim_sup,";
		    q = q + "valor_naosuado002,";
		    q = q + "valor_naosuado001,";
		    q = q + "valor_unit_balanco,";
		    q = q + "valor_total_balanco,";
		    q = q + "valor_unitario_atual,";
		    q = q + "valor_total_atual,";
		    q = q + "valor_unit_re_v,";
		    q = q + "valor_unit_do_v,";
		    q = q + "valor_tot_me_c,";
		    
		    q = q + "valor_tot_re_c,";
		    q = q + "valor_tot_do_c,";
		    q = q + "valor_tot_me_v,";
		    q = q + "valor_tot_re_v,";
		    q = q + "valor_tot_do_v,";
		    q = q + "preco_c_ant_do,";
		    q = q + "preco_v_ant_do,";
		    q = q + "preco_c_ant_re,";
		    q = q + "preco_v_ant_re,";
		    q = q + "nota_ant,";
		    
		    q = q + "registro_ant,";
		    q = q + "consumido,";
		    q = q + "consumo_1,";
		    q = q + "consumo_2,";
		    q = q + "consumo_3,";
		    q = q + "numero1,";
		    q = q + "numero2,";
		    q = q + "origem,";
		    q = q + "c_fiscal,";
		    q = q + "nota_fiscal,";
		    
		    q = q + "valor_icm_ret,";
		    q = q + "clas_contabil,";
		    q = q + "diferido,";
		    q = q + "data_ult_venda,";
		    q = q + "data_red_icms,";
		    q = q + "data_diferido,";
		    q = q + "aliq_nor_icms,";
		    q = q + "aliq_red_icms,";
		    q = q + "aliq_nor_ipi,";
		    q = q + "sit_trib_icms,";
		    
		    q = q + "sit_trib_ipi,";
		    q = q + "class_ipi,";
		    q = q + "cod_import,";
		    q = q + "imposto_import,";
		    q = q + "ipi_import,";
		    q = q + "codigo_contabil,";
		    q = q + "saldo_balanco,";
		    q = q + "desc_01,";
		    q = q + "estocagem,";
		    q = q + "tabelamarca,";
		    
		    q = q + "produto_nbm,";
		    q = q + "caract,";
		    q = q + "posicao_produto,";
		    q = q + "coluna_produto";
		q = q + "   from  scemat  ";
		// The code is compared exactly, so it must match the stored text, which is uppercase when
		// it was saved through setcod_produto.
		q = q + "  where cod_produto='"+textoSql(cod_produto)+"'";
		// With the filter on, a product whose imprime_lista is not 'S' is reported as not found
		// even if its code exists.
		if ( ProdutosEspecificos.equals("S"))
		{
			q = q + " and imprime_lista = 'S' ";
		}

		

			try {
				Statement st = con.createStatement();
				ResultSet rs = st.executeQuery(q);

				// If several rows share the code, for example under different companies, each one
				// overwrites the fields and the last row returned is the one kept.
				while (rs.next()) {

				// montar a string 
				
					cod_produto=rs.getString(1);
					// Integer columns that are NULL read as 0 through getInt.
					cod_empresa=(rs.getInt(2));
					produto=rs.getString(3);
					tipo=rs.getString(4);
					dimensao=rs.getString(5);
					cor=rs.getString(6);
					marca=rs.getString(7);
					unidade=rs.getString(8);
					tabelatipo=(rs.getInt(9));
					tabelamodel=(rs.getInt(10));
					imprime_lista=rs.getString(11);
					// Decimal columns that are NULL arrive as null, which the decimal getters then
					// return unchanged.
					perc_desc=rs.getBigDecimal(12);
					perc_lucro=rs.getBigDecimal(13);
					perc_lucro_ant=rs.getBigDecimal(14);
					peso_bruto=rs.getBigDecimal(15);
					peso_liquido=rs.getBigDecimal(16);
					quantidade=rs.getBigDecimal(17);
					quant_ant_trans=rs.getBigDecimal(18);
					quant_ant=rs.getBigDecimal(19);
					lim_inf=rs.getBigDecimal(20);
					
					lim_sup=rs.getBigDecimal(21);
					valor_naosuado002=rs.getBigDecimal(22);
					valor_naosuado001=rs.getBigDecimal(23);
					valor_unit_balanco=rs.getBigDecimal(24);
					valor_total_balanco=rs.getBigDecimal(25);
					valor_unitario_atual=rs.getBigDecimal(26);
					valor_total_atual=rs.getBigDecimal(27);
					valor_unit_re_v=rs.getBigDecimal(28);
					valor_unit_do_v=rs.getBigDecimal(29);
					valor_tot_me_c=rs.getBigDecimal(30);
					
					valor_tot_re_c=rs.getBigDecimal(31);
					valor_tot_do_c=rs.getBigDecimal(32);
					valor_tot_me_v=rs.getBigDecimal(33);
					valor_tot_re_v=rs.getBigDecimal(34);
					valor_tot_do_v=rs.getBigDecimal(35);
					preco_c_ant_do=rs.getBigDecimal(36);
					preco_v_ant_do=rs.getBigDecimal(37);
					preco_c_ant_re=rs.getBigDecimal(38);
					preco_v_ant_re=rs.getBigDecimal(39);
					nota_ant=rs.getString(40);
					
					registro_ant=(rs.getInt(41));
					consumido=rs.getBigDecimal(42);
					consumo_1=rs.getBigDecimal(43);
					consumo_2=rs.getBigDecimal(44);
					consumo_3=rs.getBigDecimal(45);
					numero1=rs.getBigDecimal(46);
					numero2=rs.getBigDecimal(47);
					origem=rs.getString(48);
					c_fiscal=(rs.getInt(49));
					nota_fiscal=rs.getString(50);
				    
					valor_icm_ret=rs.getBigDecimal(51);
					clas_contabil=rs.getString(52);
					diferido=rs.getString(53);
					// getDate returns java.sql.Date, a subclass of java.util.Date, so it fits the
					// date fields directly.
					data_ult_venda=rs.getDate(54);
					data_red_icms=rs.getDate(55);
					data_diferido=rs.getDate(56);
					aliq_nor_icms=rs.getBigDecimal(57);
					aliq_red_icms=rs.getBigDecimal(58);
					aliq_nor_ipi=rs.getBigDecimal(59);
					sit_trib_icms=rs.getString(60);
					
					sit_trib_ipi=rs.getString(61);
					class_ipi=rs.getString(62);
					cod_import=rs.getString(63);
					imposto_import=rs.getBigDecimal(64);
					ipi_import=rs.getBigDecimal(65);
					codigo_contabil=(rs.getInt(66));
					saldo_balanco=rs.getBigDecimal(67);
					desc_01=rs.getString(68);
					estocagem=rs.getString(69);
					tabelamarca=(rs.getInt(70));
					
					produto_nbm=rs.getString(71);
					caract=rs.getString(72);
					posicao_produto=rs.getString(73);
					coluna_produto=rs.getString(74);
								
				// Status and flag are set inside the loop, so they change only when at least one
				// row was read.
				statusScemat = "Registro Ativo !";
				RetornoBancoScemat = 1;
				}
				st.close();
				con.close();
				rs.close();
			} catch (SQLException e5) {

				JOptionPane.showMessageDialog(null,"Scemat - erro 5, falha na conexão ! \n"+ e5.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
			}

			catch (Exception e6) {
				JOptionPane.showMessageDialog(null,"Scemat - erro 6, falha na conexão ! \n"+ e6.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE );
		}

        	// Only after a row was found, and only for quemchama 0, the three loaded values are
        	// pushed back into the JFin10911 combos. This is the reverse of the copy made at the
        	// start of AlterarScemat and IncluirScemat.
        	if (quemchama == 0 && RetornoBancoScemat == 1)
        	{
        		JFin10911.atualiza_combo_estocagem(estocagem); 
        		JFin10911.atualiza_combo_caracteristica(caract); 
        		JFin10911.atualiza_combo_destino_produto(produto);
        	}

	} // fim buscar banco de dados 
	
		
    /**
     * Removes every scemat row with the current product code, with no reference check of its own;
     * ExclusaoProduto provides that count.
     */
    public void deleteScemat()
     {
         		Connection con;
		con = Conexao.obterConexao();
        RetornoBancoScemat = 0;
		// montar a string 
		String  q= "";
		// montar a string 
	
    
			q = q + " delete  ";
			q = q + "   from  scemat  ";
			// The code is quoted through textoSql like the other lookups, and every company's row
			// with this code is removed.
			q = q + "  where cod_produto='"+textoSql(cod_produto)+"'";
	
		
			try {
				Statement st = con.createStatement();
				// As with the updates, the flag becomes 1 when the statement runs, whether or not
				// a row was deleted.
				st.executeUpdate(q);
				statusScemat = "Registro Excluido!";
				RetornoBancoScemat = 1;
				st.close();
				con.close();
			} catch (SQLException e7) {

				JOptionPane.showMessageDialog(null,"Scemat - erro 7, falha na conexão ! \n"+ e7.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
			}

			catch (Exception e8) {
				JOptionPane.showMessageDialog(null,"Scemat - erro 8, falha na conexão ! \n"+ e8.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
				
		}

	}  // fim deleta scemat
	
		
	    // buscar pegar todos os dados do banco de dados caminhos 

	    public void InicioarquivoScemat(int quemchama)
	    {
	        // Loads the product with the lowest code into the fields, to move to the first record.
	        // An empty table, or an empty filtered list, leaves the fields unchanged and
	        // RetornoBancoScemat at 0.
	        Connection con;
			con = Conexao.obterConexao();
			RetornoBancoScemat = 0;
			// montar a string 
			String  q= "";
			q = q + " Select  ";
			// montar a string 
			
				q = q + "cod_produto,";
			    q = q + "cod_empresa,";
			    q = q + "produto,";
			    q = q + "tipo,";
			    q = q + "dimensao,";
			    q = q + "cor,";
			    q = q + "marca,";
			    q = q + "unidade,";
			    q = q + "tabelatipo,";
			    q = q + "tabelamodel,";
			    
			    q = q + "imprime_lista,";
			    q = q + "perc_desc,";
			    q = q + "perc_lucro,";
			    q = q + "perc_lucro_ant,";
			    q = q + "peso_bruto,";
			    q = q + "peso_liquido,";
			    q = q + "quantidade,";
			    q = q + "quant_ant_trans,";
			    q = q + "quant_ant,";
			    q = q + "lim_inf,";
			    
			    q = q + "lim_sup,";
			    q = q + "valor_naosuado002,";
			    q = q + "valor_naosuado001,";
			    q = q + "valor_unit_balanco,";
			    q = q + "valor_total_balanco,";
			    q = q + "valor_unitario_atual,";
			    q = q + "valor_total_atual,";
			    q = q + "valor_unit_re_v,";
			    q = q + "valor_unit_do_v,";
			    q = q + "valor_tot_me_c,";
			    
			    q = q + "valor_tot_re_c,";
			    q = q + "valor_tot_do_c,";
			    q = q + "valor_tot_me_v,";
			    q = q + "valor_tot_re_v,";
			    q = q + "valor_tot_do_v,";
			    q = q + "preco_c_ant_do,";
			    q = q + "preco_v_ant_do,";
			    q = q + "preco_c_ant_re,";
			    q = q + "preco_v_ant_re,";
			    q = q + "nota_ant,";
			    
			    q = q + "registro_ant,";
			    q = q + "consumido,";
			    q = q + "consumo_1,";
			    q = q + "consumo_2,";
			    q = q + "consumo_3,";
			    q = q + "numero1,";
			    q = q + "numero2,";
			    q = q + "origem,";
			    q = q + "c_fiscal,";
			    q = q + "nota_fiscal,";
			    
			    q = q + "valor_icm_ret,";
			    q = q + "clas_contabil,";
			    q = q + "diferido,";
			    q = q + "data_ult_venda,";
			    q = q + "data_red_icms,";
			    q = q + "data_diferido,";
			    q = q + "aliq_nor_icms,";
			    q = q + "aliq_red_icms,";
			    q = q + "aliq_nor_ipi,";
			    q = q + "sit_trib_icms,";
			    
			    q = q + "sit_trib_ipi,";
			    q = q + "class_ipi,";
			    q = q + "cod_import,";
			    q = q + "imposto_import,";
			    q = q + "ipi_import,";
			    q = q + "codigo_contabil,";
			    q = q + "saldo_balanco,";
			    q = q + "desc_01,";
			    q = q + "estocagem,";
			    q = q + "tabelamarca,";
			    
			    q = q + "produto_nbm,";
			    q = q + "caract,";
			    q = q + "posicao_produto,";
			    q = q + "coluna_produto";
			q = q + "   from  scemat  ";
			// Without the filter there is no WHERE clause, so the first product of the whole table
			// is taken.
			if ( ProdutosEspecificos.equals("S"))
			{
				q = q + " where imprime_lista = 'S' ";
			}
			// Ascending order plus a limit of one returns only the smallest code.
			q = q + " order by cod_produto";
			q = q + " offset 0 limit 1 ";

				
				try {
					
					// A scrollable result set is requested because first() is called below, and
					// JDBC does not allow first() on a forward-only result.
					Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE , ResultSet.CONCUR_UPDATABLE );
					ResultSet rs = st.executeQuery(q);

					// With at most one row, first() is true only when that row exists.
					if ( rs.first()) {
					
						cod_produto=rs.getString(1);
						cod_empresa=(rs.getInt(2));
						produto=rs.getString(3);
						tipo=rs.getString(4);
						dimensao=rs.getString(5);
						cor=rs.getString(6);
						marca=rs.getString(7);
						unidade=rs.getString(8);
						tabelatipo=(rs.getInt(9));
						tabelamodel=(rs.getInt(10));
						imprime_lista=rs.getString(11);
						perc_desc=rs.getBigDecimal(12);
						perc_lucro=rs.getBigDecimal(13);
						perc_lucro_ant=rs.getBigDecimal(14);
						peso_bruto=rs.getBigDecimal(15);
						peso_liquido=rs.getBigDecimal(16);
						quantidade=rs.getBigDecimal(17);
						quant_ant_trans=rs.getBigDecimal(18);
						quant_ant=rs.getBigDecimal(19);
						lim_inf=rs.getBigDecimal(20);
						
						lim_sup=rs.getBigDecimal(21);
						valor_naosuado002=rs.getBigDecimal(22);
						valor_naosuado001=rs.getBigDecimal(23);
						valor_unit_balanco=rs.getBigDecimal(24);
						valor_total_balanco=rs.getBigDecimal(25);
						valor_unitario_atual=rs.getBigDecimal(26);
						valor_total_atual=rs.getBigDecimal(27);
						valor_unit_re_v=rs.getBigDecimal(28);
						valor_unit_do_v=rs.getBigDecimal(29);
						valor_tot_me_c=rs.getBigDecimal(30);
						
						valor_tot_re_c=rs.getBigDecimal(31);
						valor_tot_do_c=rs.getBigDecimal(32);
						valor_tot_me_v=rs.getBigDecimal(33);
						valor_tot_re_v=rs.getBigDecimal(34);
						valor_tot_do_v=rs.getBigDecimal(35);
						preco_c_ant_do=rs.getBigDecimal(36);
						preco_v_ant_do=rs.getBigDecimal(37);
						preco_c_ant_re=rs.getBigDecimal(38);
						preco_v_ant_re=rs.getBigDecimal(39);
						nota_ant=rs.getString(40);
						
						registro_ant=(rs.getInt(41));
						consumido=rs.getBigDecimal(42);
						consumo_1=rs.getBigDecimal(43);
						consumo_2=rs.getBigDecimal(44);
						consumo_3=rs.getBigDecimal(45);
						numero1=rs.getBigDecimal(46);
						numero2=rs.getBigDecimal(47);
						origem=rs.getString(48);
						c_fiscal=(rs.getInt(49));
						nota_fiscal=rs.getString(50);
					    
						valor_icm_ret=rs.getBigDecimal(51);
						clas_contabil=rs.getString(52);
						diferido=rs.getString(53);
						data_ult_venda=rs.getDate(54);
						data_red_icms=rs.getDate(55);
						data_diferido=rs.getDate(56);
						aliq_nor_icms=rs.getBigDecimal(57);
						aliq_red_icms=rs.getBigDecimal(58);
						aliq_nor_ipi=rs.getBigDecimal(59);
						sit_trib_icms=rs.getString(60);
						
						sit_trib_ipi=rs.getString(61);
						class_ipi=rs.getString(62);
						cod_import=rs.getString(63);
						imposto_import=rs.getBigDecimal(64);
						ipi_import=rs.getBigDecimal(65);
						codigo_contabil=(rs.getInt(66));
						saldo_balanco=rs.getBigDecimal(67);
						desc_01=rs.getString(68);
						estocagem=rs.getString(69);
						tabelamarca=(rs.getInt(70));
						
						produto_nbm=rs.getString(71);
						caract=rs.getString(72);
						posicao_produto=rs.getString(73);
						coluna_produto=rs.getString(74);
									
					statusScemat = "Registro Ativo !";
					RetornoBancoScemat = 1;
					}
					st.close();
					con.close();
					rs.close();
				} catch (SQLException e9) {

					JOptionPane.showMessageDialog(null,"Scemat - erro 9, falha na conexão ! \n"+ e9.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
				}

				catch (Exception e10) {
					JOptionPane.showMessageDialog(null,"Scemat - erro 10, falha na conexão ! \n"+ e10.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE );
			}

	        	// The combo refresh follows the same rule as BuscarScemat: quemchama 0 and a row
	        	// actually loaded.
	        	if (quemchama == 0 && RetornoBancoScemat == 1)
	        	{
	        		JFin10911.atualiza_combo_estocagem(estocagem); 
	        		JFin10911.atualiza_combo_caracteristica(caract); 
	        		JFin10911.atualiza_combo_destino_produto(produto);
	        	}

		} // fim buscar banco de dados 
		
	

	    /**
	     * Loads the product with the highest code, to move to the last record, and follows the
	     * same flag, filter and combo rules as InicioarquivoScemat.
	     */
	    public void FimarquivoScemat(int quemchama)
	    {
	        Connection con;
			con = Conexao.obterConexao();
			RetornoBancoScemat = 0;
			// montar a string 
			String  q= "";
			q = q + " Select  ";
			// montar a string 
			
				q = q + "cod_produto,";
			    q = q + "cod_empresa,";
			    q = q + "produto,";
			    q = q + "tipo,";
			    q = q + "dimensao,";
			    q = q + "cor,";
			    q = q + "marca,";
			    q = q + "unidade,";
			    q = q + "tabelatipo,";
			    q = q + "tabelamodel,";
			    
			    q = q + "imprime_lista,";
			    q = q + "perc_desc,";
			    q = q + "perc_lucro,";
			    q = q + "perc_lucro_ant,";
			    q = q + "peso_bruto,";
			    q = q + "peso_liquido,";
			    q = q + "quantidade,";
			    q = q + "quant_ant_trans,";
			    q = q + "quant_ant,";
			    q = q + "lim_inf,";
			    
			    q = q + "lim_sup,";
			    q = q + "valor_naosuado002,";
			    q = q + "valor_naosuado001,";
			    q = q + "valor_unit_balanco,";
			    q = q + "valor_total_balanco,";
			    q = q + "valor_unitario_atual,";
			    q = q + "valor_total_atual,";
			    q = q + "valor_unit_re_v,";
			    q = q + "valor_unit_do_v,";
			    q = q + "valor_tot_me_c,";
			    
			    q = q + "valor_tot_re_c,";
			    q = q + "valor_tot_do_c,";
			    q = q + "valor_tot_me_v,";
			    q = q + "valor_tot_re_v,";
			    q = q + "valor_tot_do_v,";
			    q = q + "preco_c_ant_do,";
			    q = q + "preco_v_ant_do,";
			    q = q + "preco_c_ant_re,";
			    q = q + "preco_v_ant_re,";
			    q = q + "nota_ant,";
			    
			    q = q + "registro_ant,";
			    q = q + "consumido,";
			    q = q + "consumo_1,";
			    q = q + "consumo_2,";
			    q = q + "consumo_3,";
			    q = q + "numero1,";
			    q = q + "numero2,";
			    q = q + "origem,";
			    q = q + "c_fiscal,";
			    q = q + "nota_fiscal,";
			    
			    q = q + "valor_icm_ret,";
			    q = q + "clas_contabil,";
			    q = q + "diferido,";
			    q = q + "data_ult_venda,";
			    q = q + "data_red_icms,";
			    q = q + "data_diferido,";
			    q = q + "aliq_nor_icms,";
			    q = q + "aliq_red_icms,";
			    q = q + "aliq_nor_ipi,";
			    q = q + "sit_trib_icms,";
			    
			    q = q + "sit_trib_ipi,";
			    q = q + "class_ipi,";
			    q = q + "cod_import,";
			    q = q + "imposto_import,";
			    q = q + "ipi_import,";
			    q = q + "codigo_contabil,";
			    q = q + "saldo_balanco,";
			    q = q + "desc_01,";
			    q = q + "estocagem,";
			    q = q + "tabelamarca,";
			    
			    q = q + "produto_nbm,";
			    q = q + "caract,";
			    q = q + "posicao_produto,";
			    q = q + "coluna_produto";
			q = q + "   from  scemat  ";
			if ( ProdutosEspecificos.equals("S"))
			{
				q = q + " where imprime_lista = 'S' ";
			}
			// Descending order with a limit of one leaves only the largest code, so the single row
			// returned is the last product.
			q = q + " order by cod_produto desc";
			q = q + " offset 0 limit 1 ";

				
				try {
					
					// Scrolling is needed because last() is used to reach the row.
					Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE , ResultSet.CONCUR_UPDATABLE );
					ResultSet rs = st.executeQuery(q);

					// With a one-row result, last() and first() land on the same row; both return
					// false when the result is empty.
					if ( rs.last()) {
					
						cod_produto=rs.getString(1);
						cod_empresa=(rs.getInt(2));
						produto=rs.getString(3);
						tipo=rs.getString(4);
						dimensao=rs.getString(5);
						cor=rs.getString(6);
						marca=rs.getString(7);
						unidade=rs.getString(8);
						tabelatipo=(rs.getInt(9));
						tabelamodel=(rs.getInt(10));
						imprime_lista=rs.getString(11);
						perc_desc=rs.getBigDecimal(12);
						perc_lucro=rs.getBigDecimal(13);
						perc_lucro_ant=rs.getBigDecimal(14);
						peso_bruto=rs.getBigDecimal(15);
						peso_liquido=rs.getBigDecimal(16);
						quantidade=rs.getBigDecimal(17);
						quant_ant_trans=rs.getBigDecimal(18);
						quant_ant=rs.getBigDecimal(19);
						lim_inf=rs.getBigDecimal(20);
						
						lim_sup=rs.getBigDecimal(21);
						valor_naosuado002=rs.getBigDecimal(22);
						valor_naosuado001=rs.getBigDecimal(23);
						valor_unit_balanco=rs.getBigDecimal(24);
						valor_total_balanco=rs.getBigDecimal(25);
						valor_unitario_atual=rs.getBigDecimal(26);
						valor_total_atual=rs.getBigDecimal(27);
						valor_unit_re_v=rs.getBigDecimal(28);
						valor_unit_do_v=rs.getBigDecimal(29);
						valor_tot_me_c=rs.getBigDecimal(30);
						
						valor_tot_re_c=rs.getBigDecimal(31);
						valor_tot_do_c=rs.getBigDecimal(32);
						valor_tot_me_v=rs.getBigDecimal(33);
						valor_tot_re_v=rs.getBigDecimal(34);
						valor_tot_do_v=rs.getBigDecimal(35);
						preco_c_ant_do=rs.getBigDecimal(36);
						preco_v_ant_do=rs.getBigDecimal(37);
						preco_c_ant_re=rs.getBigDecimal(38);
						preco_v_ant_re=rs.getBigDecimal(39);
						nota_ant=rs.getString(40);
						
						registro_ant=(rs.getInt(41));
						consumido=rs.getBigDecimal(42);
						consumo_1=rs.getBigDecimal(43);
						consumo_2=rs.getBigDecimal(44);
						consumo_3=rs.getBigDecimal(45);
						numero1=rs.getBigDecimal(46);
						numero2=rs.getBigDecimal(47);
						origem=rs.getString(48);
						c_fiscal=(rs.getInt(49));
						nota_fiscal=rs.getString(50);
					    
						valor_icm_ret=rs.getBigDecimal(51);
						clas_contabil=rs.getString(52);
						diferido=rs.getString(53);
						data_ult_venda=rs.getDate(54);
						data_red_icms=rs.getDate(55);
						data_diferido=rs.getDate(56);
						aliq_nor_icms=rs.getBigDecimal(57);
						aliq_red_icms=rs.getBigDecimal(58);
						aliq_nor_ipi=rs.getBigDecimal(59);
						sit_trib_icms=rs.getString(60);
						
						sit_trib_ipi=rs.getString(61);
						class_ipi=rs.getString(62);
						cod_import=rs.getString(63);
						imposto_import=rs.getBigDecimal(64);
						ipi_import=rs.getBigDecimal(65);
						codigo_contabil=(rs.getInt(66));
						saldo_balanco=rs.getBigDecimal(67);
						desc_01=rs.getString(68);
						estocagem=rs.getString(69);
						tabelamarca=(rs.getInt(70));
						
						produto_nbm=rs.getString(71);
						caract=rs.getString(72);
						posicao_produto=rs.getString(73);
						coluna_produto=rs.getString(74);
									
					statusScemat = "Registro Ativo !";
					RetornoBancoScemat = 1;
					}
					st.close();
					con.close();
					rs.close();
				} catch (SQLException e11) {

					JOptionPane.showMessageDialog(null,"Scemat - erro 11, falha na conexão ! \n"+ e11.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
				}

				catch (Exception e12) {
					JOptionPane.showMessageDialog(null,"Scemat - erro 12, falha na conexão ! \n"+ e12.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE );
			}

        	// Only a loaded row with quemchama 0 updates the three combos.
        	if (quemchama == 0 && RetornoBancoScemat == 1)
        	{
        		JFin10911.atualiza_combo_estocagem(estocagem); 
        		JFin10911.atualiza_combo_caracteristica(caract); 
        		JFin10911.atualiza_combo_destino_produto(produto);
        	}

	} // fim buscar banco de dados 
	
		
		
		
	    // buscar pegar todos os dados do banco de dados caminhos 

	    public void BuscarMaiorScemat(int quemchama)
	    {
	        // Moves to the next product: it loads the row with the smallest code greater than the
	        // current cod_produto. If the current product is already the last, nothing is found,
	        // the fields stay as they were and RetornoBancoScemat stays 0, which callers can treat
	        // as the end of the list.
	        Connection con;
			con = Conexao.obterConexao();
			RetornoBancoScemat = 0;
			// montar a string 
			String  q= "";
			q = q + " Select  ";
			// montar a string 
			
				q = q + "cod_produto,";
			    q = q + "cod_empresa,";
			    q = q + "produto,";
			    q = q + "tipo,";
			    q = q + "dimensao,";
			    q = q + "cor,";
			    q = q + "marca,";
			    q = q + "unidade,";
			    q = q + "tabelatipo,";
			    q = q + "tabelamodel,";
			    
			    q = q + "imprime_lista,";
			    q = q + "perc_desc,";
			    q = q + "perc_lucro,";
			    q = q + "perc_lucro_ant,";
			    q = q + "peso_bruto,";
			    q = q + "peso_liquido,";
			    q = q + "quantidade,";
			    q = q + "quant_ant_trans,";
			    q = q + "quant_ant,";
			    q = q + "lim_inf,";
			    
			    q = q + "lim_sup,";
			    q = q + "valor_naosuado002,";
			    q = q + "valor_naosuado001,";
			    q = q + "valor_unit_balanco,";
			    q = q + "valor_total_balanco,";
			    q = q + "valor_unitario_atual,";
			    q = q + "valor_total_atual,";
			    q = q + "valor_unit_re_v,";
			    q = q + "valor_unit_do_v,";
			    q = q + "valor_tot_me_c,";
			    
			    q = q + "valor_tot_re_c,";
			    q = q + "valor_tot_do_c,";
			    q = q + "valor_tot_me_v,";
			    q = q + "valor_tot_re_v,";
			    q = q + "valor_tot_do_v,";
			    q = q + "preco_c_ant_do,";
			    q = q + "preco_v_ant_do,";
			    q = q + "preco_c_ant_re,";
			    q = q + "preco_v_ant_re,";
			    q = q + "nota_ant,";
			    
			    q = q + "registro_ant,";
			    q = q + "consumido,";
			    q = q + "consumo_1,";
			    q = q + "consumo_2,";
			    q = q + "consumo_3,";
			    q = q + "numero1,";
			    q = q + "numero2,";
			    q = q + "origem,";
			    q = q + "c_fiscal,";
			    q = q + "nota_fiscal,";
			    
			    q = q + "valor_icm_ret,";
			    q = q + "clas_contabil,";
			    q = q + "diferido,";
			    q = q + "data_ult_venda,";
			    q = q + "data_red_icms,";
			    q = q + "data_diferido,";
			    q = q + "aliq_nor_icms,";
			    q = q + "aliq_red_icms,";
			    q = q + "aliq_nor_ipi,";
			    q = q + "sit_trib_icms,";
			    
			    q = q + "sit_trib_ipi,";
			    q = q + "class_ipi,";
			    q = q + "cod_import,";
			    q = q + "imposto_import,";
			    q = q + "ipi_import,";
			    q = q + "codigo_contabil,";
			    q = q + "saldo_balanco,";
			    q = q + "desc_01,";
			    q = q + "estocagem,";
			    q = q + "tabelamarca,";
			    
			    q = q + "produto_nbm,";
			    q = q + "caract,";
			    q = q + "posicao_produto,";
			    q = q + "coluna_produto";
			q = q + "   from  scemat  ";
			// Strict greater-than skips the current product. For example, with codes A10, A20 and
			// B05 and current A10, the result is A20.
			q = q + "  where cod_produto>'"+textoSql(cod_produto)+"'";
			if ( ProdutosEspecificos.equals("S"))
			{
				// With the filter on, products not marked for the list are skipped, so the next
				// one shown can be further away in code order.
				q = q + " and imprime_lista = 'S' ";
			}
			// Ascending order with a limit of one picks the nearest greater code rather than any
			// greater one.
			q = q + " order by cod_produto";
			q = q + " offset 0 limit 1 ";
	
				
				try {
					
					Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE , ResultSet.CONCUR_UPDATABLE );
					ResultSet rs = st.executeQuery(q);

					// next() moves to the single row if there is one.
					if ( rs.next()) {
					
						cod_produto=rs.getString(1);
						cod_empresa=(rs.getInt(2));
						produto=rs.getString(3);
						tipo=rs.getString(4);
						dimensao=rs.getString(5);
						cor=rs.getString(6);
						marca=rs.getString(7);
						unidade=rs.getString(8);
						tabelatipo=(rs.getInt(9));
						tabelamodel=(rs.getInt(10));
						imprime_lista=rs.getString(11);
						perc_desc=rs.getBigDecimal(12);
						perc_lucro=rs.getBigDecimal(13);
						perc_lucro_ant=rs.getBigDecimal(14);
						peso_bruto=rs.getBigDecimal(15);
						peso_liquido=rs.getBigDecimal(16);
						quantidade=rs.getBigDecimal(17);
						quant_ant_trans=rs.getBigDecimal(18);
						quant_ant=rs.getBigDecimal(19);
						lim_inf=rs.getBigDecimal(20);
						
						lim_sup=rs.getBigDecimal(21);
						valor_naosuado002=rs.getBigDecimal(22);
						valor_naosuado001=rs.getBigDecimal(23);
						valor_unit_balanco=rs.getBigDecimal(24);
						valor_total_balanco=rs.getBigDecimal(25);
						valor_unitario_atual=rs.getBigDecimal(26);
						valor_total_atual=rs.getBigDecimal(27);
						valor_unit_re_v=rs.getBigDecimal(28);
						valor_unit_do_v=rs.getBigDecimal(29);
						valor_tot_me_c=rs.getBigDecimal(30);
						
						valor_tot_re_c=rs.getBigDecimal(31);
						valor_tot_do_c=rs.getBigDecimal(32);
						valor_tot_me_v=rs.getBigDecimal(33);
						valor_tot_re_v=rs.getBigDecimal(34);
						valor_tot_do_v=rs.getBigDecimal(35);
						preco_c_ant_do=rs.getBigDecimal(36);
						preco_v_ant_do=rs.getBigDecimal(37);
						preco_c_ant_re=rs.getBigDecimal(38);
						preco_v_ant_re=rs.getBigDecimal(39);
						nota_ant=rs.getString(40);
						
						registro_ant=(rs.getInt(41));
						consumido=rs.getBigDecimal(42);
						consumo_1=rs.getBigDecimal(43);
						consumo_2=rs.getBigDecimal(44);
						consumo_3=rs.getBigDecimal(45);
						numero1=rs.getBigDecimal(46);
						numero2=rs.getBigDecimal(47);
						origem=rs.getString(48);
						c_fiscal=(rs.getInt(49));
						nota_fiscal=rs.getString(50);
					    
						valor_icm_ret=rs.getBigDecimal(51);
						clas_contabil=rs.getString(52);
						diferido=rs.getString(53);
						data_ult_venda=rs.getDate(54);
						data_red_icms=rs.getDate(55);
						data_diferido=rs.getDate(56);
						aliq_nor_icms=rs.getBigDecimal(57);
						aliq_red_icms=rs.getBigDecimal(58);
						aliq_nor_ipi=rs.getBigDecimal(59);
						sit_trib_icms=rs.getString(60);
						
						sit_trib_ipi=rs.getString(61);
						class_ipi=rs.getString(62);
						cod_import=rs.getString(63);
						imposto_import=rs.getBigDecimal(64);
						ipi_import=rs.getBigDecimal(65);
						codigo_contabil=(rs.getInt(66));
						saldo_balanco=rs.getBigDecimal(67);
						desc_01=rs.getString(68);
						estocagem=rs.getString(69);
						tabelamarca=(rs.getInt(70));
						
						produto_nbm=rs.getString(71);
						caract=rs.getString(72);
						posicao_produto=rs.getString(73);
						coluna_produto=rs.getString(74);
									
					statusScemat = "Registro Ativo !";
					RetornoBancoScemat = 1;
					}
					st.close();
					con.close();
					rs.close();
				} catch (SQLException e13) {

					JOptionPane.showMessageDialog(null,"Scemat - erro 13, falha na conexão ! \n"+ e13.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
				}

	 		catch (Exception e14) {
					JOptionPane.showMessageDialog(null,"Scemat - erro 14, falha na conexão ! \n"+ e14.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE );
			}

	        	// The combos are refreshed only when a next product was actually loaded and
	        	// quemchama is 0.
	        	if (quemchama == 0 && RetornoBancoScemat == 1)
	        	{
	        		JFin10911.atualiza_combo_estocagem(estocagem); 
	        		JFin10911.atualiza_combo_caracteristica(caract); 
	        		JFin10911.atualiza_combo_destino_produto(produto);
	        	}

		} // fim buscar banco de dados 
		
		

	    // buscar pegar todos os dados do banco de dados caminhos 

	    public void BuscarMenorScemat(int quemchama)
	    {
	    	// Moves to the previous product. With no current code there is nothing to step back
	    	// from, so it falls through to BuscarMaiorScemat, which then loads the first product,
	    	// since every non-empty code is greater than the empty string.
	    	if ( cod_produto.equals("")) 
	    	{
	    		// The return stops the rest of the method from running, so no second query or
	    		// combo refresh happens on this path.
	    		BuscarMaiorScemat(quemchama);
	    		return;
	    	}


	        // From here the flag and connection handling match BuscarMaiorScemat, with the
	        // comparison and sort reversed.
	        Connection con;
			con = Conexao.obterConexao();
			RetornoBancoScemat = 0;
			// montar a string 
			String  q= "";
			q = q + " Select  ";
			// montar a string 
			
				q = q + "cod_produto,";
			    q = q + "cod_empresa,";
			    q = q + "produto,";
			    q = q + "tipo,";
			    q = q + "dimensao,";
			    q = q + "cor,";
			    q = q + "marca,";
			    q = q + "unidade,";
			    q = q + "tabelatipo,";
			    q = q + "tabelamodel,";
			    
			    q = q + "imprime_lista,";
			    q = q + "perc_desc,";
			    q = q + "perc_lucro,";
			    q = q + "perc_lucro_ant,";
			    q = q + "peso_bruto,";
			    q = q + "peso_liquido,";
			    q = q + "quantidade,";
			    q = q + "quant_ant_trans,";
			    q = q + "quant_ant,";
			    q = q + "lim_inf,";
			    
			    q = q + "lim_sup,";
			    q = q + "valor_naosuado002,";
			    q = q + "valor_naosuado001,";
			    q = q + "valor_unit_balanco,";
			    q = q + "valor_total_balanco,";
			    q = q + "valor_unitario_atual,";
			    q = q + "valor_total_atual,";
			    q = q + "valor_unit_re_v,";
			    q = q + "valor_unit_do_v,";
			    q = q + "valor_tot_me_c,";
			    
			    q = q + "valor_tot_re_c,";
			    q = q + "valor_tot_do_c,";
			    q = q + "valor_tot_me_v,";
			    q = q + "valor_tot_re_v,";
			    q = q + "valor_tot_do_v,";
			    q = q + "preco_c_ant_do,";
			    q = q + "preco_v_ant_do,";
			    q = q + "preco_c_ant_re,";
			    q = q + "preco_v_ant_re,";
			    q = q + "nota_ant,";
			    
			    q = q + "registro_ant,";
			    q = q + "consumido,";
			    q = q + "consumo_1,";
			    q = q + "consumo_2,";
			    q = q + "consumo_3,";
			    q = q + "numero1,";
			    q = q + "numero2,";
			    q = q + "origem,";
			    q = q + "c_fiscal,";
			    q = q + "nota_fiscal,";
			    
			    q = q + "valor_icm_ret,";
			    q = q + "clas_contabil,";
			    q = q + "diferido,";
			    q = q + "data_ult_venda,";
			    q = q + "data_red_icms,";
			    q = q + "data_diferido,";
			    q = q + "aliq_nor_icms,";
			    q = q + "aliq_red_icms,";
			    q = q + "aliq_nor_ipi,";
			    q = q + "sit_trib_icms,";
			    
			    q = q + "sit_trib_ipi,";
			    q = q + "class_ipi,";
			    q = q + "cod_import,";
			    q = q + "imposto_import,";
			    q = q + "ipi_import,";
			    q = q + "codigo_contabil,";
			    q = q + "saldo_balanco,";
			    q = q + "desc_01,";
			    q = q + "estocagem,";
			    q = q + "tabelamarca,";
			    
			    q = q + "produto_nbm,";
			    q = q + "caract,";
			    q = q + "posicao_produto,";
			    q = q + "coluna_produto";
			q = q + "   from  scemat ";
			// Strict less-than excludes the current product. For example, with codes A10, A20 and
			// B05 and current B05, the candidates are A10 and A20.
			q = q + "  where cod_produto<'"+textoSql(cod_produto)+"'";
			if ( ProdutosEspecificos.equals("S"))
			{
				q = q + " and imprime_lista = 'S' ";
			}
			// Descending order with a limit of one keeps the nearest smaller code, A20 in that
			// example.
			q = q + " order by cod_produto desc";
			q = q + " offset 0 limit 1 ";

				
				try {
					
					Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE , ResultSet.CONCUR_UPDATABLE );
					ResultSet rs = st.executeQuery(q);

					// first() on the one-row result is false at the beginning of the list, leaving
					// the fields unchanged and the flag at 0.
					if ( rs.first()) {
					
						cod_produto=rs.getString(1);
						cod_empresa=(rs.getInt(2));
						produto=rs.getString(3);
						tipo=rs.getString(4);
						dimensao=rs.getString(5);
						cor=rs.getString(6);
						marca=rs.getString(7);
						unidade=rs.getString(8);
						tabelatipo=(rs.getInt(9));
						tabelamodel=(rs.getInt(10));
						imprime_lista=rs.getString(11);
						perc_desc=rs.getBigDecimal(12);
						perc_lucro=rs.getBigDecimal(13);
						perc_lucro_ant=rs.getBigDecimal(14);
						peso_bruto=rs.getBigDecimal(15);
						peso_liquido=rs.getBigDecimal(16);
						quantidade=rs.getBigDecimal(17);
						quant_ant_trans=rs.getBigDecimal(18);
						quant_ant=rs.getBigDecimal(19);
						lim_inf=rs.getBigDecimal(20);
						
						lim_sup=rs.getBigDecimal(21);
						valor_naosuado002=rs.getBigDecimal(22);
						valor_naosuado001=rs.getBigDecimal(23);
						valor_unit_balanco=rs.getBigDecimal(24);
						valor_total_balanco=rs.getBigDecimal(25);
						valor_unitario_atual=rs.getBigDecimal(26);
						valor_total_atual=rs.getBigDecimal(27);
						valor_unit_re_v=rs.getBigDecimal(28);
						valor_unit_do_v=rs.getBigDecimal(29);
						valor_tot_me_c=rs.getBigDecimal(30);
						
						valor_tot_re_c=rs.getBigDecimal(31);
						valor_tot_do_c=rs.getBigDecimal(32);
						valor_tot_me_v=rs.getBigDecimal(33);
						valor_tot_re_v=rs.getBigDecimal(34);
						valor_tot_do_v=rs.getBigDecimal(35);
						preco_c_ant_do=rs.getBigDecimal(36);
						preco_v_ant_do=rs.getBigDecimal(37);
						preco_c_ant_re=rs.getBigDecimal(38);
						preco_v_ant_re=rs.getBigDecimal(39);
						nota_ant=rs.getString(40);
						
						registro_ant=(rs.getInt(41));
						consumido=rs.getBigDecimal(42);
						consumo_1=rs.getBigDecimal(43);
						consumo_2=rs.getBigDecimal(44);
						consumo_3=rs.getBigDecimal(45);
						numero1=rs.getBigDecimal(46);
						numero2=rs.getBigDecimal(47);
						origem=rs.getString(48);
						c_fiscal=(rs.getInt(49));
						nota_fiscal=rs.getString(50);
					    
						valor_icm_ret=rs.getBigDecimal(51);
						clas_contabil=rs.getString(52);
						diferido=rs.getString(53);
						data_ult_venda=rs.getDate(54);
						data_red_icms=rs.getDate(55);
						data_diferido=rs.getDate(56);
						aliq_nor_icms=rs.getBigDecimal(57);
						aliq_red_icms=rs.getBigDecimal(58);
						aliq_nor_ipi=rs.getBigDecimal(59);
						sit_trib_icms=rs.getString(60);
						
						sit_trib_ipi=rs.getString(61);
						class_ipi=rs.getString(62);
						cod_import=rs.getString(63);
						imposto_import=rs.getBigDecimal(64);
						ipi_import=rs.getBigDecimal(65);
						codigo_contabil=(rs.getInt(66));
						saldo_balanco=rs.getBigDecimal(67);
						desc_01=rs.getString(68);
						estocagem=rs.getString(69);
						tabelamarca=(rs.getInt(70));
						
						produto_nbm=rs.getString(71);
						caract=rs.getString(72);
						posicao_produto=rs.getString(73);
						coluna_produto=rs.getString(74);
									
					statusScemat = "Registro Ativo !";
					RetornoBancoScemat = 1;
					}
					st.close();
					con.close();
					rs.close();
				} catch (SQLException e15) {

					JOptionPane.showMessageDialog(null,"Scemat - erro 15, falha na conexão ! \n"+ e15.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
				}

				catch (Exception e16) {
					JOptionPane.showMessageDialog(null,"Scemat - erro 16, falha na conexão ! \n"+ e16.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE );
			}

	        	// As in the other navigation methods, the JFin10911 combos follow the loaded row
	        	// only for quemchama 0 and a successful read.
	        	if (quemchama == 0 && RetornoBancoScemat == 1)
	        	{
	        		JFin10911.atualiza_combo_estocagem(estocagem); 
	        		JFin10911.atualiza_combo_caracteristica(caract); 
	        		JFin10911.atualiza_combo_destino_produto(produto);
	        	}

		} // fim buscar banco de dados 
		
	
}
