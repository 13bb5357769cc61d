-- Tables, sequences and functions used by the SQL of package sysweb (public = current year), followed by the copy
-- in schema finan_anterior (previous year, chosen at the finance login with "set search_path=finan_anterior").
-- empenho = year + 5 digits (Mascara.EMPENHO "####.#####", substr(nota_empenho, 1, 9) in Conta400).
create sequence conta400_empenho;
create sequence conta400_empenho_anterior;
select setval('conta400_empenho_anterior', (extract(year from current_date)::int - 1) * 100000);
create sequence scecaixa_codigo;
create sequence scelict_codigo;

create table conta000 (codigo_contabil integer, contador varchar, empresa varchar, cgc varchar, endereco varchar,
  cidade varchar, cep varchar, uf varchar, inicio_periodo date, fim_periodo date, primary key (codigo_contabil));
create table conta101 (
  codigo integer, classificacao varchar, descricao varchar, nivel1 varchar, tipo varchar, primary key (codigo));
create table conta400 (
  empenho varchar default to_char(current_date, 'YYYY') || lpad(nextval('conta400_empenho')::text, 5, '0'),
  origem_ne integer, tipo_ne varchar, licitacao varchar, tipo_credito varchar, matricula varchar, data_saida date,
  data_chegada date, destino varchar, situacao varchar, naousado integer, grupo_finan varchar, municipio varchar,
  uf varchar, quantidade_notas integer, registro varchar, processo varchar, contrato varchar, conta101 integer,
  unidade integer, funcao integer, subfuncao integer, projeto integer, natureza integer, f_recurso varchar,
  vl_empenho numeric(15,2), vl_suplemento numeric(15,2), vl_anulado numeric(15,2), vl_anulado_pg numeric(15,2),
  reserva integer, item_despesa integer, dispositivo varchar, responsavel varchar, exercicio integer,
  historico varchar, programa integer, vl_pago numeric(15,2), data_emissao date, conta101classificacao varchar,
  conta101descricao varchar, saldo_ante numeric(15,2), saldo_atu numeric(15,2), saldo_cred numeric(15,2),
  primary key (empenho));
create table conta401 (codigo integer, unidade varchar, primary key (codigo));
create table conta402 (codigo integer, funcao varchar, primary key (codigo));
create table conta403 (codigo integer, subfuncao varchar, primary key (codigo));
create table conta404 (codigo integer, projeto varchar, primary key (codigo));
create table conta405 (codigo integer, natureza varchar, primary key (codigo));
create table conta406 (
  codigo integer, programa varchar, tipop varchar, data_inicio date, data_final date, valor_global numeric(15,2),
  valor_seguinte numeric(15,2), prev_01 varchar, prev_02 integer, observacao varchar, primary key (codigo));
create table conta440 (
  nota_empenho varchar, empenho varchar, data_emissao date, fornecedor integer, total_faturado numeric(15,2),
  desconto numeric(15,2), valor_bruto numeric(15,2), valor_irrf numeric(15,2), valor_csll numeric(15,2),
  valor_pis numeric(15,2), valor_cofins numeric(15,2), valor_iss numeric(15,2), valor_inss numeric(15,2),
  valor_retido_ir numeric(15,2), nota_fornecedor varchar, historico varchar, valor_empenho numeric(15,2),
  cancelada varchar default 'N', nossonumero integer, nrduplicatas integer default 0,
  tot_faturado numeric(15,2) default 0, transferido varchar default 'N', primary key (nota_empenho));
create table conta441 (
  nota_empenho varchar, parcela integer, data_vencimento date, valor_titulo numeric(15,2), emite_cheque varchar,
  banco integer, em_poder varchar, primary key (nota_empenho, parcela));
create table conta443 (
  nota_empenho varchar, quantidade numeric(15,2), cod_produto varchar, valor_unitario numeric(15,4),
  valor numeric(15,2), observacao varchar, primary key (nota_empenho, cod_produto));
create table conta444 (data_cancelamento date, nota_empenho varchar);
create table conta446 (codigo406 integer, titulo varchar, localizacao varchar, primary key (codigo406, titulo));
create table conta447 (
  codigo406 integer, unidade_med varchar, indice varchar, data_apuracao date, fonte varchar, periodicidade varchar,
  expectativa varchar, formula varchar, base varchar, prev integer, prev_01 integer,
  primary key (codigo406, unidade_med));
create table conta448 (codigo406 integer, proposta varchar, descricao varchar, primary key (codigo406, proposta));
create table conta449 (
  id integer, codigo406 integer, funcao integer, subfuncao integer, tipo_iniciativa varchar, capital varchar,
  orcamento varchar, meta varchar, unidade varchar, data_inicio date, data_final date, prev01 varchar, prev02 integer,
  prev03 integer, prev04 numeric(15,2), prev05 numeric(15,2), primary key (codigo406, funcao, subfuncao));
create table jmsu0001 (
  usuario varchar, senha varchar, padrao varchar, unidade integer, departamento integer, primary key (usuario));
create table opec0030 (cod_comissionad integer, telefone1 varchar, telefone2 varchar, primary key (cod_comissionad));
create table opec0041 (cod_venda integer, primary key (cod_venda));
create table opec0074 (codigo integer, primary key (codigo));
create table opec0078 (codigo integer, primary key (codigo));
create table opec0106 (codigo integer, primary key (codigo));
create table opec0174 (codigo integer, primary key (codigo));
create table opec0183 (codigo integer, primary key (codigo));
create table opec0204 (codigo integer, primary key (codigo));
create table opec0228 (codigo integer, primary key (codigo));
create table opec0233 (codigo integer, primary key (codigo));
create table razao (
  cod_produto varchar, descricao varchar, saldo_anterior numeric(15,2), saldo_final numeric(15,2),
  total_entrada numeric(15,2) default 0, total_saida numeric(15,2) default 0, primary key (cod_produto));
create table roteiro (id integer, primary key (id));
create table saldo01 (
  cod_empresa integer, tipo varchar, os_numero integer, cod_produto varchar, data date, entrada numeric(15,2),
  nome_produto varchar, preco_medio numeric(15,4), saida numeric(15,2), saldo_anterior numeric(15,2),
  saldo_atual numeric(15,2), valor_anterior numeric(15,2), valor_compra numeric(15,2));
create table scebanco (
  codigo_contabil integer, cod_contabil integer, descricao varchar, ultimo_cheque integer,
  cod_banco varchar, cod_agencia varchar, conta varchar, agencia varchar, praca varchar, uf varchar, integra varchar,
  nivel02 varchar, endereco varchar, cidade varchar, gerente varchar, fone varchar, tipo varchar, ativo varchar,
  primary key (codigo_contabil));
create table scecaixa (
  cod_empresa integer, tipo varchar, os_numero integer, nr_dupli integer, banco integer, tipo_movimento varchar,
  data_movimento date, descricao varchar, nr_doc integer, valor numeric(15,2), compensado varchar,
  data_compensado date, inte_contabil varchar, deb_cre integer, hist integer,
  codigo integer default nextval('scecaixa_codigo'), primary key (codigo));
create table scecli (
  codigo integer, razao varchar, fantasia varchar, endereco varchar, contato integer, cidade varchar, uf varchar,
  cep varchar, cgc_cpf varchar, inscricao varchar, end_cobranca varchar, cid_cobranca varchar, cep_cobranca varchar,
  bairro varchar, fis_jur varchar, limite_credito numeric(15,2), maior_compra numeric(15,2), ultima_compra date,
  observacao varchar, ativo varchar, aprovado varchar, fone varchar, fone_02 varchar, email varchar,
  uf_cobranca varchar, representante varchar, integra varchar, nilve01 varchar, nivel02 varchar, nivel03 varchar,
  nivel04 varchar, nivel05 varchar, sinal integer, dia_nasc varchar, mes_nasc varchar, nivel06 varchar,
  mercado varchar, codigo_contabil integer, cpf varchar, consumidor varchar, categoria varchar, atividade varchar,
  faturamento integer, regiao integer, usuario varchar, final001 varchar, transportadora integer,
  bairro_cobranca varchar, primary key (codigo));
create table scecodfi (
  codigo_fiscal integer, categoria integer, conta_orcamento integer, natureza varchar, natureza1 varchar,
  padrao_mov varchar, descricao varchar, contrapartida integer, mov_estoque varchar, origem varchar,
  primary key (codigo_fiscal));
create table scecomis (
  cpf varchar, nome varchar, grau varchar, data_inicio date, folha numeric(15,2), decimo numeric(15,2),
  ferias numeric(15,2), formula varchar, primary key (cpf));
create table scecompe (
  cod_empresa integer, tipo varchar, os_numero integer, ordem_nr integer, over_relacao varchar,
  quantidade numeric(15,2), codvelho integer, fornecedor varchar, falso_produto varchar, valor_unitario numeric(15,4),
  valor_icms numeric(15,2), valor numeric(15,2), valor_trib numeric(15,2), valor_ntrib numeric(15,2),
  valor_medio numeric(15,2), valor_diferido numeric(15,2), valor_base_sub numeric(15,2), valor_icms_sub numeric(15,2),
  aliq_icms numeric(15,2), aliq_ipi numeric(15,2), valor_dolar numeric(15,2), valor_dolar_uni numeric(15,4),
  falso_unitario numeric(15,4), valor_desconto numeric(15,2), perc_desconto numeric(15,2), valor_liquido numeric(15,2),
  autorizado varchar, codigo_produto varchar, departamento integer, primary key (os_numero, codigo_produto));
create table scecompr (
  cod_empresa integer, tipo varchar, os_numero serial, tipo_compra varchar, over_chave varchar, fornecedor integer,
  data_emissao date, data_venda date, data_entrega date, departamento integer, total_frete numeric(15,2),
  total_seguro numeric(15,2), outras_despesas numeric(15,2), total_produtos numeric(15,2),
  total_prod_trib numeric(15,2), total_prod_ntr numeric(15,2), nulo02 numeric(15,2), total_nota numeric(15,2),
  observacao varchar, emitida varchar, icms numeric(15,2), volumes integer, peso numeric(15,2), cancelada varchar,
  normal varchar, tot_geral_nota numeric(15,2), tot_desc_prod_t numeric(15,2), tot_desc_prod_n numeric(15,2),
  tot_desconto numeric(15,2), tot_liquido numeric(15,2), total_servicos numeric(15,2), tot_liq_serv numeric(15,2),
  tot_des_serv numeric(15,2), iss numeric(15,2), custo_produtos numeric(15,2), tot_faturado numeric(15,2),
  nr_duplicatas integer, maior_prazo integer, base_sub numeric(15,2), icms_sub numeric(15,2),
  valor_juros numeric(15,2), total_faturado numeric(15,2), base_icms numeric(15,2), valor_total_ipi numeric(15,2),
  item_material integer, liquido numeric(15,2), gera_nota varchar, ja_faturado numeric(15,2), parcela integer,
  placa varchar, ordem_servico integer, nota_fornecedor varchar, doc_em_poder varchar, deferido_em date,
  dotacao integer, deferido varchar, primary key (os_numero));
create table scecotacao (
  compra_nr integer, fornecedor integer, data_inicio date, formula varchar, codigo_sistema integer,
  primary key (compra_nr, fornecedor));
create table scedefi (
  cod_empresa integer, tipo varchar, chave varchar, relatorio varchar, numero integer, over_chave varchar,
  primary key (cod_empresa, tipo));
create table scedupli (
  cod_empresa integer, tipo varchar, os_numero integer, nr_dupli integer, liquidado varchar, data_emissao date,
  data_vencimento date, data_pagamento date, valor_titulo numeric(15,2), valor_desc numeric(15,2),
  valor_juros numeric(15,2), valor_recebido numeric(15,2), emite_cheque varchar, cheque_emitido varchar, forma integer,
  extenso varchar, codigo_cliente integer, codigo_caixa integer, doc_liquidacao varchar, qdade varchar, dias integer,
  cheque_nr integer, nota varchar, em_poder varchar, transmitido varchar, inte_contabil varchar,
  caracteristica varchar, tipo_rel varchar, categoria varchar, descricao varchar,
  primary key (cod_empresa, tipo, os_numero, nr_dupli));
create table sceemp (
  codigo_empresa integer, cgc varchar, cidade varchar, endereco varchar, fax varchar, fone1 varchar,
  nome_resumido varchar, razao varchar, uf varchar, primary key (codigo_empresa));
create table scefor (
  codigo integer, cep varchar, cgc_cpf varchar, cidade varchar, codigo_contabil integer, endereco varchar,
  fone1 varchar, fone2 varchar, inscricao varchar, razao varchar, uf varchar, primary key (codigo));
create table sceinvcomis (
  exercicio integer, cpf varchar, data_inicio date, formula varchar, grau varchar, primary key (exercicio, cpf));
create table sceinvent (codigo integer, natureza varchar, primary key (codigo));
create table scelanc (
  cod_empresa integer, cod_hist integer, conta_credito integer, conta_debito integer, data_mov date, descricao varchar,
  observacao varchar, ok varchar, os_numero integer, tipo varchar, valor numeric(15,2), vinculo varchar);
create table scelict (
  situacao varchar, descricao varchar, tipo varchar, avaliacao varchar, objetivo varchar, data_lici date,
  data_abert date, local_lic varchar, valor numeric(15,2), hora varchar, modalidade varchar,
  codigo varchar default to_char(current_date, 'YYYY') || lpad(nextval('scelict_codigo')::text, 5, '0'),
  prev_02 varchar, arq_digital varchar, primary key (codigo));
create table scemarca (codigo integer, marca varchar, primary key (codigo));
create table scemat (
  cod_produto varchar, cod_empresa integer, produto varchar, tipo varchar, dimensao varchar, cor varchar,
  marca varchar, unidade varchar, tabelatipo integer, tabelamodel integer, imprime_lista varchar,
  perc_desc numeric(15,2), perc_lucro numeric(15,2), perc_lucro_ant numeric(15,2), peso_bruto numeric(15,2),
  peso_liquido numeric(15,2), quantidade numeric(15,2), quant_ant_trans numeric(15,2), quant_ant numeric(15,2),
  lim_inf numeric(15,2), lim_sup numeric(15,2), valor_naosuado002 numeric(15,2), valor_naosuado001 numeric(15,2),
  valor_unit_balanco numeric(15,4), valor_total_balanco numeric(15,2), valor_unitario_atual numeric(15,4),
  valor_total_atual numeric(15,2), valor_unit_re_v numeric(15,4), valor_unit_do_v numeric(15,4),
  valor_tot_me_c numeric(15,2), valor_tot_re_c numeric(15,2), valor_tot_do_c numeric(15,2),
  valor_tot_me_v numeric(15,2), valor_tot_re_v numeric(15,2), valor_tot_do_v numeric(15,2),
  preco_c_ant_do numeric(15,2), preco_v_ant_do numeric(15,2), preco_c_ant_re numeric(15,2),
  preco_v_ant_re numeric(15,2), nota_ant varchar, registro_ant integer, consumido numeric(15,2),
  consumo_1 numeric(15,2), consumo_2 numeric(15,2), consumo_3 numeric(15,2), numero1 numeric(15,2),
  numero2 numeric(15,2), origem varchar, c_fiscal integer, nota_fiscal varchar, valor_icm_ret numeric(15,2),
  clas_contabil varchar, diferido varchar, data_ult_venda date, data_red_icms date, data_diferido date,
  aliq_nor_icms numeric(15,2), aliq_red_icms numeric(15,2), aliq_nor_ipi numeric(15,2), sit_trib_icms varchar,
  sit_trib_ipi varchar, class_ipi varchar, cod_import varchar, imposto_import numeric(15,2), ipi_import numeric(15,2),
  codigo_contabil integer, saldo_balanco numeric(15,2), desc_01 varchar, estocagem varchar, tabelamarca integer,
  produto_nbm varchar, caract varchar, posicao_produto varchar, coluna_produto varchar, valor_unit_re_c numeric(15,4),
  primary key (cod_produto));
create table scemodel (codigo integer, produto varchar, primary key (codigo));
create table scemov (
  cod_empresa integer, tipo varchar, os_numero integer, ordem_nr integer, atualizado varchar, quantidade numeric(15,2),
  cod_produto varchar, falso_produto varchar, valor_unitario numeric(15,4), valor_icms numeric(15,2),
  valor numeric(15,2), valor_trib numeric(15,2), valor_ntrib numeric(15,2), valor_medio numeric(15,2),
  valor_diferido numeric(15,2), valor_base_sub numeric(15,2), valor_icms_sub numeric(15,2), aliq_icms numeric(15,2),
  aliq_ipi numeric(15,2), valor_dolar numeric(15,2), valor_dolar_uni numeric(15,4), falso_unitario numeric(15,4),
  valor_desconto numeric(15,2), perc_desconto numeric(15,2), valor_liquido numeric(15,2), valor_ipi numeric(15,2),
  dt_estoque date, primary key (cod_empresa, tipo, os_numero, cod_produto));
create table scenota (
  cod_empresa integer, tipo varchar, os_numero integer, agencia integer, cancelada varchar, data_emissao date,
  desconto numeric(15,2), item_material integer default 0, ivalor_inss numeric(15,2), nota_empenho varchar,
  nota_fornecedor varchar, nr_duplicatas integer default 0, operacao_fiscal integer, tot_faturado numeric(15,2) default 0,
  total_faturado numeric(15,2), total_produtos numeric(15,2) default 0, total_venda numeric(15,2) default 0, valor_bruto numeric(15,2),
  valor_cofins numeric(15,2), valor_csll numeric(15,2), valor_irrf numeric(15,2), valor_iss numeric(15,2),
  valor_pis numeric(15,2), valor_retido_ir numeric(15,2), codigo integer, data_venda date, data_entrega date,
  total_nota numeric(15,2) default 0, observacao varchar, emitida varchar, volumes integer, inte_contabil varchar,
  primary key (cod_empresa, tipo, os_numero));
create table scepedid (
  cod_empresa integer, tipo varchar, os_numero integer, ordem_nr integer, quantidade_atendida numeric(15,2),
  quantidade numeric(15,2), cod_produto varchar, data date, departamento integer, primary key (os_numero, cod_produto));
create table sceprod2 (
  os_numero integer, codigo_produto varchar, fornecedor integer, valor_unitario numeric(15,4), nao_usado1 varchar,
  nao_usado02 integer, valor_total numeric(15,2), primary key (os_numero, codigo_produto, fornecedor));
create table scesiste (
  codigo integer, caixa_filial integer, banco_movimento integer, banco_liquidez integer, u_banco integer,
  u_banco_mov integer, u_banco_aplic integer, nr_ordem integer, nr_ordem_compra integer, nota_nr_prod integer,
  nota_nr_serv integer, pis numeric(15,2), cofins numeric(15,2), codigo_iss integer, codigo_iss_his integer,
  date_a date, date_ctrt date, percentual_ir numeric(15,2), irpj_simples numeric(15,2), historico_apro integer,
  historico_pag integer, historico_desp integer, histo_banco_pag integer, juros_pagos integer, historico_juros integer,
  desonto_receb integer, historico_desc integer, conta_irrf integer, conta_irrf_his integer, conta_csll integer,
  conta_csll_his integer, conta_pis integer, conta_pis_his integer, conta_inss integer, conta_inss_his integer,
  con_cofins integer, con_cofins_hi integer, con_irrf2 integer, con_irrf2_his integer, con_desc_nota integer,
  con_desc_not_hi integer, primary key (codigo));
create table scetalao (
  requisicao integer, banco integer, inicio integer, final_controle integer, quantidade integer, data_requi date,
  primary key (banco, requisicao));
create table scetipo (
  tipo varchar, caracteristica varchar, codigo_contabil integer, codigo_debito integer, codigo_credito integer,
  primary key (codigo_contabil));
create table scetrans (
  cod_tranport integer, razao varchar, endereco varchar, contato varchar, cidade varchar, uf varchar, cep varchar,
  ddd integer, fone1 varchar, fone2 varchar, ramal integer, cgc_cpf varchar, imprime varchar, placa varchar,
  mororista varchar, cart_motirista varchar, primary key (cod_tranport));
create table scevend (cod_contato integer, primary key (cod_contato));

alter table conta440 add constraint conta440_conta400 foreign key (empenho) references conta400 (empenho);
alter table conta441 add constraint conta441_conta440 foreign key (nota_empenho) references conta440 (nota_empenho);
alter table conta443 add constraint conta443_conta440 foreign key (nota_empenho) references conta440 (nota_empenho);
alter table conta444 add constraint conta444_conta440 foreign key (nota_empenho) references conta440 (nota_empenho);

-- Stock in scemat: an entry adds quantity and value and sets the new average unit cost; an exit takes quantity
-- out at the current unit cost; an exclusion puts back an exit. Tables are unqualified (resolved by search_path).
create function atualiza_scemat_entrada(p_cod varchar, p_quantidade numeric, p_valor numeric) returns void
language sql as $$
  update scemat set quantidade = coalesce(quantidade, 0) + p_quantidade,
    valor_total_atual = coalesce(valor_total_atual, 0) + p_valor,
    valor_unitario_atual = case when coalesce(quantidade, 0) + p_quantidade <> 0
      then (coalesce(valor_total_atual, 0) + p_valor) / (coalesce(quantidade, 0) + p_quantidade)
      else valor_unitario_atual end
  where cod_produto = p_cod
$$;
create function atualiza_scemat_saida(p_cod varchar, p_quantidade numeric) returns void language sql as $$
  update scemat set quantidade = coalesce(quantidade, 0) - p_quantidade,
    valor_total_atual = coalesce(valor_total_atual, 0) - p_quantidade * coalesce(valor_unitario_atual, 0)
  where cod_produto = p_cod
$$;
create function atualiza_scemat_exclusao(p_cod varchar, p_quantidade numeric) returns void language sql as $$
  update scemat set quantidade = coalesce(quantidade, 0) + p_quantidade,
    valor_total_atual = coalesce(valor_total_atual, 0) + p_quantidade * coalesce(valor_unitario_atual, 0)
  where cod_produto = p_cod
$$;
-- Work table razao (JFin29001): adds a product's summed entry / exit quantity to its totals.
create function atualiza_razao_entrada(p_cod varchar, p_quantidade numeric) returns void language sql as $$
  update razao set total_entrada = total_entrada + p_quantidade where cod_produto = p_cod
$$;
create function atualiza_razao_saida(p_cod varchar, p_quantidade numeric) returns void language sql as $$
  update razao set total_saida = total_saida + p_quantidade where cod_produto = p_cod
$$;

-- Previous year: same tables and functions (a search_path of finan_anterior alone does not see public), the
-- sequences called by name, and the foreign keys that Conta400.IncluirConta400Errado drops and adds again.
create schema finan_anterior;
do $$
declare r record;
begin
  for r in select tablename from pg_tables where schemaname = 'public' loop
    execute format('create table finan_anterior.%I (like public.%I including all)', r.tablename, r.tablename);
  end loop;
  for r in select oid from pg_proc where pronamespace = 'public'::regnamespace loop
    execute replace(pg_get_functiondef(r.oid), 'FUNCTION public.', 'FUNCTION finan_anterior.');
  end loop;
end $$;
set search_path = finan_anterior;
create sequence conta400_empenho_anterior;
select setval('conta400_empenho_anterior', (extract(year from current_date)::int - 1) * 100000);
create sequence scecaixa_codigo;
alter table scecaixa alter codigo set default nextval('scecaixa_codigo');
alter table conta440 add constraint conta440_conta400 foreign key (empenho) references conta400 (empenho);
alter table conta441 add constraint conta441_conta440 foreign key (nota_empenho) references conta440 (nota_empenho);
alter table conta443 add constraint conta443_conta440 foreign key (nota_empenho) references conta440 (nota_empenho);
alter table conta444 add constraint conta444_conta440 foreign key (nota_empenho) references conta440 (nota_empenho);
