package kd.sdk.kingscript.lib.tsparser;

import org.antlr.v4.runtime.tree.ParseTreeListener;

/**
 * This interface defines a complete listener for a parse tree produced by
 * {@link KingScriptParser}.
 */
public interface KingScriptListener extends ParseTreeListener {
	/**
	 * Enter a parse tree produced by {@link KingScriptParser#keywordList}.
	 * 
	 * @param ctx the parse tree
	 */
	void enterKeywordList(KingScriptParser.KeywordListContext ctx);

	/**
	 * Exit a parse tree produced by {@link KingScriptParser#keywordList}.
	 * 
	 * @param ctx the parse tree
	 */
	void exitKeywordList(KingScriptParser.KeywordListContext ctx);

	/**
	 * Enter a parse tree produced by {@link KingScriptParser#startRule}.
	 * 
	 * @param ctx the parse tree
	 */
	void enterStartRule(KingScriptParser.StartRuleContext ctx);

	/**
	 * Exit a parse tree produced by {@link KingScriptParser#startRule}.
	 * 
	 * @param ctx the parse tree
	 */
	void exitStartRule(KingScriptParser.StartRuleContext ctx);

	/**
	 * Enter a parse tree produced by {@link KingScriptParser#statement}.
	 * 
	 * @param ctx the parse tree
	 */
	void enterStatement(KingScriptParser.StatementContext ctx);

	/**
	 * Exit a parse tree produced by {@link KingScriptParser#statement}.
	 * 
	 * @param ctx the parse tree
	 */
	void exitStatement(KingScriptParser.StatementContext ctx);

	/**
	 * Enter a parse tree produced by {@link KingScriptParser#statementList}.
	 * 
	 * @param ctx the parse tree
	 */
	void enterStatementList(KingScriptParser.StatementListContext ctx);

	/**
	 * Exit a parse tree produced by {@link KingScriptParser#statementList}.
	 * 
	 * @param ctx the parse tree
	 */
	void exitStatementList(KingScriptParser.StatementListContext ctx);

	/**
	 * Enter a parse tree produced by {@link KingScriptParser#exportDeclaration}.
	 * 
	 * @param ctx the parse tree
	 */
	void enterExportDeclaration(KingScriptParser.ExportDeclarationContext ctx);

	/**
	 * Exit a parse tree produced by {@link KingScriptParser#exportDeclaration}.
	 * 
	 * @param ctx the parse tree
	 */
	void exitExportDeclaration(KingScriptParser.ExportDeclarationContext ctx);

	/**
	 * Enter a parse tree produced by {@link KingScriptParser#referenceDirective}.
	 * 
	 * @param ctx the parse tree
	 */
	void enterReferenceDirective(KingScriptParser.ReferenceDirectiveContext ctx);

	/**
	 * Exit a parse tree produced by {@link KingScriptParser#referenceDirective}.
	 * 
	 * @param ctx the parse tree
	 */
	void exitReferenceDirective(KingScriptParser.ReferenceDirectiveContext ctx);

	/**
	 * Enter a parse tree produced by {@link KingScriptParser#referenceName}.
	 * 
	 * @param ctx the parse tree
	 */
	void enterReferenceName(KingScriptParser.ReferenceNameContext ctx);

	/**
	 * Exit a parse tree produced by {@link KingScriptParser#referenceName}.
	 * 
	 * @param ctx the parse tree
	 */
	void exitReferenceName(KingScriptParser.ReferenceNameContext ctx);

	/**
	 * Enter a parse tree produced by {@link KingScriptParser#declareGlobalBlock}.
	 * 
	 * @param ctx the parse tree
	 */
	void enterDeclareGlobalBlock(KingScriptParser.DeclareGlobalBlockContext ctx);

	/**
	 * Exit a parse tree produced by {@link KingScriptParser#declareGlobalBlock}.
	 * 
	 * @param ctx the parse tree
	 */
	void exitDeclareGlobalBlock(KingScriptParser.DeclareGlobalBlockContext ctx);

	/**
	 * Enter a parse tree produced by {@link KingScriptParser#namespaceBlock}.
	 * 
	 * @param ctx the parse tree
	 */
	void enterNamespaceBlock(KingScriptParser.NamespaceBlockContext ctx);

	/**
	 * Exit a parse tree produced by {@link KingScriptParser#namespaceBlock}.
	 * 
	 * @param ctx the parse tree
	 */
	void exitNamespaceBlock(KingScriptParser.NamespaceBlockContext ctx);

	/**
	 * Enter a parse tree produced by {@link KingScriptParser#namespaceName}.
	 * 
	 * @param ctx the parse tree
	 */
	void enterNamespaceName(KingScriptParser.NamespaceNameContext ctx);

	/**
	 * Exit a parse tree produced by {@link KingScriptParser#namespaceName}.
	 * 
	 * @param ctx the parse tree
	 */
	void exitNamespaceName(KingScriptParser.NamespaceNameContext ctx);

	/**
	 * Enter a parse tree produced by {@link KingScriptParser#typeDeclaration}.
	 * 
	 * @param ctx the parse tree
	 */
	void enterTypeDeclaration(KingScriptParser.TypeDeclarationContext ctx);

	/**
	 * Exit a parse tree produced by {@link KingScriptParser#typeDeclaration}.
	 * 
	 * @param ctx the parse tree
	 */
	void exitTypeDeclaration(KingScriptParser.TypeDeclarationContext ctx);

	/**
	 * Enter a parse tree produced by {@link KingScriptParser#typeDeclarationName}.
	 * 
	 * @param ctx the parse tree
	 */
	void enterTypeDeclarationName(KingScriptParser.TypeDeclarationNameContext ctx);

	/**
	 * Exit a parse tree produced by {@link KingScriptParser#typeDeclarationName}.
	 * 
	 * @param ctx the parse tree
	 */
	void exitTypeDeclarationName(KingScriptParser.TypeDeclarationNameContext ctx);

	/**
	 * Enter a parse tree produced by {@link KingScriptParser#typeExpression}.
	 * 
	 * @param ctx the parse tree
	 */
	void enterTypeExpression(KingScriptParser.TypeExpressionContext ctx);

	/**
	 * Exit a parse tree produced by {@link KingScriptParser#typeExpression}.
	 * 
	 * @param ctx the parse tree
	 */
	void exitTypeExpression(KingScriptParser.TypeExpressionContext ctx);

	/**
	 * Enter a parse tree produced by {@link KingScriptParser#enumDeclaration}.
	 * 
	 * @param ctx the parse tree
	 */
	void enterEnumDeclaration(KingScriptParser.EnumDeclarationContext ctx);

	/**
	 * Exit a parse tree produced by {@link KingScriptParser#enumDeclaration}.
	 * 
	 * @param ctx the parse tree
	 */
	void exitEnumDeclaration(KingScriptParser.EnumDeclarationContext ctx);

	/**
	 * Enter a parse tree produced by {@link KingScriptParser#enumDeclarationName}.
	 * 
	 * @param ctx the parse tree
	 */
	void enterEnumDeclarationName(KingScriptParser.EnumDeclarationNameContext ctx);

	/**
	 * Exit a parse tree produced by {@link KingScriptParser#enumDeclarationName}.
	 * 
	 * @param ctx the parse tree
	 */
	void exitEnumDeclarationName(KingScriptParser.EnumDeclarationNameContext ctx);

	/**
	 * Enter a parse tree produced by {@link KingScriptParser#enumExpression}.
	 * 
	 * @param ctx the parse tree
	 */
	void enterEnumExpression(KingScriptParser.EnumExpressionContext ctx);

	/**
	 * Exit a parse tree produced by {@link KingScriptParser#enumExpression}.
	 * 
	 * @param ctx the parse tree
	 */
	void exitEnumExpression(KingScriptParser.EnumExpressionContext ctx);

	/**
	 * Enter a parse tree produced by {@link KingScriptParser#classBlock}.
	 * 
	 * @param ctx the parse tree
	 */
	void enterClassBlock(KingScriptParser.ClassBlockContext ctx);

	/**
	 * Exit a parse tree produced by {@link KingScriptParser#classBlock}.
	 * 
	 * @param ctx the parse tree
	 */
	void exitClassBlock(KingScriptParser.ClassBlockContext ctx);

	/**
	 * Enter a parse tree produced by {@link KingScriptParser#classBlockName}.
	 * 
	 * @param ctx the parse tree
	 */
	void enterClassBlockName(KingScriptParser.ClassBlockNameContext ctx);

	/**
	 * Exit a parse tree produced by {@link KingScriptParser#classBlockName}.
	 * 
	 * @param ctx the parse tree
	 */
	void exitClassBlockName(KingScriptParser.ClassBlockNameContext ctx);

	/**
	 * Enter a parse tree produced by {@link KingScriptParser#classBlockExtends}.
	 * 
	 * @param ctx the parse tree
	 */
	void enterClassBlockExtends(KingScriptParser.ClassBlockExtendsContext ctx);

	/**
	 * Exit a parse tree produced by {@link KingScriptParser#classBlockExtends}.
	 * 
	 * @param ctx the parse tree
	 */
	void exitClassBlockExtends(KingScriptParser.ClassBlockExtendsContext ctx);

	/**
	 * Enter a parse tree produced by {@link KingScriptParser#interfaceBlock}.
	 * 
	 * @param ctx the parse tree
	 */
	void enterInterfaceBlock(KingScriptParser.InterfaceBlockContext ctx);

	/**
	 * Exit a parse tree produced by {@link KingScriptParser#interfaceBlock}.
	 * 
	 * @param ctx the parse tree
	 */
	void exitInterfaceBlock(KingScriptParser.InterfaceBlockContext ctx);

	/**
	 * Enter a parse tree produced by {@link KingScriptParser#interfaceBlockMember}.
	 * 
	 * @param ctx the parse tree
	 */
	void enterInterfaceBlockMember(KingScriptParser.InterfaceBlockMemberContext ctx);

	/**
	 * Exit a parse tree produced by {@link KingScriptParser#interfaceBlockMember}.
	 * 
	 * @param ctx the parse tree
	 */
	void exitInterfaceBlockMember(KingScriptParser.InterfaceBlockMemberContext ctx);

	/**
	 * Enter a parse tree produced by {@link KingScriptParser#interfaceBlockExtends}.
	 * 
	 * @param ctx the parse tree
	 */
	void enterInterfaceBlockExtends(KingScriptParser.InterfaceBlockExtendsContext ctx);

	/**
	 * Exit a parse tree produced by {@link KingScriptParser#interfaceBlockExtends}.
	 * 
	 * @param ctx the parse tree
	 */
	void exitInterfaceBlockExtends(KingScriptParser.InterfaceBlockExtendsContext ctx);

	/**
	 * Enter a parse tree produced by {@link KingScriptParser#interfaceBlockName}.
	 * 
	 * @param ctx the parse tree
	 */
	void enterInterfaceBlockName(KingScriptParser.InterfaceBlockNameContext ctx);

	/**
	 * Exit a parse tree produced by {@link KingScriptParser#interfaceBlockName}.
	 * 
	 * @param ctx the parse tree
	 */
	void exitInterfaceBlockName(KingScriptParser.InterfaceBlockNameContext ctx);

	/**
	 * Enter a parse tree produced by {@link KingScriptParser#methodDeclaration}.
	 * 
	 * @param ctx the parse tree
	 */
	void enterMethodDeclaration(KingScriptParser.MethodDeclarationContext ctx);

	/**
	 * Exit a parse tree produced by {@link KingScriptParser#methodDeclaration}.
	 * 
	 * @param ctx the parse tree
	 */
	void exitMethodDeclaration(KingScriptParser.MethodDeclarationContext ctx);

	/**
	 * Enter a parse tree produced by {@link KingScriptParser#methodDeclarationName}.
	 * 
	 * @param ctx the parse tree
	 */
	void enterMethodDeclarationName(KingScriptParser.MethodDeclarationNameContext ctx);

	/**
	 * Exit a parse tree produced by {@link KingScriptParser#methodDeclarationName}.
	 * 
	 * @param ctx the parse tree
	 */
	void exitMethodDeclarationName(KingScriptParser.MethodDeclarationNameContext ctx);

	/**
	 * Enter a parse tree produced by {@link KingScriptParser#fieldDeclaration}.
	 * 
	 * @param ctx the parse tree
	 */
	void enterFieldDeclaration(KingScriptParser.FieldDeclarationContext ctx);

	/**
	 * Exit a parse tree produced by {@link KingScriptParser#fieldDeclaration}.
	 * 
	 * @param ctx the parse tree
	 */
	void exitFieldDeclaration(KingScriptParser.FieldDeclarationContext ctx);

	/**
	 * Enter a parse tree produced by {@link KingScriptParser#fieldDeclarationName}.
	 * 
	 * @param ctx the parse tree
	 */
	void enterFieldDeclarationName(KingScriptParser.FieldDeclarationNameContext ctx);

	/**
	 * Exit a parse tree produced by {@link KingScriptParser#fieldDeclarationName}.
	 * 
	 * @param ctx the parse tree
	 */
	void exitFieldDeclarationName(KingScriptParser.FieldDeclarationNameContext ctx);

	/**
	 * Enter a parse tree produced by {@link KingScriptParser#paramListDeclaration}.
	 * 
	 * @param ctx the parse tree
	 */
	void enterParamListDeclaration(KingScriptParser.ParamListDeclarationContext ctx);

	/**
	 * Exit a parse tree produced by {@link KingScriptParser#paramListDeclaration}.
	 * 
	 * @param ctx the parse tree
	 */
	void exitParamListDeclaration(KingScriptParser.ParamListDeclarationContext ctx);

	/**
	 * Enter a parse tree produced by {@link KingScriptParser#paramDeclaration}.
	 * 
	 * @param ctx the parse tree
	 */
	void enterParamDeclaration(KingScriptParser.ParamDeclarationContext ctx);

	/**
	 * Exit a parse tree produced by {@link KingScriptParser#paramDeclaration}.
	 * 
	 * @param ctx the parse tree
	 */
	void exitParamDeclaration(KingScriptParser.ParamDeclarationContext ctx);

	/**
	 * Enter a parse tree produced by {@link KingScriptParser#paramOneDeclaration}.
	 * 
	 * @param ctx the parse tree
	 */
	void enterParamOneDeclaration(KingScriptParser.ParamOneDeclarationContext ctx);

	/**
	 * Exit a parse tree produced by {@link KingScriptParser#paramOneDeclaration}.
	 * 
	 * @param ctx the parse tree
	 */
	void exitParamOneDeclaration(KingScriptParser.ParamOneDeclarationContext ctx);

	/**
	 * Enter a parse tree produced by {@link KingScriptParser#paramFunctionDeclaration}.
	 * 
	 * @param ctx the parse tree
	 */
	void enterParamFunctionDeclaration(KingScriptParser.ParamFunctionDeclarationContext ctx);

	/**
	 * Exit a parse tree produced by {@link KingScriptParser#paramFunctionDeclaration}.
	 * 
	 * @param ctx the parse tree
	 */
	void exitParamFunctionDeclaration(KingScriptParser.ParamFunctionDeclarationContext ctx);

	/**
	 * Enter a parse tree produced by {@link KingScriptParser#paramFunctionBody}.
	 * 
	 * @param ctx the parse tree
	 */
	void enterParamFunctionBody(KingScriptParser.ParamFunctionBodyContext ctx);

	/**
	 * Exit a parse tree produced by {@link KingScriptParser#paramFunctionBody}.
	 * 
	 * @param ctx the parse tree
	 */
	void exitParamFunctionBody(KingScriptParser.ParamFunctionBodyContext ctx);

	/**
	 * Enter a parse tree produced by {@link KingScriptParser#paramFunctionDeclarationName}.
	 * 
	 * @param ctx the parse tree
	 */
	void enterParamFunctionDeclarationName(KingScriptParser.ParamFunctionDeclarationNameContext ctx);

	/**
	 * Exit a parse tree produced by {@link KingScriptParser#paramFunctionDeclarationName}.
	 * 
	 * @param ctx the parse tree
	 */
	void exitParamFunctionDeclarationName(KingScriptParser.ParamFunctionDeclarationNameContext ctx);

	/**
	 * Enter a parse tree produced by {@link KingScriptParser#returnDeclaration}.
	 * 
	 * @param ctx the parse tree
	 */
	void enterReturnDeclaration(KingScriptParser.ReturnDeclarationContext ctx);

	/**
	 * Exit a parse tree produced by {@link KingScriptParser#returnDeclaration}.
	 * 
	 * @param ctx the parse tree
	 */
	void exitReturnDeclaration(KingScriptParser.ReturnDeclarationContext ctx);

	/**
	 * Enter a parse tree produced by {@link KingScriptParser#classTypeObject}.
	 * 
	 * @param ctx the parse tree
	 */
	void enterClassTypeObject(KingScriptParser.ClassTypeObjectContext ctx);

	/**
	 * Exit a parse tree produced by {@link KingScriptParser#classTypeObject}.
	 * 
	 * @param ctx the parse tree
	 */
	void exitClassTypeObject(KingScriptParser.ClassTypeObjectContext ctx);
}
